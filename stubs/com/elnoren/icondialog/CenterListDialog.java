// Stand-in for the elnoren icondialog library (not served): a dialog built in code with a title, a list of
// choices and a close button; a choice or the close button dismisses it and tells the listener.
package com.elnoren.icondialog;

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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elnoren.icondialog.listener.CenterDialogListener;

public class CenterListDialog {
    private final Context context;
    private final Dialog dialog;
    private final TextView title;
    private final ListView list;
    private CenterDialogListener listener;

    public CenterListDialog(Context context) {
        this.context = context;
        float dp = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        root.setBackground(bg);
        title = new TextView(context);
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (14 * dp), 0, (int) (8 * dp));
        list = new ListView(context);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            listener.onCenterItemClick(position, (String) parent.getItemAtPosition(position));
        });
        TextView close = new TextView(context);
        close.setText("取消");
        close.setTextSize(16);
        close.setTextColor(0xFF919193);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        root.addView(title);
        root.addView(list);
        root.addView(close);

        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public CenterListDialog setDialogTitle(String text) {
        title.setText(text);
        return this;
    }

    public CenterListDialog setContents(String[] contents) {
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, contents) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(0xFF333333);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        return this;
    }

    public CenterListDialog setListener(CenterDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
