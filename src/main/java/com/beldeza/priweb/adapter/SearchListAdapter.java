/*
 * Lists SortItemBean entries as tappable tags in a RecyclerView, showing at most the first 16. A
 * selected bean shows its icon and the others hide it. A tap reports the row position to a
 * SearchListListener. Selection is read from the beans, so to move the mark the owner changes the
 * beans and notifies the adapter.
 */
package com.beldeza.priweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.beldeza.priweb.bean.SortItemBean;
import com.beldeza.priweb.databinding.SearchListItemBinding;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {

    public interface SearchListListener {
        void onSearchItemClick(int position);
    }

    /**
     * Holds the tag's icon, text and clickable shadow frame.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        ShadowLayout group;

        public ViewHolder(SearchListItemBinding binding) {
            super(binding.getRoot());

            group = binding.sliBtnItem;
            textView = binding.sliTxtTag;
            imageView = binding.sliImgIcon;
        }
    }

    private SearchListListener listener;
    private ArrayList<SortItemBean> sortItemBeans;

    public SearchListAdapter(ArrayList<SortItemBean> sortItemBeans) {
        this.sortItemBeans = sortItemBeans;
    }

    public void setSortItemBeans(ArrayList<SortItemBean> sortItemBeans) {
        this.sortItemBeans = sortItemBeans;
    }

    public void setListener(SearchListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchListItemBinding binding = SearchListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SortItemBean bean = sortItemBeans.get(position);

        // Visibility is set both ways on every bind, so a recycled row does not keep the mark of
        // an earlier bean.
        if (bean.isItemSelect()) {
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        holder.textView.setText(bean.getTitle());
        holder.group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, not one read from the
                // holder at tap time.
                if (listener != null) listener.onSearchItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count. With 20 beans only positions 0 to 15 are bound; with 5 beans all 5
        // show.
        return Math.min(sortItemBeans.size(), 16);
    }
}
