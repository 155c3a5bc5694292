// Stand-in for the StartApp SDK (not rebuilt): there is no account to sign in to here.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
    public static void init(Activity activity, String appId, String appKey, boolean returnAds) {
    }
}
