/*
 * Holds typed references to the views of the fragment_history layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.fragment_history and hand the
 * resulting root to bind. bind, which can also be called on an already inflated view, looks up
 * fourteen child views by id in a fixed order and then builds the instance through the private
 * constructor. If any id is absent, no instance is created, and the first missing id in lookup
 * order is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.beldeza.priweb.R;

/**
 * Implements ViewBinding so that code working with any binding can still get the root through
 * getRoot.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null because bind reaches the constructor only after
   * all fourteen lookups have returned a view, so holders of a binding never need null checks.
   */
  @NonNull
  public final FrameLayout FLHist;

  @NonNull
  public final ImageView fhiBtnBack;

  @NonNull
  public final RecyclerView fhiCollectList;

  @NonNull
  public final RecyclerView fhiDataList;

  /**
   * Typed as the Material TabLayout; the generic lookup casts to this type on assignment, so a
   * view of another class under R.id.fhi_options_tab fails there with a ClassCastException.
   */
  @NonNull
  public final TabLayout fhiOptionsTab;

  @NonNull
  public final RecyclerView fhiPresetList;

  @NonNull
  public final LinearLayout fhiTabGroup;

  @NonNull
  public final LinearLayout fhiTopGroup;

  @NonNull
  public final TextView fhiTxtClear;

  @NonNull
  public final TextView fhiTxtCount;

  @NonNull
  public final TextView fhiTxtTitle;

  @NonNull
  public final LinearLayout fhiUserCollect;

  @NonNull
  public final LinearLayout fhoCollectGroup;

  @NonNull
  public final LinearLayout fhoHistoryGroup;

  /**
   * Private, so instances come only from bind, which has already proven that every argument
   * exists; the constructor just stores the references and does no lookups of its own.
   */
  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLHist,
      @NonNull ImageView fhiBtnBack, @NonNull RecyclerView fhiCollectList,
      @NonNull RecyclerView fhiDataList, @NonNull TabLayout fhiOptionsTab,
      @NonNull RecyclerView fhiPresetList, @NonNull LinearLayout fhiTabGroup,
      @NonNull LinearLayout fhiTopGroup, @NonNull TextView fhiTxtClear,
      @NonNull TextView fhiTxtCount, @NonNull TextView fhiTxtTitle,
      @NonNull LinearLayout fhiUserCollect, @NonNull LinearLayout fhoCollectGroup,
      @NonNull LinearLayout fhoHistoryGroup) {
    this.rootView = rootView;
    this.FLHist = FLHist;
    this.fhiBtnBack = fhiBtnBack;
    this.fhiCollectList = fhiCollectList;
    this.fhiDataList = fhiDataList;
    this.fhiOptionsTab = fhiOptionsTab;
    this.fhiPresetList = fhiPresetList;
    this.fhiTabGroup = fhiTabGroup;
    this.fhiTopGroup = fhiTopGroup;
    this.fhiTxtClear = fhiTxtClear;
    this.fhiTxtCount = fhiTxtCount;
    this.fhiTxtTitle = fhiTxtTitle;
    this.fhiUserCollect = fhiUserCollect;
    this.fhoCollectGroup = fhoCollectGroup;
    this.fhoHistoryGroup = fhoHistoryGroup;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not applied;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout params are resolved against
   * it; attachToRoot is always false, so inflate returns the new root rather than the parent,
   * which is what bind needs.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // A true attachToParent requires a non-null parent because parent.addView is called directly;
    // the view is attached before bind runs, so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a RelativeLayout and has every required id among its descendants.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the error path; for example, if fhi_data_list is absent,
    // the three earlier lookups succeed, id equals R.id.fhi_data_list at the break, that name is
    // reported, and later ids are never checked.
    missingId: {
      id = R.id.FL_hist;
      FrameLayout FLHist = ViewBindings.findChildViewById(rootView, id);
      if (FLHist == null) {
        break missingId;
      }

      id = R.id.fhi_btn_back;
      ImageView fhiBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fhiBtnBack == null) {
        break missingId;
      }

      id = R.id.fhi_collect_list;
      RecyclerView fhiCollectList = ViewBindings.findChildViewById(rootView, id);
      if (fhiCollectList == null) {
        break missingId;
      }

      id = R.id.fhi_data_list;
      RecyclerView fhiDataList = ViewBindings.findChildViewById(rootView, id);
      if (fhiDataList == null) {
        break missingId;
      }

      id = R.id.fhi_options_tab;
      TabLayout fhiOptionsTab = ViewBindings.findChildViewById(rootView, id);
      if (fhiOptionsTab == null) {
        break missingId;
      }

      id = R.id.fhi_preset_list;
      RecyclerView fhiPresetList = ViewBindings.findChildViewById(rootView, id);
      if (fhiPresetList == null) {
        break missingId;
      }

      id = R.id.fhi_tab_group;
      LinearLayout fhiTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhiTabGroup == null) {
        break missingId;
      }

      id = R.id.fhi_top_group;
      LinearLayout fhiTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhiTopGroup == null) {
        break missingId;
      }

      id = R.id.fhi_txt_clear;
      TextView fhiTxtClear = ViewBindings.findChildViewById(rootView, id);
      if (fhiTxtClear == null) {
        break missingId;
      }

      id = R.id.fhi_txt_count;
      TextView fhiTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (fhiTxtCount == null) {
        break missingId;
      }

      id = R.id.fhi_txt_title;
      TextView fhiTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhiTxtTitle == null) {
        break missingId;
      }

      id = R.id.fhi_user_collect;
      LinearLayout fhiUserCollect = ViewBindings.findChildViewById(rootView, id);
      if (fhiUserCollect == null) {
        break missingId;
      }

      id = R.id.fho_collect_group;
      LinearLayout fhoCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoCollectGroup == null) {
        break missingId;
      }

      id = R.id.fho_history_group;
      LinearLayout fhoHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoHistoryGroup == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails here with
      // a ClassCastException rather than the missing-id message.
      return new FragmentHistoryBinding((RelativeLayout) rootView, FLHist, fhiBtnBack,
          fhiCollectList, fhiDataList, fhiOptionsTab, fhiPresetList, fhiTabGroup, fhiTopGroup,
          fhiTxtClear, fhiTxtCount, fhiTxtTitle, fhiUserCollect, fhoCollectGroup, fhoHistoryGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
