/*
 * Sets up process-wide state when the app starts: the distribution channel, the download folder, a
 * shared writable database, the ignored-URI list, the download manager and analytics
 * pre-initialisation, all held in static fields. It also counts started activities so it can tell
 * when the app comes back to the foreground. onCreate must finish before other code reads these
 * statics.
 */
package com.beldeza.priweb;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;

import com.qw.download.manager.DownloadConfig;
import com.qw.download.manager.DownloadManager;
import com.beldeza.priweb.database.DBOpenHelper;
import com.beldeza.priweb.privacyview.AppUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MainApp extends Application {
    public static final String HOT_ACTION_CHANGED = "HOT_ACTION_CHANGED";
    public static final String SETTING_CLEAR_CHANGED = "SETTING_CLEAR_CHANGED";
    public static final String SETTING_PULL_CHANGED = "SETTING_PULL_CHANGED";
    public static final String SETTING_SCREEN_CHANGED = "SETTING_SCREEN_CHANGED";
    public static final String SETTING_ENGINE_CHANGED = "SETTING_ENGINE_CHANGED";
    public static final String SETTING_UA_CHANGED = "SETTING_UA_CHANGED";
    /**
     * Loaded once from the uri_ignore_list array resource in onCreate; null until then.
     */
    public static String[] uriIgnoreArray;
    /**
     * The single writable handle to browser.db, opened in onCreate and shared by every caller.
     */
    public static SQLiteDatabase sqLiteDatabase;
    public static String DOWNLOAD_PATH;
    public static boolean permission_record;
    public static boolean permission_camera;
    public static boolean permission_file;
    public static boolean permission_location;
    public static boolean permission_contact;
    //渠道名，启动时会被应用的 meta-data 覆盖
    public static String INITCHANNEL = "adtest1202";
    private ActivityLifecycleCallbacksImpl mActivityLifecycleCallbacksImpl;

    @Override
    public void onCreate() {
        super.onCreate();


        // Runs first because both the analytics pre-init and any later channel lookups read
        // INITCHANNEL.
        INITCHANNEL = AppUtil.getMetaDataFromApp(getApplicationContext());

        //设置文件下载路径
        DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrivateBrowser";
        // Schema version 1 is passed to the helper, so raising this number changes which DB
        // upgrade path the helper runs.
        sqLiteDatabase = new DBOpenHelper(getApplicationContext(), "browser.db", null, 1).getWritableDatabase();
        uriIgnoreArray = getResources().getStringArray(R.array.uri_ignore_list);
        // DOWNLOAD_PATH must already be set because it becomes the download directory. Timeouts
        // are 10000 ms, with at most 3 tasks and 3 threads and up to 3 retries. The config is
        // initialised before the manager.
        DownloadConfig.init(new DownloadConfig.Builder()
                .setConnectTimeout(10000)
                .setReadTimeout(10000).setMaxTask(3).setMaxThread(3)
                .setAutoResume(true)
                .setRetryCount(3)
                .setDownloadDir(DOWNLOAD_PATH)
                .builder());
        DownloadManager.init(this);



        /**
         * 友盟预初始化
         */
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", INITCHANNEL);

        mActivityLifecycleCallbacksImpl =  new ActivityLifecycleCallbacksImpl();

        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacksImpl);

        // 页面统计设为自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 纪录当前启动的Activity的数量
     */
    private static int activityCounter;

    /**
     * Counts started minus stopped activities, so the count is 0 only while no activity is
     * visible.
     */
    private class ActivityLifecycleCallbacksImpl implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            activityCounter++;
            // Only the transition from 0 to 1 triggers the call. For example, Splash starts (count
            // 1, skipped), then Main starts (count 2, no call). After Main stops (0) and restarts
            // (1), the call runs.
            if (activityCounter == 1) {
                /**
                 * 第一个启动的Activity是SplashActivity时不调用
                 * */
                if (activity.getClass().getSimpleName().equals("SplashActivity")) {
                    return;
                }
                AppUtil.RandomChapin(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

            activityCounter--;
        }
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }
        @Override
        public void onActivityResumed(Activity activity) {
        }
        @Override
        public void onActivityPaused(Activity activity) {
        }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
