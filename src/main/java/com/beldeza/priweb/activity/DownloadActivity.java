/*
 * Lists the download records stored in the app database, opens a finished file on tap, and offers
 * share, copy-link and delete actions on long press, plus a clear-all action. The list comes from
 * DataBaseOperate into downloadBeans, which is handed to DownloadListAdapter; every dialog that
 * removes records changes downloadBeans and then calls notifyDataSetChanged. The long-press
 * handler stores the row index in longItem, and the options and delete dialogs read it later. The
 * DownloadWatcher is registered in onResume and removed in onPause, so download progress redraws
 * the list only while the screen is in front.
 */
package com.beldeza.priweb.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.adorkable.iosdialog.IosAlertDialog;
import com.hhw.da.core.DaStar;
import com.jaeger.library.StatusBarUtil;
import com.qw.download.entities.DownloadFile;
import com.qw.download.manager.DownloadManager;
import com.qw.download.manager.DownloadWatcher;
import com.qw.download.manager.FileRequest;
import com.elnoren.icondialog.CenterListDialog;
import com.elnoren.icondialog.listener.CenterDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.adapter.DownloadListAdapter;
import com.beldeza.priweb.bean.DownloadBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.ActivityDownloadBinding;
import com.beldeza.priweb.databinding.ListDeleteDialogBinding;
import com.beldeza.priweb.utils.DimensionUtil;
import com.beldeza.priweb.utils.UserSettingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private ActivityDownloadBinding mBinding;
    private List<DownloadBean> downloadBeans;
    private DownloadListAdapter downloadListAdapter;
    /**
     * Index into downloadBeans of the row last long-pressed. It is written before any option
     * dialog opens, and is then read by the share, copy and delete handlers.
     */
    private int longItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        mBinding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        downloadBeans = new ArrayList<>();

        initView();

        DaStar.get().getDaBlsAd(this,"hight",90,"containerid","FL_down");
    }


    /**
     * Orientation follows the user setting. The download rows are loaded from
     * MainApp.sqLiteDatabase and passed to the adapter.
     */
    private void initView() {
        setScreenRotate(UserSettingUtil.getHorizontalScreen(this));

        mBinding.acdBtnBack.setOnClickListener(this);
        mBinding.acdTxtClear.setOnClickListener(this);

        downloadBeans = DataBaseOperate.getDownloadList(MainApp.sqLiteDatabase);
        downloadListAdapter = new DownloadListAdapter(this, downloadBeans);
        mBinding.acdDnList.setAdapter(downloadListAdapter);
        mBinding.acdDnList.setOnItemClickListener(this);
        mBinding.acdDnList.setOnItemLongClickListener(this);
    }


    private void initStatusBar() {
        //解决沉浸式状态栏和顶部view的问题
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //设置状态栏字体黑色
        StatusBarUtil.setLightMode(this);
    }


    /**
     * The custom dialog's delete button cancels the task for longItem, removes its row from the
     * "download" table by tagId, and also deletes the file on disk if the checkbox is ticked. In
     * the checkbox case the toast appears only if both the row delete and the file delete succeed.
     * The list entry is removed whatever the outcome.
     */
    private void showDeleteDialog() {
        ListDeleteDialogBinding binding = ListDeleteDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        binding.lddBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                // The download task is cancelled before its record and file are removed.
                FileRequest.create(downloadBeans.get(longItem).id()).cancelDownload();

                // The full path is the directory joined to the file name, e.g. path
                // "/sdcard/Download" and name "a.apk" give "/sdcard/Download/a.apk".
                String path = downloadBeans.get(longItem).path + "/" + downloadBeans.get(longItem).name;
                if (binding.lddCheckBox.isChecked()) {
                    // The file is deleted only when deleteItem returns a value above -1.
                    if (DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "download", downloadBeans.get(longItem).tagId) > -1) {
                        File file = new File(path);
                        if (file.delete()) {
                            Toast.makeText(DownloadActivity.this, "下载任务已删除", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "download", downloadBeans.get(longItem).tagId) > -1) {
                        Toast.makeText(DownloadActivity.this, "下载任务已删除", Toast.LENGTH_SHORT).show();
                    }
                }
                // The removal comes after every read of downloadBeans.get(longItem) above, because
                // once the entry is removed the same index points at the next row.
                downloadBeans.remove(longItem);
                downloadListAdapter.notifyDataSetChanged();
            }
        });

        binding.lddBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * The "清空" button is wired as the negative button and does the clearing, while "取消" only
     * closes the dialog. Only tasks that are connecting or downloading are cancelled. The whole
     * "download" table and the in-memory list are then emptied, but files on disk are not deleted
     * here.
     */
    private void showClearDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(this);
        iosAlertDialog.init();
        iosAlertDialog.setTitle("提示");
        iosAlertDialog.setMsg(true, "\n要清空下载列表吗？\n");
        iosAlertDialog.setNegativeButton("清空", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (DownloadBean bean : downloadBeans) {
                    DownloadFile file = FileRequest.getFile(bean.id());
                    if (file.isConnecting() || file.isDownloading()) {
                        FileRequest.create(bean.id()).cancelDownload();
                    }
                }
                DataBaseOperate.clearItem(MainApp.sqLiteDatabase, "download");
                downloadBeans.clear();
                downloadListAdapter.notifyDataSetChanged();
            }
        });
        iosAlertDialog.setPositiveButton("取消", null);
        iosAlertDialog.show();
    }


    /**
     * Menu positions map to actions: 0 shares the file, 1 copies the source URL, 2 opens the
     * delete confirmation. Every action uses longItem.
     */
    private void showItemOptions(){
        new CenterListDialog(this).
                setDialogTitle("选择操作").
                setContents(new String[]{"分享此文件", "复制下载链接", "删除此文件"}).
                setListener(new CenterDialogListener() {
                    @Override
                    public void onCenterItemClick(int position, String content) {
                        switch (position){
                            case 0:
                                String path = downloadBeans.get(longItem).path + "/" + downloadBeans.get(longItem).name;
                                File file = new File(path);
                                // A record can outlive its file, so the file is checked before
                                // sharing and a toast is shown if it is gone.
                                if (!file.exists()){
                                    Toast.makeText(DownloadActivity.this, "文件已被删除！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                DimensionUtil.shareFile(DownloadActivity.this, file);
                                break;
                            case 1:
                                String url = downloadBeans.get(longItem).url;
                                DimensionUtil.copyToClipboard(DownloadActivity.this, url);
                                Toast.makeText(DownloadActivity.this, "链接已复制", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                showDeleteDialog();
                                break;
                        }
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
    }


    /**
     * True leaves the orientation to the system, while false locks the screen to portrait.
     */
    public void setScreenRotate(boolean horizontalScreen) {
        if (horizontalScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    /**
     * This handler uses the tapped position rather than longItem. It opens the file with the
     * record's stored type, after the same existence check as sharing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String path = downloadBeans.get(position).path + "/" + downloadBeans.get(position).name;
        if (!new File(path).exists()){
            Toast.makeText(this, "文件已被删除！", Toast.LENGTH_SHORT).show();
            return;
        }
        DimensionUtil.openFile(this, new File(path), downloadBeans.get(position).type);
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is stored before the dialog is shown, because the dialog callbacks run
        // later and read it from the field. Returning true consumes the long press, so onItemClick
        // does not also fire.
        longItem = position;
        showItemOptions();
        return true;
    }


    @Override
    public void onClick(View view) {
        // Only the back button and the clear text have this activity registered as their click
        // listener.
        switch (view.getId()){
            case R.id.acd_btn_back:
                finish();
                break;
            case R.id.acd_txt_clear:
                showClearDialog();
                break;
        }
    }


    //下载状态变化时刷新列表
    private DownloadWatcher watcher = new DownloadWatcher() {
        @Override
        protected void onChanged(DownloadFile file) {
            // Any change to any download redraws the whole list from the current beans without
            // reloading them from the database.
            downloadListAdapter.notifyDataSetChanged();
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        // Registration here pairs with removal in onPause, so the watcher never calls into the
        // adapter while the activity is paused.
        DownloadManager.addObserver(watcher);
        super.onResume();
    }


    @Override
    protected void onPause() {
        DownloadManager.removeObserver(watcher);
        super.onPause();
    }

}
