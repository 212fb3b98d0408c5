/*
 * Binds the search list item layout, a LinearLayout root containing a ShadowLayout item button, an
 * ImageView icon and a TextView tag. The inflate overloads create the tree and delegate to bind,
 * which finds the three children by id and throws for the first one missing. Fields are final and
 * set only by the private constructor, so an instance either has all three views or does not
 * exist.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.beldeza.priweb.R;

public final class SearchListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShadowLayout sliBtnItem;

    @NonNull
    public final ImageView sliImgIcon;

    @NonNull
    public final TextView sliTxtTag;

    /**
     * Private; bind is the sole caller and guarantees that no argument is null.
     */
    private SearchListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShadowLayout sliBtnItem, @NonNull ImageView sliImgIcon,
            @NonNull TextView sliTxtTag) {
        this.rootView = rootView;
        this.sliBtnItem = sliBtnItem;
        this.sliImgIcon = sliImgIcon;
        this.sliTxtTag = sliTxtTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind sees this layout's root; attaching is a separate addView step
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.search_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Checks run button, icon, tag. If the icon and the tag are both absent, the exception
        // names the icon.
        missingId: {
            id = R.id.sli_btn_item;
            // The generic lookup infers ShadowLayout from the assignment, so a view with this id
            // of another class throws ClassCastException here instead of being reported as
            // missing.
            ShadowLayout sliBtnItem = ViewBindings.findChildViewById(rootView, id);
            if (sliBtnItem == null) {
                break missingId;
            }

            id = R.id.sli_img_icon;
            ImageView sliImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (sliImgIcon == null) {
                break missingId;
            }

            id = R.id.sli_txt_tag;
            TextView sliTxtTag = ViewBindings.findChildViewById(rootView, id);
            if (sliTxtTag == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, matching the return type of getRoot.
            return new SearchListItemBinding((LinearLayout) rootView, sliBtnItem, sliImgIcon,
                    sliTxtTag);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
