// Stand-in for the Umeng common SDK (not served): pre-initialisation of analytics; records and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
