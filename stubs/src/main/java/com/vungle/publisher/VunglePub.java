// Stand-in for the Vungle SDK (not rebuilt): an ad becomes playable once the main looper runs after
// init; none plays while the app is paused; a played ad runs to its end.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final List<EventListener> listeners = new ArrayList<EventListener>();
    private boolean playable;
    private boolean paused;

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                playable = true;
                for (EventListener listener : listeners) listener.onAdPlayableChanged(true);
            }
        });
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public boolean isAdPlayable() {
        return playable && !paused;
    }

    public void playAd() {
        if (!isAdPlayable()) return;
        for (EventListener listener : listeners) {
            // Called inside playAd here; Vungle reports later, off the main thread.
            listener.onAdStart();
            listener.onAdEnd(true);
        }
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }
}
