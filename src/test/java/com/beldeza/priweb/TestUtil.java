package com.beldeza.priweb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.beldeza.priweb.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

public class TestUtil {
    /** Gives the device its shared storage, which MainActivity asks about at start. */
    public static void addStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Starts MainActivity; unless a test serves trending items, home asks a closed local port, never the fixed IP. */
    public static MainActivity startMain() {
        addStorage();
        SharedPreferences setting = RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
        if (!setting.contains("trending")) setting.edit().putString("trending", "http://127.0.0.1:1/trending/").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for work that other threads post to the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
