package com.dalnobex.ad.util;

import android.util.Log;

/**
 * 日志工具: writes to the android log only while DEBUG is on.
 */
public class LogUtil {
    /**
     * While false, i and e write nothing at all.
     */
    public static boolean DEBUG = false;
    /**
     * Ads.logged searches this tag.
     */
    private static final String TAG = "rightyoo";

    public static void i(String msg) {
        if (DEBUG) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (DEBUG) Log.e(TAG, msg);
    }
}
