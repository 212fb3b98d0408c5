/*
 * Binds the activity_function layout, whose ConstraintLayout root holds one required FrameLayout,
 * to typed fields. The inflate overloads build the tree and pass it to bind, which looks up that
 * one child and builds the binding, or throws a NullPointerException naming its ID when it is
 * absent.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class ActivityFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout afuFrameLayout;

  private ActivityFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout afuFrameLayout) {
    this.rootView = rootView;
    this.afuFrameLayout = afuFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.afu_frame_layout;
      FrameLayout afuFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (afuFrameLayout == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityFunctionBinding((ConstraintLayout) rootView, afuFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
