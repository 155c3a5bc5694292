// Stand-in for the Umeng online-parameter server (not reachable here): the parameters are kept on the
// device, in the shared preferences named umeng_online_config; an unset key, or no context, answers "".
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {
    private static final OnlineConfigAgent instance = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return instance;
    }

    public String getConfigParams(Context context, String key) {
        if (context == null) return "";
        return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, "");
    }
}
