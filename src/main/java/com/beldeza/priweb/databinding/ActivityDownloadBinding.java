/*
 * Binds the activity_download layout's views to typed final fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and hands
 * it to bind. bind can also be called directly on a tree that is already inflated. It resolves six
 * child views by ID in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. The binding holds only these references, which are set once and never change.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts whatever view it is given to RelativeLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLDown;

  @NonNull
  public final ImageView acdBtnBack;

  @NonNull
  public final ListView acdDnList;

  @NonNull
  public final LinearLayout acdTopGroup;

  @NonNull
  public final TextView acdTxtClear;

  @NonNull
  public final TextView fmeTxtTitle;

  private ActivityDownloadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLDown,
      @NonNull ImageView acdBtnBack, @NonNull ListView acdDnList,
      @NonNull LinearLayout acdTopGroup, @NonNull TextView acdTxtClear,
      @NonNull TextView fmeTxtTitle) {
    this.rootView = rootView;
    this.FLDown = FLDown;
    this.acdBtnBack = acdBtnBack;
    this.acdDnList = acdDnList;
    this.acdTopGroup = acdTopGroup;
    this.acdTxtClear = acdTxtClear;
    this.fmeTxtTitle = fmeTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so leaving the block leaves id naming the
    // view that was not found. For example, if FL_down exists but acd_btn_back does not, the
    // message names acd_btn_back and the remaining four IDs are never checked.
    missingId: {
      id = R.id.FL_down;
      FrameLayout FLDown = ViewBindings.findChildViewById(rootView, id);
      if (FLDown == null) {
        break missingId;
      }

      id = R.id.acd_btn_back;
      ImageView acdBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (acdBtnBack == null) {
        break missingId;
      }

      id = R.id.acd_dn_list;
      ListView acdDnList = ViewBindings.findChildViewById(rootView, id);
      if (acdDnList == null) {
        break missingId;
      }

      id = R.id.acd_top_group;
      LinearLayout acdTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (acdTopGroup == null) {
        break missingId;
      }

      id = R.id.acd_txt_clear;
      TextView acdTxtClear = ViewBindings.findChildViewById(rootView, id);
      if (acdTxtClear == null) {
        break missingId;
      }

      id = R.id.fme_txt_title;
      TextView fmeTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmeTxtTitle == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((RelativeLayout) rootView, FLDown, acdBtnBack, acdDnList,
          acdTopGroup, acdTxtClear, fmeTxtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
