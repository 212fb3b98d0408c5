/*
 * Builds in code a dialog layout shared by the input dialogs: an optional icon, count title and
 * field pairs stacked vertically, and a right-aligned row of two buttons. Subclasses fix count in
 * their constructor and implement onSubmit. The close button dismisses and then calls onClose,
 * while the other button calls onSubmit without dismissing, so each subclass decides when to
 * close. Setters return self(), typed as the subclass through the recursive generic, so chained
 * calls keep subclass methods available.
 */
package com.beldeza.priweb.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldeza.priweb.utils.DimensionUtil;
import com.elnoren.icondialog.DefaultIcon;
import com.elnoren.icondialog.listener.EditDialogListener;

/**
 * 输入弹窗的公共界面：图标、若干标题+输入框、关闭与确定按钮
 */
abstract class BaseEditDialog<T extends BaseEditDialog<T>> extends Dialog implements View.OnClickListener {
    /**
     * Parallel arrays of length count; titles[i] labels edits[i].
     */
    final TextView[] titles;
    final EditText[] edits;
    private final ImageView icon;
    private final TextView btnClose;
    private final int padding;
    /**
     * Read by the default onClose and by subclasses; set through setListener.
     */
    EditDialogListener listener;

    BaseEditDialog(Context context, int count) {
        super(context);
        // Must come before setContentView, since window features can be requested only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        // Computed once and reused for the layout and button padding: 16 dp at density 2 is 32 px.
        padding = DimensionUtil.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        layout.addView(icon);
        titles = new TextView[count];
        edits = new EditText[count];
        for (int i = 0; i < count; i++) {
            titles[i] = new TextView(context);
            edits[i] = new EditText(context);
            edits[i].setSingleLine();
            layout.addView(titles[i]);
            layout.addView(edits[i]);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Only the close button's reference is kept; onClick treats any other clicked view as the
        // confirm button.
        btnClose = addButton(buttons, "关闭");
        addButton(buttons, "确定");
        layout.addView(buttons);
        setContentView(layout);
    }

    private TextView addButton(LinearLayout group, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(padding, padding, padding, 0);
        button.setOnClickListener(this);
        group.addView(button);
        return button;
    }

    @Override
    public void onClick(View v) {
        if (v == btnClose) {
            dismiss();
            onClose();
        } else {
            onSubmit();
        }
    }

    void onClose() {
        listener.onCloseClick();
    }

    abstract void onSubmit();

    @SuppressWarnings("unchecked")
    T self() {
        return (T) this;
    }

    public T setDialogIcon(DefaultIcon dialogIcon) {
        // Any icon other than ICON_PASSWORD gets the edit drawable. The icon stays hidden until
        // this is called.
        icon.setImageResource(dialogIcon == DefaultIcon.ICON_PASSWORD ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_menu_edit);
        icon.setColorFilter(dialogIcon.getColor());
        icon.setVisibility(View.VISIBLE);
        return self();
    }

    /**
     * Writes indices 0 and 1, so it needs a count of at least 2.
     */
    public T setEditTitle(String title1, String title2) {
        titles[0].setText(title1);
        titles[1].setText(title2);
        return self();
    }

    public T setListener(EditDialogListener listener) {
        this.listener = listener;
        return self();
    }

    void setNumberPassword(boolean number) {
        for (EditText edit : edits) {
            // Applies to every field; both password variations mask the typed characters.
            edit.setInputType(number ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    void setMaxLength(int length) {
        for (EditText edit : edits) {
            // setFilters replaces any existing filters on the field rather than adding to them.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    String text(int index) {
        // Trimmed, so input of only spaces reads as empty.
        return edits[index].getText().toString().trim();
    }

    void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
