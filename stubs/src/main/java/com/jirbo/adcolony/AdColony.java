// Stand-in for the AdColony SDK (not rebuilt): configured zones get a video once the main looper runs.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
    private static final Set<String> readyZones = new HashSet<String>();
    private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

    /**
     * Ignores the app id and options and downloads nothing, unlike AdColony, which fetches videos
     * from its servers before a zone turns ready.
     */
    public static void configure(Activity activity, String clientOptions, String appId, final String... zoneIds) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (String zoneId : zoneIds) {
                    readyZones.add(zoneId);
                    for (AdColonyAdAvailabilityListener listener : listeners) {
                        listener.onAdColonyAdAvailabilityChange(true, zoneId);
                    }
                }
            }
        });
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        listeners.add(listener);
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }

    static boolean isReady(String zoneId) {
        return readyZones.contains(zoneId);
    }
}
