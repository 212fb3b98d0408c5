/*
 * Robolectric tests that open the settings screen from MainActivity's menu and check its items:
 * search engine and user-agent choices, external-app and rotation switches, clearing data,
 * all-files access, feedback and the term pages, and back. Each choice is followed to its effects:
 * the stored UserSettingUtil value, the WebViews of tabs already open, tabs added later, and
 * activities started afterwards. The nested SslWebView shadow is installed through @Config so the
 * clear-data test can read a flag for clearSslPreferences next to ShadowWebView's own clear flags.
 * The @Before and @After methods switch receiver export-flag checking on for each test and off
 * again afterwards.
 */
package com.beldeza.priweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldeza.priweb.activity.DownloadActivity;
import com.beldeza.priweb.activity.FunctionActivity;
import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.activity.SearchActivity;
import com.beldeza.priweb.fragment.PageFragment;
import com.beldeza.priweb.privacyview.TermActivity;
import com.beldeza.priweb.utils.UserSettingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.SslWebView.class)
public class SettingsTest {
    /** Robolectric's WebView shadow does not record clearSslPreferences; this one does. */
    @Implements(WebView.class)
    public static class SslWebView extends ShadowWebView {
        /**
         * Set by clearSslPreferences; each WebView has its own shadow, so the flag is read per
         * tab.
         */
        boolean sslCleared;

        @Implementation
        protected void clearSslPreferences() {
            sslCleared = true;
        }
    }

    // Registering a receiver without an export flag throws on Android 14+ at targetSdk 34; check as the device does.
    @Before
    public void strictReceivers() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void lenientReceivers() {
        // Clearing the property keeps the strict check from carrying over to other test classes
        // run in the same JVM.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    private static void idle() {
        // Runs only tasks already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] array(int id) {
        // Expected labels and agents are read from the app's resource arrays, so the tests follow
        // any change to them.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private static MainActivity twoTabs() {
        MainActivity main = TestUtil.startMain();
        // The window button then the add button opens a second tab.
        main.findViewById(R.id.ama_btn_window).performClick();
        main.findViewById(R.id.vis_btn_add).performClick();
        idle();
        assertEquals(2, tabs(main).size());
        return main;
    }

    private static List<PageFragment> tabs(MainActivity main) {
        // PageFragments in fragment-manager order; the user-agent test expects index 2 to be the
        // tab added last.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PageFragment).map(f -> (PageFragment) f).collect(Collectors.toList());
    }

    private static WebView web(PageFragment tab) {
        return (WebView) tab.getInnerContainer().getChildAt(0);
    }

    private static SslWebView shadow(PageFragment tab) {
        // The cast holds only because @Config installs SslWebView as the WebView shadow.
        return Shadow.extract(web(tab));
    }

