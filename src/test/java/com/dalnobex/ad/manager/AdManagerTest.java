/*
 * Robolectric tests of AdManager on a bare activity carrying the main layout. The test itself is
 * both the interstitial and the video callback, so opened and rewards count what arrives. Each
 * test starts from fresh singletons, picks an init overload, sets online parameters through params
 * where needed, and checks the network switches, the ad container's children or the counters. The
 * cases cover which networks each overload opens, banner, interstitial and video rotation when
 * networks fail, a device with no network, and rewards ending with onDestroy.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.dalnobex.ad.Ads;
import com.dalnobex.ad.util.Const;
import com.startapp.android.publish.banner.Banner;
import com.twogame.flyshoot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest implements CallBackIntertitial, CallBackVedio {
    private final AdManager ads = AdManager.getInstance();
    private Activity activity;
    private int opened, rewards;

    @Before
    public void start() throws Exception {
        Ads.fresh();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The main layout supplies the ad container that the banner checks read.
        activity.setContentView(R.layout.main);
    }

    @Override
    public void onIntertitialOpened() {
        opened++;
    }

    @Override
    public void onIntertitialClosed() {
    }

    @Override
    public void onVideoRewards() {
        rewards++;
    }

    /**
     * Arguments come as key then value, so their count must be even; each pair is written to the
     * online config preferences.
     */
    private void params(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            activity.getSharedPreferences("umeng_online_config", 0).edit().putString(pairs[i], pairs[i + 1]).commit();
        }
    }

    @Test
    public void eachInitOverloadSwitchesOnItsOwnNetworks() throws Exception {
        ads.rightyooSdkInit(activity, "admob", "admoc", "APP", "ZONE", "game", "bottom", this, this);
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds);
        // This overload opens AdMob, AdColony and UnityAds, and leaves StartApp and Vungle off.
        assertTrue(Const.AdsSwitch.isOpenAdmob && !Const.AdsSwitch.isOpenStartApp && !Const.AdsSwitch.isOpenVungleAds);

        Ads.fresh();
        ads.rightyooSdkInit(activity, "APP", "ZONE", "game", this);
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds);
        assertFalse(Const.AdsSwitch.isOpenAdmob || Const.AdsSwitch.isOpenStartApp);

        Ads.fresh();
        ads.rightyooSdkInitVidoes(activity, "APP", "ZONE", "game", "vungle", this);
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds && Const.AdsSwitch.isOpenVungleAds);

        // An empty AdMob id leaves AdMob off and uncounted: StartApp alone takes every banner turn.
        Ads.fresh();
        ads.rightyooSdkInit(activity, "", "", "bottom", "bottom", this);
        assertTrue(!Const.AdsSwitch.isOpenAdmob && Const.AdsSwitch.isOpenStartApp);
        ads.rightyooBannerShow();
        ads.rightyooBannerShow();
        ViewGroup adLayout = activity.findViewById(R.id.rightyooAdLayout);
        View last = adLayout.getChildAt(adLayout.getChildCount() - 1);
        assertTrue(last instanceof Banner && last.getVisibility() == View.VISIBLE);
        // The layout holds one child of its own, so exactly one extra child means the second
        // StartApp turn replaced the first banner.
        assertEquals(1, adLayout.getChildCount() - 1);
    }

    @Test
    public void bannerTurnsReplaceTheirOwnBannerAndStartAfreshAfterAllFail() {
        ads.rightyooSdkInit(activity, "admob", "admoc", "bottom", "bottom", this);
        // With both banner networks off, the first show fails on each of them.
        params("admob_banner_visible", "no", "startapp_banner_visible", "no");
        ads.rightyooBannerShow();
        params("admob_banner_visible", "yes", "startapp_banner_visible", "yes");
        for (int i = 0; i < 4; i++) ads.rightyooBannerShow();
        // AdMob and StartApp took turns, twice each, and each kept only its latest banner.
        ViewGroup adLayout = activity.findViewById(R.id.rightyooAdLayout);
        // The three children are the layout's own child, the latest AdMob banner and the latest
        // StartApp banner.
        assertEquals(3, adLayout.getChildCount());
        View last = adLayout.getChildAt(2);
        assertTrue(last instanceof Banner && last.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withNoNetworkTheManagersStartNothing() throws Exception {
        // With no active network, checkNetWorkInfo returns 0, so VungleManager.init, for one,
        // returns before starting the SDK.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ads.rightyooSdkInit(activity, "admob", "admoc", "bottom", "bottom", this);
        ads.rightyooSdkInitVidoes(activity, "game", "vungle", this);
        // The switches still turn on even though nothing loads, so waiting on them marks the end
        // of init.
        Ads.await(() -> Const.AdsSwitch.isOpenUnityAds && Const.AdsSwitch.isOpenVungleAds);
        Ads.idle();
        assertFalse(ads.isAdLoaded());
        ads.rightyooBannerShow();
        ViewGroup adLayout = activity.findViewById(R.id.rightyooAdLayout);
        assertEquals(1, adLayout.getChildCount());
        assertFalse(VungleManager.getInstance().show());
        assertFalse(StartAppManager.getInstance().StartAppShowIntertitial());
    }

    @Test
    public void intertitialRotationGivesUpWhenAllFailThenStartsAfresh() {
        ads.rightyooSdkInit(activity, "admob", "admoc", "bottom", "bottom", this);
        Ads.idle();
        params("admob_intertitial_visible", "no", "startapp_intertitial_visible", "no");
        ads.rightyooIntertitialShow();
        // With both interstitials off nothing opens, and the next show starts the rotation from
        // its beginning.
        assertEquals(0, opened);
        params("admob_intertitial_visible", "yes", "startapp_intertitial_visible", "yes");
        ads.rightyooIntertitialShow();
        ads.rightyooIntertitialShow();
        assertEquals(2, opened);
    }

    @Test
    public void videoRotationCountsOnlyOpenNetworksAndStartsAfresh() throws Exception {
        ads.rightyooSdkInit(activity, "APP", "ZONE", "game", this);
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds);
        // Nothing has loaded yet: both counted networks fail and the rotation gives up.
        ads.rightyooVedioShow();
        assertEquals(0, rewards);
        Ads.idle();
        // Vungle's turn is skipped, being off, and AdColony plays; then UnityAds.
        ads.rightyooVedioShow();
        ads.rightyooVedioShow();
        assertEquals(2, rewards);
    }

    @Test
    public void vungleVideosAreRewardedUntilOnDestroy() throws Exception {
        ads.rightyooSdkInitVidoes(activity, "", "vungle", this);
        Ads.await(() -> Const.AdsSwitch.isOpenVungleAds);
        Ads.idle();
        ads.rightyooVedioShow();
        assertEquals(1, rewards);
        ads.onDestroy();
        ads.rightyooVedioShow();
        // No reward comes after onDestroy: VungleManager.onDestroy clears the SDK's listeners, and
        // onAdEnd is what pays the reward.
        assertEquals(1, rewards);
    }
}
