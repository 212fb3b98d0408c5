/*
 * Runs Robolectric tests of the browser's download flow against a local HTTP server that serves
 * in-memory files under /dl/. setUp starts the server on a free port, starts the main activity and
 * sets the file-permission flag. Each test offers a download through the confirm dialog, then
 * checks the toasts, the database rows, the download task found by the URL's MD5 file name, the
 * download screen's rows and the bytes on disk. The server's handler sends at most HELD bytes and
 * then blocks on a shared latch, so a large file stays partly fetched until a test opens the
 * latch; tearDown opens it and stops the server. Each request that carries a Range header is
 * recorded in ranges, so tests can check how a resume was requested.
 */
package com.beldeza.priweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.beldeza.priweb.activity.DownloadActivity;
import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.bean.DownloadBean;
import com.beldeza.priweb.database.DataBaseOperate;
import com.qw.download.entities.DownloadFile;
import com.qw.download.manager.FileRequest;
import com.qw.download.utilities.FileUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    // The downloader announces progress every 64 KB, so HELD bytes are announced.
    private static final int BIG = 300 * 1024, HELD = 65536;
    /**
     * Bodies are keyed by the path after /dl/. Server threads read this map while a test may add
     * to it, as the late.pdf test does.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * Holds one "name Range" entry for each request that carried a Range header. Server threads
     * write it and the test thread reads it.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    // A request sends at most HELD bytes, then waits here for the rest.
    private final CountDownLatch gate = new CountDownLatch(1);
    private HttpServer server;
    private String base;
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        files.put("note.txt", bytes(5000));
        files.put("big.bin", bytes(BIG));
        // Port 0 lets the system pick a free port; the port it chose is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool gives each request its own thread, so note.txt is still served while a
        // big.bin request is blocked on the gate.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/dl/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/dl/";
        main = TestUtil.startMain();
        // index.html is not in files, so this request gets a 404 from serve.
        main.onLoadUrl(base + "index.html");
        // Downloads need this flag; cancelOrMissingPermissionStartsNothing clears it to test the
        // refusal.
        MainApp.permission_file = true;
    }

    @After
    public void tearDown() {
        // Releases any request still held on the gate so its thread can finish before the server
        // stops.
        gate.countDown();
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        // Drops the four characters of "/dl/", e.g. "/dl/note.txt" gives "note.txt". getPath
        // excludes the query, so "note.txt?from=page" maps to the same body.
        String name = ex.getRequestURI().getPath().substring(4);
        byte[] body = files.get(name);
        String range = ex.getRequestHeaders().getFirst("Range");
        // An unknown name, such as late.pdf before it is added, is answered with 404 and no body
        // (length -1).
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        // Keeps only the digits of the header: for the open-ended form "bytes=65536-" this gives
        // 65536, the offset to resume from.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        if (range != null) ranges.add(name + " " + range);
        // The declared length is what remains: a resume of big.bin from 65536 declares 307200 -
        // 65536 = 241664 bytes with status 206.
        ex.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
        try (OutputStream out = ex.getResponseBody()) {
            // note.txt (5000 bytes) fits in one part and never waits; big.bin sends 65536 bytes
            // and then waits on the gate.
            int part = Math.min(HELD, body.length - from);
            out.write(body, from, part);
            out.flush();
            // If await times out after 20 seconds it returns false and the rest is still written.
            if (from + part < body.length) gate.await(20, TimeUnit.SECONDS);
            out.write(body, from + part, body.length - from - part);
        } catch (IOException | InterruptedException e) {
            // The downloader hung up (pause or cancel).
        }
    }

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        // Seeding with the length makes the content repeatable for each size.
        new Random(n).nextBytes(b);
        return b;
    }

    private Dialog offer(String url, String mime) {
        return TestUtil.offerDownload(main, url, mime);
    }

    private void download(String name, String mime) {
        // Taps the confirm dialog's download button.
        TestUtil.withText(offer(base + name, mime), "下载").performClick();
    }

    private DownloadFile task(String name) {
        // Tasks are keyed by the MD5 file name of the exact URL, so the URL must match the one
        // offered, query included.
        return FileRequest.getFile(FileUtil.getMd5FileName(base + name));
    }

    private byte[] onDisk(String name) throws IOException {
        return Files.readAllBytes(new File(MainApp.DOWNLOAD_PATH, name).toPath());
    }

    private static String text(ListView list, int row, int id) {
        // getChildAt counts only the rows on screen, so a row index matches a list position only
        // while the list is not scrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The share of the row's ProgressButton that it draws as done (its clip's right edge). */
    private static float drawnProgress(ListView list, int row) {
        View button = list.getChildAt(row).findViewById(R.id.dli_btn_goto);
        float[] edge = {0};
        // Draws the button into an off-screen bitmap through a Canvas that records the right edge
        // of the last clipRect call; if nothing clips, the edge stays 0 and so does the result.
        button.draw(new Canvas(Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipRect(float left, float top, float right, float bottom) {
                edge[0] = right;
                return super.clipRect(left, top, right, bottom);
            }
        });
        return edge[0] / button.getWidth();
    }

    private static ListView list(DownloadActivity screen) {
        return screen.findViewById(R.id.acd_dn_list);
    }

    private static void longPress(ListView list, int row, String option) {
        // Calls the long-click listener directly, passing the row index as both position and id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the options dialog by its title text; the title's parent holds the option list as
        // its second child.
        ListView options = (ListView) ((ViewGroup) TestUtil.withText(ShadowDialog.getLatestDialog(), "选择操作").getParent()).getChildAt(1);
        // Taps the first option whose text contains the given label.
        shadowOf(options).performItemClick(shadowOf(options).findIndexOfItemContainingText(option));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageDownloadAsksThenRecordsAndFetchesTheFile() throws Exception {
        // The query string must not reach the stored name, which the row check below expects to be
        // plain "note.txt".
        String url = base + "note.txt?from=page";
        Dialog dialog = offer(url, "text/plain");
        assertNotNull(TestUtil.withText(dialog, "文件下载"));
        assertNotNull(TestUtil.withText(dialog, "\nnote.txt\n\n要下载此文件吗？\n"));
        TestUtil.withText(dialog, "下载").performClick();

        assertEquals("文件开始下载...", ShadowToast.getTextOfLatestToast());
        List<DownloadBean> rows = DataBaseOperate.getDownloadList(MainApp.sqLiteDatabase);
        assertEquals(1, rows.size());
        DownloadBean row = rows.get(0);
        assertEquals("note.txt", row.name);
        assertEquals(url, row.url);
        assertEquals("text/plain", row.type);
        assertEquals(MainApp.DOWNLOAD_PATH, row.path);
        DownloadFile file = FileRequest.getFile(FileUtil.getMd5FileName(url));
        // note.txt is smaller than HELD, so it finishes without the gate being opened.
        TestUtil.waitFor(file::isDone);
        assertArrayEquals(files.get("note.txt"), onDisk("note.txt"));
    }

    @Test
    public void cancelOrMissingPermissionStartsNothing() {
        // Cancelling the dialog must show no toast at all.
        TestUtil.withText(offer(base + "note.txt", "text/plain"), "取消").performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        // With the flag cleared, confirming only shows the storage-permission toast: no row is
        // recorded and no task is created.
        MainApp.permission_file = false;
        download("big.bin", "application/octet-stream");
        assertEquals("存储权限异常，请前往浏览器设置进行检查！", ShadowToast.getTextOfLatestToast());
        assertTrue(DataBaseOperate.getDownloadList(MainApp.sqLiteDatabase).isEmpty());
        assertNull(task("note.txt"));
        assertNull(task("big.bin"));
    }

    @Test
    public void downloadsScreenFollowsPausesAndResumes() throws Exception {
        download("note.txt", "text/plain");
        download("big.bin", "application/octet-stream");
        // The menu button starts DownloadActivity; the captured intent is used to build that
        // screen.
        main.findViewById(R.id.mdi_menu_download).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), intent.getComponent().getClassName());
        ListView list = list(Robolectric.buildActivity(DownloadActivity.class, intent).setup().get());

        // Waits until note.txt is done and big.bin's button is drawn at HELD / BIG, about 0.213
        // within 0.01, which means big.bin is blocked at the gate.
        TestUtil.waitFor(() -> "已完成".equals(text(list, 0, R.id.dli_txt_hint))
                && Math.abs(drawnProgress(list, 1) - HELD / (float) BIG) < 0.01);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("note.txt", text(list, 0, R.id.dli_txt_title));
        // 5000 / 1024 = 4.8828, shown as "4.88KB"; 307200 / 1024 = 300, shown as "300KB".
        assertEquals("4.88KB", text(list, 0, R.id.dli_txt_size));
        assertEquals(today, text(list, 0, R.id.dli_txt_date));
        assertEquals("big.bin", text(list, 1, R.id.dli_txt_title));
        assertEquals("300KB", text(list, 1, R.id.dli_txt_size));
        assertEquals("暂停", text(list, 1, R.id.dli_txt_hint));

        // The first tap pauses big.bin. The gate opens only after the pause, and the file must
        // still hold only HELD bytes, so nothing sent after the pause was written.
        list.getChildAt(1).findViewById(R.id.dli_btn_goto).performClick();
        gate.countDown();
        TestUtil.waitFor(() -> "继续".equals(text(list, 1, R.id.dli_txt_hint)));
        assertEquals(HELD, onDisk("big.bin").length);

        // The second tap resumes. The single recorded Range proves that only this request asked
        // for a range and that it started at the HELD bytes already on disk.
        list.getChildAt(1).findViewById(R.id.dli_btn_goto).performClick();
        TestUtil.waitFor(() -> "已完成".equals(text(list, 1, R.id.dli_txt_hint)));
        assertEquals(Collections.singletonList("big.bin bytes=" + HELD + "-"), ranges);
        assertArrayEquals(files.get("big.bin"), onDisk("big.bin"));
        assertArrayEquals(files.get("note.txt"), onDisk("note.txt"));
    }

    @Test
    public void finishedRowsOpenShareCopyAndDelete() throws Exception {
        // The gate is open from the start, so big.bin finishes without being held.
        gate.countDown();
        download("note.txt", "text/plain");
        download("big.bin", "application/octet-stream");
        TestUtil.waitFor(() -> task("note.txt").isDone() && task("big.bin").isDone());
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = list(screen);

        // Tapping a finished row opens it with ACTION_VIEW through the file-provider URI and the
        // recorded MIME type.
        shadowOf(list).performItemClick(0);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("com.beldeza.priweb.fileprovider", view.getData().getAuthority());
        assertEquals("note.txt", view.getData().getLastPathSegment());

        longPress(list, 1, "分享此文件");
        // The started intent carries the send intent in EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.beldeza.priweb.fileprovider/external/PrivateBrowser/big.bin", stream.getAuthority() + stream.getPath());

        longPress(list, 1, "复制下载链接");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(base + "big.bin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());

        longPress(list, 0, "删除此文件");
        // With the dialog's checkbox ticked, deleting removes the row, the task and the file on
        // disk.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) dialog.findViewById(R.id.ldd_check_box)).setChecked(true);
        dialog.findViewById(R.id.ldd_btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载任务已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("big.bin", text(list, 0, R.id.dli_txt_title));
        assertFalse(new File(MainApp.DOWNLOAD_PATH, "note.txt").exists());
        assertNull(task("note.txt"));

        longPress(list, 0, "删除此文件");
        // Here the checkbox is left unticked: the row and record go away, but big.bin stays on
        // disk whole.
        ShadowDialog.getLatestDialog().findViewById(R.id.ldd_btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(DataBaseOperate.getDownloadList(MainApp.sqLiteDatabase).isEmpty());
        assertArrayEquals(files.get("big.bin"), onDisk("big.bin"));
    }

    @Test
    public void clearCancelsRunningAndKeepsFiles() throws Exception {
        download("note.txt", "text/plain");
        download("big.bin", "application/octet-stream");
        // Waits until big.bin is blocked at the gate with exactly HELD bytes.
        TestUtil.waitFor(() -> task("note.txt").isDone() && task("big.bin").getCurrentLength() == HELD);
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = list(screen);
        assertEquals("已完成", text(list, 0, R.id.dli_txt_hint));
        assertEquals("暂停", text(list, 1, R.id.dli_txt_hint));

        screen.findViewById(R.id.acd_txt_clear).performClick();
        TestUtil.withText(ShadowDialog.getLatestDialog(), "清空").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(DataBaseOperate.getDownloadList(MainApp.sqLiteDatabase).isEmpty());
        assertNull(task("big.bin"));
        // After the gate opens and a short sleep, big.bin still holds only its first HELD bytes,
        // so the cancelled task wrote nothing more and clearing kept both files.
        gate.countDown();
        Thread.sleep(500);
        assertArrayEquals(Arrays.copyOf(files.get("big.bin"), HELD), onDisk("big.bin"));
        assertArrayEquals(files.get("note.txt"), onDisk("note.txt"));
    }

    @Test
    public void brokenLinkShowsRetryEvenOnARecycledRowAndSaysTheFileIsGone() throws Exception {
        download("note.txt", "text/plain");
        // late.pdf is not served yet, so this download fails and its row offers retry.
        download("late.pdf", "application/pdf");
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = list(screen);
        TestUtil.waitFor(() -> "已完成".equals(text(list, 0, R.id.dli_txt_hint)) && "重试".equals(text(list, 1, R.id.dli_txt_hint)));
        // Deleting note.txt moves late.pdf into row 0 and onto a reused view, which must still
        // show the retry hint and a visible button.
        longPress(list, 0, "删除此文件");
        ShadowDialog.getLatestDialog().findViewById(R.id.ldd_btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重试", text(list, 0, R.id.dli_txt_hint));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dli_btn_goto).getVisibility());

        // Tapping a row whose file is not on disk shows a toast and starts no activity.
        shadowOf(list).performItemClick(0);
        assertEquals("文件已被删除！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Once the server has the file, the retry button fetches it to completion.
        files.put("late.pdf", bytes(2000));
        list.getChildAt(0).findViewById(R.id.dli_btn_goto).performClick();
        TestUtil.waitFor(() -> "已完成".equals(text(list, 0, R.id.dli_txt_hint)));
        assertArrayEquals(files.get("late.pdf"), onDisk("late.pdf"));
    }
}
