/*
 * Binds the views of the fragment_encrypt layout to typed final fields, so callers avoid repeated
 * lookups. A caller gets an instance from inflate, which builds the view tree from the layout
 * resource and passes its root to bind, or from bind directly when the tree already exists. bind
 * looks up each child ID in a fixed order and hands the results to the private constructor. The
 * layout's root must be a RelativeLayout.
 */
package com.beldeza.priweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldeza.priweb.R;
import com.lihang.ShadowLayout;

/**
 * Holds the views of fragment_encrypt. bind either fills every field or throws.
 */
public final class FragmentEncryptBinding implements ViewBinding {
    /**
     * The tree's root, reached only through getRoot, which returns its concrete RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view whose snake_case ID matches its name, e.g. fenBtnAdd for
     * R.id.fen_btn_add. The declared type must match the layout's element, or the typed assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView fenBtnAdd;

    @NonNull
    public final TextView fenBtnEncrypt;

    @NonNull
    public final LinearLayout fenEmptyGroup;

    @NonNull
    public final CheckBox fenEraseCheck;

    @NonNull
    public final RecyclerView fenFileList;

    @NonNull
    public final LinearLayout fenListGroup;

    @NonNull
    public final TextView fenPwdEdit;

    @NonNull
    public final LinearLayout fenSettingGroup;

    @NonNull
    public final TextView fenTabHint1;

    @NonNull
    public final TextView fenTabHint2;

    @NonNull
    public final TextView fenTabHint3;

    @NonNull
    public final TextView fenTabHint4;

    @NonNull
    public final ShadowLayout fenTabItem1;

    @NonNull
    public final ShadowLayout fenTabItem2;

    @NonNull
    public final ShadowLayout fenTabItem3;

    @NonNull
    public final ShadowLayout fenTabItem4;

    /**
     * Private, so every instance comes from bind after each lookup has succeeded; it only stores
     * references.
     */
    private FragmentEncryptBinding(@NonNull RelativeLayout rootView, @NonNull TextView fenBtnAdd,
            @NonNull TextView fenBtnEncrypt, @NonNull LinearLayout fenEmptyGroup,
            @NonNull CheckBox fenEraseCheck, @NonNull RecyclerView fenFileList,
            @NonNull LinearLayout fenListGroup, @NonNull TextView fenPwdEdit,
            @NonNull LinearLayout fenSettingGroup, @NonNull TextView fenTabHint1,
            @NonNull TextView fenTabHint2, @NonNull TextView fenTabHint3,
            @NonNull TextView fenTabHint4, @NonNull ShadowLayout fenTabItem1,
            @NonNull ShadowLayout fenTabItem2, @NonNull ShadowLayout fenTabItem3,
            @NonNull ShadowLayout fenTabItem4) {
        this.rootView = rootView;
        this.fenBtnAdd = fenBtnAdd;
        this.fenBtnEncrypt = fenBtnEncrypt;
        this.fenEmptyGroup = fenEmptyGroup;
        this.fenEraseCheck = fenEraseCheck;
        this.fenFileList = fenFileList;
        this.fenListGroup = fenListGroup;
        this.fenPwdEdit = fenPwdEdit;
        this.fenSettingGroup = fenSettingGroup;
        this.fenTabHint1 = fenTabHint1;
        this.fenTabHint2 = fenTabHint2;
        this.fenTabHint3 = fenTabHint3;
        this.fenTabHint4 = fenTabHint4;
        this.fenTabItem1 = fenTabItem1;
        this.fenTabItem2 = fenTabItem2;
        this.fenTabItem3 = fenTabItem3;
        this.fenTabItem4 = fenTabItem4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params apply and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static FragmentEncryptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced to false, so the inflater returns the layout's own root
     * rather than the parent. That root is attached by hand when requested and is what bind
     * receives. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static FragmentEncryptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params suited to the parent's
        // type while leaving the tree detached.
        View root = inflater.inflate(R.layout.fragment_encrypt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing ID ends the search. Example: if fen_pwd_edit is absent, lookups stop after
     * fen_list_group, id holds R.id.fen_pwd_edit, and the exception names that entry.
     */
    @NonNull
    public static FragmentEncryptBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and
        // identifies the view that was not found.
        int id;
        // A break skips the return and falls through to the error path below. The block otherwise
        // always returns, so the error path runs only after a break.
        missingId: {
            id = R.id.fen_btn_add;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the ID.
            TextView fenBtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (fenBtnAdd == null) {
                break missingId;
            }

            id = R.id.fen_btn_encrypt;
            TextView fenBtnEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (fenBtnEncrypt == null) {
                break missingId;
            }

            id = R.id.fen_empty_group;
            LinearLayout fenEmptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (fenEmptyGroup == null) {
                break missingId;
            }

            id = R.id.fen_erase_check;
            CheckBox fenEraseCheck = ViewBindings.findChildViewById(rootView, id);
            if (fenEraseCheck == null) {
                break missingId;
            }

            id = R.id.fen_file_list;
            RecyclerView fenFileList = ViewBindings.findChildViewById(rootView, id);
            if (fenFileList == null) {
                break missingId;
            }

            id = R.id.fen_list_group;
            LinearLayout fenListGroup = ViewBindings.findChildViewById(rootView, id);
            if (fenListGroup == null) {
                break missingId;
            }

            id = R.id.fen_pwd_edit;
            TextView fenPwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (fenPwdEdit == null) {
                break missingId;
            }

            id = R.id.fen_setting_group;
            LinearLayout fenSettingGroup = ViewBindings.findChildViewById(rootView, id);
            if (fenSettingGroup == null) {
                break missingId;
            }

            id = R.id.fen_tab_hint1;
            TextView fenTabHint1 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabHint1 == null) {
                break missingId;
            }

            id = R.id.fen_tab_hint2;
            TextView fenTabHint2 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabHint2 == null) {
                break missingId;
            }

            id = R.id.fen_tab_hint3;
            TextView fenTabHint3 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabHint3 == null) {
                break missingId;
            }

            id = R.id.fen_tab_hint4;
            TextView fenTabHint4 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabHint4 == null) {
                break missingId;
            }

            id = R.id.fen_tab_item1;
            ShadowLayout fenTabItem1 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabItem1 == null) {
                break missingId;
            }

            id = R.id.fen_tab_item2;
            ShadowLayout fenTabItem2 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabItem2 == null) {
                break missingId;
            }

            id = R.id.fen_tab_item3;
            ShadowLayout fenTabItem3 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabItem3 == null) {
                break missingId;
            }

            id = R.id.fen_tab_item4;
            ShadowLayout fenTabItem4 = ViewBindings.findChildViewById(rootView, id);
            if (fenTabItem4 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other root fails
            // here with a ClassCastException.
            return new FragmentEncryptBinding((RelativeLayout) rootView, fenBtnAdd, fenBtnEncrypt,
                    fenEmptyGroup, fenEraseCheck, fenFileList, fenListGroup, fenPwdEdit,
                    fenSettingGroup, fenTabHint1, fenTabHint2, fenTabHint3, fenTabHint4,
                    fenTabItem1, fenTabItem2, fenTabItem3, fenTabItem4);
        }
        // getResourceName turns the numeric ID into its full name, of the form package:id/name, so
        // the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
