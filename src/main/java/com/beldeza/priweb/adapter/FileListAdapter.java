/*
 * Binds EncryptInfoBean entries into RecyclerView rows of a file list. The list runs in one of two
 * modes, chosen once at construction. With encrypt true, each row offers a remove button and
 * pictures load from the source path. With it false, the remove button is hidden, a checkbox
 * mirrors and updates the bean's checked flag, and pictures load from the target path. Taps on the
 * row, the remove button and the checkbox go to a FileListener, with the position read at tap
 * time.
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

import com.bumptech.glide.Glide;
import com.beldeza.priweb.R;
import com.beldeza.priweb.bean.EncryptInfoBean;
import com.beldeza.priweb.databinding.FileListItemBinding;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    /**
     * Positions come from getAdapterPosition, so they can be RecyclerView.NO_POSITION while a row
     * is being removed.
     */
    public interface FileListener {
        void onItemClick(int position);

        void onRemoveClick(int position);

        void onItemCheck(int position, boolean checked);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView path;
        ImageView icon;
        ImageView image;
        ImageView remove;
        CheckBox checkBox;
        LinearLayout group;

        public ViewHolder(FileListItemBinding binding) {
            super(binding.getRoot());

            title = binding.fliItemTitle;
            path = binding.fliItemPath;
            icon = binding.fliItemIcon;
            image = binding.fliItemImage;
            remove = binding.fliItemRemove;
            checkBox = binding.fliItemCheck;
            group = binding.fliItemGroup;
        }
    }

    /**
     * When encrypt is false the rows write each entry's checked flag, so this list is shared with
     * the caller.
     */
    private List<EncryptInfoBean> encryptInfoBeans;
    private FileListener listener;
    /**
     * Set in the constructor and not changed here, so every row uses the same mode.
     */
    boolean encrypt;

    public FileListAdapter(List<EncryptInfoBean> encryptInfoBeans, boolean encrypt) {
        this.encryptInfoBeans = encryptInfoBeans;
        this.encrypt = encrypt;
    }

    public void setEncryptInfoBeans(List<EncryptInfoBean> encryptInfoBeans) {
        this.encryptInfoBeans = encryptInfoBeans;
    }

    public void setListener(FileListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FileListItemBinding binding = FileListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EncryptInfoBean bean = encryptInfoBeans.get(position);
        holder.title.setText(bean.getFileName());
        holder.path.setText(bean.getSourcePath());

        // Type 0 shows a fixed audio icon. Types 1 and 2 load a picture with Glide. Each branch
        // clears the other view so a recycled row does not show both; a picture still loading for
        // the row's last entry is cancelled.
        switch (bean.getFileType()) {
            case 0:
                Glide.with(holder.image.getContext()).clear(holder.image);
                holder.image.setImageResource(0);
                holder.icon.setImageResource(R.drawable.ic_item_audio);
                break;
            case 1:
            case 2:
                holder.icon.setImageResource(0);
                // Glide loads into the view asynchronously. A later load or clear on the same view
                // replaces this request.
                Glide.with(holder.image.getContext()).load(encrypt ? bean.getSourcePath() : bean.getTargetPath()).into(holder.image);
                break;
        }

        if (encrypt) {
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onRemoveClick(holder.getAdapterPosition());
                }
            });
        } else {
            // Both visibilities are set on every bind. The mode never changes, so no row has to be
            // switched back.
            holder.remove.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state is kept on the entry, so a row scrolled back shows it again. The
            // listener tracks the selections itself.
            holder.checkBox.setChecked(bean.isChecked());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is updated before the listener runs, so the listener already sees
                    // the new flag.
                    bean.setChecked(holder.checkBox.isChecked());
                    if (listener != null) listener.onItemCheck(holder.getAdapterPosition(), holder.checkBox.isChecked());
                }
            });
        }

        holder.group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row tap is reported in both modes, apart from the checkbox and remove taps.
                if (listener != null) listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return encryptInfoBeans.size();
    }
}
