/*
 * Wraps the StartApp SDK in one lazily created instance that holds a StartAppAd for interstitials
 * and a Banner placed in the activity's rightyooAdLayout. init stores the activity, banner
 * position and callback, initialises the SDK with an app id and key taken from online config or
 * fixed fallback strings, and starts the first interstitial load. The show methods rely on init
 * having succeeded. StartAppShowIntertitial shows only a ready ad, then immediately loads the next
 * one, and passes display and hide events to the callback. onResume and onPause forward the
 * activity lifecycle to the StartAppAd.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.dalnobex.ad.util.LogUtil;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagetUtil;

public class StartAppManager {
	private Activity activity;
	private Banner startAppBanner;
	private StartAppAd startAppAd;
	// 插屏广告显示和关闭的回调
	private CallBackIntertitial adCallBack;
	private String startapp_banner_toporbottom;

	private StartAppManager() {

	}

	/**
	 * The JVM initialises this holder on the first getInstance call, creating the single instance
	 * lazily.
	 */
	private static class InnerClass {
		private static StartAppManager startAppManager = new StartAppManager();
	}

	public static StartAppManager getInstance() {
		return InnerClass.startAppManager;
	}

	public void init(Activity activity, String startapp_banner_toporbottom,
			CallBackIntertitial adCallBack) {
		// When this returns early, startAppAd stays null, so isAdLoaded returns false and
		// StartAppShowIntertitial returns false.
		if (activity == null || ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return;
		}
		this.activity = activity;
		this.startapp_banner_toporbottom = startapp_banner_toporbottom;
		this.adCallBack = adCallBack;
		startAppAd = new StartAppAd(activity);
		String app_id = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "startapp_id");
		// When the config has no value, the fixed fallback strings are passed to the SDK as they
		// are.
		if (TextUtils.isEmpty(app_id)) {
			app_id = "STARTAPP_APP_ID";
		}
		String app_key = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "startapp_key");
		if (TextUtils.isEmpty(app_key)) {
			app_key = "STARTAPP_APP_KEY";
		}
		if (!TextUtils.isEmpty(app_id) && !TextUtils.isEmpty(app_key)) {
			StartAppSDK.init(activity, app_id, app_key, true);
		}
		LogUtil.i("startApp init loadAd");
		// The first interstitial load starts here, after the SDK init call.
		startAppAd.loadAd();
	}

	/**
	 * True only after init created the ad and the SDK reports it ready to show.
	 */
	public boolean isAdLoaded() {
		return startAppAd != null && startAppAd.isReady();
	}

	public void onResume() {
		if (startAppAd != null) {
			startAppAd.onResume();
		}
	}

	public void onPause() {
		if (startAppAd != null) {
			startAppAd.onPause();
		}
	}

	/**
	 * @Description:显示StartAppAd横幅广告
	 * @return 横幅广告，服务端关闭时为null
	 */
	public Banner StartAppShowBanner() {
		// Without an activity, or when checkNetWorkInfo returns 0, the previous banner is returned
		// unchanged, which is null if none has been shown yet.
		if (activity == null || ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return startAppBanner;
		}
		String banner_visible = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "startapp_banner_visible");
		// Any visibility value other than empty or "yes" returns null and leaves an earlier banner
		// where it is.
		if (TextUtils.isEmpty(banner_visible) || "yes".equals(banner_visible)) {
			LogUtil.i("StartAppBannerShow  ... ");
			// Each call replaces the banner that the last one added, so hiding reaches the one on
			// screen.
			if (startAppBanner != null && startAppBanner.getParent() != null) {
				((ViewGroup) startAppBanner.getParent()).removeView(startAppBanner);
			}
			startAppBanner = new Banner(activity);
			startAppBanner.setBannerListener(new BannerListener() {

				@Override
				public void onReceiveAd(View view) {

				}

				@Override
				public void onFailedToReceiveAd(View view) {

				}

				@Override
				public void onClick(View view) {
				}
			});
			// Looked up by resource name, so the activity's content must contain a RelativeLayout
			// with this id.
			RelativeLayout layout = activity
					.findViewById(MResource.getIdByName(activity, "id",
							"rightyooAdLayout"));
			RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The banner is centred horizontally and placed at the bottom unless the position is
			// exactly "top".
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			String startapp_banner_toporbottom = OnlineConfigAgent
					.getInstance().getConfigParams(activity,
							"startapp_banner_toporbottom");
			if (TextUtils.isEmpty(startapp_banner_toporbottom)) {
				startapp_banner_toporbottom = this.startapp_banner_toporbottom;
			}
			bannerParameters
					.addRule("top".equals(startapp_banner_toporbottom) ? RelativeLayout.ALIGN_PARENT_TOP
							: RelativeLayout.ALIGN_PARENT_BOTTOM);
			// The banner is attached to the layout before showBanner is called.
			layout.addView(startAppBanner, bannerParameters);
			if (startAppBanner != null) {
				startAppBanner.showBanner();
			}
		} else {
			return null;
		}
		return startAppBanner;
	}

	/**
	 * @Description:隐藏广告
	 */
	public void StartAppHideBanner() {
		// Only hides the banner; it stays in the layout until the next StartAppShowBanner removes
		// it.
		if (startAppBanner != null) {
			LogUtil.i("StartAppHideBanner...");
			startAppBanner.hideBanner();
		}
	}

	/**
	 * @Description:插屏广告展示
	 */
	public boolean StartAppShowIntertitial() {
		// Returns false when no ad is ready, there is no network or the ad is disabled, so the
		// caller can try another network.
		boolean result = false;
		// Readiness is checked before the network check.
		if (!isAdLoaded()) {
			LogUtil.i("Ads not load finished!");
			return result;
		}
		if (activity == null || ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return result;
		}
		// Also requires the ad to still have a context before anything is shown.
		result = startAppAd != null && startAppAd.getContext() != null;
		if (result) {
			String intertitial_visible = OnlineConfigAgent.getInstance()
					.getConfigParams(activity, "startapp_intertitial_visible");
			if (TextUtils.isEmpty(intertitial_visible)
					|| "yes".equals(intertitial_visible)) {
				LogUtil.i("StartAppIntertitialShow  ... ");
				startAppAd.showAd(new AdDisplayListener() {

					@Override
					public void adNotDisplayed(Ad ad) {
					}

					@Override
					public void adHidden(Ad ad) {
						LogUtil.i("StartAppIntertitial adHidden... ");
						if (adCallBack != null) {
							adCallBack.onIntertitialClosed();
						}
					}

					@Override
					public void adDisplayed(Ad ad) {
						LogUtil.i("StartAppIntertitial adDisplayed... ");
						if (adCallBack != null) {
							adCallBack.onIntertitialOpened();
						}
					}

					@Override
					public void adClicked(Ad ad) {
					}
				});
				// Loading right after showAd queues the next interstitial, and isAdLoaded returns
				// false until it is ready.
				startAppAd.loadAd();
			} else {
				result = false;
			}
		}
		return result;
	}
}
