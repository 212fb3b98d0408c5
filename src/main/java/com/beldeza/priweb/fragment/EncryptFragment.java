/*
 * Lets the user queue files of one type, then move them into the app's external files directory
 * and record each move in the database. It also guards those actions with a stored access
 * password. On first run, with no password stored, a notice dialog leads to password creation, and
 * backing out of either leaves the screen. Picked paths come back from SelectorActivity as a JSON
 * array and become list items tagged with the current tab. Encrypting, changing the password and
 * toggling data erase each go through checkPassword first. Encryption then runs on a worker thread
 * and reports through progressDialog before the list is cleared on the UI thread.
 */
package com.beldeza.priweb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adorkable.iosdialog.IosAlertDialog;
import com.hhw.da.core.DaStar;
import com.lihang.ShadowLayout;
import com.elnoren.fileselector.SelectorActivity;
import com.elnoren.icondialog.DefaultIcon;
import com.elnoren.icondialog.listener.EditDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.adapter.FileListAdapter;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.EncryptInfoBean;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.FragmentEncryptBinding;
import com.beldeza.priweb.utils.FileUtil;
import com.beldeza.priweb.utils.SlideOutRightAnimator;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.beldeza.priweb.widget.CheckDialog;
import com.beldeza.priweb.widget.PasswordDialog;
import com.beldeza.priweb.widget.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class EncryptFragment extends BaseFragment implements View.OnClickListener, FileListAdapter.FileListener {

    private FragmentEncryptBinding mBinding;
    /**
     * tabHints and tabItems are parallel arrays in tab order, so index i in both matches the value
     * typeIndex takes when tab i is clicked.
     */
    private TextView[] tabHints;
    private ShadowLayout[] tabItems;
    /**
     * 0 to 2 choose the file type sent to the selector and stored on each new list item; 3 shows
     * the settings group instead of the list. It starts at 0.
     */
    private int       typeIndex;
    /**
     * Created per encryption run and updated from the worker thread as each file completes or is
     * skipped.
     */
    private ProgressDialog progressDialog;

    // 列表数据
    private List<EncryptInfoBean> encryptInfoBeans;
    private FileListAdapter       fileListAdapter;

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here; the returned root is attached by the caller.
        mBinding = FragmentEncryptBinding.inflate(inflater, container, false);
        tabItems = new ShadowLayout[]{mBinding.fenTabItem1, mBinding.fenTabItem2, mBinding.fenTabItem3, mBinding.fenTabItem4};
        tabHints = new TextView[]{mBinding.fenTabHint1, mBinding.fenTabHint2, mBinding.fenTabHint3, mBinding.fenTabHint4};
        // The list must exist before initView, because initView builds the adapter on it.
        encryptInfoBeans = new ArrayList<>();
        initView();
        // 加载广告
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_encr");
        return mBinding.getRoot();
    }

    private void initView() {
        fileListAdapter = new FileListAdapter(encryptInfoBeans, true);
        fileListAdapter.setListener(this);
        mBinding.fenFileList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 添加动画
        mBinding.fenFileList.setItemAnimator(new SlideOutRightAnimator());
        mBinding.fenFileList.setAdapter(fileListAdapter);
        // 监听
        mBinding.fenTabItem1.setOnClickListener(this);
        mBinding.fenTabItem2.setOnClickListener(this);
        mBinding.fenTabItem3.setOnClickListener(this);
        mBinding.fenTabItem4.setOnClickListener(this);
        mBinding.fenBtnAdd.setOnClickListener(this);
        mBinding.fenBtnEncrypt.setOnClickListener(this);
        mBinding.fenPwdEdit.setOnClickListener(this);
        // A click flips the checkbox before checkPassword(2) runs, so the password check sees the
        // new state and a cancelled check flips it back.
        mBinding.fenEraseCheck.setOnClickListener(this);
        // 擦除数据
        mBinding.fenEraseCheck.setChecked(UserSettingUtil.getDataErase(getActivity()));
        // 首次信息
        if (UserSettingUtil.getAccessPassword(getActivity()).isEmpty()) {
            // An empty stored password means none has been created yet, which triggers the
            // first-run notice.
            showFirstInfo();
        }
    }

    // 更改标签选中状态
    private void setTabItem() {
        for (int i = 0; i < tabItems.length; i++) {
            // Example: with typeIndex 1, item 1 gets a white background, blue stroke and dark
            // text, while items 0, 2 and 3 get a transparent background, no stroke and grey text.
            tabItems[i].setLayoutBackground(i == typeIndex ? 0xFFFFFFFF : 0);
            tabItems[i].setStrokeColor(i == typeIndex ? 0xFF2B68F6 : 0);
            tabHints[i].setTextColor(i == typeIndex ? 0xFF333333 : 0xFF919193);
            // Only index 3 swaps the file list for the settings group; tabs 0 to 2 all share the
            // list view.
            if (typeIndex <= 2) {
                mBinding.fenSettingGroup.setVisibility(View.GONE);
                mBinding.fenListGroup.setVisibility(View.VISIBLE);
            } else {
                mBinding.fenListGroup.setVisibility(View.GONE);
                mBinding.fenSettingGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    // 移除适配项
    private void removeListItem(int index) {
        // Positions outside the list are ignored, so a stale click removes nothing.
        if (index >= 0 && index < encryptInfoBeans.size()) {
            encryptInfoBeans.remove(index);
            // A per-item notification rather than a full refresh lets SlideOutRightAnimator
            // animate the removal.
            fileListAdapter.notifyItemRemoved(index);
        }
        // The empty placeholder is checked even when nothing was removed, so it shows whenever the
        // list ends up empty.
        if (encryptInfoBeans.isEmpty()) {
            mBinding.fenEmptyGroup.setVisibility(View.VISIBLE);
        }
    }

    // 解析文件信息
    private void parseFileInfo(@NonNull String data) {
        try {
            // If the JSON is malformed, this constructor throws before anything is added, so the
            // list stays unchanged and only the stack trace is printed.
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                File file = new File(jsonArray.optString(i));
                // New items are appended after existing ones and take the tab selected now, so one
                // list can mix types picked under different tabs.
                encryptInfoBeans.add(new EncryptInfoBean(file.getName(), file.getPath(), typeIndex));
            }
            if (!encryptInfoBeans.isEmpty()) {
                mBinding.fenEmptyGroup.setVisibility(View.GONE);
            }
            // A full refresh is used because any number of items may have been appended at once.
            fileListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 首次信息
    private void showFirstInfo() {
        IosAlertDialog dialog = new IosAlertDialog(getActivity()).init();
        dialog.setTitle("重要安全提示");
        /*加密资源关联到本地、卸载或清除应用数据加密资源将被销毁*/
        dialog.setMsg(false, "为确保您的数据安全，请务必仔细阅读并同意以下条款：\n" +
                "① 本应用会在本设备上生成并保存加解密密钥\n" +
                "② 如果您卸载本应用或清除应用数据，密钥将被立即且永久销毁，所有已加密文件将无法恢复。\n" +
                "③ 在进行加密操作前，请务必对重要文件做必要的备份\n" +
                "因用户误操作、设备丢失、卸载应用或系统故障导致的加密数据丢失本公司不承担任何责任\n");
        // 否定按钮为“同意并继续”
        dialog.setNegativeButton("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true marks a first-run password, so closing that dialog exits instead of just
                // dismissing.
                createPassword(true);
            }
        });
        dialog.setPositiveButton("退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The notice cannot be dismissed without choosing, so the user either continues or leaves.
        dialog.setCancelable(false);
        dialog.show();
    }

    // 创建密码
    private void createPassword(boolean isFirst) {
        new PasswordDialog(getActivity()).setPasswordMode(0).setEditLengthLimit(0, 6)
                .setDialogIcon(DefaultIcon.ICON_PASSWORD).setEditTitle("安全密码", "再次输入").setEditHint("请输入6位安全密码", "此密码将作为认证、恢复密码")
                .setListener(new EditDialogListener() {
                    @Override
                    public void onSubmitClick(String... args) {
                        // The first entry becomes the access password that checkPassword later
                        // compares against.
                        UserSettingUtil.setAccessPassword(getActivity(), args[0]);
                        Toast.makeText(getActivity(), isFirst ? "密码已创建" : "密码修改成功", Toast.LENGTH_SHORT).show();
                        // The access count is reset to 10 after each successful password creation
                        // or change.
                        UserSettingUtil.setAccessCount(getActivity(), 10);
                    }

                    @Override
                    public void onCloseClick() {
                        // Closing on first run backs out, so the screen is never left without a
                        // password; closing a change keeps the old password.
                        if (isFirst) {
                            getActivity().onBackPressed();
                        }
                    }
                }).show();
    }

    // 检查密码
    private void checkPassword(int mode) {
        new CheckDialog(getActivity()).setPasswordMode().setEditLengthLimit(6)
                .setTargetPassword(UserSettingUtil.getAccessPassword(getActivity()))
                .setListener(new CheckDialog.CheckDialogListener() {
                    @Override
                    public void onSuccess() {
                        // mode picks the action run after a correct password: 0 starts encryption,
                        // 1 changes the password, 2 saves the erase setting.
                        switch (mode) {
                            case 0:
                                // 任务开始
                                encryptTask();
                                break;
                            case 1:
                                // 修改密码
                                createPassword(false);
                                break;
                            case 2:
                                // This reads the state the checkbox already switched to when it
                                // was clicked.
                                boolean dataErase = mBinding.fenEraseCheck.isChecked();
                                UserSettingUtil.setDataErase(getContext(), dataErase);
                                Toast.makeText(getActivity(), dataErase ? "防破解保护已开启" : "防破解保护已关闭", Toast.LENGTH_SHORT).show();
                                UserSettingUtil.setAccessCount(getActivity(), 10);
                                break;
                        }
                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onCloseClick() {
                        // Closing the erase check undoes the click's toggle, so the checkbox again
                        // matches the saved setting.
                        if (mode == 2) {
                            mBinding.fenEraseCheck.setChecked(!mBinding.fenEraseCheck.isChecked());
                        }
                    }
                }).setEditTitle("认证密码").show();
    }

    // 加密任务
    private void encryptTask() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setDialogTitle("正在运行加密任务");
        // The total is the list size when the run starts; each file then adds either one completed
        // or one skipped.
        progressDialog.setTotalCount(encryptInfoBeans.size());
        progressDialog.show();
        // 创建执行任务的线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker walks the shared list while it is still shown; the list is cleared
                // only afterwards, back on the UI thread.
                for (EncryptInfoBean info : encryptInfoBeans) {
                    try {
                        File sourceFile = new File(info.getSourcePath());
                        // The file is moved into the app-specific external files directory, and
                        // the returned path is what the database keeps.
                        String newPath = FileUtil.moveFileToExternal(info.getSourcePath(), getActivity().getExternalFilesDir(null).getAbsolutePath());
                        // The row stores the name, original path, new path and type; it is written
                        // only after the move returns, and an exception in either step counts the
                        // file as skipped.
                        DataBaseOperate.addEncryptItem(MainApp.sqLiteDatabase, sourceFile.getName(), sourceFile.getPath(), newPath, info.getFileType());
                        progressDialog.addCompleteCount();
                    } catch (Exception e) {
                        progressDialog.addSkipCount();
                        e.printStackTrace();
                    }
                }
                // If the fragment is no longer attached when the loop ends, the UI update is
                // dropped.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setComplete("加密完成");
                        // The list is cleared whether files were completed or skipped, so skipped
                        // files must be added again to retry.
                        encryptInfoBeans.clear();
                        fileListAdapter.notifyDataSetChanged();
                        mBinding.fenEmptyGroup.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fen_tab_item1:
                typeIndex = 0;
                setTabItem();
                break;
            case R.id.fen_tab_item2:
                typeIndex = 1;
                setTabItem();
                break;
            case R.id.fen_tab_item3:
                typeIndex = 2;
                setTabItem();
                break;
            case R.id.fen_tab_item4:
                typeIndex = 3;
                setTabItem();
                break;
            case R.id.fen_btn_add:
                // 添加文件项目
                if (MainApp.permission_file) {
                    // Request code 3306 is matched in onActivityResult; the selector gets the
                    // current tab index and is allowed to return several files.
                    startActivityForResult(new Intent(getActivity(), SelectorActivity.class)
                            .putExtra("type", typeIndex).putExtra("multiple", true), 3306);
                } else {
                    // 储存权限未申请！
                    showStorageDialog();
                }
                break;
            case R.id.fen_btn_encrypt:
                // An empty list shows a hint instead of asking for the password.
                if (!encryptInfoBeans.isEmpty()) {
                    checkPassword(0);
                } else {
                    Toast.makeText(getActivity(), "请选择需要进行加密的文件", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fen_pwd_edit:
                checkPassword(1);
                break;
            case R.id.fen_erase_check:
                checkPassword(2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from this request is parsed; its "data" extra holds the JSON array of
        // picked paths.
        if (requestCode == 3306 && resultCode == Activity.RESULT_OK) {
            parseFileInfo(data.getStringExtra("data"));
        }
    }

    @Override
    public void onRemoveClick(int position) {
        // Removal requests from the adapter go through removeListItem, which bounds-checks the
        // position and handles the empty placeholder.
        removeListItem(position);
    }

    // 未使用的方法
    @Override
    public void permissionsResult(PermissionsResult result) {

    }

    @Override
    public void networkResult(int requestCode, int result, String content) {

    }

    @Override
    public void dialogClick(boolean isSelect, DialogType dialogType) {

    }

    @Override
    public void onItemClick(int index) {

    }

    @Override
    public void onItemCheck(int index, boolean isCheck) {

    }
}
