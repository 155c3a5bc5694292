// Stand-in for the StartApp SDK (not rebuilt): an ad bound to its context.
package com.startapp.android.publish;

import android.content.Context;

public class Ad {
    private final Context context;

    public Ad(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
