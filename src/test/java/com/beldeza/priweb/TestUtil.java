package com.beldeza.priweb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** The view showing exactly this text in a dialog's, an activity's or a view's tree, or null. */
    public static View withText(Object in, String text) {
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView()
                : in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
