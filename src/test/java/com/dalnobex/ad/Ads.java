/*
 * Test helpers for the ad managers. fresh rebuilds each manager singleton and resets the SDKs'
 * static or shared state. await polls for work done on the SDKs' init threads, idle runs what was
 * posted to the main looper, and logged looks for an exact message under the ad log tag.
 */
package com.dalnobex.ad;

import android.os.Looper;

import com.dalnobex.ad.util.Const;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad singletons live as long as the process, which a test run shares: each test starts them anew.
 */
public class Ads {

    public static void fresh() throws Exception {
        for (String name : new String[]{"AdManager", "AdmobManager", "StartAppManager", "AdColonyManager", "UnityAdsManager", "VungleManager"}) {
            Class<?> manager = Class.forName("com.dalnobex.ad.manager." + name);
            // The holder's first declared field is taken as its instance field and is replaced
            // with a new object built through the private constructor.
            Field instance = Class.forName(manager.getName() + "$InnerClass").getDeclaredFields()[0];
            Constructor<?> constructor = manager.getDeclaredConstructor();
            instance.setAccessible(true);
            constructor.setAccessible(true);
            instance.set(null, constructor.newInstance());
        }
        clear(Const.AdsSwitch.class, null);
        clear(AdColony.class, null);
        clear(UnityAds.class, null);
        clear(VunglePub.class, VunglePub.getInstance());
    }

    private static void clear(Class<?> type, Object object) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            // With no object only static fields are reset, and with an object only its instance
            // fields: booleans become false, collections are emptied, and other fields keep their
            // values.
            if (Modifier.isStatic(field.getModifiers()) == (object != null)) continue;
            field.setAccessible(true);
            if (field.getType() == boolean.class) field.setBoolean(object, false);
            else if (field.get(object) instanceof Collection) ((Collection<?>) field.get(object)).clear();
        }
    }

    /** Waits for the init threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about five seconds in all, before the final assertion
        // fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    /** Runs what the SDKs posted to the main looper: their loads complete. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String message) {
        // "rightyoo" is LogUtil's tag, so only messages written through LogUtil are found.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("rightyoo")) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }
}
