/*
 * Shows a two-tab screen: browsing history, and collection management with two preset sites plus
 * the user's saved collections, all read from the shared SQLite database when the view is built.
 * Clicking any history or collected entry stores its URL in selectedUrl and triggers a back press,
 * so the host reads getSelectedUrl after this fragment is gone. Long-pressing a collection opens
 * edit or delete, which updates the database row and the in-memory list together. Toggling a
 * preset sends an in-app broadcast that HomeFragment parses to add or remove a home shortcut.
 * setCollectMode has effect only when called before createView.
 */
package com.beldeza.priweb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adorkable.iosdialog.IosAlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.hhw.da.core.DaStar;
import com.elnoren.icondialog.CenterListDialog;
import com.elnoren.icondialog.DefaultIcon;
import com.elnoren.icondialog.listener.CenterDialogListener;
import com.elnoren.icondialog.listener.EditDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.adapter.CollectListAdapter;
import com.beldeza.priweb.adapter.HistoryListAdapter;
import com.beldeza.priweb.bean.CollectListBean;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.HistoryListBean;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.FragmentHistoryBinding;
import com.beldeza.priweb.utils.SlideOutRightAnimator;
import com.beldeza.priweb.widget.CollectEditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description: 历史记录
 */
public class HistoryFragment extends BaseFragment implements HistoryListAdapter.HistoryListener, View.OnClickListener, TabLayout.OnTabSelectedListener, CollectListAdapter.CollectListener {
    /**
     * Set in createView; every view access below assumes createView has already run.
     */
    private FragmentHistoryBinding mBinding;
    private List<HistoryListBean> historyListBeans;
    /**
     * Two fixed presets whose checked state and id come from the hot table in getPresetState.
     */
    private List<CollectListBean> presetListBeans;
    private List<CollectListBean> collectListBeans;
    private HistoryListAdapter historyListAdapter;
    private CollectListAdapter presetListAdapter;
    private CollectListAdapter collectListAdapter;
    /**
     * Only indices 0 and 1 of these arrays are read, so each resource array needs at least two
     * entries.
     */
    private String[] presetTitles;
    private String[] presetUrls;
    /**
     * Stays null until a history or collection click, so a plain back press leaves the host with
     * null.
     */
    private String selectedUrl;
    /**
     * Read only in initView, so changing it after the view is created has no effect.
     */
    private boolean collectMode;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHistoryBinding.inflate(inflater, container, false);
        presetListBeans = new ArrayList<>();
        presetTitles = getResources().getStringArray(R.array.ext_item_title);
        presetUrls = getResources().getStringArray(R.array.ext_item_url);
        initView();
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_hist");
        return mBinding.getRoot();
    }

    /**
     * Meant to be read by the host after this fragment has triggered a back press.
     */
    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    /**
     * Order matters: presets must be added before getPresetState runs, and the tab listener must
     * be attached before the collectMode tab switch.
     */
    private void initView() {
        mBinding.fhiBtnBack.setOnClickListener(this);
        mBinding.fhiTxtClear.setOnClickListener(this);
        // Tab index 0 is history and index 1 is collections, which the switch in onTabSelected
        // relies on.
        mBinding.fhiOptionsTab.addTab(mBinding.fhiOptionsTab.newTab().setText("浏览记录"));
        mBinding.fhiOptionsTab.addTab(mBinding.fhiOptionsTab.newTab().setText("收藏管理"));
        // The first added tab is auto-selected before this listener exists, so the initial title
        // and group visibility come from the layout, not onTabSelected.
        mBinding.fhiOptionsTab.setOnTabSelectedListener(this);

        historyListBeans = DataBaseOperate.getHistoryList(MainApp.sqLiteDatabase);
        // The ids 0 and 1 are list positions only, and getPresetState replaces them with hot-row
        // ids for presets already on the home page.
        presetListBeans.add(new CollectListBean(0, R.drawable.ic_logo_bilibili, presetTitles[0], presetUrls[0], "ic_logo_bilibili", false));
        presetListBeans.add(new CollectListBean(1, R.drawable.ic_logo_weibo, presetTitles[1], presetUrls[1], "ic_logo_weibo", false));
        getPresetState();
        collectListBeans = DataBaseOperate.getCollectList(MainApp.sqLiteDatabase);

        // Only entries of type 1 are counted, so 5 rows with 3 of type 1 show a count of 3 while
        // all 5 stay listed.
        int historyCount = 0;
        if(!historyListBeans.isEmpty()){
            for (HistoryListBean historyListBean : historyListBeans) {
                if(historyListBean.getType() == 1){
                    historyCount++;
                }
            }
            // When the history is empty, the count text and the clear button keep whatever the
            // layout defines.
            mBinding.fhiTxtCount.setText(String.format(Locale.CHINA,"共%d条浏览记录",historyCount));
            mBinding.fhiTxtClear.setVisibility(View.VISIBLE);
        }
        if(!collectListBeans.isEmpty()){
            mBinding.fhiUserCollect.setVisibility(View.VISIBLE);
        }

        //历史记录列表
        historyListAdapter = new HistoryListAdapter(historyListBeans);
        historyListAdapter.setListener(this);
        mBinding.fhiDataList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.fhiDataList.setAdapter(historyListAdapter);

        //热门列表
        presetListAdapter = new CollectListAdapter(presetListBeans);
        presetListAdapter.setListener(this);
        mBinding.fhiPresetList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.fhiPresetList.setAdapter(presetListAdapter);

        //收藏列表
        collectListAdapter = new CollectListAdapter(collectListBeans);
        collectListAdapter.setListener(this);
        mBinding.fhiCollectList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Gives the slide-out animation that notifyItemRemoved triggers when a collection is
        // deleted.
        mBinding.fhiCollectList.setItemAnimator(new SlideOutRightAnimator());
        mBinding.fhiCollectList.setAdapter(collectListAdapter);

        // The listener is attached by now, so selecting tab 1 also swaps the visible groups and
        // the title.
        if (collectMode) {
            mBinding.fhiOptionsTab.getTabAt(1).select();
        }
    }

    /**
     * Matches presets to hot rows by title, copying the hot row id and checking the preset; for
     * example, a hot row with id 7 and the second preset's title turns that preset into id 7,
     * checked.
     */
    private void getPresetState() {
        List<CollectListBean> hotList = DataBaseOperate.getHotList(MainApp.sqLiteDatabase);
        if (!hotList.isEmpty()) {
            for (CollectListBean hotBean : hotList) {
                for (CollectListBean collectListBean : presetListBeans) {
                    if (collectListBean.getTitle().equals(hotBean.getTitle())) {
                        collectListBean.setId(hotBean.getId());
                        collectListBean.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * 展示删除全部记录弹窗
     */
    private void showClearDialog(){
        IosAlertDialog dialog = new IosAlertDialog(getActivity());
        dialog.init();
        dialog.setTitle("提示");
        dialog.setMsg(true, "\n要清空全部浏览记录吗？\n");
        // The destructive clear is wired to the negative button and cancel to the positive one.
        dialog.setNegativeButton("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the history table first, then the in-memory list, so the adapter and the
                // database agree; the count label is reset by hand since it is only computed in
                // initView.
                DataBaseOperate.clearItem(MainApp.sqLiteDatabase, "history");
                historyListBeans.clear();
                historyListAdapter.notifyDataSetChanged();
                mBinding.fhiTxtCount.setText("没有浏览记录");
                mBinding.fhiTxtClear.setVisibility(View.GONE);
            }
        });
        dialog.setPositiveButton("取消", null);
        dialog.show();
    }

    /**
     * 展示长按操作选项
     *
     * @param itemId 项目id
     */
    public void showLongOption(int itemPosition, int itemId) {
        // Menu index 0 edits and index 1 deletes, matching the checks in onCenterItemClick.
        new CenterListDialog(getActivity())
                .setDialogTitle("选择操作")
                .setContents(new String[]{"编辑", "删除"})
                .setListener(new CenterDialogListener() {
                    @Override
                    public void onCenterItemClick(int position, String text) {
                        if (position == 0) {
                            showCollectDialog(itemPosition, itemId);
                        } else if (position == 1) {
                            // The row is deleted by id whether or not the position is in range;
                            // the list is trimmed only when the position is valid.
                            DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "collect", itemId);
                            if (itemPosition >= 0 && itemPosition < collectListBeans.size()) {
                                collectListBeans.remove(itemPosition);
                                collectListAdapter.notifyItemRemoved(itemPosition);
                            }
                            // Hides the whole user collection section once its last entry is gone.
                            if (collectListBeans.isEmpty()) {
                                mBinding.fhiUserCollect.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onClose() {

                    }
                })
                .show();
    }

    /**
     * 收藏编辑弹窗
     *
     * @param itemPosition 项目位置
     * @param itemId       项目id
     */
    private void showCollectDialog(int itemPosition, int itemId) {
        // Pre-fills from collectListBeans at itemPosition, so the position must still be valid
        // when the dialog opens.
        new CollectEditDialog(getActivity())
                .setEmptyHint(new String[]{"标题不允许为空", "网址不允许为空"})
                .setDialogIcon(DefaultIcon.ICON_EDIT)
                .setEditTitle("标题", "网址")
                .setEditContent(collectListBeans.get(itemPosition).getTitle(), collectListBeans.get(itemPosition).getUrl())
                .setListener(new EditDialogListener() {
                    @Override
                    public void onSubmitClick(String... params) {
                        // params follow the order of setEditTitle: title first, then URL.
                        String newTitle = params[0];
                        String newUrl = params[1];
                        DataBaseOperate.updateCollectItem(MainApp.sqLiteDatabase, itemId, newTitle, newUrl);
                        // Replaces the bean with a new checked one built without an icon name,
                        // after the database row is updated by the same id.
                        collectListBeans.set(itemPosition, new CollectListBean(itemId, newTitle, newUrl, true));
                        collectListAdapter.notifyItemChanged(itemPosition);
                        Toast.makeText(getActivity(), "收藏信息已更新", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCloseClick() {

                    }
                })
                .show();
    }

    /**
     * Base-class callbacks for dialogs, network and permissions are not needed on this screen.
     */
    @Override
    public void dialogClick(boolean isSelect, DialogType dialogType) {
    }

    @Override
    public void networkResult(int requestCode, int result, String content) {
    }

    @Override
    public void permissionsResult(PermissionsResult result) {
    }

    /**
     * 历史记录点击
     *
     * @param position 点击位置
     * @param url      链接地
     */
    @Override
    public void onHistoryClick(int position, String url) {
        // Stores the URL before the back press so it is ready when the host reads getSelectedUrl.
        selectedUrl = url;
        getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fhi_btn_back) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.fhi_txt_clear) {
            showClearDialog();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Heading text mirrors the selected tab label.
        mBinding.fhiTxtTitle.setText(tab.getText());
        switch (tab.getPosition()) {
            case 0: {
                mBinding.fhoCollectGroup.setVisibility(View.GONE);
                mBinding.fhoHistoryGroup.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                mBinding.fhoHistoryGroup.setVisibility(View.GONE);
                mBinding.fhoCollectGroup.setVisibility(View.VISIBLE);
                break;
            }
            default:
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCollectClick(int itemPosition, String url) {
        // Same hand-off as onHistoryClick: store the URL, then leave via back press.
        selectedUrl = url;
        getActivity().onBackPressed();
    }

    @Override
    public void onCollectLongClick(int itemPosition, int itemId) {
        showLongOption(itemPosition, itemId);
    }

    @Override
    public void onHomeCollectChanged(CollectListBean collectListBean, int position, boolean add) {
        // Skips everything when the fragment is detached, since the broadcast needs an activity.
        if (getActivity() != null) {
            // A preset checked during this session still carries its list position as id, so the
            // hot row id is looked up by title before a removal is sent.
            if (!add) {//本次勾选的预设仍是列表id，取其hot行id
                for (CollectListBean hotBean : DataBaseOperate.getHotList(MainApp.sqLiteDatabase)) {
                    if (hotBean.getTitle().equals(collectListBean.getTitle())) collectListBean.setId(hotBean.getId());
                }
            }
            StringBuilder builder = new StringBuilder()
                    .append(add ? "1" : "0")
                    .append("-")
                    .append(collectListBean.getId())
                    .append("-")
                    .append(position)
                    .append("-")
                    .append(collectListBean.getIconName())
                    .append("-")
                    .append(collectListBean.getTitle())
                    .append("-")
                    .append(collectListBean.getUrl());
            // setPackage limits delivery to this app, matching the not-exported receiver
            // HomeFragment registers for the same action.
            getActivity().sendBroadcast(new Intent(MainApp.HOT_ACTION_CHANGED)
                    .setPackage(getActivity().getPackageName())
                    .putExtra("data", builder.toString()));
        }
    }
}
