/*
 * Binds the views of the url_list_item layout: inflate builds the layout with a LayoutInflater and
 * passes its root to bind, which finds the group, icon and label children by id and stores them,
 * with the root, in an immutable holder. Callers reach the children through the public final
 * fields, and getRoot returns the FrameLayout root.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class UrlListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout uliItemGroup;

  @NonNull
  public final ImageView uliItemIcon;

  @NonNull
  public final TextView uliItemLabel;

  private UrlListItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout uliItemGroup,
      @NonNull ImageView uliItemIcon, @NonNull TextView uliItemLabel) {
    this.rootView = rootView;
    this.uliItemGroup = uliItemGroup;
    this.uliItemIcon = uliItemIcon;
    this.uliItemLabel = uliItemLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned, while a non-null parent still
    // supplies its layout params; attaching is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.url_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup leaves this block on its first null, so only the first missing view is reported;
    // success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.uli_item_group;
      LinearLayout uliItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (uliItemGroup == null) {
        break missingId;
      }

      id = R.id.uli_item_icon;
      ImageView uliItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (uliItemIcon == null) {
        break missingId;
      }

      id = R.id.uli_item_label;
      TextView uliItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (uliItemLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new UrlListItemBinding((FrameLayout) rootView, uliItemGroup, uliItemIcon,
          uliItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
