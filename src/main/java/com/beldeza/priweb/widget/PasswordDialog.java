/*
 * A two-field password dialog on top of BaseEditDialog. The max given to setEditLengthLimit is
 * both the input cap and the exact length onSubmit demands. Only after that check passes does it
 * compare the two entries and hand them to the listener.
 */
package com.beldeza.priweb.widget;

import android.content.Context;

/**
 * 密码设置弹窗：两次输入须填满位数且一致才提交
 */
public class PasswordDialog extends BaseEditDialog<PasswordDialog> {
    /**
     * Exact length both entries must have; it is set only by setEditLengthLimit.
     */
    private int length;

    public PasswordDialog(Context context) {
        super(context, 2);
    }

    // 0 为数字密码，其它为文字密码
    public PasswordDialog setPasswordMode(int mode) {
        setNumberPassword(mode == 0);
        return this;
    }

    // 密码须填满 max 位（解密键盘按位数比对），min 不另作限制
    public PasswordDialog setEditLengthLimit(int min, int max) {
        length = max;
        setMaxLength(max);
        return this;
    }

    public PasswordDialog setEditHint(String hint1, String hint2) {
        edits[0].setHint(hint1);
        edits[1].setHint(hint2);
        return this;
    }

    @Override
    void onSubmit() {
        // Length is checked before equality. For example, with length 6, entries "1234" and "1234"
        // get the length toast, not the mismatch one.
        if (text(0).length() != length || text(1).length() != length) {
            toast("请输入" + length + "位密码");
        } else if (!text(0).equals(text(1))) {
            toast("两次输入的密码不一致");
        } else {
            // The dialog is dismissed before the listener runs; both texts are passed and are
            // equal at this point.
            dismiss();
            listener.onSubmitClick(text(0), text(1));
        }
    }
}
