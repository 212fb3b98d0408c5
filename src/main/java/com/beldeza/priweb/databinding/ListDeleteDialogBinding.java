/*
 * Wraps the delete dialog layout, which has a LinearLayout root, in one object with a typed field
 * for the cancel TextView, the delete TextView and the CheckBox. The inflate methods build the
 * view tree and pass it to bind. bind looks up the three children in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. Otherwise each field is
 * set once and is never null.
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

public final class ListDeleteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lddBtnCancel;

    @NonNull
    public final TextView lddBtnDelete;

    @NonNull
    public final CheckBox lddCheckBox;

    /**
     * Private, so bind is the only way in and each argument has already passed its null check.
     */
    private ListDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView lddBtnCancel,
            @NonNull TextView lddBtnDelete, @NonNull CheckBox lddCheckBox) {
        this.rootView = rootView;
        this.lddBtnCancel = lddBtnCancel;
        this.lddBtnDelete = lddBtnDelete;
        this.lddCheckBox = lddCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root rather than the
        // parent; passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.list_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDeleteDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Lookups run cancel, then delete, then check box, so if both buttons are missing the
        // message names the cancel one.
        missingId: {
            id = R.id.ldd_btn_cancel;
            TextView lddBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (lddBtnCancel == null) {
                break missingId;
            }

            id = R.id.ldd_btn_delete;
            TextView lddBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (lddBtnDelete == null) {
                break missingId;
            }

            id = R.id.ldd_check_box;
            CheckBox lddCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lddCheckBox == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the NullPointerException below.
            return new ListDeleteDialogBinding((LinearLayout) rootView, lddBtnCancel, lddBtnDelete,
                    lddCheckBox);
        }
        // getResourceName turns the int id back into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
