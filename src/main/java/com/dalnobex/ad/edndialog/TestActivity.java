/*
 * An activity that joins the ad and in-app billing layers on one screen. It overrides hooks of its
 * superclass to supply the layout, the banner, float and parent views, and the SDK start-up. The
 * start-up hands the ad IDs in its fields to the AdManager singleton and registers this activity
 * as both the interstitial and the video callback. Resume and pause are passed on to AdManager
 * after the superclass runs, and four views in the layout act as buttons for banner show, banner
 * hide, interstitial and rewarded video.
 */
package com.dalnobex.ad.edndialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.ui.BillingUitl;
import com.android.vending.billing.util.Purchase;
import com.twogame.flyshoot.R;
import com.dalnobex.ad.manager.AdManager;
import com.dalnobex.ad.manager.CallBackIntertitial;
import com.dalnobex.ad.manager.CallBackVedio;
import com.dalnobex.ad.util.LogUtil;

public class TestActivity extends EndialogNoDrawerActivity implements BillingUitl.PurchaseSuccess, CallBackIntertitial,CallBackVedio {

    String admobid = "YOUR_ADMOB_ID";
    String admocid = "YOUR_ADMOB_INTERSTITIAL_ID";
    String APP_ID = "YOUR_ADCOLONY_APP_ID";
    String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    String game_id = "YOUR_UNITY_GAME_ID";
    private BillingUitl billingUitl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so debug logging is already on for any work the superclass
        // does during creation.
        LogUtil.DEBUG = true;
        super.onCreate(savedInstanceState);
        // Built only after super.onCreate returns, so billingUitl is still null during the
        // superclass's creation work.
        billingUitl = new BillingUitl(this, this, "YOU_BASE_64_KEY");
    }

    protected void onResume() {
        super.onResume();
        // AdManager.onResume resumes the StartApp, Unity Ads and Vungle managers.
        AdManager.getInstance().onResume();
    }

    protected void onPause() {
        super.onPause();
        // AdManager.onPause pauses the StartApp, AdColony and Vungle managers.
        AdManager.getInstance().onPause();
    }


    @Override
    public void gameLoadedShowAds() {

    }

    @Override
    public void dealWithPurchaseSuccess(Purchase info) {

    }

    @Override
    public void dealWithPurchaseFailure(Purchase purchase) {

    }

    @Override
    public void removeSubGold(int goldNumber) {


    }

    @Override
    public void refreshGameGold(int goldNumber) {

    }


    @Override
    public void exitFull() {
        finish();
    }

    @Override
    public void dismissFull() {

    }

    @Override
    public void setView() {
        setContentView(R.layout.main);

        // Each view calls one AdManager entry point: this one moves to the next banner network,
        // adLay hides both banners, removebtn tries an interstitial and bannerview tries a
        // rewarded video.
        findViewById(R.id.floatview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().rightyooBannerShow();
            }
        });

        findViewById(R.id.adLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().rightyooBannerHide();
            }
        });

        findViewById(R.id.removebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().rightyooIntertitialShow();
            }
        });

        findViewById(R.id.bannerview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().rightyooVedioShow();
            }
        });
    }

    @Override
    public BannerView getbannerView() {
        // The layout ids must hold a BannerView and a FloatView; a different layout gives
        // ClassCastException here.
        return findViewById(R.id.content_frame);
    }

    @Override
    public FloatView getFloatView() {
        return findViewById(R.id.drawer_layout);
    }

    @Override
    public View getParentView() {
        return findViewById(R.id.rightyooAdLayout);
    }

    @Override
    public void rightyooSdkInit() {
        // The ten-argument overload sets up AdMob, StartApp, AdColony and Unity Ads but not
        // Vungle, places both banners at "bottom" and passes this activity as both callbacks.
        AdManager.getInstance().rightyooSdkInit(this, admobid, admocid, APP_ID, ZONE_ID, game_id, "bottom", "bottom", this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The result reaches super.onActivityResult only when mHelper is non-null, the billing
        // helper exists and its handleActivityResult returns false.
        if (mHelper != null) {
            // Pass on the activity result to the helper for handling
            if (billingUitl.getmHelper() != null && !billingUitl.getmHelper().handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves (here's where you'd
                // perform any handling of activity results not related to in-app
                // billing...
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                LogUtil.i("onActivityResult handled by IABUtil.");
            }
        }
    }

    @Override
    public void onIntertitialOpened() {


    }

    @Override
    public void onIntertitialClosed() {


    }

    @Override
    public void onVideoRewards() {
        // Only logs; nothing is granted to the player here.
        LogUtil.i("TestActivity onVideoRewards...");
    }
}
