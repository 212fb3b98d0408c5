/*
 * Fills a ListView of downloads from DownloadBean entries and reads each entry's live state from
 * FileRequest by its id. Each row shows the name and date, a size and a progress bar taken from
 * the DownloadFile, and a label for the current state. A button tap looks the file up again and
 * starts, resumes or pauses it through FileRequest, so the adapter holds no download state of its
 * own. New progress only shows when getView runs again, which the owner triggers by notifying the
 * adapter.
 */
package com.beldeza.priweb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qw.download.entities.DownloadFile;
import com.qw.download.manager.FileRequest;
import com.beldeza.priweb.bean.DownloadBean;
import com.beldeza.priweb.databinding.DownloadListItemBinding;
import com.beldeza.priweb.utils.DimensionUtil;
import com.beldeza.priweb.widget.ProgressButton;

import java.util.List;

public class DownloadListAdapter extends BaseAdapter {

    /**
     * Kept on the row's tag, so a recycled row skips the binding lookups.
     */
    static class  ViewHolder {
        ImageView icon;
        TextView title;
        TextView size;
        TextView date;
        ProgressButton button;
        TextView hint;
    }

    private Context context;
    private List<DownloadBean> beans;

    public DownloadListAdapter(Context context, List<DownloadBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids change when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle. A new row is then inflated and its holder
        // stored on the tag. Otherwise the holder is read back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            DownloadListItemBinding binding = DownloadListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            view = binding.getRoot();

            viewHolder.icon = binding.dliImgIcon;
            viewHolder.title = binding.dliTxtTitle;
            viewHolder.size = binding.dliTxtSize;
            viewHolder.date = binding.dliTxtDate;
            viewHolder.button = binding.dliBtnGoto;
            viewHolder.hint = binding.dliTxtHint;

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        DownloadBean downloadBean = beans.get(position);
        viewHolder.title.setText(downloadBean.name);
        viewHolder.date.setText(downloadBean.date);

        // A null file means no download has been registered for this id yet. Size and progress are
        // then cleared, so a recycled row shows nothing of the one it held before.
        DownloadFile downloadFile = FileRequest.getFile(downloadBean.id());
        if (downloadFile != null) {
            viewHolder.size.setText(DimensionUtil.formatSize(downloadFile.getContentLength()));
            // The else branch divides by the content length, so a length of zero is drawn as an
            // empty bar with max 1.
            if (downloadFile.getContentLength() == 0) {
                viewHolder.button.setMax(1);
                viewHolder.button.notifyDataChanged(0);
            } else {
                // Drawn in per mille, so lengths past the int range keep a right bar.
                viewHolder.button.setMax(1000);
                // Example: 250000 of 1000000 bytes gives 250000*1000/1000000 = 250, so the bar is
                // a quarter full.
                viewHolder.button.notifyDataChanged((int) (downloadFile.getCurrentLength() * 1000 / downloadFile.getContentLength()));
            }
        } else {
            viewHolder.size.setText("");
            viewHolder.button.setMax(1);
            viewHolder.button.notifyDataChanged(0);
        }

        // Branch order matters. A null or idle file is checked first, so only one label is set per
        // state. A recycled row may come from a finished one, so its colour and button are reset.
        viewHolder.hint.setTextColor(Color.parseColor("#1F3F9A"));
        viewHolder.button.setVisibility(View.VISIBLE);
        if (downloadFile == null || downloadFile.isIdle()) {
            viewHolder.hint.setText("下载");
        } else if (downloadFile.isPaused()) {
            viewHolder.hint.setText("继续");
        } else if (downloadFile.isWait()) {
            viewHolder.hint.setText("等待");
        } else if (downloadFile.isConnecting() || downloadFile.isDownloading()) {
            viewHolder.hint.setText("暂停");
        } else if (downloadFile.isError()) {
            viewHolder.hint.setText("重试");
        } else if (downloadFile.isDone()) {
            viewHolder.hint.setTextColor(Color.parseColor("#94f0a7"));
            viewHolder.hint.setText("已完成");
            // Hiding the button leaves a finished row with nothing to tap.
            viewHolder.button.setVisibility(View.GONE);
        }

        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is fetched again at tap time, since its state may have changed since
                // the row was drawn.
                DownloadFile downloadFile = FileRequest.getFile(downloadBean.id());
                if (downloadFile == null || downloadFile.isIdle()) {
                    // With no registered file, or an idle one, a new download starts with the
                    // bean's name and URL.
                    FileRequest.create(downloadBean.id()).setName(downloadBean.name).setUrl(downloadBean.url).addDownload();
                } else if (downloadFile.isPaused() || downloadFile.isError()) {
                    // Paused and failed downloads are both resumed.
                    FileRequest.create(downloadBean.id()).resumeDownload();
                } else if (downloadFile.isConnecting() || downloadFile.isDownloading() || downloadFile.isWait()) {
                    // The label is set at once instead of waiting for the next redraw. A finished
                    // file matches none of the branches, so a tap on it does nothing.
                    viewHolder.hint.setText("暂停");
                    FileRequest.create(downloadBean.id()).pauseDownload();
                }
            }
        });

        return view;
    }

}
