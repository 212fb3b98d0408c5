/*
 * Holds typed references to the views of the fragment_page layout. The inflate overloads inflate
 * R.layout.fragment_page and call bind. bind looks up eight child views by id in order and, when
 * all are present, builds the instance through the private constructor. The first missing id
 * aborts the lookups and is reported by resource name in a NullPointerException.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class FragmentPageBinding implements ViewBinding {
  /**
   * Root view as received by bind; it is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLPage;

  @NonNull
  public final ImageView fpaBtnRefresh;

  @NonNull
  public final ImageView fpaBtnScan;

  @NonNull
  public final LinearLayout fpaTopGroup;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass under R.id.fpa_url_edit and
   * callers see only the TextView API.
   */
  @NonNull
  public final TextView fpaUrlEdit;

  @NonNull
  public final LinearLayout fpaUrlGroup;

  @NonNull
  public final ImageView fpaUrlIcon;

  @NonNull
  public final FrameLayout fpaWebGroup;

  private FragmentPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLPage,
      @NonNull ImageView fpaBtnRefresh, @NonNull ImageView fpaBtnScan,
      @NonNull LinearLayout fpaTopGroup, @NonNull TextView fpaUrlEdit,
      @NonNull LinearLayout fpaUrlGroup, @NonNull ImageView fpaUrlIcon,
      @NonNull FrameLayout fpaWebGroup) {
    this.rootView = rootView;
    this.FLPage = FLPage;
    this.fpaBtnRefresh = fpaBtnRefresh;
    this.fpaBtnScan = fpaBtnScan;
    this.fpaTopGroup = fpaTopGroup;
    this.fpaUrlEdit = fpaUrlEdit;
    this.fpaUrlGroup = fpaUrlGroup;
    this.fpaUrlIcon = fpaUrlIcon;
    this.fpaWebGroup = fpaWebGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not applied, so the caller must supply
   * params when adding getRoot() to a container.
   */
  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    // attachToParent true requires parent to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null result breaks out with id still set to the lookup that failed.
    missingId: {
      id = R.id.FL_page;
      FrameLayout FLPage = ViewBindings.findChildViewById(rootView, id);
      if (FLPage == null) {
        break missingId;
      }

      id = R.id.fpa_btn_refresh;
      ImageView fpaBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fpaBtnRefresh == null) {
        break missingId;
      }

      id = R.id.fpa_btn_scan;
      ImageView fpaBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (fpaBtnScan == null) {
        break missingId;
      }

      id = R.id.fpa_top_group;
      LinearLayout fpaTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (fpaTopGroup == null) {
        break missingId;
      }

      id = R.id.fpa_url_edit;
      TextView fpaUrlEdit = ViewBindings.findChildViewById(rootView, id);
      if (fpaUrlEdit == null) {
        break missingId;
      }

      id = R.id.fpa_url_group;
      LinearLayout fpaUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (fpaUrlGroup == null) {
        break missingId;
      }

      id = R.id.fpa_url_icon;
      ImageView fpaUrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (fpaUrlIcon == null) {
        break missingId;
      }

      id = R.id.fpa_web_group;
      FrameLayout fpaWebGroup = ViewBindings.findChildViewById(rootView, id);
      if (fpaWebGroup == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as a ClassCastException only when
      // every child was found.
      return new FragmentPageBinding((RelativeLayout) rootView, FLPage, fpaBtnRefresh, fpaBtnScan,
          fpaTopGroup, fpaUrlEdit, fpaUrlGroup, fpaUrlIcon, fpaWebGroup);
    }
    // Only the first missing id is reported; for example, with both fpa_btn_scan and fpa_url_icon
    // absent, the message names fpa_btn_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