    private static FunctionActivity openSettings(MainActivity main) {
        // Clicks the menu item directly, then checks that FunctionActivity was started with index
        // extra 1 before building it from that intent.
        main.findViewById(R.id.mdi_menu_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FunctionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", -1));
        return Robolectric.buildActivity(FunctionActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int icon(Activity a, int id) {
        // The resource id the drawable was created from, so switch state is compared by icon.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The shown list dialog: checks its title and items, returns its list. */
    private static ListView listDialog(String title, String[] items) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(TestUtil.withText(d, title) != null);
        // The first ListView in the dialog holds the choices.
        ListView list = (ListView) TestUtil.views(d).stream().filter(v -> v instanceof ListView).findFirst().get();
        assertEquals(items.length, list.getCount());
        for (int i = 0; i < items.length; i++) assertEquals(items[i], list.getItemAtPosition(i));
        return list;
    }

    /** Goes through SearchActivity as the user would and hands its result back to the caller. */
    private static void search(MainActivity main, String words) {
        // The request SearchActivity was started with; its result is later delivered against this
        // same intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((EditText) s.findViewById(R.id.ase_txt_edit)).setText(words);
        s.findViewById(R.id.ase_btn_start).performClick();
        shadowOf(main).receiveResult(request, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    @Test
    public void searchEngineChoiceShowsSavesAndIsUsedByTheNextSearch() {
        MainActivity main = TestUtil.startMain();
        FunctionActivity fa = openSettings(main);
        // Before any choice the hint shows the first engine label.
        assertEquals("百度", text(fa, R.id.fse_engine_hint));
        fa.findViewById(R.id.fse_item_engine).performClick();
        ListView list = listDialog("搜索引擎", array(R.array.search_engine_label));
        // Choosing item 2 closes the dialog, updates the hint and stores index 2.
        shadowOf(list).performItemClick(2);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("搜狗", text(fa, R.id.fse_engine_hint));
        assertEquals(2, UserSettingUtil.getSearchEngine(fa));

        PageFragment tab = tabs(main).get(0);
        main.onLoadUrl("https://a.example/");
        tab.getView().findViewById(R.id.fpa_url_group).performClick();
        search(main, "dogs");
        // The next search from a tab builds its URL from the stored engine.
        assertEquals("https://www.sogou.com/web?query=dogs", shadowOf(web(tab)).getLastLoadedUrl());
    }

    @Test
    public void userAgentChoiceReachesEveryOpenTabAndLaterTabs() {
        MainActivity main = twoTabs();
        String[] agents = array(R.array.user_agent_list);
        // Both open tabs start with the first agent string.
        for (PageFragment tab : tabs(main)) assertEquals(agents[0], web(tab).getSettings().getUserAgentString());
        FunctionActivity fa = openSettings(main);
        assertEquals("默认（安卓手机）", text(fa, R.id.fse_ua_hint));
        fa.findViewById(R.id.fse_item_ua).performClick();
        shadowOf(listDialog("UA标识", array(R.array.user_agent_label))).performItemClick(2);
        idle();
        assertEquals("电脑", text(fa, R.id.fse_ua_hint));
        assertEquals(2, UserSettingUtil.getUserAgent(fa));
        // The new choice is applied to every tab already open.
        for (PageFragment tab : tabs(main)) assertEquals(agents[2], web(tab).getSettings().getUserAgentString());

        main.findViewById(R.id.ama_btn_window).performClick();
        main.findViewById(R.id.vis_btn_add).performClick();
        idle();
        // A tab opened after the change gets the chosen agent too.
        assertEquals(agents[2], web(tabs(main).get(2)).getSettings().getUserAgentString());
    }

    @Test
    public void externalAppSwitchFlipsAndSaves() {
        FunctionActivity fa = openSettings(TestUtil.startMain());
        // The external-app switch starts off; each click flips the icon and the stored value
        // together.
        assertEquals(R.drawable.ic_switch_off, icon(fa, R.id.fse_pull_switch));
        fa.findViewById(R.id.fse_pull_switch).performClick();
        assertEquals(R.drawable.ic_switch_on, icon(fa, R.id.fse_pull_switch));
        assertTrue(UserSettingUtil.getExternalApp(fa));

        fa.findViewById(R.id.fse_pull_switch).performClick();
        assertEquals(R.drawable.ic_switch_off, icon(fa, R.id.fse_pull_switch));
        assertFalse(UserSettingUtil.getExternalApp(fa));
    }

    @Test
    public void rotationSwitchLocksPortraitLiveAndOnNextStart() {
        MainActivity main = TestUtil.startMain();
        // With rotation allowed, no orientation is requested.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
        FunctionActivity fa = openSettings(main);
        assertEquals(R.drawable.ic_switch_on, icon(fa, R.id.fse_screen_switch));
        fa.findViewById(R.id.fse_screen_switch).performClick();
        idle();
        assertEquals(R.drawable.ic_switch_off, icon(fa, R.id.fse_screen_switch));
        assertFalse(UserSettingUtil.getHorizontalScreen(fa));
        // Turning rotation off locks portrait on the open MainActivity and on every activity
        // created later, as the next three checks show.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, TestUtil.startMain().getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, openSettings(main).getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(DownloadActivity.class).setup().get().getRequestedOrientation());

        fa.findViewById(R.id.fse_screen_switch).performClick();
        idle();
        assertEquals(R.drawable.ic_switch_on, icon(fa, R.id.fse_screen_switch));
        // Turning it back on returns both the open and new activities to unspecified orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                Robolectric.buildActivity(DownloadActivity.class).setup().get().getRequestedOrientation());
    }

    private static Dialog clearDialog(FunctionActivity fa, int... boxes) {
        fa.findViewById(R.id.fse_item_clear).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Each listed checkbox is clicked once, toggling it; the dialog is returned without
        // confirming.
        for (int box : boxes) d.findViewById(box).performClick();
        return d;
    }

    @Test
    public void clearDataReachesEveryTabWithJustTheCheckedKinds() {
        MainActivity main = twoTabs();
        FunctionActivity fa = openSettings(main);
        Dialog d = clearDialog(fa, R.id.cdi_check_box2);
        assertTrue(((CheckBox) d.findViewById(R.id.cdi_check_box2)).isChecked());
        d.findViewById(R.id.cdi_btn_cancel).performClick();
        idle();
        assertFalse(d.isShowing());
        // Reopened after cancel and cleared with no clicks, nothing is cleared on any tab, so the
        // cancelled check did not carry over and no kind is on by default.
        d = clearDialog(fa);
        d.findViewById(R.id.cdi_btn_clear).performClick();
        idle();
        assertFalse(d.isShowing());
        for (PageFragment tab : tabs(main)) {
            SslWebView w = shadow(tab);
            assertFalse(w.wasClearCacheCalled() || w.wasClearHistoryCalled() || w.sslCleared || w.wasClearFormDataCalled());
        }

        // Boxes 1 and 3 together lead to cache clearing with disk files and SSL clearing on every
        // tab, but not history or form data.
        clearDialog(fa, R.id.cdi_check_box1, R.id.cdi_check_box3).findViewById(R.id.cdi_btn_clear).performClick();
        idle();
        for (PageFragment tab : tabs(main)) {
            SslWebView w = shadow(tab);
            assertTrue(w.wasClearCacheCalled() && w.didClearCacheIncludeDiskFiles() && w.sslCleared);
            assertFalse(w.wasClearHistoryCalled() || w.wasClearFormDataCalled());
        }
        // Boxes 2 and 4 together lead to history and form data clearing on every tab.
        clearDialog(fa, R.id.cdi_check_box2, R.id.cdi_check_box4).findViewById(R.id.cdi_btn_clear).performClick();
        idle();
        for (PageFragment tab : tabs(main)) assertTrue(shadow(tab).wasClearHistoryCalled() && shadow(tab).wasClearFormDataCalled());
    }

    @Test
    public void storageItemOpensAllFilesAccessAndTheAnswerLasts() {
        // Access starts denied, so MainApp.permission_file is false after startup.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity main = TestUtil.startMain();
        assertFalse(MainApp.permission_file);
        FunctionActivity fa = openSettings(main);
        ShadowActivity shadow = shadowOf(fa);
        // Asks twice, first with the user denying and then granting; both times the request
        // targets this app's package.
        for (boolean granted : new boolean[]{false, true}) {
            fa.findViewById(R.id.fse_item_storage).performClick();
            IntentForResult asked = shadow.getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
            assertEquals("package:com.beldeza.priweb", asked.intent.getDataString());
            // The user's choice on the system screen, then back to the app.
            allFilesAccess(granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
            // The result code is cancelled in both rounds, so the granted flag must come from the
            // app rechecking the AppOps mode on return.
            shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            assertEquals(granted, MainApp.permission_file);
            if (!granted) {
                // While access is denied, starting a download shows the storage error toast.
                download(main);
                assertEquals("存储权限异常，请前往浏览器设置进行检查！", ShadowToast.getTextOfLatestToast());
            }
        }
        // Once granted, the item only toasts and starts no request.
        fa.findViewById(R.id.fse_item_storage).performClick();
        assertEquals("您已授予APP文件读写权限，无需再次操作。", ShadowToast.getTextOfLatestToast());

        // Resetting the static flag shows that a fresh MainActivity reads the grant back from the
        // system.
        MainApp.permission_file = false;
        MainActivity again = TestUtil.startMain();
        assertTrue(MainApp.permission_file);
        download(again);
        assertEquals("文件开始下载...", ShadowToast.getTextOfLatestToast());
    }

    /** Sets this app's all-files access in the host, as its system settings screen does. */
    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The page reports a download and the user taps 下载 in the dialog it shows. */
    private static void download(MainActivity main) {
        TestUtil.withText(TestUtil.offerDownload(main, "http://127.0.0.1:1/note.txt", "text/plain"), "下载").performClick();
    }

    @Test
    public void feedbackDialogAndTermPages() throws Exception {
        FunctionActivity fa = openSettings(TestUtil.startMain());
        fa.findViewById(R.id.fse_item_feedback).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("问题反馈", shadowOf(d).getTitle().toString());
        assertTrue(shadowOf(d).getMessage().toString().contains("feedback@mail.example"));
        int[] items = {R.id.fse_item_privacy, R.id.fse_item_agreement};
        // Per page: the type extra, the expected title and the asset file name.
        String[][] pages = {{"Privacy", "隐私政策", "privacy.txt"}, {"Term", "用户协议", "term.txt"}};
        for (int i = 0; i < 2; i++) {
            fa.findViewById(items[i]).performClick();
            Intent intent = shadowOf(fa).getNextStartedActivity();
            assertEquals(TermActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("type"));
            TermActivity term = Robolectric.buildActivity(TermActivity.class, intent).setup().get();
            assertEquals(pages[i][1], text(term, R.id.text_privacy_title));
            // Reads the asset from the source tree, relative to the working directory the tests
            // run in.
            String content = new String(Files.readAllBytes(Paths.get("src/main/assets", pages[i][2])), StandardCharsets.UTF_8);
            assertEquals(content, text(term, R.id.tv_content));
            // Clicking the title bar finishes the term page.
            term.findViewById(R.id.layout_privacy_title).performClick();
            assertTrue(term.isFinishing());
        }
    }

    @Test
    public void backClosesSettings() {
        FunctionActivity fa = openSettings(TestUtil.startMain());
        // The back button finishes the settings screen.
        fa.findViewById(R.id.fse_btn_back).performClick();
        assertTrue(fa.isFinishing());
    }
}
