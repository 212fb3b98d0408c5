/*
 * Fills a ListView with UrlItemBean entries, each drawn as a padded icon and a label. Clicks do
 * not carry the item. Position 0 calls onLockClick on the LockListListener, and every other
 * position calls onUnlockClick. setUrlItemBeans only swaps the list, so the owner notifies the
 * adapter afterwards.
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
import com.beldeza.priweb.databinding.LockListItemBinding;

import java.util.List;

public class LockListAdapter extends BaseAdapter {

    public interface LockListListener {
        void onLockClick();

        void onUnlockClick();
    }

    /**
     * Row views kept on the row's tag, so a recycled row skips the binding lookups.
     */
    private static class ViewHolder {
        ImageView icon;
        TextView label;
        LinearLayout group;
    }

    private LockListListener listener;
    private List<UrlItemBean> urlItemBeans;

    public LockListAdapter(List<UrlItemBean> urlItemBeans) {
        this.urlItemBeans = urlItemBeans;
    }

    public void setUrlItemBeans(List<UrlItemBean> urlItemBeans) {
        this.urlItemBeans = urlItemBeans;
    }

    public void setListener(LockListListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return urlItemBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return urlItemBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle. Otherwise the cached holder
        // is reused.
        if (view == null) {
            viewHolder = new ViewHolder();
            LockListItemBinding binding = LockListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

            view = binding.getRoot();
            viewHolder.label = binding.lliItemLabel;
            viewHolder.icon = binding.lliItemIcon;
            viewHolder.group = binding.lliItemGroup;

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        UrlItemBean urlItemBean = urlItemBeans.get(position);
        viewHolder.icon.setImageResource(urlItemBean.getIcon());
        // The bean gives one padding value, used on all four sides. setPadding takes it in pixels.
        viewHolder.icon.setPadding(urlItemBean.getIconPadding(), urlItemBean.getIconPadding(), urlItemBean.getIconPadding(), urlItemBean.getIconPadding());
        viewHolder.label.setText(urlItemBean.getLabel());

        viewHolder.group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The meaning of a row depends only on its place. For entries [A, B, C], a tap
                    // on A reports lock and a tap on B or C reports unlock. The position is the
                    // one captured at bind time.
                    if (position == 0) {
                        listener.onLockClick();
                    } else {
                        listener.onUnlockClick();
                    }
                }
            }
        });

        return view;
    }

}
