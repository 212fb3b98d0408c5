/*
 * Builds the home page: a shortcut grid of four fixed sites, the user's hot entries read from the
 * database and a trailing add button, two lock entries and a trending list fetched over the
 * network. A broadcast receiver, registered in createView and unregistered in onDestroy, applies
 * hot-list changes sent by HistoryFragment to both the database and the grid. Site clicks are
 * handed to the FragmentEventListener as URLs to load, while the search page and the collection
 * picker return their choice through onActivityResult under request codes 2056 and 1106.
 */
package com.beldeza.priweb.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hhw.da.core.DaStar;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.activity.FunctionActivity;
import com.beldeza.priweb.activity.SearchActivity;
import com.beldeza.priweb.adapter.LockListAdapter;
import com.beldeza.priweb.adapter.TrendingListAdapter;
import com.beldeza.priweb.adapter.UrlListAdapter;
import com.beldeza.priweb.bean.CollectListBean;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.bean.TrendingItemBean;
import com.beldeza.priweb.bean.UrlItemBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.FragmentHomeBinding;
import com.beldeza.priweb.listener.FragmentEventListener;
import com.beldeza.priweb.receiver.HotListEventReceiver;
import com.beldeza.priweb.utils.UserSettingUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: 主页
 */
public class HomeFragment extends BaseFragment implements UrlListAdapter.UrlListListener, LockListAdapter.LockListListener, TrendingListAdapter.TrendingListener, View.OnClickListener {
    private FragmentHomeBinding mBinding;
    /**
     * webTitles and webUrls need at least four entries; searchUrls is indexed by the saved search
     * engine setting.
     */
    private String[] webTitles, webUrls, searchUrls;
    private HotListEventReceiver hotListEventReceiver;
    /**
     * May be null; every call site checks it before calling onLoadUrl.
     */
    private FragmentEventListener listener;
    private UrlListAdapter urlListAdapter;
    private LockListAdapter lockListAdapter;
    private TrendingListAdapter trendingListAdapter;
    /**
     * The add button is always kept as the last item, which onItemClick uses to tell it apart from
     * the sites.
     */
    private List<UrlItemBean> urlItemBeans;
    private List<UrlItemBean> lockItemBeans;
    private List<TrendingItemBean> trendingItemBeans;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        urlItemBeans = new ArrayList<>();
        lockItemBeans = new ArrayList<>();
        trendingItemBeans = new ArrayList<>();
        webTitles = getResources().getStringArray(R.array.start_item_title);
        webUrls = getResources().getStringArray(R.array.start_item_url);
        searchUrls = getResources().getStringArray(R.array.search_engine_list);
        initView();
        // Registered after initView, so the grid adapter exists before any change broadcast can
        // arrive.
        setHotListReceiver(true);
        DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_home");
        return mBinding.getRoot();
    }

    public void setListener(FragmentEventListener listener) {
        this.listener = listener;
    }

    /**
     * Valid only after createView has inflated the binding.
     */
    public RelativeLayout getInnerContainer() {
        return mBinding.fhoPageGroup;
    }

    private void initView() {
        mBinding.fhoSearchGroup.setOnClickListener(this);

        // Lists are filled before the adapters are built around them.
        loadListData();

        urlListAdapter = new UrlListAdapter(urlItemBeans);
        urlListAdapter.setListener(this);
        mBinding.fhoUrlList.setAdapter(urlListAdapter);

        lockListAdapter = new LockListAdapter(lockItemBeans);
        lockListAdapter.setListener(this);
        mBinding.fhoLockList.setAdapter(lockListAdapter);

        trendingListAdapter = new TrendingListAdapter(trendingItemBeans);
        trendingListAdapter.setListener(this);
        mBinding.fhoTrendingList.setAdapter(trendingListAdapter);

        // Request code 101 is what networkResult checks to route the reply into parseTrendingData.
        networkGetRequest(UserSettingUtil.getTrendingUrl(getActivity()), "203.0.113.10/trending", 101);
    }

    /**
     * 获取列表数据
     */
    private void loadListData() {
        // Clears the site list so a repeated call does not duplicate the fixed sites.
        urlItemBeans.clear();
        urlItemBeans.add(new UrlItemBean(webTitles[0], webUrls[0], R.drawable.ic_logo_baidu, 3));//常用site
        urlItemBeans.add(new UrlItemBean(webTitles[1], webUrls[1], R.drawable.ic_logo_weather, 2));//常用site
        urlItemBeans.add(new UrlItemBean(webTitles[2], webUrls[2], R.drawable.ic_logo_taobao, 2));//常用site
        urlItemBeans.add(new UrlItemBean(webTitles[3], webUrls[3], R.drawable.ic_logo_jingdong, 4));//常用site

        // Added before the hot entries so each of them can be inserted ahead of it.
        urlItemBeans.add(new UrlItemBean("添加", "", R.drawable.ic_item_add, 5));//添加按钮

        List<CollectListBean> collectList = DataBaseOperate.getHotList(MainApp.sqLiteDatabase);
        for (CollectListBean collectListBean : collectList) {
            // Inserting at size minus one keeps the add button last: with five items, the entry
            // lands at index 4 and the button moves to 5; an unknown icon name yields -1.
            urlItemBeans.add(urlItemBeans.size() - 1, new UrlItemBean(collectListBean.getTitle(), collectListBean.getUrl(), getResId(collectListBean.getIconName(), R.drawable.class), 5));//收藏site
        }
        lockItemBeans.add(new UrlItemBean("资料加密", "", R.drawable.ic_data_encrypt));
        lockItemBeans.add(new UrlItemBean("资料解密", "", R.drawable.ic_data_decrypt));
    }

    /**
     * Takes at most 10 objects, and optString gives an empty string for missing keys; items are
     * appended without clearing, and a parse error is logged and skips the adapter refresh.
     */
    private void parseTrendingData(String content) {
        try {
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < Math.min(jsonArray.length(), 10); i++) {
                String title = jsonArray.getJSONObject(i).optString("title");
                String url = jsonArray.getJSONObject(i).optString("url");
                String image = jsonArray.getJSONObject(i).optString("image");
                trendingItemBeans.add(new TrendingItemBean(title, url, image));
            }
            trendingListAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * drawable资源获取
     *
     * @param resName  资源名称
     * @param drawable 资源类名
     * @return 资源id
     */
    public static int getResId(String resName, Class<?> drawable) {
        try {
            // Reads the static int field named resName from the given R class by reflection; a
            // missing name or any other error returns -1.
            return drawable.getDeclaredField(resName).getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 列表数据刷新
     *
     * @param data 更新数据包
     */
    private void setHotListData(String data) {
        String[] info = data.split("-", 6);//网址在最后，其中的“-”保留
        boolean action = info[0].equals("1");
        int hotId = Integer.parseInt(info[1]);
        int position = Integer.parseInt(info[2]);
        int drawable = getResId(info[3], R.drawable.class);
        String title = info[4];
        String url = info[5];
        // An add writes a new hot row with the icon name and places the shortcut just before the
        // add button.
        if (action) {//添加数据
            DataBaseOperate.addHotItem(MainApp.sqLiteDatabase, title, url, info[3]);
            urlItemBeans.add(urlItemBeans.size() - 1, new UrlItemBean(title, url, drawable,5));//收藏site
            urlListAdapter.notifyDataSetChanged();
        } else {//删除数据
            // A removal deletes the hot row by the id from the message, then drops grid items
            // whose label equals the title.
            DataBaseOperate.deleteItem(MainApp.sqLiteDatabase, "hot", hotId);
            for (int i = 0; i < urlItemBeans.size(); i++) {//按标题找到该预设
                if (urlItemBeans.get(i).getLabel().equals(title)) urlItemBeans.remove(i);
            }
            urlListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * true registers the hot-list receiver on the activity; false unregisters it and drops its
     * listener.
     */
    private void setHotListReceiver(boolean isRegister) {
        if (isRegister) {//创建收藏变化广播接收者
            if (getActivity() != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(MainApp.HOT_ACTION_CHANGED);//热点收藏变化
                hotListEventReceiver = new HotListEventReceiver();
                hotListEventReceiver.setListener(new HotListEventReceiver.HotReceiverListener() {
                    @Override
                    public void onListDataChanged(String info) {
                        setHotListData(info);
                    }
                });
                // From API 33 a runtime receiver must declare its export state; not exported keeps
                // it to broadcasts from this app.
                if (Build.VERSION.SDK_INT >= 33) {
                    getActivity().registerReceiver(hotListEventReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    getActivity().registerReceiver(hotListEventReceiver, filter);
                }
            }
        } else {
            if (getActivity() != null) {//注销收藏数据变化广播
                getActivity().unregisterReceiver(hotListEventReceiver);
                hotListEventReceiver.setListener(null);
                hotListEventReceiver = null;
            }
        }

    }

    @Override
    public void networkResult(int requestCode, int result, String content) {
        // Parses only the trending reply, and only when the result is not -1.
        if(requestCode == 101 && result != -1){
            parseTrendingData(content);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fho_search_group) {
            // The search page gets an empty url extra, and its answer returns under request code
            // 2056.
            startActivityForResult(new Intent(getActivity(), SearchActivity.class).putExtra("url",""), 2056);
        }
    }

    @Override
    public void onItemClick(int position, String url) {
        // The last position is the add button, which opens the function page in collect mode and
        // expects a URL back under 1106.
        if (position == urlItemBeans.size() - 1) {//收藏按钮点击
            startActivityForResult(new Intent(getActivity(), FunctionActivity.class).putExtra("index",0).putExtra("collect",true), 1106);
        } else {
            if (listener != null) listener.onLoadUrl(url);
        }
    }

    @Override
    public void onLockClick() {
        startActivity(new Intent(getActivity(), FunctionActivity.class).putExtra("index",2));
    }

    @Override
    public void onUnlockClick() {
        // Decryption is only offered after a password has been saved from the encryption page.
        if(UserSettingUtil.getAccessPassword(getActivity()).isEmpty()){
            showToast("请先到加密页面创建密码");
        }else {
            startActivity(new Intent(getActivity(), FunctionActivity.class).putExtra("index",3));
        }
    }

    @Override
    public void onTrendingClick(int position, String url) {
        if (listener != null) listener.onLoadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked collection or history URL comes back here and is loaded directly.
        if (requestCode == 1106) {
            if (resultCode == Activity.RESULT_OK) {
                String url = data.getStringExtra("url");
                if (listener != null) listener.onLoadUrl(url);
            }
        } else if (requestCode == 2056) {
            if (resultCode == Activity.RESULT_OK) {
                String keyword = data.getStringExtra("content");
                boolean isUrl = data.getBooleanExtra("isUrl", false);
                if (isUrl) {
                    if (listener != null) listener.onLoadUrl(keyword);
                } else {
                    // Non-URL input is encoded and appended to the chosen engine prefix, so "a b"
                    // becomes that prefix plus "a%20b".
                    String newUrl = searchUrls[UserSettingUtil.getSearchEngine(getActivity())] + Uri.encode(keyword);
                    if (listener != null) listener.onLoadUrl(newUrl);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver was registered on the activity, so it must be released here or it would
        // outlive this fragment.
        setHotListReceiver(false);
    }

    @Override
    public void dialogClick(boolean isSelect, DialogType dialogType) {
    }

    @Override
    public void permissionsResult(PermissionsResult result) {
    }
}
