/*
 * Shows a numbered list of trending entries. getView reuses recycled rows through a ViewHolder
 * kept in the view tag, writes "N. label", colours the first three rows by rank and the rest
 * white, and sends label clicks to the listener with the row's position and url.
 * setTrendingItemBeans only swaps the list reference, so rows change once the adapter is notified
 * of new data.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldeza.priweb.bean.TrendingItemBean;
import com.beldeza.priweb.databinding.TrendingListItemBinding;

import java.util.List;

/**
 * 网址提示adapter
 */
public class TrendingListAdapter extends BaseAdapter {
    /**
     * Keeps the label view in the row's tag so a recycled row skips the binding lookup.
     */
    private static class ViewHolder {
        TextView label;
    }

    private TrendingListener listener;
    private List<TrendingItemBean> trendingItemBeans;

    public TrendingListAdapter(List<TrendingItemBean> trendingItemBeans) {
        this.trendingItemBeans = trendingItemBeans;
    }

    public void setTrendingItemBeans(List<TrendingItemBean> trendingItemBeans) {
        this.trendingItemBeans = trendingItemBeans;
    }

    public void setListener(TrendingListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The list is read directly, so a null list throws here.
        return trendingItemBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return trendingItemBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // attachToRoot is false because the AdapterView adds the returned row to the parent
            // itself.
            TrendingListItemBinding binding = TrendingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            holder.label = binding.tliItemLabel;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TrendingItemBean trendingItemBean = trendingItemBeans.get(position);
        // The addition runs before string concatenation, left to right, so position 2 gives "3. "
        // plus the label.
        holder.label.setText(position + 1 + ". " + trendingItemBean.getLabel());

        // Every branch sets a colour, including default, because a recycled row would otherwise
        // keep the rank colour it had before.
        switch (position) {
            case 0:
                holder.label.setTextColor(0xfffe2d46);
                break;
            case 1:
                holder.label.setTextColor(0xffff6600);
                break;
            case 2:
                holder.label.setTextColor(0xfffaa90e);
                break;
            default:
                holder.label.setTextColor(0xffffffff);
                break;
        }

        // Set again on each bind so a recycled row clicks with its current position and url;
        // listener is read at click time, so a later setListener also reaches existing rows.
        holder.label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTrendingClick(position, trendingItemBean.getUrl());
            }
        });
        return convertView;
    }

    public interface TrendingListener {
        void onTrendingClick(int position, String url);
    }
}
