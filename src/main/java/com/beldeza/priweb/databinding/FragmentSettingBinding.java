/*
 * Holds typed references to the views of the fragment_setting layout. The inflate overloads
 * inflate R.layout.fragment_setting and pass the root to bind. bind looks up fourteen child views
 * by id in a fixed order and then calls the private constructor. Two lookups use R.id.FL_hist and
 * R.id.acd_top_group rather than ids with the fse prefix, so those ids must also exist under this
 * layout's root. Any missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is non-null once constructed, because the constructor runs
   * only after all fourteen lookups succeed.
   */
  @NonNull
  public final FrameLayout FLHist;

  @NonNull
  public final LinearLayout acdTopGroup;

  @NonNull
  public final ImageView fseBtnBack;

  @NonNull
  public final TextView fseEngineHint;

  @NonNull
  public final LinearLayout fseItemAgreement;

  @NonNull
  public final LinearLayout fseItemClear;

  @NonNull
  public final LinearLayout fseItemEngine;

  @NonNull
  public final LinearLayout fseItemFeedback;

  @NonNull
  public final LinearLayout fseItemPrivacy;

  @NonNull
  public final LinearLayout fseItemStorage;

  @NonNull
  public final LinearLayout fseItemUa;

  /**
   * Declared as ImageView; the binding only holds the reference and keeps no state for it.
   */
  @NonNull
  public final ImageView fsePullSwitch;

  @NonNull
  public final ImageView fseScreenSwitch;

  @NonNull
  public final TextView fseUaHint;

  /**
   * Private, so instances are created only by bind; it stores the references and performs no
   * checks of its own.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLHist,
      @NonNull LinearLayout acdTopGroup, @NonNull ImageView fseBtnBack,
      @NonNull TextView fseEngineHint, @NonNull LinearLayout fseItemAgreement,
      @NonNull LinearLayout fseItemClear, @NonNull LinearLayout fseItemEngine,
      @NonNull LinearLayout fseItemFeedback, @NonNull LinearLayout fseItemPrivacy,
      @NonNull LinearLayout fseItemStorage, @NonNull LinearLayout fseItemUa,
      @NonNull ImageView fsePullSwitch, @NonNull ImageView fseScreenSwitch,
      @NonNull TextView fseUaHint) {
    this.rootView = rootView;
    this.FLHist = FLHist;
    this.acdTopGroup = acdTopGroup;
    this.fseBtnBack = fseBtnBack;
    this.fseEngineHint = fseEngineHint;
    this.fseItemAgreement = fseItemAgreement;
    this.fseItemClear = fseItemClear;
    this.fseItemEngine = fseItemEngine;
    this.fseItemFeedback = fseItemFeedback;
    this.fseItemPrivacy = fseItemPrivacy;
    this.fseItemStorage = fseItemStorage;
    this.fseItemUa = fseItemUa;
    this.fsePullSwitch = fsePullSwitch;
    this.fseScreenSwitch = fseScreenSwitch;
    this.fseUaHint = fseUaHint;
  }

  /**
   * Narrows the View return type of ViewBinding to the RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a container
   * with suitable layout params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Passing true with a null parent reaches parent.addView and throws; the view is attached
    // before bind, so a failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break knows which id was missing.
    int id;
    missingId: {
      // R.id.FL_hist is the same id constant that FragmentHistoryBinding looks up; each lookup
      // searches only the descendants of the given root, so each layout can hold its own view with
      // that id.
      id = R.id.FL_hist;
      FrameLayout FLHist = ViewBindings.findChildViewById(rootView, id);
      if (FLHist == null) {
        break missingId;
      }

      id = R.id.acd_top_group;
      LinearLayout acdTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (acdTopGroup == null) {
        break missingId;
      }

      id = R.id.fse_btn_back;
      ImageView fseBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (fseBtnBack == null) {
        break missingId;
      }

      id = R.id.fse_engine_hint;
      TextView fseEngineHint = ViewBindings.findChildViewById(rootView, id);
      if (fseEngineHint == null) {
        break missingId;
      }

      id = R.id.fse_item_agreement;
      LinearLayout fseItemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (fseItemAgreement == null) {
        break missingId;
      }

      id = R.id.fse_item_clear;
      LinearLayout fseItemClear = ViewBindings.findChildViewById(rootView, id);
      if (fseItemClear == null) {
        break missingId;
      }

      id = R.id.fse_item_engine;
      LinearLayout fseItemEngine = ViewBindings.findChildViewById(rootView, id);
      if (fseItemEngine == null) {
        break missingId;
      }

      id = R.id.fse_item_feedback;
      LinearLayout fseItemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fseItemFeedback == null) {
        break missingId;
      }

      id = R.id.fse_item_privacy;
      LinearLayout fseItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (fseItemPrivacy == null) {
        break missingId;
      }

      id = R.id.fse_item_storage;
      LinearLayout fseItemStorage = ViewBindings.findChildViewById(rootView, id);
      if (fseItemStorage == null) {
        break missingId;
      }

      id = R.id.fse_item_ua;
      LinearLayout fseItemUa = ViewBindings.findChildViewById(rootView, id);
      if (fseItemUa == null) {
        break missingId;
      }

      id = R.id.fse_pull_switch;
      ImageView fsePullSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fsePullSwitch == null) {
        break missingId;
      }

      id = R.id.fse_screen_switch;
      ImageView fseScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fseScreenSwitch == null) {
        break missingId;
      }

      id = R.id.fse_ua_hint;
      TextView fseUaHint = ViewBindings.findChildViewById(rootView, id);
      if (fseUaHint == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException instead of the missing-id message.
      return new FragmentSettingBinding((RelativeLayout) rootView, FLHist, acdTopGroup, fseBtnBack,
          fseEngineHint, fseItemAgreement, fseItemClear, fseItemEngine, fseItemFeedback,
          fseItemPrivacy, fseItemStorage, fseItemUa, fsePullSwitch, fseScreenSwitch, fseUaHint);
    }
    // Example: if fse_item_ua is absent, the ten lookups before it succeed, id equals
    // R.id.fse_item_ua, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
