package com.dalnobex.ad.util;

public class Const {

    /**
     * 各广告平台是否已开启, set by AdManager once a network is initialised.
     */
    public static class AdsSwitch {
        /**
         * Tests wait on these flags, and Ads.fresh resets every one to false.
         */
        public static boolean isOpenAdmob;
        public static boolean isOpenStartApp;
        public static boolean isOpenAdColony;
        public static boolean isOpenUnityAds;
        public static boolean isOpenVungleAds;
    }
}
