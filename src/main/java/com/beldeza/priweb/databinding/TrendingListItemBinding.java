/*
 * Binds the trending list item layout, whose FrameLayout root must contain a single TextView
 * label. The inflate overloads inflate it detached, optionally add it to a parent, and hand it to
 * bind, which throws if the label is absent.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;

public final class TrendingListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tliItemLabel;

    /**
     * Private, so the only instances come from bind with a label already checked for null.
     */
    private TrendingListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tliItemLabel) {
        this.rootView = rootView;
        this.tliItemLabel = tliItemLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrendingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned root is the item itself; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.trending_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrendingListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the required child view if it is missing.
        int id;
        missingId: {
            id = R.id.tli_item_label;
            TextView tliItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (tliItemLabel == null) {
                break missingId;
            }

            // Casting the root assumes a FrameLayout; any other root type throws
            // ClassCastException even when the label was found.
            return new TrendingListItemBinding((FrameLayout) rootView, tliItemLabel);
        }
        // The message names the id, e.g. com.beldeza.priweb:id/tli_item_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
