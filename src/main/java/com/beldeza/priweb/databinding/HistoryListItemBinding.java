/*
 * Gives typed access to the views of the history list item layout, so callers reach the icon,
 * title and URL views without looking them up. Both inflate overloads build the view tree and pass
 * it to bind, which looks up each required child by id. bind then either builds an instance or
 * throws, naming the first view it could not find. The constructor is private and bind passes it
 * only non-null views, so every field of a built instance refers to a view, and hliItemGroup is
 * the same object as the root.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class HistoryListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout hliItemGroup;

    @NonNull
    public final ImageView hliItemIcon;

    @NonNull
    public final TextView hliItemTitle;

    @NonNull
    public final TextView hliItemUrl;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private HistoryListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout hliItemGroup,
            @NonNull ImageView hliItemIcon, @NonNull TextView hliItemTitle,
            @NonNull TextView hliItemUrl) {
        this.rootView = rootView;
        this.hliItemGroup = hliItemGroup;
        this.hliItemIcon = hliItemIcon;
        this.hliItemTitle = hliItemTitle;
        this.hliItemUrl = hliItemUrl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // is done by the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // The group field is the root itself, cast rather than looked up, so it needs no null
            // check; a root that is not a FrameLayout throws ClassCastException here.
            FrameLayout hliItemGroup = (FrameLayout) rootView;

            id = R.id.hli_item_icon;
            ImageView hliItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (hliItemIcon == null) {
                break missingId;
            }

            id = R.id.hli_item_title;
            TextView hliItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (hliItemTitle == null) {
                break missingId;
            }

            id = R.id.hli_item_url;
            TextView hliItemUrl = ViewBindings.findChildViewById(rootView, id);
            if (hliItemUrl == null) {
                break missingId;
            }

            return new HistoryListItemBinding((FrameLayout) rootView, hliItemGroup, hliItemIcon,
                    hliItemTitle, hliItemUrl);
        }
        // The name reads as package:type/entry, e.g. com.beldeza.priweb:id/hli_item_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
