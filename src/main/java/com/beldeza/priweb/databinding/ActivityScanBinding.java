/*
 * Binds the activity_scan layout to typed fields: a FrameLayout root holding a barcode scanner
 * view, a light button and its hint text. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three children by ID in order and builds the binding, or throws a
 * NullPointerException naming the first absent ID.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.beldeza.priweb.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout acsBtnLight;

  @NonNull
  public final DecoratedBarcodeView acsCustom;

  @NonNull
  public final TextView ascLightHint;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout acsBtnLight,
      @NonNull DecoratedBarcodeView acsCustom, @NonNull TextView ascLightHint) {
    this.rootView = rootView;
    this.acsBtnLight = acsBtnLight;
    this.acsCustom = acsCustom;
    this.ascLightHint = ascLightHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView call below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so if acs_custom is missing the error names acs_custom and
    // asc_light_hint is never checked.
    missingId: {
      id = R.id.acs_btn_light;
      LinearLayout acsBtnLight = ViewBindings.findChildViewById(rootView, id);
      if (acsBtnLight == null) {
        break missingId;
      }

      id = R.id.acs_custom;
      // The result is assigned to DecoratedBarcodeView, so a view of another class at this ID
      // fails with a ClassCastException, not the missing-view error.
      DecoratedBarcodeView acsCustom = ViewBindings.findChildViewById(rootView, id);
      if (acsCustom == null) {
        break missingId;
      }

      id = R.id.asc_light_hint;
      TextView ascLightHint = ViewBindings.findChildViewById(rootView, id);
      if (ascLightHint == null) {
        break missingId;
      }

      return new ActivityScanBinding((FrameLayout) rootView, acsBtnLight, acsCustom, ascLightHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
