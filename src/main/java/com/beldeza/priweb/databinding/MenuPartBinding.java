/*
 * Collects typed references to every view of the menu panel layout so callers can wire up and
 * style each entry without their own findViewById calls. A caller inflates through either inflate
 * overload or passes an existing tree to bind. bind resolves 22 child views by id, one after
 * another, and takes the root itself as the layout group. If any lookup returns null, bind stops
 * and throws with that id's resource name. Otherwise it passes all the views, in a fixed order, to
 * the private constructor. A built instance therefore never holds a null field.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;
import com.beldeza.priweb.widget.ExtShadowLayout;

public final class MenuPartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView mdiIconDownload;

    @NonNull
    public final ImageView mdiIconExit;

    @NonNull
    public final ImageView mdiIconHistory;

    @NonNull
    public final TextView mdiIconLabel;

    @NonNull
    public final ImageView mdiIconRefresh;

    @NonNull
    public final ImageView mdiIconSetting;

    @NonNull
    public final ImageView mdiIconStar;

    @NonNull
    public final LinearLayout mdiItemGroup;

    @NonNull
    public final TextView mdiLabelDownload;

    @NonNull
    public final TextView mdiLabelExit;

    @NonNull
    public final TextView mdiLabelHistory;

    @NonNull
    public final TextView mdiLabelRefresh;

    @NonNull
    public final TextView mdiLabelSetting;

    @NonNull
    public final TextView mdiLabelStar;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final FrameLayout mdiLayoutGroup;

    @NonNull
    public final LinearLayout mdiMenuCollect;

    @NonNull
    public final LinearLayout mdiMenuDownload;

    @NonNull
    public final LinearLayout mdiMenuExit;

    /**
     * Declared with the project's ExtShadowLayout type, so the view with this id must be that
     * class or a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final ExtShadowLayout mdiMenuGroup;

    @NonNull
    public final LinearLayout mdiMenuHistory;

    @NonNull
    public final LinearLayout mdiMenuRefresh;

    @NonNull
    public final LinearLayout mdiMenuSetting;

    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View mdiTopLine;

    /**
     * Takes the root plus 23 views in field-name order. Many parameters share a type (six
     * ImageViews, seven TextViews counting mdiIconLabel, seven LinearLayouts), so swapping two
     * arguments of the same type still compiles but silently binds the wrong view. The call in
     * bind must keep this exact order.
     */
    private MenuPartBinding(@NonNull FrameLayout rootView, @NonNull ImageView mdiIconDownload,
            @NonNull ImageView mdiIconExit, @NonNull ImageView mdiIconHistory,
            @NonNull TextView mdiIconLabel, @NonNull ImageView mdiIconRefresh,
            @NonNull ImageView mdiIconSetting, @NonNull ImageView mdiIconStar,
            @NonNull LinearLayout mdiItemGroup, @NonNull TextView mdiLabelDownload,
            @NonNull TextView mdiLabelExit, @NonNull TextView mdiLabelHistory,
            @NonNull TextView mdiLabelRefresh, @NonNull TextView mdiLabelSetting,
            @NonNull TextView mdiLabelStar, @NonNull FrameLayout mdiLayoutGroup,
            @NonNull LinearLayout mdiMenuCollect, @NonNull LinearLayout mdiMenuDownload,
            @NonNull LinearLayout mdiMenuExit, @NonNull ExtShadowLayout mdiMenuGroup,
            @NonNull LinearLayout mdiMenuHistory, @NonNull LinearLayout mdiMenuRefresh,
            @NonNull LinearLayout mdiMenuSetting, @NonNull View mdiTopLine) {
        this.rootView = rootView;
        this.mdiIconDownload = mdiIconDownload;
        this.mdiIconExit = mdiIconExit;
        this.mdiIconHistory = mdiIconHistory;
        this.mdiIconLabel = mdiIconLabel;
        this.mdiIconRefresh = mdiIconRefresh;
        this.mdiIconSetting = mdiIconSetting;
        this.mdiIconStar = mdiIconStar;
        this.mdiItemGroup = mdiItemGroup;
        this.mdiLabelDownload = mdiLabelDownload;
        this.mdiLabelExit = mdiLabelExit;
        this.mdiLabelHistory = mdiLabelHistory;
        this.mdiLabelRefresh = mdiLabelRefresh;
        this.mdiLabelSetting = mdiLabelSetting;
        this.mdiLabelStar = mdiLabelStar;
        this.mdiLayoutGroup = mdiLayoutGroup;
        this.mdiMenuCollect = mdiMenuCollect;
        this.mdiMenuDownload = mdiMenuDownload;
        this.mdiMenuExit = mdiMenuExit;
        this.mdiMenuGroup = mdiMenuGroup;
        this.mdiMenuHistory = mdiMenuHistory;
        this.mdiMenuRefresh = mdiMenuRefresh;
        this.mdiMenuSetting = mdiMenuSetting;
        this.mdiTopLine = mdiTopLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPartBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, used when the caller will place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so bind receives the layout root, not the
        // container; attaching happens afterwards through addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.menu_part, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        // The 22 lookups run in field-name order and the first null ends the block. For example,
        // if the layout lacks both mdi_icon_exit and mdi_menu_group, bind breaks at the second
        // lookup and the message names mdi_icon_exit; the menu group lookup never runs.
        missingId: {
            id = R.id.mdi_icon_download;
            // findChildViewById searches the descendants of rootView and infers its return type
            // from the assignment, so a view with this id but of another class throws
            // ClassCastException here rather than being reported as missing.
            ImageView mdiIconDownload = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconDownload == null) {
                break missingId;
            }

            id = R.id.mdi_icon_exit;
            ImageView mdiIconExit = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconExit == null) {
                break missingId;
            }

            id = R.id.mdi_icon_history;
            ImageView mdiIconHistory = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconHistory == null) {
                break missingId;
            }

            id = R.id.mdi_icon_label;
            // This id resolves to a TextView, not an ImageView, despite sharing the icon prefix
            // with its neighbours.
            TextView mdiIconLabel = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconLabel == null) {
                break missingId;
            }

            id = R.id.mdi_icon_refresh;
            ImageView mdiIconRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconRefresh == null) {
                break missingId;
            }

            id = R.id.mdi_icon_setting;
            ImageView mdiIconSetting = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconSetting == null) {
                break missingId;
            }

            id = R.id.mdi_icon_star;
            ImageView mdiIconStar = ViewBindings.findChildViewById(rootView, id);
            if (mdiIconStar == null) {
                break missingId;
            }

            id = R.id.mdi_item_group;
            LinearLayout mdiItemGroup = ViewBindings.findChildViewById(rootView, id);
            if (mdiItemGroup == null) {
                break missingId;
            }

            id = R.id.mdi_label_download;
            TextView mdiLabelDownload = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelDownload == null) {
                break missingId;
            }

            id = R.id.mdi_label_exit;
            TextView mdiLabelExit = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelExit == null) {
                break missingId;
            }

            id = R.id.mdi_label_history;
            TextView mdiLabelHistory = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelHistory == null) {
                break missingId;
            }

            id = R.id.mdi_label_refresh;
            TextView mdiLabelRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelRefresh == null) {
                break missingId;
            }

            id = R.id.mdi_label_setting;
            TextView mdiLabelSetting = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelSetting == null) {
                break missingId;
            }

            id = R.id.mdi_label_star;
            TextView mdiLabelStar = ViewBindings.findChildViewById(rootView, id);
            if (mdiLabelStar == null) {
                break missingId;
            }

            // Placed after the first 14 lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once those children have all been found.
            FrameLayout mdiLayoutGroup = (FrameLayout) rootView;

            id = R.id.mdi_menu_collect;
            LinearLayout mdiMenuCollect = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuCollect == null) {
                break missingId;
            }

            id = R.id.mdi_menu_download;
            LinearLayout mdiMenuDownload = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuDownload == null) {
                break missingId;
            }

            id = R.id.mdi_menu_exit;
            LinearLayout mdiMenuExit = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuExit == null) {
                break missingId;
            }

            id = R.id.mdi_menu_group;
            // Must match the ExtShadowLayout field type; the cast is implicit in the generic
            // lookup.
            ExtShadowLayout mdiMenuGroup = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuGroup == null) {
                break missingId;
            }

            id = R.id.mdi_menu_history;
            LinearLayout mdiMenuHistory = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuHistory == null) {
                break missingId;
            }

            id = R.id.mdi_menu_refresh;
            LinearLayout mdiMenuRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuRefresh == null) {
                break missingId;
            }

            id = R.id.mdi_menu_setting;
            LinearLayout mdiMenuSetting = ViewBindings.findChildViewById(rootView, id);
            if (mdiMenuSetting == null) {
                break missingId;
            }

            id = R.id.mdi_top_line;
            // Because the target type is View, this lookup can only fail by returning null, never
            // by a class mismatch.
            View mdiTopLine = ViewBindings.findChildViewById(rootView, id);
            if (mdiTopLine == null) {
                break missingId;
            }

            // Both the first argument and mdiLayoutGroup are the same root object, cast twice.
            // Argument order must line up with the constructor parameters one for one.
            return new MenuPartBinding((FrameLayout) rootView, mdiIconDownload, mdiIconExit,
                    mdiIconHistory, mdiIconLabel, mdiIconRefresh, mdiIconSetting, mdiIconStar,
                    mdiItemGroup, mdiLabelDownload, mdiLabelExit, mdiLabelHistory, mdiLabelRefresh,
                    mdiLabelSetting, mdiLabelStar, mdiLayoutGroup, mdiMenuCollect, mdiMenuDownload,
                    mdiMenuExit, mdiMenuGroup, mdiMenuHistory, mdiMenuRefresh, mdiMenuSetting,
                    mdiTopLine);
        }
        // For example, a missing top line gives "Missing required view with ID:
        // com.beldeza.priweb:id/mdi_top_line".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
