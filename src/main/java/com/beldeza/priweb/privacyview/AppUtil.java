/*
 * Static helpers that read the channel name from the app's manifest meta-data and show ads through
 * the DaStar SDK.
 */
package com.beldeza.priweb.privacyview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.beldeza.priweb.MainApp;
import com.hhw.da.core.DaStar;

public class AppUtil {
    /**
     * 读取清单中 meta-data "CHANNEL" 的渠道名
     */
    public static String getMetaDataFromApp(Context context) {
        // Falls back to MainApp.INITCHANNEL only when the package lookup fails. A manifest without
        // the CHANNEL key makes getString return null instead.
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return MainApp.INITCHANNEL;
        }
    }

    /**
     * 回到前台时的插屏广告
     */
    public static void RandomChapin(Activity activity) {
        // RandomChapin and getTodayAd make the same DaStar call with the given Activity and differ
        // only in name.
        DaStar.get().getDaCpAd(activity);
    }

    /**
     * 启动主页时的插屏广告
     */
    public static void getTodayAd(Activity activity) {
        DaStar.get().getDaCpAd(activity);
    }
}
