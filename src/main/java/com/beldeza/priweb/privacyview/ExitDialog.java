/*
 * A Dialog styled with ExitThemeDialog whose content, the dialog_exit layout, is set in the
 * constructor, so it is in place before show.
 */
package com.beldeza.priweb.privacyview;

import android.app.Activity;
import android.app.Dialog;

import com.beldeza.priweb.R;

/**
 * 退出确认弹窗，按钮由调用方设置
 */
public class ExitDialog extends Dialog {
    public ExitDialog(Activity activity) {
        super(activity, R.style.ExitThemeDialog);
        setContentView(R.layout.dialog_exit);
    }
}
