/*
 * Checks the first screen of MainActivity: the shortcut grid, the two lock entries, and the
 * trending list. The trending list is filled from a TrendingServer that reads a temporary
 * tab-separated file. The server's address is saved in the "trending" preference before the
 * activity starts, so the list must end up holding exactly the file's two rows.
 */
package com.beldeza.priweb;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ListAdapter;

import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.bean.TrendingItemBean;
import com.beldeza.priweb.bean.UrlItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import trending.TrendingServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void homeShowsShortcutsLocksAndTrending() throws Exception {
        Path items = tmp.newFile("trending.txt").toPath();
        // Each line holds a label, a URL and an image field separated by tabs; the second row is
        // the one checked below.
        Files.write(items, "新闻一\thttps://news.example/1\timg1\n新闻二\thttps://news.example/2\timg2\n"
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 takes any free port, read back with port() for the preference URL.
        TrendingServer server = TrendingServer.start(0, items);
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                    .putString("trending", "http://127.0.0.1:" + server.port() + "/trending/").commit();
            MainActivity activity = TestUtil.startMain();

            ListAdapter grid = ((android.widget.GridView) activity.findViewById(R.id.fho_url_list)).getAdapter();
            // The grid lists the four built-in sites in order, followed by the add entry.
            String[] labels = {"百度", "天气", "淘宝", "京东", "添加"};
            // The count is checked first, so a missing or extra shortcut fails as a clear mismatch
            // rather than an index error.
            assertEquals(labels.length, grid.getCount());
            for (int i = 0; i < labels.length; i++) {
                assertEquals(labels[i], ((UrlItemBean) grid.getItem(i)).getLabel());
            }
            ListAdapter locks = ((android.widget.GridView) activity.findViewById(R.id.fho_lock_list)).getAdapter();
            assertEquals("资料加密", ((UrlItemBean) locks.getItem(0)).getLabel());
            assertEquals("资料解密", ((UrlItemBean) locks.getItem(1)).getLabel());

            ListAdapter trending = ((android.widget.ListView) activity.findViewById(R.id.fho_trending_list)).getAdapter();
            // Trending rows arrive asynchronously, so the test waits until both are present before
            // reading them.
            TestUtil.waitFor(() -> trending.getCount() == 2);
            assertEquals("新闻二", ((TrendingItemBean) trending.getItem(1)).getLabel());
            assertEquals("https://news.example/2", ((TrendingItemBean) trending.getItem(1)).getUrl());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop();
        }
    }
}
