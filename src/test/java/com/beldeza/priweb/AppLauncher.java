/*
 * A Robolectric test that boots the real launcher activity against a local TrendingServer and
 * renders its window to a PNG file. It stores the server's address in the "trending" preference
 * and runs TestUtil.addStorage. It then resolves the launcher activity through the package
 * manager, lets about three seconds of wall time pass, and draws the decor view into an ARGB
 * bitmap. The server is stopped in finally whether or not launching succeeds.
 */
package com.beldeza.priweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import trending.TrendingServer;

/**
 * Starts the app as Android would (MainApp, then the manifest's launcher activity), with the
 * trending server on 127.0.0.1 serving -Dlaunch.items, and writes the screen to -Dlaunch.png.
 * Run by the README's start command; its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Port 0 asks for any free port; the real port is read back with port() to build the
        // preference URL.
        TrendingServer server = TrendingServer.start(0, Paths.get(System.getProperty("launch.items", "docs/trending.txt")));
        try {
            Context app = RuntimeEnvironment.getApplication();
            // commit() writes synchronously, so the value is stored before the activity is built.
            app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                    .putString("trending", "http://127.0.0.1:" + server.port() + "/trending/").commit();
            TestUtil.addStorage();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher's class name is loaded by reflection because buildActivity needs a
            // Class rather than a component name.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Calls waitFor with a condition that already holds on each 100 ms step until three
            // seconds pass, then captures whatever the screen shows.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                TestUtil.waitFor(() -> true);
                Thread.sleep(100);
            }
            View root = activity.getWindow().getDecorView();
            // setup() has already laid out the decor view, so its width and height size the
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(System.getProperty("launch.png", "target/home.png"))) {
                // PNG is lossless and ignores the quality argument; 100 only fills the parameter.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }
}
