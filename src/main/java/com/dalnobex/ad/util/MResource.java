package com.dalnobex.ad.util;

import android.content.Context;

public class MResource {

    /**
     * @return the id of the resource of that type and name in the app's own package, 0 when there is none
     */
    public static int getIdByName(Context context, String type, String name) {
        // getIdentifier takes name, then type, unlike this method. An unknown name gives 0, not an
        // exception.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
