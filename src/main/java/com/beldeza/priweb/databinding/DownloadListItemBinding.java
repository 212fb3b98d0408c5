/*
 * Binds download_list_item: a ProgressButton from this app's widget package, an icon and four text
 * views under a FrameLayout root. inflate builds the view tree and hands it to bind. bind looks up
 * the six ids one by one in a labelled block and either builds the binding or names the first
 * absent id in a NullPointerException.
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
import com.beldeza.priweb.widget.ProgressButton;

/**
 * Holds the views of download_list_item. bind either fills every field or throws.
 */
public final class DownloadListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressButton dliBtnGoto;

    @NonNull
    public final ImageView dliImgIcon;

    @NonNull
    public final TextView dliTxtDate;

    @NonNull
    public final TextView dliTxtHint;

    @NonNull
    public final TextView dliTxtSize;

    @NonNull
    public final TextView dliTxtTitle;

    /**
     * Private; bind has already checked each argument for null.
     */
    private DownloadListItemBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressButton dliBtnGoto, @NonNull ImageView dliImgIcon,
            @NonNull TextView dliTxtDate, @NonNull TextView dliTxtHint,
            @NonNull TextView dliTxtSize, @NonNull TextView dliTxtTitle) {
        this.rootView = rootView;
        this.dliBtnGoto = dliBtnGoto;
        this.dliImgIcon = dliImgIcon;
        this.dliTxtDate = dliTxtDate;
        this.dliTxtHint = dliTxtHint;
        this.dliTxtSize = dliTxtSize;
        this.dliTxtTitle = dliTxtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for its layout params; attaching is left to addView, so the
        // returned view is the item root rather than the parent.
        View root = inflater.inflate(R.layout.download_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadListItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in alphabetical id order, from dli_btn_goto to dli_txt_title; the first
        // null result breaks out while id still holds that lookup's value.
        missingId: {
            id = R.id.dli_btn_goto;
            ProgressButton dliBtnGoto = ViewBindings.findChildViewById(rootView, id);
            if (dliBtnGoto == null) {
                break missingId;
            }

            id = R.id.dli_img_icon;
            ImageView dliImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (dliImgIcon == null) {
                break missingId;
            }

            id = R.id.dli_txt_date;
            TextView dliTxtDate = ViewBindings.findChildViewById(rootView, id);
            if (dliTxtDate == null) {
                break missingId;
            }

            id = R.id.dli_txt_hint;
            TextView dliTxtHint = ViewBindings.findChildViewById(rootView, id);
            if (dliTxtHint == null) {
                break missingId;
            }

            id = R.id.dli_txt_size;
            TextView dliTxtSize = ViewBindings.findChildViewById(rootView, id);
            if (dliTxtSize == null) {
                break missingId;
            }

            id = R.id.dli_txt_title;
            TextView dliTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (dliTxtTitle == null) {
                break missingId;
            }

            return new DownloadListItemBinding((FrameLayout) rootView, dliBtnGoto, dliImgIcon,
                    dliTxtDate, dliTxtHint, dliTxtSize, dliTxtTitle);
        }
        // For example, with dli_txt_hint missing, the goto, icon and date lookups pass, the fourth
        // breaks out, and the message ends with the package:id/entry name of R.id.dli_txt_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
