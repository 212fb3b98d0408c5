/*
 * Robolectric tests that drive MainActivity and FunctionActivity through their views to check four
 * flows: saving a page to favourites, browsing and clearing history, editing and deleting
 * favourites, and toggling preset shortcuts, each compared against the rows in
 * MainApp.sqLiteDatabase. Helpers click a view and then advance the main looper, so posted work,
 * dialogs and toasts have settled before anything is asserted. open() stores the captured
 * for-result request in started, and returnTo() uses it to hand FunctionActivity's result back, so
 * each returnTo must follow the open it answers. List rows and database beans are both flattened
 * to "title url" strings, so one assertion compares screen and storage.
 */
package com.beldeza.priweb;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldeza.priweb.activity.FunctionActivity;
import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.bean.CollectListBean;
import com.beldeza.priweb.bean.UrlItemBean;
import com.beldeza.priweb.database.DataBaseOperate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Request captured by the latest open(); returnTo and the tests read its intent and
     * requestCode, and it is null until open runs in the current test.
     */
    private IntentForResult started;

    @Test
    public void savePageToFavourites() {
        MainActivity a = TestUtil.startMain();
        // The start page cannot be collected, so the menu item only toasts and no dialog is
        // created.
        menu(a, R.id.mdi_menu_collect);
        assertEquals("不允许收藏起始页", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Visiting shortcut 0 and reporting a title gives the collect dialog something to prefill,
        // which is compared with the WebView's own title.
        visit(a, 0, "百度一下");
        menu(a, R.id.mdi_menu_collect);
        Dialog d = ShadowDialog.getLatestDialog();
        // Only visible EditTexts are returned, in layout order, so index 0 is the title field and
        // index 1 the URL field.
        List<EditText> e = views(d.getWindow().getDecorView(), EditText.class);
        assertEquals(web(a).getTitle(), e.get(0).getText().toString());
        assertEquals("https://www.baidu.com/", e.get(1).getText().toString());

        // Both rejections keep the dialog open and write nothing; a URL of only spaces counts as
        // empty just like a missing one.
        e.get(0).setText("");
        tap(d, "确定");
        assertEquals("标题不允许为空", ShadowToast.getTextOfLatestToast());
        e.get(0).setText("百度");
        e.get(1).setText("  ");
        tap(d, "确定");
        assertEquals("网址不允许为空", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertTrue(DataBaseOperate.getCollectList(MainApp.sqLiteDatabase).isEmpty());

        e.get(1).setText("https://www.baidu.com/");
        tap(d, "确定");
        assertFalse(d.isShowing());
        assertEquals("网页已添加到收藏夹", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("百度 https://www.baidu.com/"), beans(DataBaseOperate.getCollectList(MainApp.sqLiteDatabase)));
    }

    @Test
    public void historyListsNewestFirstOpensAndClears() {
        MainActivity a = TestUtil.startMain();
        // A row inserted straight into the history table with an older date forms a second date
        // group below today's visits.
        MainApp.sqLiteDatabase.execSQL("insert into history (date,title,url) values (?,?,?)",
                new Object[]{"2024-01-01", "旧页", "https://old.example/"});
        visit(a, 0, "百度一下");
        a.findViewById(R.id.ama_btn_weather).performClick();
        visit(a, 2, "淘宝网");

        menu(a, R.id.mdi_menu_history);
        FunctionActivity f = open(a);
        assertEquals(1105, started.requestCode);
        // Three records counted: the inserted one plus the two shortcut visits.
        assertEquals("共3条浏览记录", text(f, R.id.fhi_txt_count));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Date header rows are interleaved with entries, newest day first and newest visit first
        // within a day, so three records yield five rows.
        assertEquals(asList(today, "淘宝网 https://www.taobao.com/", "百度一下 https://www.baidu.com/",
                "2024-01-01", "旧页 https://old.example/"), rows(f, R.id.fhi_data_list));
        // Row 4 is the old page, after today's header, two visits and the older header.
        row(f, R.id.fhi_data_list, 4).performClick();
        returnTo(a, f);
        assertEquals("https://old.example/", web(a).getUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ama_view_pager).getVisibility());

        menu(a, R.id.mdi_menu_history);
        f = open(a);
        f.findViewById(R.id.fhi_txt_clear).performClick();
        // Clicking clear only asks; the list keeps all five rows until the dialog is confirmed.
        assertEquals(5, rows(f, R.id.fhi_data_list).size());
        tap(ShadowDialog.getLatestDialog(), "清空");
        assertEquals(0, rows(f, R.id.fhi_data_list).size());
        assertEquals("没有浏览记录", text(f, R.id.fhi_txt_count));
        assertEquals(View.GONE, f.findViewById(R.id.fhi_txt_clear).getVisibility());
        assertTrue(DataBaseOperate.getHistoryList(MainApp.sqLiteDatabase).isEmpty());
    }

    @Test
    public void favouritesEditDeleteAndOpenFromAddButton() {
        // Favourites are inserted before MainActivity starts, and the list shows them in insertion
        // order.
        for (String n : new String[]{"one", "two", "three"}) {
            DataBaseOperate.addCollectItem(MainApp.sqLiteDatabase, "示例" + n, "https://" + n + ".example/");
        }
        MainActivity a = TestUtil.startMain();
        // With no presets checked the grid is the four base shortcuts plus the add entry, as
        // grid(base) builds it, so position 4 is the add entry that opens favourites management.
        grid(a, 4).performClick();
        FunctionActivity f = open(a);
        assertTrue(started.intent.getBooleanExtra("collect", false));
        assertEquals("收藏管理", text(f, R.id.fhi_txt_title));
        assertEquals(View.VISIBLE, f.findViewById(R.id.fho_collect_group).getVisibility());
        assertEquals(asList("示例one https://one.example/", "示例two https://two.example/",
                "示例three https://three.example/"), rows(f, R.id.fhi_collect_list));

        longPress(f, 0, "编辑");
        Dialog d = ShadowDialog.getLatestDialog();
        List<EditText> e = views(d.getWindow().getDecorView(), EditText.class);
        assertEquals("示例one", e.get(0).getText().toString());
        e.get(0).setText("示例甲");
        e.get(1).setText("https://jia.example/");
        tap(d, "确定");
        assertEquals("收藏信息已更新", ShadowToast.getTextOfLatestToast());
        assertEquals("示例甲 https://jia.example/", rows(f, R.id.fhi_collect_list).get(0));

        // Deletes the second row; the edited first row stays in place.
        longPress(f, 1, "删除");
        RecyclerView list = f.findViewById(R.id.fhi_collect_list);
        // Runs at most nine main-looper tasks one at a time and stops as soon as the removal
        // animation starts; idle() would advance the clock and finish it before it could be
        // observed.
        for (int i = 0; i < 9 && !list.isAnimating(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(list.isAnimating()); // the row slides out, and the list can stop it
        // Ending the animation must leave the remaining row at rest, with no leftover vertical
        // offset.
        list.getItemAnimator().endAnimations();
        assertFalse(list.isAnimating());
        assertEquals(0f, list.getChildAt(0).getTranslationY(), 0f);
        List<String> left = asList("示例甲 https://jia.example/", "示例three https://three.example/");
        assertEquals(left, rows(f, R.id.fhi_collect_list));
        assertEquals(left, beans(DataBaseOperate.getCollectList(MainApp.sqLiteDatabase)));

        // After the deletion, row 1 is the former third favourite.
        row(f, R.id.fhi_collect_list, 1).performClick();
        returnTo(a, f);
        assertEquals("https://three.example/", web(a).getUrl());
    }

    @Test
    public void closingWithoutChoosingChangesNothing() {
        DataBaseOperate.addCollectItem(MainApp.sqLiteDatabase, "示例", "https://one.example/");
        DataBaseOperate.addCollectItem(MainApp.sqLiteDatabase, "示例二", "https://two.example/");
        MainActivity a = TestUtil.startMain();
        grid(a, 4).performClick();
        FunctionActivity f = open(a);
        longPress(f, 0, "编辑");
        Dialog d = ShadowDialog.getLatestDialog();
        views(d.getWindow().getDecorView(), EditText.class).get(0).setText("改了");
        // Closing discards the typed title, so screen and database keep the original two entries.
        tap(d, "关闭");
        assertFalse(d.isShowing());
        List<String> all = asList("示例 https://one.example/", "示例二 https://two.example/");
        assertEquals(all, rows(f, R.id.fhi_collect_list));
        assertEquals(all, beans(DataBaseOperate.getCollectList(MainApp.sqLiteDatabase)));

        // Backing out without a choice sets RESULT_CANCELED; once delivered, MainActivity stays on
        // its page group and its WebView has loaded no URL.
        f.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(f).getResultCode());
        returnTo(a, f);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ama_page_group).getVisibility());
        assertNull(web(a).getUrl());
    }

    @Test
    public void presetsFollowTheirChecksAndSurviveRestart() {
        MainActivity a = TestUtil.startMain();
        grid(a, 4).performClick();
        FunctionActivity f = open(a);
        String[] base = {"百度", "天气", "淘宝", "京东"};
        // check() toggles a preset box; the grid order follows the order in which presets were
        // checked, not their position in the preset list.
        check(f, 0);
        check(f, 1);
        // Four base shortcuts, two presets and the add entry make seven labels, and grid() keeps
        // the first six, so the add entry drops out.
        assertEquals(grid(base, "哔哩哔哩", "微博"), labels(a));
        check(f, 1);
        assertEquals(grid(base, "哔哩哔哩"), labels(a));
        // Only checked presets are stored in the hot list, and unchecking one removes its row.
        assertEquals(asList("哔哩哔哩 https://www.bilibili.com/"), beans(DataBaseOperate.getHotList(MainApp.sqLiteDatabase)));
        check(f, 0);
        assertEquals(grid(base), labels(a));
        assertTrue(DataBaseOperate.getHotList(MainApp.sqLiteDatabase).isEmpty());
        check(f, 1);
        check(f, 0);
        // Rechecking in the order 1 then 0 puts the second preset ahead of the first.
        assertEquals(grid(base, "微博", "哔哩哔哩"), labels(a));

        // A fresh FunctionActivity built from the same intent must read the checked state back
        // from storage.
        f = Robolectric.buildActivity(FunctionActivity.class, started.intent).setup().get();
        assertTrue(box(f, 0).isChecked() && box(f, 1).isChecked());
        check(f, 1);
        assertEquals(grid(base, "哔哩哔哩"), labels(a));
        // A newly started MainActivity rebuilds the same grid from the stored hot list.
        assertEquals(grid(base, "哔哩哔哩"), labels(TestUtil.startMain()));
        assertEquals(asList("哔哩哔哩 https://www.bilibili.com/"), beans(DataBaseOperate.getHotList(MainApp.sqLiteDatabase)));
    }

    private static void idle() {
        // Advances the clock by two seconds so delayed posts run as well as those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void menu(MainActivity a, int item) {
        // The menu button must be clicked first so the chosen item is in the activity's view tree.
        a.findViewById(R.id.ama_btn_menu).performClick();
        a.findViewById(item).performClick();
        idle();
    }

    private static View grid(MainActivity a, int position) {
        GridView g = a.findViewById(R.id.fho_url_list);
        // Builds a fresh item view from the adapter with no convertView and returns its inner
        // group, which carries the click handler.
        return g.getAdapter().getView(position, null, g).findViewById(R.id.uli_item_group);
    }

    private static List<String> labels(MainActivity a) {
        GridView g = a.findViewById(R.id.fho_url_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            // Labels come from the adapter's UrlItemBean items, not from rendered views, so every
            // entry counts even when it is off screen.
            out.add(((UrlItemBean) g.getAdapter().getItem(i)).getLabel());
        }
        return out;
    }

    private static List<String> grid(String[] base, String... presets) {
        List<String> out = new ArrayList<>(asList(base));
        out.addAll(asList(presets));
        out.add("添加");
        // Expected grid: base, then presets, then the add entry, capped at six; for example four
        // base plus one preset gives five labels plus the add entry, all six kept.
        return out.subList(0, Math.min(out.size(), 6));
    }

    /** Opens a home shortcut and lets the page report its title, as the engine would. */
    private static void visit(MainActivity a, int position, String title) {
        grid(a, position).performClick();
        // Idling lets the tab create its WebView before web() reads it.
        idle();
        WebView w = web(a);
        shadowOf(w).getWebChromeClient().onReceivedTitle(w, title);
    }

    private static WebView web(MainActivity a) {
        // The page's WebView is the first child of the web group.
        return (WebView) ((ViewGroup) a.findViewById(R.id.fpa_web_group)).getChildAt(0);
    }

    private FunctionActivity open(MainActivity a) {
        // Must follow a click that started FunctionActivity for result; the captured request is
        // kept for returnTo.
        started = shadowOf(a).getNextStartedActivityForResult();
        FunctionActivity f = Robolectric.buildActivity(FunctionActivity.class, started.intent).setup().get();
        idle();
        return f;
    }

    private void returnTo(MainActivity a, FunctionActivity f) {
        // The activity must already be finishing, then its result code and intent are delivered to
        // MainActivity against the original request.
        assertTrue(f.isFinishing());
        shadowOf(a).receiveResult(started.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        idle();
    }

    private static String text(Activity f, int id) {
        return ((TextView) f.findViewById(id)).getText().toString();
    }

    private static View at(RecyclerView r, int position) {
        // Scrolling lays out the row first, since findViewByPosition only finds rows that are laid
        // out.
        r.scrollToPosition(position);
        idle();
        return r.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(Dialog d, String text) {
        TestUtil.withText(d, text).performClick();
        idle();
    }

    private static View row(Activity f, int list, int position) {
        View v = at(f.findViewById(list), position);
        // Uses the item's inner group when the layout has one, otherwise the whole item view.
        View group = v.findViewById(R.id.cli_item_group);
        return group != null ? group : v;
    }

    private static List<String> rows(Activity f, int list) {
        idle();
        RecyclerView r = f.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            StringBuilder s = new StringBuilder();
            for (TextView t : views(at(r, i), TextView.class)) {
                s.append(s.length() > 0 ? " " : "").append(t.getText());
            }
            out.add(s.toString());
        }
        return out;
    }

    private static void longPress(Activity f, int position, String choice) {
        row(f, R.id.fhi_collect_list, position).performLongClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView l = views(d.getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < l.getCount(); i++) {
            // Clicks the menu entry whose text equals choice; getChildAt(i) assumes every entry is
            // laid out.
            if (choice.equals(l.getItemAtPosition(i))) l.performItemClick(l.getChildAt(i), i, i);
        }
    }

    private static CheckBox box(Activity f, int position) {
        idle();
        // The checkbox of the given row in the preset list, after scrolling it into layout.
        return at(f.findViewById(R.id.fhi_preset_list), position).findViewById(R.id.cli_item_check);
    }

    private static void check(Activity f, int position) {
        box(f, position).performClick();
        idle();
    }

    private static List<String> beans(List<CollectListBean> list) {
        List<String> out = new ArrayList<>();
        for (CollectListBean b : list) out.add(b.getTitle() + " " + b.getUrl());
        return out;
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Keeps only visible views of the requested type, in TestUtil.views order, so hidden
        // fields never shift the indexes the tests use.
        return TestUtil.views(root).stream().filter(v -> type.isInstance(v) && v.getVisibility() == View.VISIBLE)
                .map(type::cast).collect(Collectors.toList());
    }
}
