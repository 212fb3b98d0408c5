/*
 * A two-field dialog: setEditContent prefills both fields, and on submit the trimmed texts go to
 * the base listener's onSubmitClick.
 */
package com.beldeza.priweb.widget;

import android.content.Context;

/**
 * 收藏编辑弹窗：标题与网址都不为空才提交
 */
public class CollectEditDialog extends BaseEditDialog<CollectEditDialog> {
    private String[] emptyHint;

    public CollectEditDialog(Context context) {
        super(context, 2);
    }

    public CollectEditDialog setEmptyHint(String[] emptyHint) {
        this.emptyHint = emptyHint;
        return this;
    }

    public CollectEditDialog setEditContent(String content1, String content2) {
        edits[0].setText(content1);
        edits[1].setText(content2);
        return this;
    }

    @Override
    void onSubmit() {
        // Fields are checked in order, and only the first empty one's hint from emptyHint is
        // shown, so emptyHint needs at least two entries. The dialog stays open until both are
        // filled.
        for (int i = 0; i < 2; i++) {
            if (text(i).isEmpty()) {
                toast(emptyHint[i]);
                return;
            }
        }
        dismiss();
        listener.onSubmitClick(text(0), text(1));
    }
}
