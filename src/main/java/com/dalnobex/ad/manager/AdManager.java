/*
 * A singleton that fronts the AdMob, StartApp, AdColony, Unity Ads and Vungle managers and rotates
 * between them. Each rightyooSdkInit* method checks its IDs, starts the matching manager, adds it
 * to the banner, interstitial or video pool count and turns on its Const.AdsSwitch flag; the video
 * ones do this on new threads. The three show methods walk their pool in a fixed cycle, recursing
 * past networks that are off or fail, until one shows or the failures counted equal the pool size.
 * Lifecycle calls fan out to the managers that take them.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;

import com.dalnobex.ad.util.Const;
import com.dalnobex.ad.util.LogUtil;

/**
 * 描述：广告管理者,集合所有的第三方平台功能的入口
 */
public class AdManager {

    /**
     * Each state is the network the next show call tries first; the switch has no LOOPME or
     * MOBVISTA case, so those would take the default branch and act as ADMOB.
     */
    private enum BannerState {ADMOB, LOOPME, MOBVISTA, STARTAPP}
    private BannerState bannerState = BannerState.ADMOB;

    private enum IntertitialState {ADMOB, STARTAPP}
    private IntertitialState intertitialState = IntertitialState.ADMOB;

    private enum VedioState {ADCOLONY, UNITYADS, VUNGLE}
    private VedioState vedioState = VedioState.ADCOLONY;

    /**
     * Number of networks initialized per kind; the matching show method gives up once this many
     * failures have been counted in a row.
     */
    private int bannerAdsCount;
    private int intertitialAdsCount;
    private int vedioAdsCount;

    /**
     * Failures in the current rotation, reset to 0 on a successful show and when they reach the
     * pool size.
     */
    private int bannerErrorCount = 0;
    private int intertitialErrorCount = 0;
    private int vedioErrorCount = 0;

    private AdManager() {
    }

    private static class InnerClass {
        private static AdManager adManager = new AdManager();
    }

    public static AdManager getInstance() {
        return InnerClass.adManager;
    }

    /*
    * AdMob
    * */
    public void rightyooSdkInitAdmob(Activity activity, String admobid, String admocid, String admob_banner_toporbottom, CallBackIntertitial adCallBack) {
        // Only admobid is checked; an empty one leaves AdMob out of both pools with its switch
        // off, while admocid is passed on unchecked.
        if (admobid == null || "".equals(admobid)) {
            LogUtil.e("Failed to initialize, the reason: admobid is empty ");
            return;
        } else {
            AdmobManager.getInstance().init(activity, admobid, admocid, admob_banner_toporbottom, adCallBack);
            bannerAdsCount++;
            intertitialAdsCount++;
            Const.AdsSwitch.isOpenAdmob = true;
        }
    }

    /*
      * startapp
      * */
    public void rightyooSdkInitStartApp(Activity activity, String startapp_banner_toporbottom, CallBackIntertitial adCallBack) {
        // No ID check here, so StartApp always joins both pools and is switched on.
        StartAppManager.getInstance().init(activity, startapp_banner_toporbottom, adCallBack);
        bannerAdsCount++;
        intertitialAdsCount++;
        Const.AdsSwitch.isOpenStartApp =true;
    }

