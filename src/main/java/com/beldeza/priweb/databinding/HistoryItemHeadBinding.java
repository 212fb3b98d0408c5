/*
 * Holds a typed reference to the single TextView of the history_item_head layout, whose root is a
 * FrameLayout. The inflate overloads inflate R.layout.history_item_head and call bind. bind looks
 * up hih_txt_label and throws a NullPointerException naming that id if it is absent.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class HistoryItemHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hihTxtLabel;

  private HistoryItemHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView hihTxtLabel) {
    this.rootView = rootView;
    this.hihTxtLabel = hihTxtLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root, which bind requires; attachment to
    // the parent follows separately.
    View root = inflater.inflate(R.layout.history_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemHeadBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed and the null check throws directly.
    int id = R.id.hih_txt_label;
    TextView hihTxtLabel = ViewBindings.findChildViewById(rootView, id);
    if (hihTxtLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast runs after the label is found, so a wrong root type yields a
    // ClassCastException.
    return new HistoryItemHeadBinding((FrameLayout) rootView, hihTxtLabel);
  }
}
