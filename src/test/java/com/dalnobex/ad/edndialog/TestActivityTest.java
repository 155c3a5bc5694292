/*
 * Robolectric tests of the sample screen built on EndialogNoDrawerActivity. Each test starts from
 * fresh ad singletons, brings the screen fully up and presses its views to check what they
 * trigger. The banner cases read the ad container's children, and the interstitial and video cases
 * read the ad log. The last cases check the back dialog, lifecycle forwarding and billing results.
 */
package com.dalnobex.ad.edndialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnobex.ad.Ads;
import com.dalnobex.ad.manager.AdManager;
import com.dalnobex.ad.manager.VungleManager;
import com.dalnobex.ad.util.Const;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.banner.Banner;
import com.twogame.flyshoot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private ActivityController<TestActivity> controller;
    private TestActivity activity;
    private RelativeLayout adLayout;

    @Before
    public void start() throws Exception {
        // Without this, singletons and switches set by an earlier test in the same process would
        // carry over.
        Ads.fresh();
        // setup takes the screen through create, start and resume, so onCreate's view and ad setup
        // have run before any test body.
        controller = Robolectric.buildActivity(TestActivity.class).setup();
        activity = controller.get();
        adLayout = activity.findViewById(R.id.rightyooAdLayout);
    }

    /**
     * Scanning from the last child returns the most recently added view of that type, or null when
     * there is none.
     */
    private View adOfType(Class<?> type) {
        for (int i = adLayout.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(adLayout.getChildAt(i))) return adLayout.getChildAt(i);
        }
        return null;
    }

    @Test
    public void startsWithItsLayoutEveryNetworkAndBilling() throws Exception {
        assertTrue(activity.getbannerView() != null && activity.getFloatView() != null);
        // AdMob and StartApp are switched on at once, but AdColony and UnityAds are switched on
        // from init threads, so the test waits for those two.
        assertTrue(Const.AdsSwitch.isOpenAdmob && Const.AdsSwitch.isOpenStartApp);
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds);
        Ads.idle();
        assertNotNull(activity.mHelper);
        assertTrue(AdManager.getInstance().isAdLoaded());
    }

    @Test
    public void floatviewShowsTheNextBannerAndAdLayHidesThem() {
        activity.findViewById(R.id.floatview).performClick();
        View admob = adOfType(AdView.class);
        assertEquals(View.VISIBLE, admob.getVisibility());
        // With no online parameter set, the first banner turn is AdMob's and its banner is placed
        // at the bottom.
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) admob.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        activity.findViewById(R.id.floatview).performClick();
        assertEquals(View.GONE, admob.getVisibility());
        View startApp = adOfType(Banner.class);
        assertEquals(View.VISIBLE, startApp.getVisibility());

        activity.findViewById(R.id.adLay).performClick();
        assertEquals(View.GONE, startApp.getVisibility());
    }

    @Test
    public void onlineParametersMoveABannerOrTurnItOffAndTheRotationStops() {
        // The online config is read from these shared preferences, so writing to them sets its
        // parameters.
        activity.getSharedPreferences("umeng_online_config", 0).edit()
                .putString("admob_banner_toporbottom", "top").putString("startapp_banner_visible", "no").commit();
        activity.findViewById(R.id.floatview).performClick();
        View admob = adOfType(AdView.class);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) admob.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);

        // StartApp is off, so its turn falls back to AdMob.
        activity.findViewById(R.id.floatview).performClick();
        // A second AdMob turn replaces the earlier AdView with a new one.
        assertTrue(adOfType(AdView.class) != admob);
        assertEquals(null, adOfType(Banner.class));

        // Both off: each counted network fails once, then the rotation gives up.
        activity.getSharedPreferences("umeng_online_config", 0).edit().putString("admob_banner_visible", "no").commit();
        int children = adLayout.getChildCount();
        activity.findViewById(R.id.floatview).performClick();
        // No child is added when no counted network can show.
        assertEquals(children, adLayout.getChildCount());
    }

    @Test
    public void removebtnShowsAnInterstitialThatTheScreenHearsOpened() throws Exception {
        // Idling first lets the interstitials finish loading.
        Ads.idle();
        activity.findViewById(R.id.removebtn).performClick();
        assertTrue(Ads.logged("AdmobInterstitial onAdOpened... "));
        // AdMob's ad is used up, so the next turn is StartApp's.
        activity.findViewById(R.id.removebtn).performClick();
        assertTrue(Ads.logged("StartAppIntertitial adDisplayed... "));
    }

    @Test
    public void bannerviewPlaysAVideoThatIsRewarded() throws Exception {
        Ads.await(() -> Const.AdsSwitch.isOpenAdColony && Const.AdsSwitch.isOpenUnityAds);
        Ads.idle();
        activity.findViewById(R.id.bannerview).performClick();
        assertTrue(Ads.logged("onAdColonyAdStarted"));
        assertTrue(Ads.logged("TestActivity onVideoRewards..."));
    }

    @Test
    public void backOpensTheEndDialogWhoseExitFinishesAndCancelStays() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's posted work before its state is read.
        Ads.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ads.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeReachTheSdksAndResultsGoToBilling() throws Exception {
        AdManager.getInstance().rightyooSdkInitVidoes(activity, "", "VUNGLE_APP_ID", activity);
        // The Vungle switch is set from an init thread, so the test waits for it.
        Ads.await(() -> Const.AdsSwitch.isOpenVungleAds);
        Ads.idle();
        controller.pause();
        // The Vungle ad is expected to be unplayable while the screen is paused and playable again
        // after resume.
        assertFalse(VungleManager.getInstance().show());
        controller.resume();
        assertTrue(VungleManager.getInstance().show());

        // Request 10001 with result code 0 and no data must not be logged as handled by the
        // billing helper.
        activity.onActivityResult(10001, 0, null);
        assertFalse(Ads.logged("onActivityResult handled by IABUtil."));
    }
}