    /*
      * adColony
      *激励视频
      * APP_ID zone_id
      * */
    public void rightyooSdkInitAdColony(final Activity activity, final String APP_ID, final String ZONE_ID, final CallBackVedio vedioCallBack) {
        // The check and counting run on a new thread, so the count and switch may change only
        // after this method has returned; a show call made before then still sees the old values.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (APP_ID == null || "".equals(APP_ID) || ZONE_ID == null || "".equals(ZONE_ID)) {
                    LogUtil.e("Failed to initialize, the reason: APP_ID or  ZONE_ID is empty ");
                    return;
                } else {
                    // Counted and switched on even when AdColonyManager.init returns early for a
                    // null activity or no network.
                    AdColonyManager.getInstance().init(activity, APP_ID, ZONE_ID, vedioCallBack);
                    vedioAdsCount++;
                    Const.AdsSwitch.isOpenAdColony =true;
                }
            }
        }).start();
    }

    /*
      * UnityAds
      *激励视频
      * game_id
      * */
    public void rightyooSdkInitUnityAds(final Activity activity, final String game_id, final CallBackVedio vedioCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(game_id==null||"".equals(game_id)){
                    LogUtil.e("Failed to initialize, the reason: game_id is empty ");
                    return;
                }else{
                    // The count rises here before UnityAdsManager.init runs, so it is in place
                    // even while that call is still working.
                    vedioAdsCount++;
                    UnityAdsManager.getInstance().init(activity,game_id,vedioCallBack);
                    Const.AdsSwitch.isOpenUnityAds =true;
                }
            }
        }).start();
    }

    /*
      * VungleAds
      *激励视频
      * appid
      * */
    public void rightyooSdkInitVungleAds(final Activity activity, final String appid, final CallBackVedio vedioCallBack){
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(appid==null||"".equals(appid)){
                    LogUtil.e("Failed to initialize, the reason: game_id is empty ");
                    return;
                }else{
                    vedioAdsCount++;
                    VungleManager.getInstance().init(activity,appid,vedioCallBack);
                    Const.AdsSwitch.isOpenVungleAds =true;
                }
            }
        }).start();
    }
    /*
    * 初始化所有广告
    * */
    public void rightyooSdkInit(Activity activity, String admobid, String admocid, String APP_ID, String ZONE_ID, String game_id, String admob_banner_toporbottom, String startapp_banner_toporbottom, CallBackIntertitial adCallBack, CallBackVedio vedioCallBack) {
        // Sets up AdMob, StartApp, AdColony and Unity Ads; Vungle is started only through
        // rightyooSdkInitVidoes or rightyooSdkInitVungleAds.
        rightyooSdkInitAdmob(activity, admobid, admocid, admob_banner_toporbottom, adCallBack);
        rightyooSdkInitStartApp(activity, startapp_banner_toporbottom, adCallBack);
        rightyooSdkInitAdColony(activity, APP_ID, ZONE_ID, vedioCallBack);
        rightyooSdkInitUnityAds(activity,game_id,vedioCallBack);
    }

    /**
     * Same as above without StartApp, so the banner and interstitial pools can hold AdMob alone.
     */
    public void rightyooSdkInit(final Activity activity, final String admobid, final String admocid, final String APP_ID, final String ZONE_ID, String game_id, String admob_banner_toporbottom, CallBackIntertitial adCallBack, CallBackVedio vedioCallBack) {
        rightyooSdkInitAdmob(activity, admobid, admocid, admob_banner_toporbottom, adCallBack);

        rightyooSdkInitAdColony(activity, APP_ID, ZONE_ID, vedioCallBack);

        rightyooSdkInitUnityAds(activity,game_id,vedioCallBack);
    }

    /**
     * Video only, AdColony and Unity Ads; banners and interstitials keep empty pools.
     */
    public void rightyooSdkInit(final Activity activity,  final String APP_ID, final String ZONE_ID, String game_id, CallBackVedio vedioCallBack) {

        rightyooSdkInitAdColony(activity, APP_ID, ZONE_ID, vedioCallBack);

        rightyooSdkInitUnityAds(activity,game_id,vedioCallBack);
    }

    /**
     * All three video networks; appid is the Vungle ID.
     */
    public void rightyooSdkInitVidoes(final Activity activity, final String APP_ID, final String ZONE_ID, String game_id, String appid, CallBackVedio vedioCallBack){
        rightyooSdkInitAdColony(activity, APP_ID, ZONE_ID, vedioCallBack);

        rightyooSdkInitUnityAds(activity,game_id,vedioCallBack);

        rightyooSdkInitVungleAds(activity,appid,vedioCallBack);
    }

    public void rightyooSdkInitVidoes(final Activity activity, String game_id, String appid, CallBackVedio vedioCallBack){

        rightyooSdkInitUnityAds(activity,game_id,vedioCallBack);

        rightyooSdkInitVungleAds(activity,appid,vedioCallBack);
    }

    /**
     * Banner and interstitial networks only; the video pool stays empty unless another init fills
     * it.
     */
    public void rightyooSdkInit(final Activity activity, final String admobid, final String admocid, String admob_banner_toporbottom, String startapp_banner_toporbottom, CallBackIntertitial adCallBack) {
        rightyooSdkInitAdmob(activity, admobid, admocid, admob_banner_toporbottom, adCallBack);
        rightyooSdkInitStartApp(activity, startapp_banner_toporbottom, adCallBack);
    }

    /*
     * 是否广告加载完成,判断插页广告加载情况
     */
    public boolean isAdLoaded() {
        // True if any switched-on interstitial network reports a loaded ad; false when neither is
        // switched on.
        return (Const.AdsSwitch.isOpenAdmob && AdmobManager.getInstance().isAdLoaded())||(Const.AdsSwitch.isOpenStartApp && StartAppManager.getInstance().isAdLoaded());
    }

    public void rightyooBannerShow() {
        // Every pass, recursive ones included, hides both banners first, so at most the one
        // network that succeeds is left showing.
        rightyooBannerHide();
        
        // Stops the recursion once every counted network has failed in a row, and resets the count
        // so the next call starts a fresh rotation; with none counted, 0 == 0 returns at once.
        if(bannerErrorCount==bannerAdsCount){bannerErrorCount = 0;return;}
        // With AdMob and StartApp both counted (bannerAdsCount 2) and state ADMOB: state becomes
        // STARTAPP, AdMob fails, count 1, recurse; state becomes ADMOB, StartApp fails, count 2,
        // recurse; 2 == 2 resets to 0 and returns with no banner. The state moves before each
        // attempt, so after a success the next call starts at the other network.
        switch (bannerState) {
            case ADMOB://admob
                bannerState = BannerState.STARTAPP;
                if (Const.AdsSwitch.isOpenAdmob && AdmobManager.getInstance().AdmobShowBanner()) {
                    bannerErrorCount = 0;
                    break;
                }
                // A switched-off network is skipped without counting, so only failures of pool
                // members can end the cycle.
                if (Const.AdsSwitch.isOpenAdmob)
                    bannerErrorCount++;
                rightyooBannerShow();
                break;

            case STARTAPP://StartApp
                bannerState = BannerState.ADMOB;
                if (Const.AdsSwitch.isOpenStartApp && StartAppManager.getInstance().StartAppShowBanner() != null) {
                    bannerErrorCount = 0;
                    break;
                }
                if (Const.AdsSwitch.isOpenStartApp)
                    bannerErrorCount++;
                rightyooBannerShow();
                break;

            default:
                bannerState = BannerState.STARTAPP;
                if (Const.AdsSwitch.isOpenAdmob && AdmobManager.getInstance().AdmobShowBanner()) {
                    bannerErrorCount = 0;
                    break;
                }
                if (Const.AdsSwitch.isOpenAdmob)
                    bannerErrorCount++;
                rightyooBannerShow();
                break;
        }
    }

    public void rightyooBannerHide() {
        AdmobManager.getInstance().AdmobHideBanner();
        StartAppManager.getInstance().StartAppHideBanner();
    }

    public void rightyooIntertitialShow() {
        LogUtil.i("intertitialErrorCount = "+intertitialErrorCount+"intertitialAdsCount = "+intertitialAdsCount);
        // As for banners, the error count resets here, so the next call starts a fresh rotation.
        if(intertitialErrorCount==intertitialAdsCount){intertitialErrorCount = 0;return;}
        // With only AdMob counted (intertitialAdsCount 1) and state STARTAPP: StartApp is off, so
        // nothing is counted and state becomes ADMOB; AdMob fails, count 1, recurse; 1 == 1 resets
        // and returns.
        switch (intertitialState) {
            case ADMOB:
                LogUtil.i("rightyooIntertitialShow intertitialState=ADMOB");
                intertitialState = IntertitialState.STARTAPP;
                if (Const.AdsSwitch.isOpenAdmob  && AdmobManager.getInstance().AdmobShowInterstitial()) {
                    intertitialErrorCount = 0;
                    break;

                }
                if (Const.AdsSwitch.isOpenAdmob )
                    intertitialErrorCount++;
                rightyooIntertitialShow();
                break;
            case STARTAPP:
                LogUtil.i("rightyooIntertitialShow intertitialState=STARTAPP");
                intertitialState = IntertitialState.ADMOB;
                // StartAppShowIntertitial's boolean decides success here, where the banner path
                // tests StartAppShowBanner for non-null.
                if (Const.AdsSwitch.isOpenStartApp && StartAppManager.getInstance().StartAppShowIntertitial()) {
                    intertitialErrorCount = 0;
                    break;
                }
                if (Const.AdsSwitch.isOpenStartApp)
                    intertitialErrorCount++;
                rightyooIntertitialShow();
                break;

            default:
                LogUtil.i("rightyooIntertitialShow intertitialState=ADMOB");
                intertitialState = IntertitialState.STARTAPP;
                if (Const.AdsSwitch.isOpenAdmob && AdmobManager.getInstance().AdmobShowInterstitial()) {
                    intertitialErrorCount = 0;
                    break;

                }
                if (Const.AdsSwitch.isOpenAdmob )
                    intertitialErrorCount++;
                rightyooIntertitialShow();
                break;
        }
    }

    public void rightyooVedioShow() {
        // Same rule as the banner and interstitial rotations, over the cycle AdColony, Unity Ads,
        // Vungle; a network whose init thread hasn't finished is skipped like one that is switched
        // off, and with no counted video network this returns at once.
        if(vedioErrorCount==vedioAdsCount){vedioErrorCount=0;return;}
        switch (vedioState) {
            case ADCOLONY:
                vedioState = VedioState.UNITYADS;
                // Example: AdColony and Unity Ads counted (vedioAdsCount 2), Vungle off, state
                // ADCOLONY. AdColony is not ready, count 1, state UNITYADS; Unity Ads shows, count
                // resets to 0 with state already VUNGLE, so the next call passes Vungle uncounted
                // and tries AdColony first.
                if (Const.AdsSwitch.isOpenAdColony && AdColonyManager.getInstance().show()) {
                    vedioErrorCount = 0;
                    break;
                }
                if (Const.AdsSwitch.isOpenAdColony)
                    vedioErrorCount++;
                rightyooVedioShow();
                break;
            case UNITYADS:
                vedioState = VedioState.VUNGLE;
                if (Const.AdsSwitch.isOpenUnityAds && UnityAdsManager.getInstance().show()) {
                    vedioErrorCount=0;
                    break;
                }
                if (Const.AdsSwitch.isOpenUnityAds)
                    vedioErrorCount++;
                rightyooVedioShow();
                break;
            case VUNGLE:
                vedioState = VedioState.ADCOLONY;
                if (Const.AdsSwitch.isOpenVungleAds && VungleManager.getInstance().show()) {
                    vedioErrorCount=0;
                    break;
                }
                if (Const.AdsSwitch.isOpenVungleAds)
                    vedioErrorCount++;
                rightyooVedioShow();
                break;

            default:
                vedioState = VedioState.UNITYADS;
                if (Const.AdsSwitch.isOpenAdColony && AdColonyManager.getInstance().show()) {
                    vedioErrorCount = 0;
                    break;
                }
                if (Const.AdsSwitch.isOpenAdColony )
                    vedioErrorCount++;
                rightyooVedioShow();
                break;
        }
    }


    public void rightyooGetPoints(){

    }

    public void rightyooSpentsPoints(int points){
    }

    public void rightyooAwardPoints(int points){
    }

    public void onResume(){
        StartAppManager.getInstance().onResume();
        UnityAdsManager.getInstance().onResume();
        VungleManager.getInstance().onResume();
    }

    public void onPause(){
        StartAppManager.getInstance().onPause();
        AdColonyManager.getInstance().onPause();
        VungleManager.getInstance().onPause();
    }

    public void onDestroy(){
        VungleManager.getInstance().onDestroy();
    }

}
