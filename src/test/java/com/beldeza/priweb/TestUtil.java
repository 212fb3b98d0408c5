package com.beldeza.priweb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldeza.priweb.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

public class TestUtil {
    /** Gives the device its shared storage, which MainActivity asks about at start. */
    public static void addStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    public static MainActivity startMain() {
        addStorage();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits for work that other threads post to the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
