// Stand-in for the hhw DaStar ad SDK (not served): the same calls, but no ad is loaded or shown (no network).
package com.hhw.da.core;

import android.app.Activity;

public class DaStar {
    private static final DaStar INSTANCE = new DaStar();

    public static DaStar get() {
        return INSTANCE;
    }

    public void getDaBlsAd(Activity activity, String size, int height, String key, String containerName) {
    }

    public void getDaCpAd(Activity activity) {
    }
}
