/*
 * Binds the password number key layout, a FrameLayout root with a FrameLayout key group, a
 * TextView hint and an ImageView picture below it. Inflating goes through the same path as the
 * other bindings: the layout is inflated detached, optionally added to a parent, then passed to
 * bind. bind looks up each child and returns an instance only when all three exist. Here, unlike
 * the history item, the key group is a distinct child found by id, not the root.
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

public final class PasswordNumKeyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout pnkKeyGroup;

    @NonNull
    public final TextView pnkKeyHint;

    @NonNull
    public final ImageView pnkKeyPic;

    /**
     * Only bind calls this, after confirming each view is non-null.
     */
    private PasswordNumKeyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pnkKeyGroup,
            @NonNull TextView pnkKeyHint, @NonNull ImageView pnkKeyPic) {
        this.rootView = rootView;
        this.pnkKeyGroup = pnkKeyGroup;
        this.pnkKeyHint = pnkKeyHint;
        this.pnkKeyPic = pnkKeyPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordNumKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attachment; the caller is responsible for placing getRoot in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordNumKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the key layout itself, which bind
        // requires; passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.password_num_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordNumKeyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // Lookup order is group, hint, picture. For example, a layout missing only the picture
        // passes the first two checks and fails on the third.
        missingId: {
            id = R.id.pnk_key_group;
            FrameLayout pnkKeyGroup = ViewBindings.findChildViewById(rootView, id);
            if (pnkKeyGroup == null) {
                break missingId;
            }

            id = R.id.pnk_key_hint;
            TextView pnkKeyHint = ViewBindings.findChildViewById(rootView, id);
            if (pnkKeyHint == null) {
                break missingId;
            }

            id = R.id.pnk_key_pic;
            ImageView pnkKeyPic = ViewBindings.findChildViewById(rootView, id);
            if (pnkKeyPic == null) {
                break missingId;
            }

            // A non-FrameLayout root throws ClassCastException here, after all three lookups have
            // succeeded.
            return new PasswordNumKeyBinding((FrameLayout) rootView, pnkKeyGroup, pnkKeyHint,
                    pnkKeyPic);
        }
        // Reached only via a break, so id holds the last id that was tried, which is the one that
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
