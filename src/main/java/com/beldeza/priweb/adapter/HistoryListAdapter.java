/*
 * Shows a browsing history as one RecyclerView list in which each HistoryListBean is either a date
 * header or a visited page. getItemViewType returns the bean's own type. onCreateViewHolder builds
 * a header holder for 0 and a page holder for 1, and onBindViewHolder fills whichever holder it is
 * given. Only page rows are clickable, and they report their URL to a HistoryListener.
 * setRecordListBeans only swaps the list, so the caller refreshes the adapter afterwards.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.priweb.bean.HistoryListBean;
import com.beldeza.priweb.databinding.HistoryItemHeadBinding;
import com.beldeza.priweb.databinding.HistoryListItemBinding;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface HistoryListener {
        void onHistoryClick(int position, String url);
    }

    /**
     * Header row, showing only the date label of the entries under it.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        TextView headLabel;

        public HeadViewHolder(HistoryItemHeadBinding binding) {
            super(binding.getRoot());

            headLabel = binding.hihTxtLabel;
        }
    }

    /**
     * Page row, with title, URL and the frame that takes the click.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView itemTitle;
        TextView itemUrl;
        ImageView itemIcon;
        FrameLayout itemGroup;

        public ItemViewHolder(HistoryListItemBinding binding) {
            super(binding.getRoot());
            itemTitle = binding.hliItemTitle;
            itemUrl = binding.hliItemUrl;
            itemIcon = binding.hliItemIcon;
            itemGroup = binding.hliItemGroup;
        }
    }

    private HistoryListener listener;
    /**
     * Headers and pages share this one list. Each bean's type decides which kind of row it
     * becomes.
     */
    private List<HistoryListBean> historyListBeans;

    public HistoryListAdapter(List<HistoryListBean> historyListBeans) {
        this.historyListBeans = historyListBeans;
    }

    public void setRecordListBeans(List<HistoryListBean> historyListBeans) {
        this.historyListBeans = historyListBeans;
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These cases match the values getItemViewType reads from the bean: 0 is a header, 1 is a
        // page.
        switch (viewType) {
            case 0:
                return new HeadViewHolder(HistoryItemHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 1:
                return new ItemViewHolder(HistoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HistoryListBean bean = historyListBeans.get(position);
        // The branch is chosen by the holder's class. The class and the bean's type come from the
        // same value, so the two agree.
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            holder.headLabel.setText(bean.getDate());
        } else if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.itemTitle.setText(bean.getTitle());
            holder.itemUrl.setText(bean.getUrl());
            holder.itemGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the URL, with the position read at click time.
                    if (listener != null) listener.onHistoryClick(holder.getAdapterPosition(), bean.getUrl());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return historyListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used directly as the view type, so it must be 0 or 1 for
        // onCreateViewHolder to build a holder.
        return historyListBeans.get(position).getType();
    }
}
