/*
 * Binds the activity_search layout to typed fields. Besides its RelativeLayout root, these are a
 * text input, start, scan and clear controls, an ExtRecyclerView, an empty-history group and two
 * containers. The inflate overloads build the tree and pass it to bind. bind resolves eight
 * required children by ID in a fixed order and passes them, with the root, to the private
 * constructor. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.beldeza.priweb.widget.ExtRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLSear;

  /**
   * Resolved from the ama_top_group ID, but only within this layout's tree, since every lookup
   * starts from the root given to bind.
   */
  @NonNull
  public final LinearLayout amaTopGroup;

  @NonNull
  public final TextView aseBtnClear;

  @NonNull
  public final ImageView aseBtnScan;

  @NonNull
  public final ImageView aseBtnStart;

  @NonNull
  public final LinearLayout aseHistoryEmpty;

  @NonNull
  public final ExtRecyclerView aseInfoRecycler;

  @NonNull
  public final EditText aseTxtEdit;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLSear,
      @NonNull LinearLayout amaTopGroup, @NonNull TextView aseBtnClear,
      @NonNull ImageView aseBtnScan, @NonNull ImageView aseBtnStart,
      @NonNull LinearLayout aseHistoryEmpty, @NonNull ExtRecyclerView aseInfoRecycler,
      @NonNull EditText aseTxtEdit) {
    this.rootView = rootView;
    this.FLSear = FLSear;
    this.amaTopGroup = amaTopGroup;
    this.aseBtnClear = aseBtnClear;
    this.aseBtnScan = aseBtnScan;
    this.aseBtnStart = aseBtnStart;
    this.aseHistoryEmpty = aseHistoryEmpty;
    this.aseInfoRecycler = aseInfoRecycler;
    this.aseTxtEdit = aseTxtEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters; attachToParent true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id holds the ID being looked up at each step, so breaking out reports the first gap. For
    // example, if ase_btn_scan is missing, that name reaches the message, and the start button,
    // empty group, list and input are never looked up.
    missingId: {
      id = R.id.FL_sear;
      FrameLayout FLSear = ViewBindings.findChildViewById(rootView, id);
      if (FLSear == null) {
        break missingId;
      }

      id = R.id.ama_top_group;
      LinearLayout amaTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (amaTopGroup == null) {
        break missingId;
      }

      id = R.id.ase_btn_clear;
      TextView aseBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (aseBtnClear == null) {
        break missingId;
      }

      id = R.id.ase_btn_scan;
      ImageView aseBtnScan = ViewBindings.findChildViewById(rootView, id);
      if (aseBtnScan == null) {
        break missingId;
      }

      id = R.id.ase_btn_start;
      ImageView aseBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (aseBtnStart == null) {
        break missingId;
      }

      id = R.id.ase_history_empty;
      LinearLayout aseHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (aseHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.ase_info_recycler;
      ExtRecyclerView aseInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (aseInfoRecycler == null) {
        break missingId;
      }

      id = R.id.ase_txt_edit;
      EditText aseTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (aseTxtEdit == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; another root type fails here with
      // a ClassCastException even when every child was found.
      return new ActivitySearchBinding((RelativeLayout) rootView, FLSear, amaTopGroup, aseBtnClear,
          aseBtnScan, aseBtnStart, aseHistoryEmpty, aseInfoRecycler, aseTxtEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
