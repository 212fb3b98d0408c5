/*
 * Drives a fixed 12-key numeric keypad for password entry in an AdapterView. The keys array sets
 * the order: 1 to 9, exit, 0, back, with -1 and -2 marking the two non-digit keys. getView draws
 * digits as text and the two special keys as icons. Each click goes to a PasswordKeyListener as a
 * digit with its position, as exit, or as back. The adapter keeps none of the entered digits, so
 * collecting them is up to the listener.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldeza.priweb.R;
import com.beldeza.priweb.databinding.PasswordNumKeyBinding;

public class PasswordKeyAdapter extends BaseAdapter {

    public interface PasswordKeyListener {
        void onKeyClick(int position, int key);

        void onExitClick();

        void onBackClick();
    }

    private static class ViewHolder {
        TextView hint;
        ImageView pic;
        FrameLayout group;
    }

    /**
     * Positions 0 to 8 hold digits 1 to 9, position 9 is exit (-1), position 10 is digit 0 and
     * position 11 is back (-2).
     */
    private final int[] keys = {1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2};
    private PasswordKeyListener listener;

    public void setListener(PasswordKeyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the key value itself, boxed as an Integer.
        return keys[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            PasswordNumKeyBinding binding = PasswordNumKeyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            view = binding.getRoot();
            viewHolder.hint = binding.pnkKeyHint;
            viewHolder.pic = binding.pnkKeyPic;
            viewHolder.group = binding.pnkKeyGroup;

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        int num = keys[position];
        // Any non-negative value is a digit. So 0, at position 10, takes this branch and reports
        // key 0 with position 10.
        if (num > -1) {
            viewHolder.hint.setText(String.valueOf(num));
            viewHolder.group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onKeyClick(position, num);
                }
            });
        } else if (num == -2) {
            viewHolder.pic.setImageResource(R.drawable.ic_input_back);
            viewHolder.group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onBackClick();
                }
            });
        } else if (num == -1) {
            viewHolder.pic.setImageResource(R.drawable.ic_input_close);
            viewHolder.group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onExitClick();
                }
            });
        }

        return view;
    }

}
