/*
 * A one-field password prompt. onSubmit compares the trimmed input with targetPassword. A match
 * dismisses the dialog and reports onSuccess; a mismatch clears the field, sets a hint and reports
 * onFailed with the dialog still open. It reports through its own CheckDialogListener, which
 * onClose also uses, so that listener must be set before either button is tapped.
 */
package com.beldeza.priweb.widget;

import android.content.Context;

/**
 * 密码认证弹窗：输入与目标密码一致才通过，错误时清空并停留
 */
public class CheckDialog extends BaseEditDialog<CheckDialog> {

    public interface CheckDialogListener {
        void onSuccess();

        void onFailed();

        void onCloseClick();
    }

    private String targetPassword;
    private CheckDialogListener checkListener;

    public CheckDialog(Context context) {
        super(context, 1);
    }

    public CheckDialog setPasswordMode() {
        setNumberPassword(true);
        return this;
    }

    public CheckDialog setEditLengthLimit(int length) {
        setMaxLength(length);
        return this;
    }

    public CheckDialog setTargetPassword(String targetPassword) {
        this.targetPassword = targetPassword;
        return this;
    }

    /**
     * Overloads, rather than overrides, the base setListener: the base field stays unset and every
     * event goes to checkListener.
     */
    public CheckDialog setListener(CheckDialogListener listener) {
        checkListener = listener;
        return this;
    }

    public CheckDialog setEditTitle(String title) {
        titles[0].setText(title);
        return this;
    }

    @Override
    void onClose() {
        checkListener.onCloseClick();
    }

    @Override
    void onSubmit() {
        // A null targetPassword never matches, since equals on the trimmed text returns false for
        // null.
        if (text(0).equals(targetPassword)) {
            dismiss();
            checkListener.onSuccess();
        } else {
            edits[0].setText("");
            edits[0].setHint("密码错误");
            checkListener.onFailed();
        }
    }
}
