/*
 * Binds the activity_main layout to typed fields: a RelativeLayout root with bottom buttons and
 * their icons, a page group with a pager, and two included sub-layouts. The inflate overloads
 * create the tree and call bind. bind resolves each required child by ID in declaration order,
 * wraps the two included parts in their own binding classes, and passes everything to the private
 * constructor. A missing child stops bind at the first gap and raises a NullPointerException
 * naming that ID. All fields are final and set once.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;
import com.beldeza.priweb.widget.ExtViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amaBottomBtn;

  @NonNull
  public final LinearLayout amaBottomGroup;

  @NonNull
  public final FrameLayout amaBtnBack;

  @NonNull
  public final FrameLayout amaBtnForward;

  @NonNull
  public final FrameLayout amaBtnMenu;

  @NonNull
  public final FrameLayout amaBtnWeather;

  @NonNull
  public final FrameLayout amaBtnWindow;

  @NonNull
  public final FrameLayout amaControllerGroup;

  @NonNull
  public final ImageView amaIconBack;

  @NonNull
  public final ImageView amaIconForward;

  @NonNull
  public final ImageView amaIconMenu;

  @NonNull
  public final ImageView amaIconWeather;

  @NonNull
  public final ImageView amaIconWindow;

  /**
   * Refers to the root view itself, not a child found by ID, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout amaMainGroup;

  /**
   * Holds a nested binding for the included menu part rather than a raw view; views inside that
   * part are reached through this object, not through fields of this class.
   */
  @NonNull
  public final MenuPartBinding amaMenuPart;

  @NonNull
  public final FrameLayout amaPageGroup;

  @NonNull
  public final ViewpageSwitchBinding amaPagerController;

  @NonNull
  public final ExtViewPager amaViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout amaBottomBtn,
      @NonNull LinearLayout amaBottomGroup, @NonNull FrameLayout amaBtnBack,
      @NonNull FrameLayout amaBtnForward, @NonNull FrameLayout amaBtnMenu,
      @NonNull FrameLayout amaBtnWeather, @NonNull FrameLayout amaBtnWindow,
      @NonNull FrameLayout amaControllerGroup, @NonNull ImageView amaIconBack,
      @NonNull ImageView amaIconForward, @NonNull ImageView amaIconMenu,
      @NonNull ImageView amaIconWeather, @NonNull ImageView amaIconWindow,
      @NonNull RelativeLayout amaMainGroup, @NonNull MenuPartBinding amaMenuPart,
      @NonNull FrameLayout amaPageGroup,
      @NonNull ViewpageSwitchBinding amaPagerController, @NonNull ExtViewPager amaViewPager) {
    this.rootView = rootView;
    this.amaBottomBtn = amaBottomBtn;
    this.amaBottomGroup = amaBottomGroup;
    this.amaBtnBack = amaBtnBack;
    this.amaBtnForward = amaBtnForward;
    this.amaBtnMenu = amaBtnMenu;
    this.amaBtnWeather = amaBtnWeather;
    this.amaBtnWindow = amaBtnWindow;
    this.amaControllerGroup = amaControllerGroup;
    this.amaIconBack = amaIconBack;
    this.amaIconForward = amaIconForward;
    this.amaIconMenu = amaIconMenu;
    this.amaIconWeather = amaIconWeather;
    this.amaIconWindow = amaIconWindow;
    this.amaMainGroup = amaMainGroup;
    this.amaMenuPart = amaMenuPart;
    this.amaPageGroup = amaPageGroup;
    this.amaPagerController = amaPagerController;
    this.amaViewPager = amaViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout parameters.
    // Attachment is done by addView below, and requesting it with a null parent fails on that
    // call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup, so breaking out leaves it naming the failed view. For
    // example, if every view up to ama_btn_menu is present but ama_btn_weather is not, the message
    // names ama_btn_weather, and the later lookups, including the pager, are skipped.
    missingId: {
      id = R.id.ama_bottom_btn;
      LinearLayout amaBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (amaBottomBtn == null) {
        break missingId;
      }

      id = R.id.ama_bottom_group;
      LinearLayout amaBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (amaBottomGroup == null) {
        break missingId;
      }

      id = R.id.ama_btn_back;
      FrameLayout amaBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (amaBtnBack == null) {
        break missingId;
      }

      id = R.id.ama_btn_forward;
      FrameLayout amaBtnForward = ViewBindings.findChildViewById(rootView, id);
      if (amaBtnForward == null) {
        break missingId;
      }

      id = R.id.ama_btn_menu;
      FrameLayout amaBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (amaBtnMenu == null) {
        break missingId;
      }

      id = R.id.ama_btn_weather;
      FrameLayout amaBtnWeather = ViewBindings.findChildViewById(rootView, id);
      if (amaBtnWeather == null) {
        break missingId;
      }

      id = R.id.ama_btn_window;
      FrameLayout amaBtnWindow = ViewBindings.findChildViewById(rootView, id);
      if (amaBtnWindow == null) {
        break missingId;
      }

      id = R.id.ama_controller_group;
      FrameLayout amaControllerGroup = ViewBindings.findChildViewById(rootView, id);
      if (amaControllerGroup == null) {
        break missingId;
      }

      id = R.id.ama_icon_back;
      ImageView amaIconBack = ViewBindings.findChildViewById(rootView, id);
      if (amaIconBack == null) {
        break missingId;
      }

      id = R.id.ama_icon_forward;
      ImageView amaIconForward = ViewBindings.findChildViewById(rootView, id);
      if (amaIconForward == null) {
        break missingId;
      }

      id = R.id.ama_icon_menu;
      ImageView amaIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (amaIconMenu == null) {
        break missingId;
      }

      id = R.id.ama_icon_weather;
      ImageView amaIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (amaIconWeather == null) {
        break missingId;
      }

      id = R.id.ama_icon_window;
      ImageView amaIconWindow = ViewBindings.findChildViewById(rootView, id);
      if (amaIconWindow == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById searches the root's descendants, not the
      // root itself. The root is reused as amaMainGroup, so this step can never trigger the
      // missing-view error.
      RelativeLayout amaMainGroup = (RelativeLayout) rootView;

      id = R.id.ama_menu_part;
      // The included layout's root is fetched as a plain View; only its presence is checked here.
      View amaMenuPart = ViewBindings.findChildViewById(rootView, id);
      if (amaMenuPart == null) {
        break missingId;
      }
      // MenuPartBinding.bind is handed the included root to resolve the views inside it; anything
      // it throws passes out of this method, since nothing here catches it.
      MenuPartBinding binding_amaMenuPart = MenuPartBinding.bind(amaMenuPart);

      id = R.id.ama_page_group;
      FrameLayout amaPageGroup = ViewBindings.findChildViewById(rootView, id);
      if (amaPageGroup == null) {
        break missingId;
      }

      id = R.id.ama_pager_controller;
      View amaPagerController = ViewBindings.findChildViewById(rootView, id);
      if (amaPagerController == null) {
        break missingId;
      }
      // Same pattern as the menu part: the included pager controller is wrapped in its own binding
      // before construction.
      ViewpageSwitchBinding binding_amaPagerController = ViewpageSwitchBinding.bind(amaPagerController);

      id = R.id.ama_view_pager;
      ExtViewPager amaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (amaViewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root appears twice, once as rootView and
      // once as amaMainGroup.
      return new ActivityMainBinding((RelativeLayout) rootView, amaBottomBtn, amaBottomGroup,
          amaBtnBack, amaBtnForward, amaBtnMenu, amaBtnWeather, amaBtnWindow, amaControllerGroup,
          amaIconBack, amaIconForward, amaIconMenu, amaIconWeather, amaIconWindow, amaMainGroup,
          binding_amaMenuPart, amaPageGroup, binding_amaPagerController, amaViewPager);
    }
    // getResourceName converts the last assigned ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
