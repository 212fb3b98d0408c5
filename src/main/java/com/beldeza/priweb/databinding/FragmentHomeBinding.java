/*
 * Holds typed references to the views of the fragment_home layout. Both inflate overloads inflate
 * R.layout.fragment_home and pass the root to bind. bind looks up eight child views by id in a
 * fixed order, takes fhoPageGroup from the root itself, and builds the instance through the
 * private constructor. A missing id stops construction and is reported by resource name in a
 * NullPointerException.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;
import com.beldeza.priweb.widget.ExtGridView;
import com.beldeza.priweb.widget.ExtListView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLHome;

  @NonNull
  public final LinearLayout fhoLockGroup;

  @NonNull
  public final GridView fhoLockList;

  /**
   * The same object as rootView and getRoot(), because bind fills it by casting the root, so the
   * two references are interchangeable.
   */
  @NonNull
  public final RelativeLayout fhoPageGroup;

  @NonNull
  public final FrameLayout fhoSearchGroup;

  @NonNull
  public final FrameLayout fhoTopGroup;

  /**
   * ExtListView and ExtGridView come from the app's widget package; the lookup casts to them on
   * assignment exactly as it does for framework views.
   */
  @NonNull
  public final ExtListView fhoTrendingList;

  @NonNull
  public final LinearLayout fhoUrlGroup;

  @NonNull
  public final ExtGridView fhoUrlList;

  /**
   * Only stores references; rootView and fhoPageGroup receive the same root object because bind
   * passes the cast root for both.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout FLHome,
      @NonNull LinearLayout fhoLockGroup, @NonNull GridView fhoLockList,
      @NonNull RelativeLayout fhoPageGroup, @NonNull FrameLayout fhoSearchGroup,
      @NonNull FrameLayout fhoTopGroup, @NonNull ExtListView fhoTrendingList,
      @NonNull LinearLayout fhoUrlGroup, @NonNull ExtGridView fhoUrlList) {
    this.rootView = rootView;
    this.FLHome = FLHome;
    this.fhoLockGroup = fhoLockGroup;
    this.fhoLockList = fhoLockList;
    this.fhoPageGroup = fhoPageGroup;
    this.fhoSearchGroup = fhoSearchGroup;
    this.fhoTopGroup = fhoTopGroup;
    this.fhoTrendingList = fhoTrendingList;
    this.fhoUrlGroup = fhoUrlGroup;
    this.fhoUrlList = fhoUrlList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the caller places
   * getRoot() in a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the id of the lookup that failed, and every later lookup is skipped.
    missingId: {
      id = R.id.FL_home;
      FrameLayout FLHome = ViewBindings.findChildViewById(rootView, id);
      if (FLHome == null) {
        break missingId;
      }

      id = R.id.fho_lock_group;
      LinearLayout fhoLockGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoLockGroup == null) {
        break missingId;
      }

      id = R.id.fho_lock_list;
      GridView fhoLockList = ViewBindings.findChildViewById(rootView, id);
      if (fhoLockList == null) {
        break missingId;
      }

      // fhoPageGroup is the root itself rather than a descendant, so it is obtained by casting
      // instead of through findChildViewById, which searches only children; a non-RelativeLayout
      // root throws a ClassCastException here, before the remaining five lookups.
      RelativeLayout fhoPageGroup = (RelativeLayout) rootView;

      id = R.id.fho_search_group;
      FrameLayout fhoSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoSearchGroup == null) {
        break missingId;
      }

      id = R.id.fho_top_group;
      FrameLayout fhoTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoTopGroup == null) {
        break missingId;
      }

      id = R.id.fho_trending_list;
      ExtListView fhoTrendingList = ViewBindings.findChildViewById(rootView, id);
      if (fhoTrendingList == null) {
        break missingId;
      }

      id = R.id.fho_url_group;
      LinearLayout fhoUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (fhoUrlGroup == null) {
        break missingId;
      }

      id = R.id.fho_url_list;
      ExtGridView fhoUrlList = ViewBindings.findChildViewById(rootView, id);
      if (fhoUrlList == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, FLHome, fhoLockGroup, fhoLockList,
          fhoPageGroup, fhoSearchGroup, fhoTopGroup, fhoTrendingList, fhoUrlGroup, fhoUrlList);
    }
    // Example: with fho_url_list absent, all seven earlier lookups succeed, and the message names
    // the fho_url_list resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
