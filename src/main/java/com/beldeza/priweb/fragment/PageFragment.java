/*
 * Runs one browser tab: it builds a WebView in code inside the fpaWebGroup container, loads
 * addresses or search queries, and reflects the page icon and title back into the address bar. The
 * host sets an address with setUrl and then calls startLoad. Tapping the address bar instead opens
 * SearchActivity, and its result sets url and loads it. The two client wrappers report back
 * through the WebEventListener methods, where titles are written to history and downloads go
 * through a confirmation dialog into the download queue. The fields url and isBrowserPage are
 * shared by startLoad, loadBlankPage, isEmptyPage and onBackPressed, and after releaseWebClient
 * the webView field is null.
 */
package com.beldeza.priweb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.adorkable.iosdialog.IosAlertDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.hhw.da.core.DaStar;
import com.qw.download.manager.FileRequest;
import com.qw.download.utilities.FileUtil;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.activity.SearchActivity;
import com.beldeza.priweb.bean.DialogType;
import com.beldeza.priweb.bean.PermissionsResult;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.FragmentPageBinding;
import com.beldeza.priweb.listener.FragmentEventListener;
import com.beldeza.priweb.listener.WebEventListener;
import com.beldeza.priweb.utils.ChromeClientUtil;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.beldeza.priweb.utils.WebClientUtil;

import java.io.File;
import java.util.List;

/**
 * 浏览页面逻辑类
 * <p>
 * Hosts one browser tab: the address bar, a refresh button, a WebView built in code, downloads,
 * history logging, and a back press that falls back to a blank home state.
 */
