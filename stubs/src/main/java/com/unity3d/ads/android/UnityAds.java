// Stand-in for the UnityAds SDK (not rebuilt): the fetch completes once the main looper runs; a shown
// video plays to its end unskipped.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    private static final String DEFAULT_REWARD_ITEM_KEY = "default";
    private static IUnityAdsListener listener;
    private static boolean fetched;

    public static void init(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fetched = true;
                listener.onFetchCompleted();
            }
        });
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void changeActivity(Activity activity) {
    }

    public static boolean canShow() {
        return fetched;
    }

    /**
     * Fires every callback at once without showing anything, unlike UnityAds, which opens a
     * full-screen video and reports its end only after playback.
     */
    public static boolean show() {
        if (!canShow()) return false;
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(getCurrentRewardItemKey(), false);
        listener.onHide();
        return true;
    }

    public static String getDefaultRewardItemKey() {
        return DEFAULT_REWARD_ITEM_KEY;
    }

    public static String getCurrentRewardItemKey() {
        return DEFAULT_REWARD_ITEM_KEY;
    }
}
