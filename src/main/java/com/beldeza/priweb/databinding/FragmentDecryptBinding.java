/*
 * Binds fragment_decrypt under a RelativeLayout root: four plain View fields, five linear groups,
 * a RecyclerView, a GridView, a text hint and six numbered dot images, eighteen lookups in all.
 * Every inflate path goes through bind. bind looks up the ids in alphabetical order inside a
 * labelled block and throws a NullPointerException naming the first absent id. Only a full pass
 * builds the binding.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

/**
 * Holds the views of fragment_decrypt. bind either fills every field or throws.
 */
public final class FragmentDecryptBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The four button fields are typed only as View, so bind accepts a view of any class with
     * these ids, and callers must cast to use methods of a specific class.
     */
    @NonNull
    public final View fdeBtnAudio;

    @NonNull
    public final View fdeBtnImage;

    @NonNull
    public final View fdeBtnMenu;

    @NonNull
    public final View fdeBtnVideo;

    @NonNull
    public final LinearLayout fdeDotGroup;

    @NonNull
    public final LinearLayout fdeEmptyGroup;

    /**
     * A view with this id that is not a RecyclerView makes bind throw ClassCastException at the
     * lookup, not a NullPointerException.
     */
    @NonNull
    public final RecyclerView fdeFileList;

    @NonNull
    public final LinearLayout fdeInputGroup;

    @NonNull
    public final TextView fdeInputHint;

    /**
     * The six dots are separate fields rather than an array, so code that walks them must name
     * each one; bind looks them up from dot1 to dot6.
     */
    @NonNull
    public final ImageView fdeKeyDot1;

    @NonNull
    public final ImageView fdeKeyDot2;

    @NonNull
    public final ImageView fdeKeyDot3;

    @NonNull
    public final ImageView fdeKeyDot4;

    @NonNull
    public final ImageView fdeKeyDot5;

    @NonNull
    public final ImageView fdeKeyDot6;

    @NonNull
    public final LinearLayout fdeListGroup;

    /**
     * GridView is a framework AdapterView, so it takes a ListAdapter, unlike the RecyclerView file
     * list above.
     */
    @NonNull
    public final GridView fdePwdList;

    @NonNull
    public final LinearLayout fdeShortGroup;

    /**
     * Private, with nineteen parameters in the same order as the fields; only bind calls it.
     */
    private FragmentDecryptBinding(@NonNull RelativeLayout rootView, @NonNull View fdeBtnAudio,
            @NonNull View fdeBtnImage, @NonNull View fdeBtnMenu, @NonNull View fdeBtnVideo,
            @NonNull LinearLayout fdeDotGroup, @NonNull LinearLayout fdeEmptyGroup,
            @NonNull RecyclerView fdeFileList, @NonNull LinearLayout fdeInputGroup,
            @NonNull TextView fdeInputHint, @NonNull ImageView fdeKeyDot1,
            @NonNull ImageView fdeKeyDot2, @NonNull ImageView fdeKeyDot3,
            @NonNull ImageView fdeKeyDot4, @NonNull ImageView fdeKeyDot5,
            @NonNull ImageView fdeKeyDot6, @NonNull LinearLayout fdeListGroup,
            @NonNull GridView fdePwdList, @NonNull LinearLayout fdeShortGroup) {
        this.rootView = rootView;
        this.fdeBtnAudio = fdeBtnAudio;
        this.fdeBtnImage = fdeBtnImage;
        this.fdeBtnMenu = fdeBtnMenu;
        this.fdeBtnVideo = fdeBtnVideo;
        this.fdeDotGroup = fdeDotGroup;
        this.fdeEmptyGroup = fdeEmptyGroup;
        this.fdeFileList = fdeFileList;
        this.fdeInputGroup = fdeInputGroup;
        this.fdeInputHint = fdeInputHint;
        this.fdeKeyDot1 = fdeKeyDot1;
        this.fdeKeyDot2 = fdeKeyDot2;
        this.fdeKeyDot3 = fdeKeyDot3;
        this.fdeKeyDot4 = fdeKeyDot4;
        this.fdeKeyDot5 = fdeKeyDot5;
        this.fdeKeyDot6 = fdeKeyDot6;
        this.fdeListGroup = fdeListGroup;
        this.fdePwdList = fdePwdList;
        this.fdeShortGroup = fdeShortGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDecryptBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent means no parent layout params, and the caller must add the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDecryptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false, so inflate returns the
        // fragment root that bind expects.
        View root = inflater.inflate(R.layout.fragment_decrypt, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDecryptBinding bind(@NonNull View rootView) {
        // Declared before the block so the code after it can read the id of the lookup that
        // failed.
        int id;
        // Breaking out of the labelled block skips the return, so the lines after the block run
        // only after a failed lookup.
        missingId: {
            id = R.id.fde_btn_audio;
            // findChildViewById scans the root's children and their subtrees, never the root
            // itself.
            View fdeBtnAudio = ViewBindings.findChildViewById(rootView, id);
            if (fdeBtnAudio == null) {
                break missingId;
            }

            id = R.id.fde_btn_image;
            View fdeBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (fdeBtnImage == null) {
                break missingId;
            }

            id = R.id.fde_btn_menu;
            View fdeBtnMenu = ViewBindings.findChildViewById(rootView, id);
            if (fdeBtnMenu == null) {
                break missingId;
            }

            id = R.id.fde_btn_video;
            View fdeBtnVideo = ViewBindings.findChildViewById(rootView, id);
            if (fdeBtnVideo == null) {
                break missingId;
            }

            id = R.id.fde_dot_group;
            LinearLayout fdeDotGroup = ViewBindings.findChildViewById(rootView, id);
            if (fdeDotGroup == null) {
                break missingId;
            }

            id = R.id.fde_empty_group;
            LinearLayout fdeEmptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (fdeEmptyGroup == null) {
                break missingId;
            }

            id = R.id.fde_file_list;
            RecyclerView fdeFileList = ViewBindings.findChildViewById(rootView, id);
            if (fdeFileList == null) {
                break missingId;
            }

            id = R.id.fde_input_group;
            LinearLayout fdeInputGroup = ViewBindings.findChildViewById(rootView, id);
            if (fdeInputGroup == null) {
                break missingId;
            }

            id = R.id.fde_input_hint;
            TextView fdeInputHint = ViewBindings.findChildViewById(rootView, id);
            if (fdeInputHint == null) {
                break missingId;
            }

            id = R.id.fde_key_dot1;
            ImageView fdeKeyDot1 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot1 == null) {
                break missingId;
            }

            id = R.id.fde_key_dot2;
            ImageView fdeKeyDot2 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot2 == null) {
                break missingId;
            }

            id = R.id.fde_key_dot3;
            ImageView fdeKeyDot3 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot3 == null) {
                break missingId;
            }

            id = R.id.fde_key_dot4;
            ImageView fdeKeyDot4 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot4 == null) {
                break missingId;
            }

            id = R.id.fde_key_dot5;
            ImageView fdeKeyDot5 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot5 == null) {
                break missingId;
            }

            id = R.id.fde_key_dot6;
            ImageView fdeKeyDot6 = ViewBindings.findChildViewById(rootView, id);
            if (fdeKeyDot6 == null) {
                break missingId;
            }

            id = R.id.fde_list_group;
            LinearLayout fdeListGroup = ViewBindings.findChildViewById(rootView, id);
            if (fdeListGroup == null) {
                break missingId;
            }

            id = R.id.fde_pwd_list;
            GridView fdePwdList = ViewBindings.findChildViewById(rootView, id);
            if (fdePwdList == null) {
                break missingId;
            }

            id = R.id.fde_short_group;
            LinearLayout fdeShortGroup = ViewBindings.findChildViewById(rootView, id);
            if (fdeShortGroup == null) {
                break missingId;
            }

            // Reached after all eighteen lookups return views; the RelativeLayout cast throws
            // ClassCastException if the layout root is another class.
            return new FragmentDecryptBinding((RelativeLayout) rootView, fdeBtnAudio, fdeBtnImage,
                    fdeBtnMenu, fdeBtnVideo, fdeDotGroup, fdeEmptyGroup, fdeFileList, fdeInputGroup,
                    fdeInputHint, fdeKeyDot1, fdeKeyDot2, fdeKeyDot3, fdeKeyDot4, fdeKeyDot5,
                    fdeKeyDot6, fdeListGroup, fdePwdList, fdeShortGroup);
        }
        // For example, if fde_input_hint is absent, the first eight lookups pass, the ninth breaks
        // out with id set to R.id.fde_input_hint, and the message ends with that id's
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
