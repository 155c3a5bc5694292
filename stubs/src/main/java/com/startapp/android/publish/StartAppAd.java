// Stand-in for the StartApp SDK (not rebuilt): a load completes once the main looper runs; showing a
// ready ad reports it displayed and uses it up.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
        super(context);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        // adHidden never follows, unlike StartApp, once the ad closes.
        listener.adDisplayed(this);
        return true;
    }
}
