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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beldeza.priweb.activity.MainActivity;
import com.beldeza.priweb.fragment.PageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

    /** Every view in a dialog's, an activity's or a view's tree, the root first. */
    public static List<View> views(Object in) {
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView()
                : in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        List<View> out = new ArrayList<>(Collections.singletonList(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The view showing exactly this text in a dialog's, an activity's or a view's tree, or null. */
    public static View withText(Object in, String text) {
        for (View v : views(in)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    /** The engine reports a download on every open page; returns the dialog the page shows. */
    public static Dialog offerDownload(MainActivity main, String url, String mime) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PageFragment) {
                WebView web = (WebView) ((PageFragment) f).getInnerContainer().getChildAt(0);
                shadowOf(web).getDownloadListener().onDownloadStart(url, "Mozilla", "", mime, 0);
            }
        }
        return ShadowDialog.getLatestDialog();
    }
}
