/*
 * Inflates or wraps the clear_dialog layout and finds its two text buttons and four check boxes by
 * id, keeping each in a final field. Both inflate overloads end in bind. bind searches the ids in
 * a fixed order inside a labelled block, and the first id not found ends the search with a
 * NullPointerException that names it. The root must be a LinearLayout, because bind casts it.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

/**
 * Holds the views of clear_dialog. bind either fills every field or throws.
 */
public final class ClearDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cdiBtnCancel;

    @NonNull
    public final TextView cdiBtnClear;

    @NonNull
    public final CheckBox cdiCheckBox1;

    @NonNull
    public final CheckBox cdiCheckBox2;

    @NonNull
    public final CheckBox cdiCheckBox3;

    @NonNull
    public final CheckBox cdiCheckBox4;

    /**
     * Private, so every instance comes from bind after all six lookups have succeeded.
     */
    private ClearDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cdiBtnCancel,
            @NonNull TextView cdiBtnClear, @NonNull CheckBox cdiCheckBox1,
            @NonNull CheckBox cdiCheckBox2, @NonNull CheckBox cdiCheckBox3,
            @NonNull CheckBox cdiCheckBox4) {
        this.rootView = rootView;
        this.cdiBtnCancel = cdiBtnCancel;
        this.cdiBtnClear = cdiBtnClear;
        this.cdiCheckBox1 = cdiCheckBox1;
        this.cdiCheckBox2 = cdiCheckBox2;
        this.cdiCheckBox3 = cdiCheckBox3;
        this.cdiCheckBox4 = cdiCheckBox4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClearDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClearDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // and inflate returns the dialog root rather than the parent; addView then attaches it.
        View root = inflater.inflate(R.layout.clear_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClearDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block; a full pass returns from inside
        // it, so the lines after the block run only when a view is missing.
        missingId: {
            id = R.id.cdi_btn_cancel;
            TextView cdiBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (cdiBtnCancel == null) {
                break missingId;
            }

            id = R.id.cdi_btn_clear;
            TextView cdiBtnClear = ViewBindings.findChildViewById(rootView, id);
            if (cdiBtnClear == null) {
                break missingId;
            }

            id = R.id.cdi_check_box1;
            CheckBox cdiCheckBox1 = ViewBindings.findChildViewById(rootView, id);
            if (cdiCheckBox1 == null) {
                break missingId;
            }

            id = R.id.cdi_check_box2;
            CheckBox cdiCheckBox2 = ViewBindings.findChildViewById(rootView, id);
            if (cdiCheckBox2 == null) {
                break missingId;
            }

            id = R.id.cdi_check_box3;
            CheckBox cdiCheckBox3 = ViewBindings.findChildViewById(rootView, id);
            if (cdiCheckBox3 == null) {
                break missingId;
            }

            id = R.id.cdi_check_box4;
            CheckBox cdiCheckBox4 = ViewBindings.findChildViewById(rootView, id);
            if (cdiCheckBox4 == null) {
                break missingId;
            }

            return new ClearDialogBinding((LinearLayout) rootView, cdiBtnCancel, cdiBtnClear,
                    cdiCheckBox1, cdiCheckBox2, cdiCheckBox3, cdiCheckBox4);
        }
        // For example, if cdi_check_box3 is absent, the first four lookups pass, id still holds
        // R.id.cdi_check_box3, and the message ends with its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
