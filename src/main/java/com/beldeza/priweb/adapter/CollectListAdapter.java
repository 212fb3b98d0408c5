/*
 * Binds a list of CollectListBean entries into RecyclerView rows and passes row taps on to a
 * CollectListener set by the owner. Each row shows a title and a URL. User entries get a fixed
 * icon and answer a click with their URL and a long click with their id. Other entries show a
 * checkbox and their own stored icon, and a checkbox tap reports the bean, its position and the
 * new checked state. setCollectListBeans only swaps the list reference, so the caller must notify
 * the adapter before the rows redraw.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.priweb.R;
import com.beldeza.priweb.bean.CollectListBean;
import com.beldeza.priweb.databinding.CollectListItemBinding;

import java.util.List;

public class CollectListAdapter extends RecyclerView.Adapter<CollectListAdapter.ViewHolder> {

    /**
     * Callbacks the owning screen implements. The positions passed in are read from the holder at
     * tap time.
     */
    public interface CollectListener {
        void onCollectClick(int position, String url);

        void onCollectLongClick(int position, int id);

        void onHomeCollectChanged(CollectListBean collectListBean, int position, boolean isChecked);
    }

    /**
     * Takes the row views out of the binding once, so binding a row does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView url;
        ImageView icon;
        CheckBox check;
        LinearLayout group;

        public ViewHolder(CollectListItemBinding binding) {
            super(binding.getRoot());

            title = binding.cliItemTitle;
            url = binding.cliItemUrl;
            icon = binding.cliItemIcon;
            check = binding.cliItemCheck;
            group = binding.cliItemGroup;
        }
    }

    /**
     * The adapter only reads this list. The caller owns it and makes every change to it.
     */
    private List<CollectListBean> collectListBeans;
    private CollectListener listener;

    public CollectListAdapter(List<CollectListBean> collectListBeans) {
        this.collectListBeans = collectListBeans;
    }

    public void setCollectListBeans(List<CollectListBean> collectListBeans) {
        this.collectListBeans = collectListBeans;
    }

    public void setListener(CollectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CollectListItemBinding binding = CollectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listeners below capture this bean, so a tap reports the entry bound here even though
        // the position is read again at tap time.
        CollectListBean bean = collectListBeans.get(position);
        holder.title.setText(bean.getTitle());
        holder.url.setText(bean.getUrl());

        // Visibility is set on every bind because one recycled row can hold a user entry and then
        // a non-user entry.
        holder.check.setVisibility(bean.isUser() ? View.GONE : View.VISIBLE);

        if (bean.isUser()) {
            holder.icon.setImageResource(R.drawable.ic_item_collect);
            holder.group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current slot, so an item moved since
                    // binding reports where it is now. It is RecyclerView.NO_POSITION while the
                    // row is being removed.
                    if (listener != null) listener.onCollectClick(holder.getAdapterPosition(), bean.getUrl());
                }
            });
            holder.group.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) listener.onCollectLongClick(holder.getAdapterPosition(), bean.getId());
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
        } else {
            // The checked state and stored icon are set only for non-user items; user items show
            // the default collect icon.
            holder.check.setChecked(bean.isChecked());
            holder.icon.setImageResource(bean.getIcon());
        }

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the checkbox state after the toggle. The bean's own checked flag is not
                // changed here, so the listener has to update it.
                if (listener != null) listener.onHomeCollectChanged(bean, holder.getAdapterPosition(), holder.check.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no header or footer rows.
        return collectListBeans.size();
    }
}
