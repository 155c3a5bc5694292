/*
 * Lazy-holder singleton over the Vungle SDK's own shared instance. Given a screen and a connected
 * network, init records the reward callback, settles the app id, registers itself for SDK events
 * and starts the SDK. show plays an ad only when one is playable. The screen's lifecycle reaches
 * the SDK through onResume, onPause and onDestroy.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.dalnobex.ad.util.LogUtil;
import com.dalnobex.ad.util.ManagetUtil;

/**
 * Lazy-holder singleton wrapping Vungle video ads; a video watched to the end is rewarded.
 */
public class VungleManager implements EventListener, BaseRightyooAds {
    private Activity activity;
    private String appid;
    private CallBackVedio vedioCallBack;
    private final VunglePub vunglePub = VunglePub.getInstance();

    private VungleManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created then, a
     * single time.
     */
    private static class InnerClass {
        private static VungleManager instance = new VungleManager();
    }

    public static VungleManager getInstance() {
        return InnerClass.instance;
    }

    public void init(Activity activity, String appid, CallBackVedio vedioCallBack) {
        this.vedioCallBack = vedioCallBack;
        // With no screen or no connected network, activity stays unset, so loadAd does nothing and
        // show finds nothing playable; the callback is still kept.
        if (activity == null || ManagetUtil.checkNetWorkInfo(activity) == 0) return;
        this.activity = activity;
        this.appid = appid;
        // A non-empty online config value overrides the id passed in.
        String appid_umeng = OnlineConfigAgent.getInstance().getConfigParams(activity, "vungle_app_id");
        if (!TextUtils.isEmpty(appid_umeng))
            this.appid = appid_umeng;
        vunglePub.setEventListeners(this);
        loadAd();
    }

    @Override
    public void loadAd() {
        if (activity != null) {
            LogUtil.i("VungleManager init " + appid);
            vunglePub.init(activity, appid);
        }
    }

    @Override
    public boolean show() {
        // Nothing is loaded here; a false return leaves the choice of another network to the
        // caller.
        if (vunglePub.isAdPlayable()) {
            LogUtil.i("VungleManager showVedio...");
            vunglePub.playAd();
            return true;
        }
        LogUtil.i("VungleManager not loaded!");
        return false;
    }

    public void onResume() {
        vunglePub.onResume();
    }

    public void onPause() {
        vunglePub.onPause();
    }

    /**
     * Once the listeners are cleared, onAdEnd no longer arrives, so later videos earn no reward.
     */
    public void onDestroy() {
        vunglePub.clearEventListeners();
    }

    @Override
    public void onAdPlayableChanged(boolean playable) {
        LogUtil.i("VungleManager onAdPlayableChanged: " + playable);
    }

    @Override
    public void onAdStart() {
        LogUtil.i("VungleManager onAdStart");
    }

    @Override
    public void onAdEnd(boolean wasSuccessfulView) {
        // Only a video watched to the end earns the reward.
        if (vedioCallBack != null && wasSuccessfulView) {
            vedioCallBack.onVideoRewards();
        }
    }
}
