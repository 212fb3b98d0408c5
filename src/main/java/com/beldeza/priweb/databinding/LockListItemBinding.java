/*
 * Binds the lock list item layout, a FrameLayout root under which bind expects a LinearLayout
 * group, an ImageView icon and a TextView label. The inflate methods produce the root and hand it
 * to bind, which resolves the three children in turn and either returns a fully populated instance
 * or throws for the first child that is missing. Unlike the history item, the group here is a
 * separate child found by id, not the root itself.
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

public final class LockListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout lliItemGroup;

    @NonNull
    public final ImageView lliItemIcon;

    @NonNull
    public final TextView lliItemLabel;

    /**
     * Reachable only through bind, so no argument can be null once an instance exists.
     */
    private LockListItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lliItemGroup,
            @NonNull ImageView lliItemIcon, @NonNull TextView lliItemLabel) {
        this.rootView = rootView;
        this.lliItemGroup = lliItemGroup;
        this.lliItemIcon = lliItemIcon;
        this.lliItemLabel = lliItemLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LockListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation; with attachToParent true the parent is
        // added to by hand below and must not be null.
        View root = inflater.inflate(R.layout.lock_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LockListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Checks group, icon, label in that order. For example, with both the group and the label
        // absent, the message names only the group.
        missingId: {
            id = R.id.lli_item_group;
            // The lookup is generic, so a view with this id but of a different class throws
            // ClassCastException on assignment instead of counting as missing.
            LinearLayout lliItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (lliItemGroup == null) {
                break missingId;
            }

            id = R.id.lli_item_icon;
            ImageView lliItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (lliItemIcon == null) {
                break missingId;
            }

            id = R.id.lli_item_label;
            TextView lliItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (lliItemLabel == null) {
                break missingId;
            }

            // Casting assumes a FrameLayout root, which matches the type returned by getRoot.
            return new LockListItemBinding((FrameLayout) rootView, lliItemGroup, lliItemIcon,
                    lliItemLabel);
        }
        // For example, a missing label gives "Missing required view with ID:
        // com.beldeza.priweb:id/lli_item_label".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
