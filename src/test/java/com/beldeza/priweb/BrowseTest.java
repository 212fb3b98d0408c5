/*
 * Robolectric tests of browsing in MainActivity and its helper screens. They cover opening
 * shortcuts and trending items, searching, the search history list, scanning, back, forward and
 * title history, the tab preview pager, the exit dialog, menu exit, and links with non-web
 * schemes. Each test gets a fresh TrendingServer whose address is saved in the "trending"
 * preference, and the server is stopped afterwards. The private helpers drive the UI as a user
 * would and then run the main looper, because clicks and activity results post work that lands
 * only after idling.
 */
package com.beldeza.priweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.activity.ScanActivity;
import com.beldeza.priweb.activity.SearchActivity;
import com.beldeza.priweb.bean.HistoryListBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.beldeza.priweb.fragment.PageFragment;
import com.beldeza.priweb.privacyview.ExitDialog;
import com.beldeza.priweb.utils.UserSettingUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import trending.TrendingServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * One server per test: started in setUp and stopped in tearDown.
     */
    private TrendingServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        Path items = tmp.newFile("trending.txt").toPath();
        Files.write(items, "新闻一\thttps://news.example/1\ti1\n新闻二\thttps://news.example/2\ti2\n"
                .getBytes(StandardCharsets.UTF_8));
        server = TrendingServer.start(0, items);
        app = RuntimeEnvironment.getApplication();
        // commit() stores the address synchronously, before any test starts an activity.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("trending", "http://127.0.0.1:" + server.port() + "/trending/").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything due by then, including
     * delayed posts; idle(0) runs only what is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks, then drains the looper, so whatever the click posted is visible to the next
     * assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    /**
     * The tests treat the returned fragment as the live tab, so the adapter's getItem must hand
     * back the existing fragment for i rather than a new one.
     */
    private static PageFragment tab(MainActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.ama_view_pager);
        return (PageFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private static WebView web(MainActivity a, int i) {
        // A tab's WebView is the first child of its inner container.
        return (WebView) tab(a, i).getInnerContainer().getChildAt(0);
    }

    private static int tabCount(MainActivity a) {
        return ((ViewPager) a.findViewById(R.id.ama_view_pager)).getAdapter().getCount();
    }

    /** Taps a shortcut of the home grid (0 百度, 1 天气). */
    private static void openShortcut(MainActivity a, int i) {
        ViewGroup grid = a.findViewById(R.id.fho_url_list);
        grid.getChildAt(i).findViewById(R.id.uli_item_group).performClick();
        idle(0);
    }

    private static void assertHome(MainActivity a, boolean home) {
        // Home means three things: the page group is visible, the tab pager is not, and the bottom
        // bar is dark 0xFF353340. A loaded page hides the group, shows the pager and turns the bar
        // white.
        assertEquals(home ? View.VISIBLE : View.GONE, a.findViewById(R.id.ama_page_group).getVisibility());
        assertEquals(home, a.findViewById(R.id.ama_view_pager).getVisibility() != View.VISIBLE);
        int bar = ((ColorDrawable) a.findViewById(R.id.ama_bottom_btn).getBackground()).getColor();
        assertEquals(home ? 0xFF353340 : 0xFFFFFFFF, bar);
    }

    private static String addressBar(MainActivity a) {
        // Reads the address field of whichever tab the main pager is showing.
        int current = ((ViewPager) a.findViewById(R.id.ama_view_pager)).getCurrentItem();
        return ((TextView) tab(a, current).getView().findViewById(R.id.fpa_url_edit)).getText().toString();
    }

    private static SearchActivity search(Intent intent, String text) {
        // Builds and resumes the search screen, then pre-fills its field without submitting.
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((EditText) s.findViewById(R.id.ase_txt_edit)).setText(text);
        return s;
    }

    /** Types text into the search screen the activity started and hands its result back. */
    private static void searchFrom(MainActivity a, String text) {
        // Takes and removes the next activity started for result, so each call consumes exactly
        // one started search screen.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        SearchActivity s = search(started.intent, text);
        click(s, R.id.ase_btn_start);
        // Hands the search screen's result code and intent back to MainActivity, as
        // onActivityResult would receive them.
        shadowOf(a).receiveResult(started.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        idle(0);
    }

    private static ViewPager previews(MainActivity a) {
        return a.findViewById(R.id.vis_view_pager);
    }

    private static void touch(View v, float dy) {
        // Synthesises a one-finger gesture at the view's centre: down, an optional move by dy,
        // then up at the final point. The 10 and 20 ms event times keep the events ordered.
        // Afterwards, 500 ms of looper time lets animations and posted work finish. dy 0 gives a
        // tap; half the height drags a preview far enough to close its tab, as the tests below
        // expect.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dy != 0) v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(500);
    }

    private static void assertDots(MainActivity a, int count, int enabled) {
        // There must be one dot per preview page, and only the dot at index enabled is enabled.
        ViewGroup dots = a.findViewById(R.id.vis_indicator_group);
        assertEquals(count, dots.getChildCount());
        assertEquals(count, previews(a).getAdapter().getCount());
        for (int i = 0; i < count; i++) assertEquals(i == enabled, dots.getChildAt(i).isEnabled());
    }

    @Test
    public void shortcutAndTrendingItemOpenInCurrentTab() throws Exception {
        MainActivity a = TestUtil.startMain();
        assertHome(a, true);
        // Shortcut 1 is 天气, so tab 0 loads the weather site and the address bar shows its URL.
        openShortcut(a, 1);
        assertHome(a, false);
        assertEquals("https://www.weather.com.cn/", web(a, 0).getUrl());
        assertEquals("https://www.weather.com.cn/", addressBar(a));

        // The weather button brings back the home view; trending rows load asynchronously, hence
        // the wait.
        click(a, R.id.ama_btn_weather);
        assertHome(a, true);
        ViewGroup trending = a.findViewById(R.id.fho_trending_list);
        TestUtil.waitFor(() -> trending.getChildCount() == 2);
        trending.getChildAt(1).findViewById(R.id.tli_item_label).performClick();
        idle(0);
        assertHome(a, false);
        // The trending item also opens in tab 0, replacing the weather page rather than adding a
        // tab.
        assertEquals("https://news.example/2", web(a, 0).getUrl());
        assertEquals("https://news.example/2", addressBar(a));
    }

    @Test
    public void searchFromHomeAndAddressBarLoadsKeywordWithEngineOrAddressAsIs() throws Exception {
        // Engine 1 is the one whose search URL is asserted below.
        UserSettingUtil.setSearchEngine(app, 1);
        MainActivity a = TestUtil.startMain();
        click(a, R.id.fho_search_group);
        IntentForResult home = shadowOf(a).peekNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), home.intent.getComponent().getClassName());
        // Opened from home, the search screen gets an empty url extra.
        assertEquals("", home.intent.getStringExtra("url"));
        searchFrom(a, "猫 & 狗#1");
        assertHome(a, false);
        // The keyword is percent-encoded as UTF-8, with spaces as %20, so the &, space and #
        // cannot break the query. For example, 猫 becomes %E7%8C%AB and # becomes %23.
        String engine = "https://cn.bing.com/search?q=%E7%8C%AB%20%26%20%E7%8B%97%231";
        assertEquals(engine, web(a, 0).getUrl());

        // Tapping the address bar opens the search screen pre-filled with the current URL. peek
        // leaves the started intent in place for searchFrom to consume.
        click(a, R.id.fpa_url_group);
        IntentForResult bar = shadowOf(a).peekNextStartedActivityForResult();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, bar.intent).setup().get();
        assertEquals(engine, ((EditText) s.findViewById(R.id.ase_txt_edit)).getText().toString());
        searchFrom(a, "example.com/a");
        assertEquals("http://example.com/a", web(a, 0).getUrl());
        assertEquals("http://example.com/a", addressBar(a));
    }

    @Test
    public void searchListKeepsEntriesReusesClearsAndRefusesEmptyInput() {
        TestUtil.addStorage();
        Intent intent = new Intent(app, SearchActivity.class).putExtra("url", "");
        // Whitespace-only input counts as empty: it shows a toast, sets no result, and the screen
        // stays open.
        SearchActivity s = search(intent, "   ");
        assertEquals(View.VISIBLE, s.findViewById(R.id.ase_history_empty).getVisibility());
        click(s, R.id.ase_btn_start);
        assertEquals("请输入搜索内容或网址", ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        assertNull(shadowOf(s).getResultIntent());

        // Each submit on a fresh search screen saves one entry, so the next screen lists both.
        click(search(intent, "天气预报"), R.id.ase_btn_start);
        click(search(intent, "https://m.example/"), R.id.ase_btn_start);

        s = search(intent, "");
        assertEquals(View.GONE, s.findViewById(R.id.ase_history_empty).getVisibility());
        RecyclerView list = s.findViewById(R.id.ase_info_recycler);
        assertEquals(2, list.getChildCount());
        String[] texts = {"天气预报", "https://m.example/"};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.sli_txt_tag)).getText().toString());
            // The keyword row shows the icon and the URL row hides it.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.sli_img_icon).getVisibility());
        }
        // Tapping a saved entry returns it directly, with isUrl true for the URL, without going
        // through the text field.
        list.getChildAt(1).findViewById(R.id.sli_btn_item).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("https://m.example/", shadowOf(s).getResultIntent().getStringExtra("content"));
        assertTrue(shadowOf(s).getResultIntent().getBooleanExtra("isUrl", false));

        s = search(intent, "");
        // Clearing empties both the shown list and the stored search list in the database.
        click(s, R.id.ase_btn_clear);
        assertEquals(View.VISIBLE, s.findViewById(R.id.ase_history_empty).getVisibility());
        assertEquals(0, ((RecyclerView) s.findViewById(R.id.ase_info_recycler)).getChildCount());
        assertTrue(DataBaseOperate.getSearchList(MainApp.sqLiteDatabase).isEmpty());
    }

    @Test
    public void scanFillsSearchAndTorchHintToggles() {
        TestUtil.addStorage();
        SearchActivity s = search(new Intent(app, SearchActivity.class).putExtra("url", ""), "");
        click(s, R.id.ase_btn_scan);
        IntentForResult started = shadowOf(s).getNextStartedActivityForResult();
        // 2057 is the request code the search screen uses when starting the scanner.
        assertEquals(2057, started.requestCode);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();

        TextView hint = scan.findViewById(R.id.asc_light_hint);
        assertEquals("轻触照亮", hint.getText().toString());
        // Each tap on the light button flips the hint between its on and off texts.
        click(scan, R.id.acs_btn_light);
        assertEquals("轻触关闭", hint.getText().toString());
        click(scan, R.id.acs_btn_light);
        assertEquals("轻触照亮", hint.getText().toString());

        // zxing's decoder thread reports a decoded frame to the view's result handler
        DecoratedBarcodeView view = scan.findViewById(R.id.acs_custom);
        // The result handler is a private field of the zxing view, so it is read by reflection.
        Handler handler = ReflectionHelpers.getField(view.getBarcodeView(), "resultHandler");
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, new BarcodeResult(
                new Result("https://scan.example/", null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        idle(0);
        // A decoded code finishes the scanner, with its text as the content extra.
        assertTrue(scan.isFinishing());
        assertEquals("https://scan.example/", shadowOf(scan).getResultIntent().getStringExtra("content"));

        // Once the scan result is delivered, the search screen fills its field and immediately
        // returns the text as a URL result.
        shadowOf(s).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("https://scan.example/", ((EditText) s.findViewById(R.id.ase_txt_edit)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("https://scan.example/", shadowOf(s).getResultIntent().getStringExtra("content"));
        assertTrue(shadowOf(s).getResultIntent().getBooleanExtra("isUrl", false));
    }

    @Test
    public void pageButtonsAndTitleHistory() throws Exception {
        MainActivity a = TestUtil.startMain();
        openShortcut(a, 0);
        WebView w = web(a, 0);
        // Two history entries give back and forward somewhere to move on the shadow WebView.
        shadowOf(w).pushEntryToHistory("https://a.example/");
        shadowOf(w).pushEntryToHistory("https://b.example/");
        click(a, R.id.ama_btn_back);
        assertEquals("https://a.example/", w.getUrl());
        click(a, R.id.ama_btn_forward);
        assertEquals("https://b.example/", w.getUrl());
        tab(a, 0).getView().findViewById(R.id.fpa_btn_refresh).performClick();
        // The refresh button on the tab's page reloads the WebView exactly once.
        assertEquals(1, shadowOf(w).getReloadInvocations());

        shadowOf(w).getWebChromeClient().onReceivedTitle(w, "B页");
        // An about:blank title is ignored, so the address bar keeps the last real title.
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, "about:blank");
        assertEquals("B页", addressBar(a));
        List<HistoryListBean> history = DataBaseOperate.getHistoryList(MainApp.sqLiteDatabase);
        assertEquals(2, history.size());
        // Index 1 pairs the title B页 with the b.example URL that was current when the title
        // arrived.
        assertEquals("B页", history.get(1).getTitle());
        assertEquals("https://b.example/", history.get(1).getUrl());

        // The weather button resets the current tab to an empty page and clears its address bar,
        // not just hiding it.
        click(a, R.id.ama_btn_weather);
        assertHome(a, true);
        assertTrue(tab(a, 0).isEmptyPage());
        assertEquals("", addressBar(a));

        openShortcut(a, 1);
        // Back from a tab's first page returns home instead of leaving the tab.
        click(a, R.id.ama_btn_back);
        assertHome(a, true);
        assertTrue(tab(a, 0).isEmptyPage());
        assertFalse(tab(a, 0).onBackPressed()); // the next back is the host's
        // No exit dialog has appeared, because the tab handled that back press.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsPreviewAddSwitchCloseAndBack() throws Exception {
        MainActivity a = TestUtil.startMain();
        View controller = a.findViewById(R.id.ama_controller_group);
        openShortcut(a, 0);
        // The window button opens the preview controller; with one tab there is one dot, and it is
        // enabled.
        click(a, R.id.ama_btn_window);
        assertEquals(View.VISIBLE, controller.getVisibility());
        assertDots(a, 1, 0);
        // Adding a tab closes the controller, appends a blank tab and makes it current, so home
        // shows.
        click(a, R.id.vis_btn_add);
        assertEquals(View.GONE, controller.getVisibility());
        assertEquals(2, tabCount(a));
        assertTrue(tab(a, 1).isEmptyPage());
        assertHome(a, true);

        // closing the current (last) tab leaves a valid current tab to load into
        click(a, R.id.ama_btn_window);
        assertDots(a, 2, 1);
        // Dragging up half the height closes the current tab at index 1; the remaining tab becomes
        // current at index 0.
        touch(previews(a), -previews(a).getHeight() / 2f);
        assertEquals(1, tabCount(a));
        assertDots(a, 1, 0);
        // Back closes the preview controller.
        a.onBackPressed();
        assertEquals(View.GONE, controller.getVisibility());
        openShortcut(a, 1);
        assertEquals("https://www.weather.com.cn/", web(a, 0).getUrl());

        click(a, R.id.ama_btn_window);
        click(a, R.id.vis_btn_add);
        click(a, R.id.ama_btn_window);
        previews(a).setCurrentItem(0);
        assertDots(a, 2, 0);
        // A tap selects the previewed tab: the controller closes and the main pager switches to
        // that tab.
        touch(previews(a), 0);
        assertEquals(View.GONE, controller.getVisibility());
        assertEquals(0, ((ViewPager) a.findViewById(R.id.ama_view_pager)).getCurrentItem());
        assertHome(a, false);

        // [天气, 百度 (current), blank]: closing 天气, then back, shows 百度 as it was
        click(a, R.id.ama_btn_window);
        // Selects tab 1 and loads 百度 into it. Then a third blank tab is added and tab 1 is
        // selected again, so 百度 is current.
        previews(a).setCurrentItem(1, false);
        touch(previews(a), 0);
        openShortcut(a, 0);
        click(a, R.id.ama_btn_window);
        click(a, R.id.vis_btn_add);
        click(a, R.id.ama_btn_window);
        previews(a).setCurrentItem(1, false);
        touch(previews(a), 0);
        click(a, R.id.ama_btn_window);
        previews(a).setCurrentItem(0, false);
        // Drags away tab 0 (天气). The current index shifts from 1 to 0, but 百度 keeps its page.
        touch(previews(a), -previews(a).getHeight() / 2f);
        a.onBackPressed();
        assertEquals(0, ((ViewPager) a.findViewById(R.id.ama_view_pager)).getCurrentItem());
        assertHome(a, false);
        assertEquals("https://www.baidu.com/", addressBar(a));
        // closing the current tab, then back, shows the blank tab now at its place as home
        click(a, R.id.ama_btn_window);
        // The preview opens on the current tab, so this drag closes 百度 and leaves the blank tab at
        // index 0.
        touch(previews(a), -previews(a).getHeight() / 2f);
        a.onBackPressed();
        assertTrue(tab(a, 0).isEmptyPage());
        assertHome(a, true);

        click(a, R.id.ama_btn_window);
        // A downward drag closes a tab too. Closing the only tab leaves one fresh blank tab, shown
        // as home.
        touch(previews(a), previews(a).getHeight() / 2f);
        assertEquals(View.GONE, controller.getVisibility());
        assertEquals(1, tabCount(a));
        assertTrue(tab(a, 0).isEmptyPage());
        assertHome(a, true);
    }

    @Test
    public void backOnHomeAsksToExitAfterOneSecond() {
        MainActivity a = TestUtil.startMain();
        // Back on the home view shows ExitDialog instead of finishing.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // The dialog is 90% as wide as the display; for example, a 400 px display gives 360.
        assertEquals((int) (a.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                dialog.getWindow().getAttributes().width);
        View exit = dialog.findViewById(R.id.btn_exit);
        // The exit button starts disabled and is enabled only after one second of looper time.
        assertFalse(exit.isEnabled());
        idle(1000);
        assertTrue(exit.isEnabled());
        // btn_enter dismisses the dialog and keeps the activity running.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        idle(1000);
        // After the delay, exit dismisses the dialog and finishes the activity.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuExitReleasesEveryTab() {
        MainActivity a = TestUtil.startMain();
        openShortcut(a, 0);
        click(a, R.id.ama_btn_window);
        click(a, R.id.vis_btn_add);
        // The WebViews are captured before exit because the tabs drop their references to them.
        WebView[] webs = {web(a, 0), web(a, 1)};
        click(a, R.id.ama_btn_menu);
        click(a, R.id.mdi_menu_exit);
        for (int i = 0; i < 2; i++) {
            // Each tab's WebView is destroyed and detached, the tab is reset to empty, and its
            // fragment is removed from the manager.
            assertTrue(shadowOf(webs[i]).wasDestroyCalled());
            assertNull(webs[i].getParent());
            assertTrue(tab(a, i).isEmptyPage());
            assertFalse(a.getSupportFragmentManager().getFragments().contains(tab(a, i)));
        }
        assertTrue(a.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture, built inline because WebResourceRequest is an
        // interface; only the URL varies between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void nonWebLinksFollowExternalAppSetting() {
        MainActivity a = TestUtil.startMain();
        openShortcut(a, 0);
        WebView w = web(a, 0);
        android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
        // With external apps off, a non-web scheme is swallowed silently: it returns true and
        // shows no dialog.
        assertTrue(client.shouldOverrideUrlLoading(w, request("weixin://dl/chat")));
        assertNull(ShadowDialog.getLatestDialog());
        // Web links return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(w, request("https://m.example/")));

        UserSettingUtil.setExternalApp(a, true);
        // about:blank is swallowed without asking, even with external apps on.
        assertTrue(client.shouldOverrideUrlLoading(w, request("about:blank")));
        assertNull(ShadowDialog.getLatestDialog());
        // With the setting on, other schemes ask in a dialog; 好 starts an ACTION_VIEW intent with
        // the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(w, request("weixin://dl/chat")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && TestUtil.withText(dialog, "\n此网页请求打开本地客户端\n") != null);
        TestUtil.withText(dialog, "好").performClick();
        assertFalse(dialog.isShowing());
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("weixin://dl/chat", open.getDataString());
        assertFalse(client.shouldOverrideUrlLoading(w, request("http://m.example/")));
    }
}
