/*
 * Shows up to six shortcut entries, each with an icon, uniform icon padding and a label. Rows are
 * recycled through a ViewHolder stored in the view tag. Clicking anywhere in an item's group
 * container passes its position and url to the listener. setUrlItemBeans swaps the list reference
 * only.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.priweb.bean.UrlItemBean;
import com.beldeza.priweb.databinding.UrlListItemBinding;

import java.util.List;

public class UrlListAdapter extends BaseAdapter {
    /**
     * Holds the three views of one row so rebinding a recycled row skips the binding lookup.
     */
    private static class ViewHolder {
        TextView label;
        ImageView icon;
        LinearLayout group;
    }

    private UrlListListener listener;
    private List<UrlItemBean> urlItemBeans;

    public UrlListAdapter(List<UrlItemBean> urlItemBeans) {
        this.urlItemBeans = urlItemBeans;
    }

    public void setUrlItemBeans(List<UrlItemBean> urlItemBeans) {
        this.urlItemBeans = urlItemBeans;
    }

    public void setListener(UrlListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Caps the visible rows: a list of 10 shows the first 6 and a list of 4 shows all 4;
        // getItem itself is not capped.
        return Math.min(urlItemBeans.size(), 6);
    }

    @Override
    public Object getItem(int position) {
        return urlItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            UrlListItemBinding binding = UrlListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            holder.label = binding.uliItemLabel;
            holder.icon = binding.uliItemIcon;
            holder.group = binding.uliItemGroup;

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UrlItemBean urlItemBean = urlItemBeans.get(position);

        holder.icon.setImageResource(urlItemBean.getIcon());
        // One value pads all four sides, in pixels, e.g. 8 gives 8 on each side; it is set on
        // every bind so a recycled icon does not keep another item's padding.
        holder.icon.setPadding(urlItemBean.getIconPadding(),
                urlItemBean.getIconPadding(),
                urlItemBean.getIconPadding(),
                urlItemBean.getIconPadding());
        holder.label.setText(urlItemBean.getLabel());
        // The whole group is the click target, not just the label; listener is read at click time,
        // so a null listener makes the click do nothing.
        holder.group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position, urlItemBean.getUrl());
                }
            }
        });

        return convertView;
    }

    public interface UrlListListener {
        void onItemClick(int position, String url);
    }
}
