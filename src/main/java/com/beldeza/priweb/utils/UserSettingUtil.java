/*
 * Reads and writes user settings as single keys in the private "setting" SharedPreferences file;
 * every value has a matching getter and setter except the trending address, which is only read
 * here. Setters use apply, so a new value is visible to later getters at once while the disk write
 * happens in the background. Each getter supplies its own default when the key has never been
 * written, so the defaults below are what a fresh install sees.
 */
package com.beldeza.priweb.utils;

import android.content.Context;

public class UserSettingUtil {
    public static void setStorageState(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("storage", state).apply();
    }

    public static boolean getStorageState(Context c) {
        // The storage, camera, location, record and contact flags all read as true until
        // explicitly set to false.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("storage", true);
    }

    public static void setCameraState(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("camera", state).apply();
    }

    public static boolean getCameraState(Context c) {
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("camera", true);
    }

    public static void setLocationState(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("location", state).apply();
    }

    public static boolean getLocationState(Context c) {
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("location", true);
    }

    public static void setRecordState(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("record", state).apply();
    }

    public static boolean getRecordState(Context c) {
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("record", true);
    }

    public static void setContactState(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("contact", state).apply();
    }

    public static boolean getContactState(Context c) {
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("contact", true);
    }

    public static void setUserAgent(Context c, int option) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("ua", option).apply();
    }

    public static int getUserAgent(Context c) {
        // The user agent choice is an int index, 0 when unset; nothing here limits its range, so
        // callers must check it against their own list.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("ua", 0);
    }

    public static void setExternalApp(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("extapp", state).apply();
    }

    public static boolean getExternalApp(Context c) {
        // Opening external apps defaults to false; WebClientUtil reads this to decide whether a
        // non-web link may offer to open an app.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("extapp", false);
    }

    public static void setSearchEngine(Context c, int engine) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("engine", engine).apply();
    }

    public static int getSearchEngine(Context c) {
        // The search engine is also an unchecked int index, 0 when unset.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("engine", 0);
    }

    public static void setHorizontalScreen(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("screen", state).apply();
    }

    public static boolean getHorizontalScreen(Context c) {
        // The horizontal screen flag defaults to true.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("screen", true);
    }

    public static int getAccessCount(Context c) {
        // The access count reads as 10 when it has never been stored.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getInt("count", 10);
    }

    public static void setAccessCount(Context c, int count) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putInt("count", count).apply();
    }

    public static String getAccessPassword(Context c) {
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("password", "");
    }

    public static void setAccessPassword(Context c, String password) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("password", password).apply();
    }

    public static boolean getDataErase(Context c) {
        // The erase flag defaults to false.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("erase", false);
    }

    public static void setDataErase(Context c, boolean state) {
        c.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("erase", state).apply();
    }

    public static String getTrendingUrl(Context c) {
        // With no stored "trending" value a built-in address is returned.
        return c.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("trending", "http://203.0.113.10:8081/trending/");
    }
}
