// Stand-in for the adorkable iOS-style AlertDialog library (not served): a dialog built in code with a
// title, a message and two buttons; a button tap closes the dialog and runs its listener.
package com.adorkable.iosdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IosAlertDialog {
    private final Context context;
    private final float dp;
    private Dialog dialog;
    private TextView title, msg;
    private LinearLayout buttons;

    public IosAlertDialog(Context context) {
        this.context = context;
        dp = context.getResources().getDisplayMetrics().density;
    }

    public IosAlertDialog init() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        root.setBackground(bg);
        title = text(18, Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        msg = text(15, 0xFF333333);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(msg);
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public IosAlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    // center: the message is centred (short notes) or left-aligned (long text).
    public IosAlertDialog setMsg(boolean center, String text) {
        msg.setGravity(center ? Gravity.CENTER : Gravity.START);
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    // The negative button is the left one.
    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        buttons.addView(button(text, listener), 0);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        buttons.addView(button(text, listener));
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView text(int size, int color) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), 0);
        view.setVisibility(View.GONE);
        return view;
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(17);
        view.setTextColor(0xFF007AFF);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
        return view;
    }
}
