/*
 * Gates a list of stored files behind a six-digit keypad, then lets the user pick a category,
 * check items, and restore or permanently delete them. Key presses from PasswordKeyAdapter feed
 * checkPassword, which lights one dot per digit and, after the sixth digit and a 200 ms delay,
 * compares the entry with the saved password. On success it hides the keypad, shows the three
 * category buttons and stores 10 as the attempt count. When data erasure is enabled, each failure
 * decrements that count, and reaching zero locks input and wipes every stored file and row. A
 * category button loads that type's rows into encryptInfoBeans, check events collect positions in
 * checkedPositions, and the menu's decrypt or delete job copies both lists, works on a background
 * thread, then reloads on the UI thread.
 */
package com.beldeza.priweb.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.hhw.da.core.DaStar;
import com.jaeger.library.StatusBarUtil;
import com.elnoren.icondialog.CenterListDialog;
import com.elnoren.icondialog.listener.CenterDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.activity.PreviewActivity;
import com.beldeza.priweb.adapter.FileListAdapter;
import com.beldeza.priweb.adapter.PasswordKeyAdapter;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.EncryptInfoBean;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.FragmentDecryptBinding;
import com.beldeza.priweb.utils.FileUtil;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.beldeza.priweb.widget.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DecryptFragment extends BaseFragment implements PasswordKeyAdapter.PasswordKeyListener,
        FileListAdapter.FileListener, View.OnClickListener, FragmentBackHandler {

    private FragmentDecryptBinding mBinding;

    /**
     * Digits entered so far, one string each, at most six; cleared after every check except the
     * final lockout.
     */
    private List<String> words;
    /**
     * While true, onKeyClick ignores keys; set while a full entry is being checked, and left set
     * once attempts run out.
     */
    private boolean inputLock;
    /**
     * Remaining attempts, read from settings; only decremented when data erasure is enabled.
     */
    private int inputCount;
    private Animation passwordShake;

    /**
     * Six indicators; index i is lit once digit i+1 is entered, matching the six-digit check in
     * checkPassword.
     */
    private ImageView[] dots;
    private PasswordKeyAdapter passwordKeyAdapter;

    private Animation viewHide;

    /**
     * Holds positions in encryptInfoBeans, so it must be cleared whenever the list is reloaded or
     * the positions point at the wrong entries.
     */
    private List<Integer> checkedPositions;
    /**
     * Rows of the current listType; loadListData replaces this reference, so the adapter must be
     * handed each new list.
     */
    private List<EncryptInfoBean> encryptInfoBeans;
    private FileListAdapter fileListAdapter;
    private ProgressDialog progressDialog;

    /**
     * 0, 1 or 2, set by the audio, image and video buttons and passed as the database type filter.
     */
    private int listType;

    /**
     * True while the file list is showing; decides whether onBackPressed consumes the press.
     */
    private boolean editMode;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDecryptBinding.inflate(inflater, container, false);
        dots = new ImageView[]{mBinding.fdeKeyDot1, mBinding.fdeKeyDot2, mBinding.fdeKeyDot3,
                mBinding.fdeKeyDot4, mBinding.fdeKeyDot5, mBinding.fdeKeyDot6};

        words = new ArrayList<>();
        checkedPositions = new ArrayList<>();
        encryptInfoBeans = new ArrayList<>();
        // Read before initView, because checkInputState relies on it; a stored zero keeps the
        // keypad locked when the fragment is created again.
        inputCount = UserSettingUtil.getAccessCount(getActivity());

        initView();
        initAnimation();
        DaStar.get().getDaBlsAd(getActivity(),"hight",90,"containerid","FL_decr");
        return mBinding.getRoot();
    }

    private void initView(){
        mBinding.fdeBtnMenu.setOnClickListener(this);
        mBinding.fdeBtnAudio.setOnClickListener(this);
        mBinding.fdeBtnImage.setOnClickListener(this);
        mBinding.fdeBtnVideo.setOnClickListener(this);

        passwordKeyAdapter = new PasswordKeyAdapter();
        passwordKeyAdapter.setListener(this);
        mBinding.fdePwdList.setAdapter(passwordKeyAdapter);

        checkInputState();

        fileListAdapter = new FileListAdapter(encryptInfoBeans, false);
        fileListAdapter.setListener(this);
        mBinding.fdeFileList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        mBinding.fdeFileList.setAdapter(fileListAdapter);
    }
    private void initAnimation(){
        passwordShake = AnimationUtils.loadAnimation(getActivity(), R.anim.password_shake_anim);
        viewHide = AnimationUtils.loadAnimation(getActivity(), R.anim.view_bottom_hide);
    }

    private void loadListData(){
        // Assigns a new list rather than filling the old one, which is why the adapter is given it
        // again below.
        encryptInfoBeans = DataBaseOperate.getEncryptList(MainApp.sqLiteDatabase, listType);
        // Shows the empty placeholder when the chosen type has no rows.
        mBinding.fdeEmptyGroup.setVisibility(encryptInfoBeans.isEmpty() ? View.VISIBLE : View.GONE);
        fileListAdapter.setEncryptInfoBeans(encryptInfoBeans);
        fileListAdapter.notifyDataSetChanged();
    }

    private void checkInputState(){
        if(inputCount <= 0){
            inputLock = true;
            mBinding.fdeInputHint.setTextColor(0xFFFF8A8A);
            mBinding.fdeInputHint.setText("操作已锁定，请重置密码");
        }
    }

    /**
     * Appends the digit and lights the dot at the new size minus one, so the third digit lights
     * dots[2].
     */
    private void checkPassword(int num){
        words.add(String.valueOf(num));
        dots[words.size()-1].setBackgroundResource(R.drawable.dot_used_shape);
        if(words.size() == 6){
            // Locked before the delay, so keys pressed during the 200 ms wait are ignored and
            // words never grows past six.
            inputLock = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String  password = UserSettingUtil.getAccessPassword(getActivity());
                    boolean deleteData = UserSettingUtil.getDataErase(getActivity());
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String str : words) {
                        stringBuilder.append(str);
                    }
                    // Digits are joined in entry order, so keys 1,2,3,4,5,6 give "123456" for the
                    // comparison.
                    if (password.equals(stringBuilder.toString())) {
                        for (ImageView dot : dots) {
                            dot.setBackgroundResource(R.drawable.dot_unsed_shape);
                        }
                        words.clear();
                        mBinding.fdeInputGroup.startAnimation(viewHide);
                        mBinding.fdeInputGroup.setVisibility(View.GONE);
                        mBinding.fdeShortGroup.setVisibility(View.VISIBLE);
                        StatusBarUtil.setLightMode(getActivity());
                        // Only the stored count is reset here; the inputCount field keeps its
                        // current value.
                        UserSettingUtil.setAccessCount(getActivity(), 10);
                    } else {
                        mBinding.fdeDotGroup.startAnimation(passwordShake);
                        for (ImageView dot : dots) {
                            dot.setBackgroundResource(R.drawable.dot_unsed_shape);
                        }
                        mBinding.fdeInputHint.setTextColor(0xFFFF8A8A);
                        // Without erasure enabled, wrong entries are unlimited; with it, a count
                        // of 3 drops to 2 and the hint shows 2 remaining, while a count of 1 drops
                        // to 0 and triggers the erase.
                        if (deleteData) {
                            inputCount--;
                            // On the last failure, words and inputLock are left as they are, so
                            // the keypad stays locked, and the stored zero keeps it locked on the
                            // next creation.
                            if (inputCount == 0) {
                                mBinding.fdeInputHint.setText("操作已锁定，请重置密码");
                                UserSettingUtil.setAccessCount(getActivity(), 0);
                                dataEraseTask();
                            } else {
                                mBinding.fdeInputHint.setText("密码错误，剩余次数：" + inputCount);
                                UserSettingUtil.setAccessCount(getActivity(), inputCount);
                                words.clear();
                                inputLock = false;
                            }
                        } else {
                            mBinding.fdeInputHint.setText("密码错误，请重试");
                            words.clear();
                            inputLock = false;
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * With four digits entered, this removes the fourth and resets dots[3]; with none it does
     * nothing.
     */
    private void passwordBack(){
        if(words.isEmpty()) return;
        words.remove(words.size()-1);
        dots[words.size()].setBackgroundResource(R.drawable.dot_unsed_shape);
    }

    /**
     * Menu position 0 restores the checked files and position 1 deletes them for good; closing the
     * menu does nothing.
     */
    private void showMenuOptions(){
        new CenterListDialog(getActivity())
                .setDialogTitle("选择操作")
                .setContents(new String[]{"解密文件","彻底删除"})
                .setListener(new CenterDialogListener() {
                    @Override
                    public void onCenterItemClick(int position, String value) {
                        switch (position) {
                            case 0:
                                decryptTask();
                                break;

                            case 1:
                                dataDeleteTask();
                                break;
                        }
                    }
                    @Override
                    public void onClose() {}
                })
                .show();
    }

    private void decryptTask(){
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setDialogTitle("正在运行解密任务");
        // The total equals the number of checked rows; each row later counts as either complete or
        // skipped.
        progressDialog.setTotalCount(checkedPositions.size());
        progressDialog.show();
        // The worker reads copies, as back clears both lists, and the application context, as
        // the fragment may be detached before it ends.
        final List<Integer> positions = new ArrayList<>(checkedPositions);
        final List<EncryptInfoBean> beans = new ArrayList<>(encryptInfoBeans);
        final Context context = getActivity().getApplicationContext();

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < positions.size(); i++) {
                    // Positions index the copy taken when the task started, so they refer to the
                    // rows as they were shown then.
                    EncryptInfoBean encryptInfoBean = beans.get(positions.get(i));
                    try {
                        // The row is deleted only after the move and the broadcast succeed, since
                        // all three share one try; any failure counts as a skip and the loop moves
                        // on.
                        FileUtil.moveFileToOriginal(encryptInfoBean.getTargetPath(), encryptInfoBean.getSourcePath());
                        // Asks the media scanner to index the restored file at its original path.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(encryptInfoBean.getSourcePath()))));
                        DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "encrypt", encryptInfoBean.getItemId());
                        progressDialog.addCompleteCount();
                    } catch (Exception e) {
                        progressDialog.addSkipCount();
                        e.printStackTrace();
                    }
                }
                // Skipped if the fragment has been detached. Otherwise positions are cleared
                // before the reload, because the processed rows are gone and the old positions
                // would point at the wrong entries.
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkedPositions.clear();
                            loadListData();
                            progressDialog.setComplete("解密完成");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Removes each checked row's stored file and database row, with no progress dialog, then
     * reloads the list on the UI thread.
     */
    private void dataDeleteTask(){
        // Copies, as in decryptTask, since back clears both lists.
        final List<Integer> positions = new ArrayList<>(checkedPositions);
        final List<EncryptInfoBean> beans = new ArrayList<>(encryptInfoBeans);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(int i=0; i<positions.size(); i++) {
                    EncryptInfoBean encryptInfoBean = beans.get(positions.get(i));
                    new File(encryptInfoBean.getTargetPath()).delete();
                    DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "encrypt", encryptInfoBean.getItemId());
                }
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkedPositions.clear();
                            loadListData();
                        }
                    });
                }
            }
        }).start();
    }

    private void dataEraseTask(){
        // Reads every type's rows from the database before they are cleared, so that every stored
        // file is deleted: at the keypad no type's list has been loaded yet.
        final List<EncryptInfoBean> pathCache = new ArrayList<>();
        // Types 0, 1 and 2 are the same values the category buttons set.
        for (int i = 0; i < 3; i++) pathCache.addAll(DataBaseOperate.getEncryptList(MainApp.sqLiteDatabase, i));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Rows are cleared first on the worker thread; files are then deleted from the
                // paths cached above.
                DataBaseOperate.clearItem(MainApp.sqLiteDatabase, "encrypt");
               for (EncryptInfoBean encryptInfoBean : pathCache) {
                   new File(encryptInfoBean.getTargetPath()).delete();
               }
            }
        }).start();
    }

    @Override
    public void onKeyClick(int position, int number) {
        // The hint is cleared on each accepted key, so an earlier error message disappears.
        if(inputLock) return;
        mBinding.fdeInputHint.setText("");
        checkPassword(number);
    }

    @Override
    public void onBackClick() {
        passwordBack();
    }

    @Override
    public void onExitClick() {
        // Hands the exit to the host activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
        // The adapter's position indexes the current list; the preview receives the stored target
        // path, not the original source path.
        EncryptInfoBean encryptInfoBean = encryptInfoBeans.get(position);
        startActivity(new Intent(getActivity(), PreviewActivity.class)
                .putExtra("path", encryptInfoBean.getTargetPath())
                .putExtra("name", encryptInfoBean.getFileName())
                .putExtra("type", encryptInfoBean.getFileType()));
    }

    @Override
    public void onRemoveClick(int position) { }

    @Override
    public void onItemCheck(int position, boolean check) {
        if(check){
            checkedPositions.add(position);
        }else{
            // The cast selects List.remove(Object), so unchecking position 5 removes the value 5
            // rather than the sixth element.
            checkedPositions.remove((Integer) position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fde_btn_menu:
                // The menu opens only when at least one file is checked; otherwise a toast says
                // nothing is checked.
                if(checkedPositions.isEmpty()){
                    Toast.makeText(getActivity(), "未勾任何选文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                showMenuOptions();
                break;

            case R.id.fde_btn_audio:
                // Each category button sets its type, enters edit mode, swaps the shortcut group
                // for the list group and loads that type's rows.
                listType = 0;
                editMode = true;
                mBinding.fdeShortGroup.setVisibility(View.GONE);
                mBinding.fdeListGroup.setVisibility(View.VISIBLE);
                loadListData();
                break;

            case R.id.fde_btn_image:
                listType = 1;
                editMode = true;
                mBinding.fdeShortGroup.setVisibility(View.GONE);
                mBinding.fdeListGroup.setVisibility(View.VISIBLE);
                loadListData();
                break;

            case R.id.fde_btn_video:
                listType = 2;
                editMode = true;
                mBinding.fdeShortGroup.setVisibility(View.GONE);
                mBinding.fdeListGroup.setVisibility(View.VISIBLE);
                loadListData();
                break;
        }
    }

    @Override
    public void dialogClick(boolean isSelect, DialogType dialogType) { }

    @Override
    public void permissionsResult(PermissionsResult result) { }

    @Override
    public void networkResult(int requestCode, int result, String content) { }
    /**
     * In edit mode, clears the selection and the list the adapter holds and returns to the
     * category buttons. It returns true so the host skips its own back handling; otherwise it
     * returns false and the press passes on.
     */
    @Override
    public boolean onBackPressed() {
        if(editMode){
            checkedPositions.clear();
            encryptInfoBeans.clear();
            fileListAdapter.notifyDataSetChanged();
            mBinding.fdeListGroup.setVisibility(View.GONE);
            mBinding.fdeShortGroup.setVisibility(View.VISIBLE);
            editMode = false;
            return true;
        }
        return false;
    }

}
