package com.dalnobex.ad.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ManagetUtil {

    /**
     * @return 0 with no connected network, 1 on wifi, 2 on any other network (TYPE_MOBILE is 0 itself)
     */
    public static int checkNetWorkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Every type other than wifi, mobile included, gives 2, so callers test against 0 for
        // offline.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
