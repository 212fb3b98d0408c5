/*
 * Shows the browser settings screen and turns each tap into a saved preference plus a broadcast
 * that open pages pick up. The label arrays for user agents and search engines are loaded before
 * initView, because setItemState indexes them with the saved positions. Those positions are the
 * same indexes PageFragment uses in its user agent and search URL arrays, so each label array must
 * stay in the same order as its list array. The two toggles keep their current value in pullFlag
 * and screenFlag, read once from saved settings and flipped on each tap. The clear dialog sends a
 * list of numbers that PageFragment.clearWebClientData maps to WebView clearing calls.
 */
package com.beldeza.priweb.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hhw.da.core.DaStar;
import com.elnoren.icondialog.CenterListDialog;
import com.elnoren.icondialog.listener.CenterDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.databinding.ClearDialogBinding;
import com.beldeza.priweb.databinding.FragmentSettingBinding;
import com.beldeza.priweb.privacyview.TermActivity;
import com.beldeza.priweb.utils.UserSettingUtil;

import java.util.ArrayList;

/**
 * 配置页面逻辑类
 * <p>
 * Each change is saved through UserSettingUtil and then broadcast, so open pages can apply it
 * without a restart.
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

    private FragmentSettingBinding mBinding;
    private String[] ua;
    private String[] engine;
    /**
     * Cached copies of the saved toggle values; setItemState fills them and each tap flips them,
     * so they must be loaded before the first toggle.
     */
    private boolean pullFlag, screenFlag;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSettingBinding.inflate(inflater, container, false);
        // Label order must match user_agent_list and search_engine_list, since a chosen position
        // is saved and later used as an index into those arrays.
        ua = getResources().getStringArray(R.array.user_agent_label);
        engine = getResources().getStringArray(R.array.search_engine_label);
        initView();

        //广告
		DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_set");

        return mBinding.getRoot();
    }

    /**
     * 初始化
     */
    private void initView() {
        mBinding.fseBtnBack.setOnClickListener(this);
        mBinding.fseItemEngine.setOnClickListener(this);
        mBinding.fseItemUa.setOnClickListener(this);
        mBinding.fsePullSwitch.setOnClickListener(this);
        mBinding.fseScreenSwitch.setOnClickListener(this);

        mBinding.fseItemClear.setOnClickListener(this);
        mBinding.fseItemStorage.setOnClickListener(this);
        mBinding.fseItemFeedback.setOnClickListener(this);
        mBinding.fseItemPrivacy.setOnClickListener(this);
        mBinding.fseItemAgreement.setOnClickListener(this);
        setItemState();
    }

    /**
     * 设置子项目的状态
     */
    private void setItemState() {
        // Saved positions index straight into the label arrays, e.g. a saved engine 1 shows
        // engine[1] as the hint.
        mBinding.fseEngineHint.setText(engine[UserSettingUtil.getSearchEngine(getActivity())]);
        mBinding.fseUaHint.setText(ua[UserSettingUtil.getUserAgent(getActivity())]);
        pullFlag = UserSettingUtil.getExternalApp(getActivity());
        mBinding.fsePullSwitch.setImageResource(pullFlag ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        screenFlag = UserSettingUtil.getHorizontalScreen(getActivity());
        mBinding.fseScreenSwitch.setImageResource(screenFlag ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    /**
     * 显示搜索引擎选项
     */
    private void showEngineOptions() {
        new CenterListDialog(getActivity())
                .setDialogTitle("搜索引擎")
                .setContents(engine)
                .setListener(new CenterDialogListener() {
                    @Override
                    public void onCenterItemClick(int position, String content) {
                        // position is the row index in engine, saved and broadcast under option;
                        // PageFragment reads the saved value when building a search url. The hint
                        // updates at once, while saving and broadcasting wait on an attached
                        // Activity.
                        mBinding.fseEngineHint.setText(content);
                        if (getActivity() != null) {
                            UserSettingUtil.setSearchEngine(getActivity(), position);
                            getActivity().sendBroadcast(
                                    new Intent(MainApp.SETTING_ENGINE_CHANGED).putExtra("option", position));
                        }
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
    }

    /**
     * 显示UserAgent选项
     */
    private void showUaOptions() {
        new CenterListDialog(getActivity())
                .setDialogTitle("UA标识")
                .setContents(ua)
                .setListener(new CenterDialogListener() {
                    @Override
                    public void onCenterItemClick(int position, String content) {
                        // Same flow as the engine list: the broadcast option is the index
                        // PageFragment passes to setUserAgent, and newly built pages start from
                        // the saved value.
                        mBinding.fseUaHint.setText(content);
                        if (getActivity() != null) {
                            UserSettingUtil.setUserAgent(getActivity(), position);
                            getActivity().sendBroadcast(new Intent(MainApp.SETTING_UA_CHANGED).putExtra("option", position));
                        }
                    }

                    @Override
                    public void onClose() {

                    }
                }).show();
    }

    /**
     * 切换启动状态
     */
    private void setPullState() {
        // The cached flag is flipped before redrawing, saving and broadcasting, so all three carry
        // the new value, sent under the extra state.
        pullFlag = !pullFlag;
        mBinding.fsePullSwitch.setImageResource(pullFlag ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        UserSettingUtil.setExternalApp(getActivity(), pullFlag);
        if (getActivity() != null)
            getActivity().sendBroadcast(
                    new Intent(MainApp.SETTING_PULL_CHANGED).putExtra("state", pullFlag));
    }

    /**
     * 设置横纵屏幕
     */
    private void setScreenState() {
        // Same order as the pull toggle: flip, redraw, save, then broadcast the new value as
        // state.
        screenFlag = !screenFlag;
        mBinding.fseScreenSwitch.setImageResource(screenFlag ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        UserSettingUtil.setHorizontalScreen(getActivity(), screenFlag);
        if (getActivity() != null)
            getActivity().sendBroadcast(
                    new Intent(MainApp.SETTING_SCREEN_CHANGED).putExtra("state", screenFlag));
    }

    /**
     * 清除浏览器缓存
     */
    private void showClearDialog() {
        final ClearDialogBinding binding = ClearDialogBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        binding.cdiBtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkbox n adds the number n, e.g. boxes 1 and 4 give [1, 4]. The list is
                // broadcast under items even when no box is checked, and the dialog closes after
                // sending.
                ArrayList<Integer> list = new ArrayList<>();
                if (binding.cdiCheckBox1.isChecked())
                    list.add(1);
                if (binding.cdiCheckBox2.isChecked())
                    list.add(2);
                if (binding.cdiCheckBox3.isChecked())
                    list.add(3);
                if (binding.cdiCheckBox4.isChecked())
                    list.add(4);
                getActivity().sendBroadcast(
                        new Intent(MainApp.SETTING_CLEAR_CHANGED).putExtra("items", list));
                alertDialog.dismiss();
            }
        });

        binding.cdiBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 检查存储权限状态
     */
    private void checkStorageState() {
        // The storage dialog opens only when the shared file permission flag is false; otherwise a
        // toast says the permission is already granted.
        if (!MainApp.permission_file) {
            showStorageDialog();
        } else {
            Toast.makeText(getActivity(), "您已授予APP文件读写权限，无需再次操作。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fse_btn_back:
                // Back finishes the host Activity instead of popping this fragment.
                getActivity().finish();
                break;
            case R.id.fse_item_engine:
                showEngineOptions();
                break;
            case R.id.fse_item_ua:
                showUaOptions();
                break;
            case R.id.fse_pull_switch:
                setPullState();
                break;
            case R.id.fse_screen_switch:
                setScreenState();
                break;
            case R.id.fse_item_clear:
                showClearDialog();
                break;
            case R.id.fse_item_storage:
                checkStorageState();
                break;
            case R.id.fse_item_feedback:
                // The dialog is not cancelable and both buttons have empty listeners, so it closes
                // only when one of its buttons is tapped.
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity())
                        .setTitle("问题反馈")
                        .setMessage("请发送邮件到 feedback@mail.example")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .create();
                dialog.show();
                break;
            case R.id.fse_item_privacy:
                // The privacy and agreement items both open TermActivity and differ only in the
                // type extra, Privacy or Term.
                startActivity(new Intent(getActivity(), TermActivity.class).putExtra("type", "Privacy"));
                break;
            case R.id.fse_item_agreement:
                startActivity(new Intent(getActivity(), TermActivity.class).putExtra("type", "Term"));
                break;
            default:
                break;
        }
    }

    @Override
    public void dialogClick(boolean isSelect, DialogType dialogType) {
    }

    @Override
    public void networkResult(int requestCode, int result, String content) {
    }

    @Override
    public void permissionsResult(PermissionsResult result) {
    }

}
