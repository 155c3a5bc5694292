/*
 * A singleton that wraps the AdColony SDK for rewarded video. init stores the IDs and callback,
 * lets non-empty Umeng online config values replace both IDs, then configures the SDK and
 * registers for availability changes. loadAd and show build one video ad for the stored zone and
 * play it only once it reports ready. When a play attempt finishes without a skip, the stored
 * callback gets onVideoRewards.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.dalnobex.ad.util.LogUtil;
import com.dalnobex.ad.util.ManagetUtil;

public class AdColonyManager implements AdColonyAdAvailabilityListener,AdColonyAdListener,BaseRightyooAds {
    private String app_id;
    private String zone_id;
    private Activity activity;
    private CallBackVedio vedioCallBack;
    private AdColonyVideoAd ad;

    private AdColonyManager(){}

    private static class InnerClass{
        /**
         * Created once, when getInstance first loads this holder class.
         */
        private static AdColonyManager instance = new AdColonyManager();
    }

    public static AdColonyManager getInstance(){
        return InnerClass.instance;
    }

    public void init(final Activity activity, final String app_id, final String zone_id, final CallBackVedio vedioCallBack) {
        this.app_id = app_id;
        this.zone_id = zone_id;
        this.activity = activity;
        this.vedioCallBack = vedioCallBack;
        // The fields are stored before this check, so with a null activity or no network
        // (checkNetWorkInfo returns 0) the IDs stay as passed and the SDK is never configured.
        if(activity==null||ManagetUtil.checkNetWorkInfo(activity) == 0)return;
        String appid_umeng = OnlineConfigAgent.getInstance().getConfigParams(activity, "adcolony_app_id");
        // TextUtils.isEmpty also covers null, so a missing online value keeps the passed ID.
        if (!TextUtils.isEmpty(appid_umeng))
            this.app_id = appid_umeng;
        String zid_umeng = OnlineConfigAgent.getInstance().getConfigParams(activity, "adcolony_zone_id");
        if (!TextUtils.isEmpty(zid_umeng))
            this.zone_id = zid_umeng;
        LogUtil.i("adcolony_app_id:"+this.app_id+"adcolony_zone_id:"+this.zone_id);

        AdColony.configure(activity, "version:1.0,store:google", this.app_id,this.zone_id);
        AdColony.addAdAvailabilityListener(this);
    }

    @Override
    public void loadAd() {
        if(ad==null){
            // Built at most once and reused by every later show, tied to whatever zone_id was held
            // at that moment.
            ad = new AdColonyVideoAd(zone_id).withListener(this);
        }
    }

    @Override
    public boolean show() {
        LogUtil.i("AdColonyManager showVedio...");
        boolean res = false;
        if(ad==null){
            loadAd();
        }
        // Returns false without playing when the ad isn't ready; AdManager counts that as a
        // failure and tries the next video network.
        if (ad.isReady()){
            ad.show();
            res = true;
        }
        return res;
    }

    protected void onPause(){
        AdColony.pause();
    }

    protected void onResume(){
        AdColony.resume(activity);
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd adColonyAd) {
        LogUtil.i("onAdColonyAdAttemptFinished");
        // A skipped view gives no reward.
        if(vedioCallBack!=null&&!adColonyAd.skipped()){
            vedioCallBack.onVideoRewards();
        }
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd adColonyAd) {
        LogUtil.i("onAdColonyAdStarted");
    }

    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
        LogUtil.i("onAdColonyAdAvailabilityChange: "+available);
    }
}
