/*
 * Runs a tabbed browser screen. A list of PageFragment tabs is shown one at a time in a web pager,
 * and a HomeFragment in a separate container stands in for any blank tab. The window button
 * snapshots every tab into ZoomWindowBean previews, shown in a second, half-size pager where tabs
 * can be picked, added or flung away. firstPosition is the shared index of the current tab, and
 * nearly every action reads it, so it must stay within pageFragments. A slide-up menu and a
 * broadcast receiver round this out: the menu's colours follow home or web state, and the receiver
 * pushes setting changes to every tab.
 */
package com.beldeza.priweb.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.hhw.da.core.DaStar;
import com.jaeger.library.StatusBarUtil;
import com.elnoren.icondialog.DefaultIcon;
import com.elnoren.icondialog.listener.EditDialogListener;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.R;
import com.beldeza.priweb.adapter.ViewPagerAdapter;
import com.beldeza.priweb.adapter.ZoomPageAdapter;
import com.beldeza.priweb.bean.WebDeleteEvent;
import com.beldeza.priweb.bean.ZoomWindowBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.databinding.ActivityMainBinding;
import com.beldeza.priweb.fragment.HomeFragment;
import com.beldeza.priweb.fragment.PageFragment;
import com.beldeza.priweb.listener.FragmentEventListener;
import com.beldeza.priweb.listener.ZoomWindowListener;
import com.beldeza.priweb.privacyview.AppUtil;
import com.beldeza.priweb.privacyview.ExitDialog;
import com.beldeza.priweb.receiver.SettingsReceiver;
import com.beldeza.priweb.utils.DimensionUtil;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.beldeza.priweb.widget.CollectEditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click handler for all bar and menu buttons, as the FragmentEventListener of
 * HomeFragment and of each PageFragment, as the preview pager's callback, and as its page-change
 * listener for the indicator dots.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, FragmentEventListener,
        ZoomWindowListener, ViewPager.OnPageChangeListener {

    private ActivityMainBinding mBinding;

    private HomeFragment homeFragment;//首页(启动页)

    /**
     * Passed straight into viewPagerAdapter, so any add or remove must be followed by
     * notifyDataSetChanged; while zoomed, index i here matches preview i in zoomWindowBeans.
     */
    private List<PageFragment> pageFragments;//网页Fragment集合

    /**
     * Rebuilt from scratch on each zoom-in, one bean per tab in pageFragments order, and shrunk at
     * the same index as pageFragments when a tab is deleted.
     */
    private List<ZoomWindowBean> zoomWindowBeans;//窗口缩放网页预览Bean集合

    private ViewPagerAdapter viewPagerAdapter;//网页pageAdapter

    private ZoomPageAdapter zoomPageAdapter;//窗口缩放网页Adapter

    /**
     * Set by windowZoom and by picking a preview; onBackPressed checks it before anything else.
     */
    private boolean isZoom;//是否已窗口缩放

    /**
     * Flipped at the end of every setMenuGroup call, so each call toggles the menu.
     */
    private boolean menuOpen;//菜单弹出组件是否打开

    private boolean menuShow;//菜单弹出组件是否展示

    private boolean isHomePage;//是否为首页(启动页)

    private int menuHeight;//菜单高度

    /**
     * Index of the dot that is currently enabled, kept so onPageSelected can disable it before
     * enabling the new one.
     */
    private int indicatorIndex;//指示器位置

    /**
     * Index into pageFragments of the tab on screen; it must be corrected whenever tabs are added
     * or removed, or the handlers act on the wrong tab.
     */
    private int firstPosition;//当前网页位置

    /**
     * Tinted as one group by setMenuGroup's colour partner setMenuStyle, together with labels;
     * both bottom-bar and menu icons are included.
     */
    private ImageView[] icons;

    private TextView[] labels;

    /**
     * Non-null exactly while registered, which lets setSettingReceiver skip a second registration
     * or a second unregistration.
     */
    private SettingsReceiver settingsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initStatusBar and initView because both touch its views.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        initStatusBar();
        homeFragment = new HomeFragment();
        // The lists are created before initView, which adds the first tab to pageFragments and
        // hands both lists to the adapters.
        pageFragments = new ArrayList<>();
        zoomWindowBeans = new ArrayList<>();
        isHomePage = true;
        setContentView(mBinding.getRoot());
        checkPermission();//检查权限
        initView();
        setSettingReceiver(true);
        // Orientation follows the stored setting at start; later changes arrive through
        // onScreenChanged.
        setScreenRotate(UserSettingUtil.getHorizontalScreen(this));
        AppUtil.getTodayAd(MainActivity.this);
    }

    /**
     * Wires every button to onClick, binds both pagers to adapters over the shared lists, and then
     * puts the home page on screen.
     */
    private void initView() {
        createWebPage();//创建一个空白的网页Fragment
        icons = new ImageView[]{
                mBinding.amaIconBack, mBinding.amaIconForward, mBinding.amaIconWindow,
                mBinding.amaIconMenu, mBinding.amaIconWeather, mBinding.amaMenuPart.mdiIconStar,
                mBinding.amaMenuPart.mdiIconHistory, mBinding.amaMenuPart.mdiIconDownload,
                mBinding.amaMenuPart.mdiIconRefresh, mBinding.amaMenuPart.mdiIconSetting,
                mBinding.amaMenuPart.mdiIconExit};
        labels = new TextView[]{
                mBinding.amaMenuPart.mdiLabelStar, mBinding.amaMenuPart.mdiLabelHistory,
                mBinding.amaMenuPart.mdiLabelDownload, mBinding.amaMenuPart.mdiLabelRefresh,
                mBinding.amaMenuPart.mdiLabelSetting, mBinding.amaMenuPart.mdiLabelExit};
        mBinding.amaBtnBack.setOnClickListener(this);
        mBinding.amaBtnForward.setOnClickListener(this);
        mBinding.amaBtnWindow.setOnClickListener(this);
        mBinding.amaBtnMenu.setOnClickListener(this);
        mBinding.amaBtnWeather.setOnClickListener(this);
        mBinding.amaMenuPart.mdiLayoutGroup.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuCollect.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuHistory.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuDownload.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuRefresh.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuSetting.setOnClickListener(this);
        mBinding.amaMenuPart.mdiMenuExit.setOnClickListener(this);
        mBinding.amaPagerController.visBtnAdd.setOnClickListener(this);

        // The first blank tab already sits in pageFragments here, so the web pager starts with one
        // page and needs no notify.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), pageFragments);
        zoomPageAdapter = new ZoomPageAdapter(this, zoomWindowBeans);
        mBinding.amaPagerController.visViewPager.setAdapter(zoomPageAdapter);
        // Keeps up to six previews on each side of the current one alive, so swiping among several
        // tabs does not rebuild their views.
        mBinding.amaPagerController.visViewPager.setOffscreenPageLimit(6);
        // The 60dp gap is scaled with the pager on zoom-in, so at 0.5 it shows as about 30dp
        // between previews.
        mBinding.amaPagerController.visViewPager.setPageMargin(DimensionUtil.dip2px(this, 60));
        mBinding.amaPagerController.visViewPager.setCallback(this);
        mBinding.amaPagerController.visViewPager.setOnPageChangeListener(this);

        mBinding.amaViewPager.setAdapter(viewPagerAdapter);
        mBinding.amaViewPager.setNoScroll(true);
        mBinding.amaViewPager.setNoAnimation(true);

        selectPage();
    }

    /**
     * Dark status-bar mode matches the dark home style shown first; setMenuStyle switches it
     * later.
     */
    private void initStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * Only records existing grants into MainApp's flags and requests nothing. From Android 11 file
     * access means all-files access; before that it means the WRITE_EXTERNAL_STORAGE runtime
     * permission, and there the flag is only ever set to true.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MainApp.permission_file = Environment.isExternalStorageManager();
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                MainApp.permission_file = true;
            }
        }

        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            MainApp.permission_camera = true;
        }
    }

    /**
     * The home page lives outside the web pager in its own container, so showing it later is only
     * a visibility switch (see setHomePage).
     */
    private void selectPage() {
        homeFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.ama_page_group, homeFragment).show(homeFragment).commit();
    }

    /**
     * Appends a blank tab at the end; once the web pager is bound, the caller must notify
     * viewPagerAdapter.
     */
    private void createWebPage() {
        PageFragment pageFragment = new PageFragment();
        pageFragment.setListener(this);
        pageFragments.add(pageFragment);
    }

    /**
     * Zooming in snapshots every tab and opens the half-size preview pager on the tab now shown.
     */
    private void windowZoom(boolean isZoom) {
        if (isZoom) {
            zoomWindowBeans.clear();
            for (PageFragment fragment : pageFragments) {
                // Every tab is set to true on zoom-in; only the tab being shown is set back to
                // false when leaving the zoom view.
                fragment.setWebClientState(true);
                // A blank tab is previewed with a bitmap of the home page, since that is what the
                // user sees for it.
                zoomWindowBeans.add(new ZoomWindowBean(DimensionUtil.getBitmapByView(
                        fragment.isEmptyPage() ? homeFragment.getInnerContainer() :
                                fragment.getInnerContainer()), "0000"));
            }

            // Dots are built after the list is filled, one per tab.
            initIndicator(zoomWindowBeans.size());

            zoomPageAdapter.notifyDataSetChanged();
            mBinding.amaControllerGroup.setVisibility(View.VISIBLE);
            mBinding.amaPagerController.visViewPager.clearAnimation();
            // Shrinks the preview pager to half size over 300 ms; this scale is what turns full
            // pages into side-by-side previews.
            mBinding.amaPagerController.visViewPager.animate().scaleX(0.5f).scaleY(0.5f).setDuration(300).start();
            // The preview pager opens on the tab the web pager is showing.
            mBinding.amaPagerController.visViewPager.setCurrentItem(mBinding.amaViewPager.getCurrentItem());
            this.isZoom = true;
        } else {
            // Zooming out shows the current tab live again, a blank one as the home page.
            pageFragments.get(firstPosition).setWebClientState(false);
            setHomePage(pageFragments.get(firstPosition).isEmptyPage());
            mBinding.amaControllerGroup.setVisibility(View.GONE);
            mBinding.amaPagerController.visViewPager.clearAnimation();
            // Resets the scale so the next zoom-in again animates from full size.
            mBinding.amaPagerController.visViewPager.animate().scaleX(1.0f).scaleY(1.0f).start();
            this.isZoom = false;
        }
    }

    /**
     * Rebuilds one 7dp dot per tab, each disabled, with a 6dp gap before every dot but the first.
     * It then enables the dot at the preview pager's current item. Example: for count 3 and
     * current item 1, dots start at 0, 13 and 26dp, and the middle one is enabled.
     */
    private void initIndicator(int count) {
        mBinding.amaPagerController.visIndicatorGroup.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.dot_background);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DimensionUtil.dip2px(this, 7), DimensionUtil.dip2px(this, 7));
            if (i != 0) {
                params.leftMargin = DimensionUtil.dip2px(this, 6);
            }
            mBinding.amaPagerController.visIndicatorGroup.addView(view, params);
        }
        // With count 0, or a current item past the last dot, getChildAt returns null; the
        // exception is caught and indicatorIndex keeps its old value.
        try {
            mBinding.amaPagerController.visIndicatorGroup.getChildAt(mBinding.amaPagerController.visViewPager.getCurrentItem()).setEnabled(true);
            indicatorIndex = mBinding.amaPagerController.visViewPager.getCurrentItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only on exit: each tab releases its web client and its fragment is removed, with
     * state loss allowed because the activity is about to finish.
     */
    private void closeAllPage() {
        for (PageFragment fragment : pageFragments) {
            fragment.releaseWebClient();
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        zoomWindowBeans.clear();
    }

    /**
     * Always loads into pageFragments[firstPosition], whether the URL comes from HomeFragment, a
     * tab or the history screen, and switches the screen to the web pager in the light style.
     */
    private void loadUrl(String url) {
        isHomePage = false;
        setMenuStyle(true);
        mBinding.amaPageGroup.setVisibility(View.GONE);
        mBinding.amaViewPager.setVisibility(View.VISIBLE);
        pageFragments.get(firstPosition).setUrl(url);
        pageFragments.get(firstPosition).startLoad();
    }

    /**
     * Home hides the web pager with INVISIBLE, which keeps its layout, while loadUrl and the
     * weather button use GONE. The dark menu style goes with home and the light one with web
     * pages.
     */
    private void setHomePage(boolean isHomePage) {
        mBinding.amaViewPager.setVisibility(isHomePage ? View.INVISIBLE : View.VISIBLE);
        mBinding.amaPageGroup.setVisibility(isHomePage ? View.VISIBLE : View.GONE);
        setMenuStyle(!isHomePage);
        this.isHomePage = isHomePage;
    }

    /**
     * Opening slides the menu group up from one group-height below its place to its rest over 150
     * ms. Closing hides the whole menu at once without animation.
     */
    private void setMenuGroup() {
        if (!menuOpen) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                    mBinding.amaMenuPart.mdiMenuGroup.getHeight(), 0);
            translateAnimation.setDuration(150);
            translateAnimation.setFillAfter(true);
            mBinding.amaMenuPart.getRoot().setVisibility(View.VISIBLE);
            mBinding.amaMenuPart.mdiMenuGroup.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clears the finished animation so fill-after no longer holds the view; it
                    // already ends at its laid-out spot.
                    mBinding.amaMenuPart.mdiMenuGroup.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            mBinding.amaMenuPart.getRoot().setVisibility(View.GONE);
        }
        // Toggled after either branch, so menuOpen matches the state just set.
        menuOpen = !menuOpen;
    }

    /**
     * Light gives dark grey text on white with light dividers and a light status bar; dark gives
     * white text on a dark background. Every entry in icons and labels takes the text colour, so a
     * new menu entry must be added to those arrays to follow the theme.
     */
    private void setMenuStyle(boolean isLight) {
        int textColor = isLight ? 0xFF374151 : 0xFFFFFFFF;
        int bgColor = isLight ? 0xFFFFFFFF : 0xFF353340;
        int lineColor = isLight ? 0xFFE6E6E6 : 0xFF413F50;
        if (isLight) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
        mBinding.amaMenuPart.mdiIconLabel.setTextColor(textColor);
        mBinding.amaMenuPart.mdiItemGroup.setBackgroundColor(bgColor);
        mBinding.amaBottomBtn.setBackgroundColor(bgColor);
        mBinding.amaMenuPart.mdiTopLine.setBackgroundColor(lineColor);
        for (ImageView imageView : icons) {
            imageView.setColorFilter(textColor);
        }
        for (TextView textView : labels) {
            textView.setTextColor(textColor);
        }
    }

    private void collectPage() {
        // Blank tabs cannot be bookmarked; the toast says the start page may not be collected.
        if (!pageFragments.get(firstPosition).isEmptyPage()) {
            showCollectDialog();
        } else {
            Toast.makeText(MainActivity.this, "不允许收藏起始页", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prefills the current tab's title and URL. Each field has its own empty-input hint, and a
     * submit is saved through DataBaseOperate into MainApp's database.
     */
    private void showCollectDialog() {
        new CollectEditDialog(this).setEmptyHint(new String[]{"标题不允许为空", "网址不允许为空"})
                .setDialogIcon(DefaultIcon.ICON_EDIT).setEditTitle("标题", "网址")
                .setEditContent(pageFragments.get(firstPosition).getPageTitle(),
                        pageFragments.get(firstPosition).getPageUrl())
                .setListener(new EditDialogListener() {
                    @Override
                    public void onSubmitClick(String... strings) {
                        // Values arrive in the order the fields were titled: title first, then
                        // URL.
                        DataBaseOperate.addCollectItem(MainApp.sqLiteDatabase, strings[0], strings[1]);
                        Toast.makeText(MainActivity.this, "网页已添加到收藏夹", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCloseClick() {

                    }
                }).show();
    }

    /**
     * true lets the system choose the orientation; false locks the screen to portrait.
     */
    private void setScreenRotate(boolean isRotate) {
        if (isRotate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The null checks make a repeated register or unregister do nothing. UA and clear-data changes
     * reach every tab, hidden ones included, while engine and pull changes are ignored here.
     */
    private void setSettingReceiver(boolean isRegister) {
        if (isRegister) {
            if (settingsReceiver == null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(MainApp.SETTING_ENGINE_CHANGED);
                filter.addAction(MainApp.SETTING_UA_CHANGED);
                filter.addAction(MainApp.SETTING_PULL_CHANGED);
                filter.addAction(MainApp.SETTING_SCREEN_CHANGED);
                filter.addAction(MainApp.SETTING_CLEAR_CHANGED);
                settingsReceiver = new SettingsReceiver();
                settingsReceiver.setListener(new SettingsReceiver.SettingEventListener() {
                    @Override
                    public void onEngineChanged(int engine) {

                    }

                    @Override
                    public void onUaChanged(int uaType) {
                        for (PageFragment fragment : pageFragments) {
                            fragment.setUserAgent(uaType);
                        }
                    }

                    @Override
                    public void onPullChanged(boolean isShow) {
                    }

                    @Override
                    public void onScreenChanged(boolean isRotate) {
                        setScreenRotate(isRotate);
                    }

                    @Override
                    public void onClearChanged(List<Integer> data) {
                        for (PageFragment fragment : pageFragments) {
                            fragment.clearWebClientData(data);
                        }
                    }
                });
                // From API 33 the receiver is registered as not exported, so broadcasts from other
                // apps do not reach it.
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(settingsReceiver, filter, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(settingsReceiver, filter);
                }
            }
        } else {
            if (settingsReceiver != null) {
                unregisterReceiver(settingsReceiver);
                // The listener is cleared after unregistering so the receiver no longer points
                // back at this activity.
                settingsReceiver.setListener(null);
                settingsReceiver = null;
            }
        }
    }

    /**
     * Most menu entries first call setMenuGroup, which closes the open menu, and then act.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ama_btn_back:
                // Back and forward act only when the current tab holds a browser page.
                if (pageFragments.get(firstPosition).isBrowserPage()) {
                    pageFragments.get(firstPosition).setWebBack();
                }
                break;
            case R.id.ama_btn_forward:
                if (pageFragments.get(firstPosition).isBrowserPage()) {
                    pageFragments.get(firstPosition).setWebForward();
                }
                break;
            case R.id.ama_btn_window:
                windowZoom(true);
                break;
            case R.id.ama_btn_menu:
                setMenuGroup();
                break;
            case R.id.ama_btn_weather:
                // Returns a loaded tab to a blank page and shows home in the dark style; on a tab
                // that is already blank it does nothing. isHomePage is left unchanged here.
                if (!pageFragments.get(firstPosition).isEmptyPage()) {
                    pageFragments.get(firstPosition).loadBlankPage();
                    mBinding.amaViewPager.setVisibility(View.GONE);
                    mBinding.amaPageGroup.setVisibility(View.VISIBLE);
                    setMenuStyle(false);
                }
                break;
            case R.id.ama_menu_part:
            // Tapping the menu's layout group outside the items also closes the menu.
            case R.id.mdi_layout_group:
                setMenuGroup();
                break;
            case R.id.mdi_menu_collect:
                setMenuGroup();
                collectPage();
                break;
            case R.id.mdi_menu_history:
                setMenuGroup();
                // Request code 1105 ties the result to onActivityResult, which loads the returned
                // URL.
                startActivityForResult(new Intent(this, FunctionActivity.class).putExtra("index", 0), 1105);
                break;
            case R.id.mdi_menu_download:
                setMenuGroup();
                startActivity(new Intent(this, DownloadActivity.class));
                break;
            case R.id.mdi_menu_refresh:
                setMenuGroup();
                if (!pageFragments.get(firstPosition).isEmptyPage()) {
                    pageFragments.get(firstPosition).refreshWebPage();
                }
                break;
            case R.id.mdi_menu_setting:
                setMenuGroup();
                startActivity(new Intent(this, FunctionActivity.class).putExtra("index", 1));
                break;
            case R.id.mdi_menu_exit:
                // The receiver is unregistered and every tab released before finishAffinity ends
                // this task's activities.
                setSettingReceiver(false);
                closeAllPage();
                finishAffinity();
                break;
            case R.id.vis_btn_add:
                // Example: with 3 tabs, the new one gets index 3, the web pager moves to it, and
                // firstPosition becomes 3. The zoom view then closes on the home page, since the
                // tab is blank.
                createWebPage();
                viewPagerAdapter.notifyDataSetChanged();
                mBinding.amaViewPager.setCurrentItem(pageFragments.size() - 1);
                firstPosition = pageFragments.size() - 1;
                windowZoom(false);
                setHomePage(true);
                break;
        }
    }

    @Override
    public void onToActivity(Activity activity) {

    }

    @Override
    public void onSearchItemClick(int position) {

    }

    @Override
    public void onCollectItemClick(int position) {

    }

    @Override
    public void onLoadUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void onToHomePage() {
        setHomePage(true);
    }

    @Override
    public void onBackHomePage(boolean isHomePage) {

    }

    @Override
    public void onResultToActivity(String keyword) {

    }

    @Override
    public void onToPage(int position) {

    }

    @Override
    public void onWindowItemClick(int position) {
        // Takes the preview pager's current item as the chosen tab, not the position passed in,
        // then shows that tab live, or home if it is blank.
        firstPosition = mBinding.amaPagerController.visViewPager.getCurrentItem();
        this.isZoom = false;
        mBinding.amaControllerGroup.setVisibility(View.GONE);
        mBinding.amaPagerController.visViewPager.clearAnimation();
        mBinding.amaPagerController.visViewPager.animate().scaleX(1.0f).scaleY(1.0f).start();
        pageFragments.get(firstPosition).setWebClientState(false);
        mBinding.amaViewPager.setCurrentItem(firstPosition);
        setHomePage(pageFragments.get(firstPosition).isEmptyPage());
        Log.e("page item", String.valueOf(firstPosition));
    }

    @Override
    public void onWebFragmentDelete(WebDeleteEvent deleteEvent) {
        // The sign of the preview's top offset picks the direction: a positive top flies it down
        // to 2500px and anything else flies it up to -2500px, over 200 ms.
        int top = deleteEvent.getViewTop();
        int toValue = top > 0 ? 2500 : -2500;
        // The preview view is found by a tag equal to its position index.
        View view = mBinding.amaPagerController.visViewPager.findViewWithTag(mBinding.amaPagerController.visViewPager.getCurrentItem());
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, top, toValue);
        translateAnimation.setDuration(200);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Read at animation end rather than captured earlier, so it is the preview pager's
                // item at that moment.
                int pos = mBinding.amaPagerController.visViewPager.getCurrentItem();
                zoomWindowBeans.remove(pos);
                // The fragment is removed from the manager before it leaves the list, because it
                // is looked up in the list at the same index.
                getSupportFragmentManager().beginTransaction().remove(pageFragments.get(pos)).commitAllowingStateLoss();
                pageFragments.remove(pos);
                viewPagerAdapter.notifyDataSetChanged();
                zoomPageAdapter.notifyDataSetChanged();
                // The tab the user was on stays current; if it was the one removed, the tab now at
                // its place. The web pager is moved to it, as it keeps the old index on its own.
                if (pos < firstPosition || firstPosition == pageFragments.size()) {
                    // Example with 4 tabs and firstPosition 2: deleting tab 0 gives 1, and
                    // deleting tab 2 keeps 2. With firstPosition 3, deleting tab 3 leaves size 3,
                    // so it becomes 2.
                    firstPosition--;
                }
                mBinding.amaViewPager.setCurrentItem(firstPosition, false);
                // Deleting the last tab leaves firstPosition at -1 above. A fresh blank tab then
                // replaces it, the zoom view closes, and firstPosition is reset to 0 on the home
                // page.
                if (zoomWindowBeans.size() <= 0) {
                    createWebPage();
                    mBinding.amaControllerGroup.setVisibility(View.GONE);
                    mBinding.amaPagerController.visViewPager.clearAnimation();
                    mBinding.amaPagerController.visViewPager.animate().scaleX(1.0f).scaleY(1.0f).start();
                    viewPagerAdapter.notifyDataSetChanged();
                    firstPosition = 0;
                    setHomePage(true);
                }
                // After the last tab is replaced the bean list is still empty, so no dots are
                // built.
                initIndicator(zoomWindowBeans.size());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Moves the enabled state from the previously selected dot to the new one; both indices
        // must be existing children of the dot group.
        mBinding.amaPagerController.visIndicatorGroup.getChildAt(indicatorIndex).setEnabled(false);
        mBinding.amaPagerController.visIndicatorGroup.getChildAt(position).setEnabled(true);
        indicatorIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onBackPressed() {
        // Each press does one thing, in this order: leave the zoom view, close the menu, let
        // fragments consume it, or show the exit dialog.
        if (isZoom) {
            windowZoom(false);
        } else if (menuOpen) {
            setMenuGroup();
        } else if (!BackHandlerHelper.handleBackPress(this)) {
            DaStar.get().getDaCpAd(MainActivity.this);
            ShowExitDialog();

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the history screen started with 1105 is handled, and its result carries the URL in
        // the url extra.
        if (requestCode == 1105 && resultCode == RESULT_OK) {
            loadUrl(data.getStringExtra("url"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process once the main screen is destroyed.
        System.exit(0);
    }

    /**
     * Widens the dialog to 90% of the display width after show; for example, a 1080px wide display
     * gives 972px.
     */
    private void ShowExitDialog() {
        final ExitDialog dialog = new ExitDialog(MainActivity.this);
        TextView btnExit = dialog.findViewById(R.id.btn_exit);
        TextView btnEnter = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        //获取屏幕宽高
        Display display = this.getWindowManager().getDefaultDisplay();
        //设置宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int)(display.getWidth()*0.9);
        dialog.getWindow().setAttributes(lp);
        //设置退出按钮一秒后才能点击
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                btnExit.setEnabled(true);
            }
        }, 1000);
        //为按钮绑定点击事件监听器
        btnExit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishes only this activity; onDestroy then ends the process.
                finish();
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Staying just closes the dialog and keeps the browser as it was.
                dialog.dismiss();
            }
        });

    }
}
