/*
 * Binds file_list_item, whose FrameLayout root holds a check box, a linear group, three image
 * views and two text views, each found by id and kept in a public final field. inflate builds the
 * tree and always ends in bind. bind walks the seven ids in a fixed order and either returns a
 * filled binding or throws a NullPointerException naming the first missing id.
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
 * Holds the views of file_list_item. bind either fills every field or throws.
 */
public final class FileListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox fliItemCheck;

    @NonNull
    public final LinearLayout fliItemGroup;

    /**
     * fliItemIcon, fliItemImage and fliItemRemove share the ImageView type, so only their ids tell
     * them apart; swapping two of those ids in the layout still binds without error.
     */
    @NonNull
    public final ImageView fliItemIcon;

    @NonNull
    public final ImageView fliItemImage;

    @NonNull
    public final TextView fliItemPath;

    @NonNull
    public final ImageView fliItemRemove;

    @NonNull
    public final TextView fliItemTitle;

    private FileListItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox fliItemCheck,
            @NonNull LinearLayout fliItemGroup, @NonNull ImageView fliItemIcon,
            @NonNull ImageView fliItemImage, @NonNull TextView fliItemPath,
            @NonNull ImageView fliItemRemove, @NonNull TextView fliItemTitle) {
        this.rootView = rootView;
        this.fliItemCheck = fliItemCheck;
        this.fliItemGroup = fliItemGroup;
        this.fliItemIcon = fliItemIcon;
        this.fliItemImage = fliItemImage;
        this.fliItemPath = fliItemPath;
        this.fliItemRemove = fliItemRemove;
        this.fliItemTitle = fliItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the inflated item rather than the parent,
        // and that item can be passed to bind.
        View root = inflater.inflate(R.layout.file_list_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileListItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the lookup that failed.
        int id;
        missingId: {
            id = R.id.fli_item_check;
            // Each lookup searches below the root only, so the root frame's own id is never
            // matched.
            CheckBox fliItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (fliItemCheck == null) {
                break missingId;
            }

            id = R.id.fli_item_group;
            LinearLayout fliItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (fliItemGroup == null) {
                break missingId;
            }

            id = R.id.fli_item_icon;
            ImageView fliItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (fliItemIcon == null) {
                break missingId;
            }

            id = R.id.fli_item_image;
            ImageView fliItemImage = ViewBindings.findChildViewById(rootView, id);
            if (fliItemImage == null) {
                break missingId;
            }

            id = R.id.fli_item_path;
            TextView fliItemPath = ViewBindings.findChildViewById(rootView, id);
            if (fliItemPath == null) {
                break missingId;
            }

            id = R.id.fli_item_remove;
            ImageView fliItemRemove = ViewBindings.findChildViewById(rootView, id);
            if (fliItemRemove == null) {
                break missingId;
            }

            id = R.id.fli_item_title;
            TextView fliItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (fliItemTitle == null) {
                break missingId;
            }

            // All seven views were found; the root is cast to FrameLayout, which throws
            // ClassCastException for a root of any other class.
            return new FileListItemBinding((FrameLayout) rootView, fliItemCheck, fliItemGroup,
                    fliItemIcon, fliItemImage, fliItemPath, fliItemRemove, fliItemTitle);
        }
        // For example, with fli_item_path missing, the check, group, icon and image lookups pass,
        // the fifth breaks out, and getResourceName turns R.id.fli_item_path into its
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
