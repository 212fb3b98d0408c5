/*
 * Binds the views of the viewpage_switch layout, whose children are an add button group, an
 * indicator group, a switch group and a ZoomViewPager. inflate builds the layout and hands its
 * root to bind, which resolves each child by id in a fixed order and fails fast if any is absent.
 * The resulting holder keeps the root and the four children in final fields, so one instance stays
 * tied to one inflated view tree for its whole life.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;
import com.beldeza.priweb.widget.ZoomViewPager;

public final class ViewpageSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout visBtnAdd;

  @NonNull
  public final LinearLayout visIndicatorGroup;

  @NonNull
  public final LinearLayout visSwitchGroup;

  @NonNull
  public final ZoomViewPager visViewPager;

  private ViewpageSwitchBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout visBtnAdd,
      @NonNull LinearLayout visIndicatorGroup, @NonNull LinearLayout visSwitchGroup,
      @NonNull ZoomViewPager visViewPager) {
    this.rootView = rootView;
    this.visBtnAdd = visBtnAdd;
    this.visIndicatorGroup = visIndicatorGroup;
    this.visSwitchGroup = visSwitchGroup;
    this.visViewPager = visViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, and the
    // manual addView below does the attaching; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.viewpage_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageSwitchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in the order add button, indicator group, switch group, view pager, so if
    // both the indicator and pager ids are absent, the exception names the indicator group.
    missingId: {
      id = R.id.vis_btn_add;
      LinearLayout visBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (visBtnAdd == null) {
        break missingId;
      }

      id = R.id.vis_indicator_group;
      LinearLayout visIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (visIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.vis_switch_group;
      LinearLayout visSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (visSwitchGroup == null) {
        break missingId;
      }

      id = R.id.vis_view_pager;
      ZoomViewPager visViewPager = ViewBindings.findChildViewById(rootView, id);
      if (visViewPager == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a FrameLayout, matching the type getRoot declares.
      return new ViewpageSwitchBinding((FrameLayout) rootView, visBtnAdd, visIndicatorGroup,
          visSwitchGroup, visViewPager);
    }
    // getResourceName turns the id still held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