public class PageFragment extends BaseFragment implements
        View.OnClickListener, DownloadListener, WebEventListener, FragmentBackHandler {

    private FragmentPageBinding mBinding;
    private FragmentEventListener listener;
    private String[] ua_list, searchUrls;
    /**
     * Address to load next or last loaded; set by setUrl or a search result, cleared by
     * loadBlankPage, and read by isEmptyPage.
     */
    private String url;

    /**
     * isBrowserPage is true from startLoad until loadBlankPage, and it decides whether a back
     * press with no WebView history blanks the tab or is left to the host.
     */
    private boolean isReady, isBlank, isBrowserPage, isLoadFinish;
    private WebView webView;
    private WebClientUtil webClientUtil;
    private ChromeClientUtil chromeClientUtil;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The string arrays must be loaded before initView, because initViewClient reads
        // ua_list at the saved index as the starting user agent.
        mBinding = FragmentPageBinding.inflate(inflater, container, false);
        ua_list = getResources().getStringArray(R.array.user_agent_list);
        searchUrls = getResources().getStringArray(R.array.search_engine_list);
        initView();
        return mBinding.getRoot();
    }

    /**
     * 设置事件监听
     */
    public void setListener(FragmentEventListener listener) {
        this.listener = listener;
    }

    /**
     * 获取WebView容器控件
     */
    public FrameLayout getInnerContainer() {
        return mBinding.fpaWebGroup;
    }

    /**
     * 初始化
     */
    private void initView() {
        mBinding.fpaUrlGroup.setOnClickListener(this);
        mBinding.fpaBtnRefresh.setOnClickListener(this);
        initViewClient();
    }

    /**
     * 初始化客户端
     */
    private void initViewClient() {
        Log.e("Web Client", "Web client create...");

        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built from the application context rather than the Activity, so the WebView holds no
        // reference to the Activity; it is added to the container before its clients and settings
        // are set.
        webView = new WebView(getActivity().getApplicationContext());
        webView.setLayoutParams(layoutParams);
        mBinding.fpaWebGroup.addView(webView);
        // Both client wrappers call back into this fragment, which is how onReceivedTitle,
        // onReceivedIcon, onPageFinished and onClearHistory are reached.
        webClientUtil = new WebClientUtil(getActivity());
        webClientUtil.setCallback(this);
        chromeClientUtil = new ChromeClientUtil();
        chromeClientUtil.setCallback(this);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setAllowContentAccess(true);
        // Starts with the saved user agent (index 0 by default). setUserAgent later picks by index,
        // so this array must stay in the same order as user_agent_label in the settings screen.
        webView.getSettings().setUserAgentString(ua_list[UserSettingUtil.getUserAgent(getActivity())]);
        webView.setDownloadListener(this);
        webView.setWebViewClient(webClientUtil);
        webView.setWebChromeClient(chromeClientUtil);

        //userAgentString
        Log.e("ua", webView.getSettings().getUserAgentString());
    }

    /**
     * 设置返回事件
     */
    public void setWebBack() {
        // Back is routed through the Activity rather than the WebView, so the same onBackPressed
        // logic below decides whether to go back in history, blank the tab or leave.
        getActivity().onBackPressed();
    }

    /**
     * 设置前进事件
     */
    public void setWebForward() {
        // Moves forward only when WebView history has a later entry; otherwise nothing happens.
        if (webView.canGoForward())
            webView.goForward();
    }

    /**
     * 重载当前页面
     */
    public void refreshWebPage() {
        Log.e("Web Client", "Web page reload...");
        webView.reload();
    }

    /**
     * 获取当前是否是浏览页
     */
    public boolean isBrowserPage() {
        return isBrowserPage;
    }

    /**
     * 判断是否为空页
     */
    public boolean isEmptyPage() {
        // A released WebView or an empty url both count as empty. loadBlankPage clears url, so a
        // blanked tab also reports empty.
        if (webView == null)
            return true;
        else
            return TextUtils.isEmpty(url);
    }

    /**
     * 停止加载Web页面
     */
    public void stopLoading() {
        webView.stopLoading();
    }

    /**
     * 获取当前的页面链接
     */
    public String getPageUrl() {
        return webView.getUrl();
    }

    /**
     * 获取当前的页面标题
     */
    public String getPageTitle() {
        return webView.getTitle();
    }

    /**
     * 开始加载Web页面
     */
    public void startLoad() {
        // An empty or null url only logs, leaving the page and the flags unchanged; otherwise the
        // address bar shows the raw url before the load starts.
        if (!TextUtils.isEmpty(url)) {
            Log.e("Web Client", "Start url load:" + url);

            isBrowserPage = true;
            isLoadFinish = false;
            isReady = true;
            mBinding.fpaUrlEdit.setText(url);
            webView.loadUrl(url);
            if (listener != null)
                listener.onBackHomePage(true);

			
        } else
            Log.e("Web Client", "URL is null");
    }

    /**
     * 设置Url
     */
    public void setUrl(String newUrl) {
        url = newUrl;
        Log.e("setUrl",url);
    }

    /**
     * 设置当前WebView的状态
     */
    public void setWebClientState(boolean isPause) {
        if (webView != null) {
            if (isPause) {
                webView.onPause();
            } else {
                webView.onResume();
            }
        }
    }

    /**
     * 加载空白的内容页面
     */
    public void loadBlankPage() {
        // Clearing url makes isEmptyPage true, and history is cleared after the blank load so
        // earlier sites are not reachable by back. The tab is no longer a browser page, so the
        // next back is left to the host.
        url = null;
        isBrowserPage = false;
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        // Puts the launcher icon back, replacing any favicon set by onReceivedIcon.
        mBinding.fpaUrlIcon.setImageResource(R.mipmap.ic_launcher);
        mBinding.fpaUrlEdit.setText("");
    }

    /**
     * 设置浏览器的UA选项
     */
    public void setUserAgent(int option) {
        if (webView != null)
            webView.getSettings().setUserAgentString(ua_list[option]);
    }

    /**
     * 释放WebClient
     */
    public void releaseWebClient() {
        if (webView != null) {
            // The WebView is blanked and its history cleared before it is detached from its parent
            // and destroyed, and the field is then nulled so isEmptyPage and setWebClientState
            // treat the tab as released; a second call only logs.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        Log.e("Web Client", "Web client release...");
    }

    /**
     * 清除浏览器数据
     */
    public void clearWebClientData(List<Integer> types) {
        // Numbers come from the clear dialog in SettingFragment: 1 clears the cache including disk
        // files, 2 the back/forward history, 3 SSL choices and find matches, 4 find matches and
        // form data. They run in list order, a repeated number runs again, and any other number is
        // ignored.
        for (int type : types) {
            switch (type) {
                case 1:
                    webView.clearCache(true);
                    break;
                case 2:
                    webView.clearHistory();
                    break;
                case 3:
                    webView.clearSslPreferences();
                    webView.clearMatches();
                    break;
                case 4:
                    webView.clearMatches();
                    webView.clearFormData();
                    break;
            }
        }
    }

    /**
     * 下载文件
     */
    private void showDownloadDialog(String url, String type) {
        String[] urls = url.split("[?]")[0].split("/");
        String fileName = urls[urls.length - 1];
        Log.e("download file name", fileName);

        IosAlertDialog dialog = new IosAlertDialog(getActivity());
        dialog.init();
        dialog.setTitle("文件下载");
        dialog.setMsg(true, "\n" + fileName + "\n\n要下载此文件吗？\n");
        // The download action sits in the negative button slot and cancel in the positive one; the
        // cancel button has no listener.
        dialog.setNegativeButton("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainApp.permission_file) {
                    // The database row and the queued request both use the MD5-derived name of the
                    // url as their key, so the download list and the queue refer to the same file.
                    // Without file permission nothing is recorded or queued.
                    DataBaseOperate.addDownloadItem(MainApp.sqLiteDatabase,
                            fileName, FileUtil.getMd5FileName(url), MainApp.DOWNLOAD_PATH, url, type);
                    FileRequest.create(FileUtil.getMd5FileName(url))
                            .setName(fileName)
                            .setUrl(url)
                            .setDir(MainApp.DOWNLOAD_PATH)
                            .addDownload();
                    Toast.makeText(getActivity(), "文件开始下载...", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(getActivity(), "存储权限异常，请前往浏览器设置进行检查！", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setPositiveButton("取消", null);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fpa_btn_refresh:
                refreshWebPage();
                break;
            case R.id.fpa_url_group:
                // Opens the search screen seeded with the current page url; request code 2055 is
                // what onActivityResult matches to load the returned text.
                startActivityForResult(
                        new Intent(getActivity(), SearchActivity.class).putExtra("url", webView.getUrl()),
                        2055);
                break;
        }
    }

    @Override
    public void shouldOverrideUrlLoading(String url) {
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String type, long contentLength) {
        // The download folder is created if it is missing before the dialog appears, so a
        // confirmed download has a directory to write into.
        File file = new File(MainApp.DOWNLOAD_PATH);
        if (!file.exists())
            file.mkdirs();
        showDownloadDialog(url, type);
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onPageFinished() {
        //广告
		DaStar.get().getDaBlsAd(getActivity(), "hight", 90, "containerid", "FL_page");
    }

    @Override
    public void onClearHistory(String title, String url) {
        // History is wiped only when the page url is about:blank. Other urls leave it alone.
        if (url.equals("about:blank")) {
            Log.e("Web Client", "Clear history pages...");
            webView.clearHistory();
        }
    }

    @Override
    public void onReceivedError() {
    }

    @Override
    public void onReceivedHttpError() {
    }

    @Override
    public void onReceivedSslError() {
    }

    @Override
    public void onReceivedIcon(Bitmap icon) {
        // The favicon replaces the launcher icon that loadBlankPage puts back.
        mBinding.fpaUrlIcon.setImageBitmap(icon);
    }

    @Override
    public void onReceivedTitle(String title) {
        // Blank pages report about:blank as their title, and skipping it keeps that text out of
        // the address bar and the history table. Each other title adds a history row with the
        // WebView's current url, so a page whose title changes twice gives two rows.
        if (title.equals("about:blank")) return;
        mBinding.fpaUrlEdit.setText(title);
        DataBaseOperate.addHistoryItem(MainApp.sqLiteDatabase, title, webView.getUrl());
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

    @Override
    public boolean onBackPressed() {
        //先返回webView内部
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            //若不存在,且当前fragment不为空页，则加载空白页
            if (isBrowserPage) {
                loadBlankPage();
                //回到首页
                if (listener != null) listener.onToHomePage();
                // A second back press then finds no history and isBrowserPage false, so it returns
                // false and the host handles it.
                return true;
            } else {
                //若为空白页则返回false，让系统处理事件
                return false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code is ignored, and so is a search closed without RESULT_OK.
        switch (requestCode) {
            case 2055:
                if (resultCode == Activity.RESULT_OK) {
                    // isUrl decides whether content is loaded as is or appended, encoded, to the
                    // chosen engine prefix, e.g. prefix ".../s?q=" plus "a&b" gives
                    // ".../s?q=a%26b". The engine index is the list position saved by the
                    // settings screen.
                    String content = data.getStringExtra("content");
                    boolean isUrl = data.getBooleanExtra("isUrl", false);
                    if (isUrl) {
                        url = content;
                        startLoad();
                    } else {
                        int engine = UserSettingUtil.getSearchEngine(getActivity());
                        url = searchUrls[engine] + Uri.encode(content);
                        startLoad();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is released after the superclass teardown, then the listener and binding are
        // dropped so the fragment keeps no reference to the host or its views.
        releaseWebClient();
        listener = null;
        mBinding = null;
    }

}
