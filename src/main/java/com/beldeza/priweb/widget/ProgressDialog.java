/*
 * A non-cancellable dialog that shows a task's total, completed and skipped counts, plus a bar
 * whose value is completed plus skipped. The two counters change only inside runnables posted to a
 * main-looper Handler, so worker threads can call addCompleteCount and addSkipCount while the
 * labels update on the UI thread. setComplete replaces the title and reveals the close button,
 * which dismisses the dialog. Back and outside taps do nothing because it is not cancellable.
 */
package com.beldeza.priweb.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldeza.priweb.R;

/**
 * 任务进度弹窗；计数可在工作线程调用，统一到主线程更新
 */
public class ProgressDialog extends Dialog {
    /**
     * Bound to the main looper, so posted count updates run on the UI thread whichever thread
     * calls them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView title;
    private final TextView totalCount;
    private final TextView completeCount;
    private final TextView skipCount;
    private final TextView btnClose;
    private final ProgressBar progressBar;
    private int complete;
    private int skip;

    public ProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.data_progress_dialog);
        // 圆角背景由布局给出
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        title = findViewById(R.id.dpd_txt_title);
        totalCount = findViewById(R.id.dpd_total_count);
        completeCount = findViewById(R.id.dpd_complete_count);
        skipCount = findViewById(R.id.dpd_skip_count);
        btnClose = findViewById(R.id.dpd_btn_close);
        progressBar = findViewById(R.id.dpd_progress);
        btnClose.setOnClickListener(v -> dismiss());
        // Shows 0 for both counters at once, before any task reports.
        updateCount();
    }

    public void setDialogTitle(String text) {
        title.setText(text);
    }

    public void setTotalCount(int count) {
        // The bar's max is the total, so the bar is full once every item is either completed or
        // skipped. For example, a total of 10 with 7 completed and 3 skipped fills it.
        progressBar.setMax(count);
        totalCount.setText("总数：" + count);
    }

    public void addCompleteCount() {
        // Incrementing inside the posted runnable keeps the read-modify-write on one thread, so
        // concurrent callers do not lose counts.
        handler.post(() -> {
            complete++;
            updateCount();
        });
    }

    public void addSkipCount() {
        handler.post(() -> {
            skip++;
            updateCount();
        });
    }

    public void setComplete(String text) {
        title.setText(text);
        btnClose.setVisibility(View.VISIBLE);
    }

    private void updateCount() {
        completeCount.setText("已完成：" + complete);
        skipCount.setText("已跳过：" + skip);
        // Skipped items advance the bar too, because they count as processed.
        progressBar.setProgress(complete + skip);
    }
}
