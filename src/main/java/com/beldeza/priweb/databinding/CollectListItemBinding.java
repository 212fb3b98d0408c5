/*
 * Inflates or wraps collect_list_item and finds a check box, a linear group, an icon and two text
 * views by id, storing them as public final fields on a FrameLayout root. inflate always goes
 * through bind. bind tries the five ids in a fixed order and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

/**
 * Holds the views of collect_list_item. bind either fills every field or throws.
 */
public final class CollectListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox cliItemCheck;

    @NonNull
    public final LinearLayout cliItemGroup;

    @NonNull
    public final ImageView cliItemIcon;

    @NonNull
    public final TextView cliItemTitle;

    @NonNull
    public final TextView cliItemUrl;

    private CollectListItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cliItemCheck,
            @NonNull LinearLayout cliItemGroup, @NonNull ImageView cliItemIcon,
            @NonNull TextView cliItemTitle, @NonNull TextView cliItemUrl) {
        this.rootView = rootView;
        this.cliItemCheck = cliItemCheck;
        this.cliItemGroup = cliItemGroup;
        this.cliItemIcon = cliItemIcon;
        this.cliItemTitle = cliItemTitle;
        this.cliItemUrl = cliItemUrl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collect_list_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: a true flag with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared failure exit; setting id before each
        // lookup keeps the failing id for the message.
        missingId: {
            id = R.id.cli_item_check;
            // findChildViewById checks the root's children and their subtrees but never the root
            // itself, so an id placed on the root frame is not found.
            CheckBox cliItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (cliItemCheck == null) {
                break missingId;
            }

            id = R.id.cli_item_group;
            LinearLayout cliItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (cliItemGroup == null) {
                break missingId;
            }

            id = R.id.cli_item_icon;
            ImageView cliItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (cliItemIcon == null) {
                break missingId;
            }

            id = R.id.cli_item_title;
            TextView cliItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (cliItemTitle == null) {
                break missingId;
            }

            id = R.id.cli_item_url;
            TextView cliItemUrl = ViewBindings.findChildViewById(rootView, id);
            if (cliItemUrl == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the FrameLayout cast throws
            // ClassCastException if the layout's root is another class.
            return new CollectListItemBinding((FrameLayout) rootView, cliItemCheck, cliItemGroup,
                    cliItemIcon, cliItemTitle, cliItemUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
