/*
 * Wraps the AdMob SDK in one lazily created instance that shows a banner inside the activity's
 * rightyooAdLayout and preloads and shows an interstitial. init stores the activity, ad unit ids,
 * banner position and callback, then calls AdmobInterstitialInit, so the show methods depend on
 * init having run with a non-null activity and on checkNetWorkInfo not returning 0. Ad unit ids
 * and banner position come from online config when that value is non-empty, and otherwise from
 * init. Visibility comes only from online config, where an empty value or "yes" allows the ad. The
 * interstitial listener reloads after each close and forwards open and close events to the
 * callback.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.dalnobex.ad.util.LogUtil;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagetUtil;

public class AdmobManager {
	private Activity activity;
	private InterstitialAd interstitial;
	private AdView admobView;
	// 插屏广告显示和关闭的回调
	private CallBackIntertitial adCallBack;
	private String admobid, admocid;
	private String admob_banner_toporbottom;
	/**
	 * Becomes true in onAdLoaded; the shown code never sets it back to false, so isAdLoaded
	 * reports whether any interstitial load has succeeded.
	 */
	private boolean isInterstitialLoaded = false;

	private AdmobManager() {
	}

	/**
	 * The JVM initialises this holder on the first getInstance call, which yields one lazily
	 * created instance without explicit locking.
	 */
	private static class InnerClass {
		private static AdmobManager admobManager = new AdmobManager();
	}

	public static AdmobManager getInstance() {
		return InnerClass.admobManager;
	}

	public void init(Activity activity, String admobid, String admocid,
			String admob_banner_toporbottom, CallBackIntertitial adCallBack) {
		// On early return nothing is stored, so activity stays as it was (null if init never
		// succeeded) and later calls that check it also return early.
		if (activity == null || ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return;
		}
		this.activity = activity;
		this.admobid = admobid;
		this.admocid = admocid;
		this.admob_banner_toporbottom = admob_banner_toporbottom;
		this.adCallBack = adCallBack;
		AdmobInterstitialInit();
	}

	/**
	 * @Description:显示Admob横幅广告
	 * @return 是否允许显示该广告
	 */
	public boolean AdmobShowBanner() {
		boolean result = true;
		if (activity == null
				|| ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return result;
		}
		// The online config value wins when it is set, e.g. a configured "admob_banner_id"
		// replaces the id passed to init.
		String admobid = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "admob_banner_id");
		if (TextUtils.isEmpty(admobid)) {
			admobid = this.admobid;
		}
		String showadmob = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "admob_banner_visible");
		// Result is false when neither config nor init supplies an id, or when visibility is any
		// value other than "yes", e.g. "no".
		if (!TextUtils.isEmpty(admobid)) {
			if (TextUtils.isEmpty(showadmob) || "yes".equals(showadmob)) {
				LogUtil.i("AdmobShowBanner  ... ");
				// Found by resource name through MResource, so the activity's content must contain
				// a RelativeLayout with this id.
				RelativeLayout layout = activity
						.findViewById(MResource.getIdByName(activity, "id",
								"rightyooAdLayout"));
				RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				String admob_banner_toporbottom = OnlineConfigAgent
						.getInstance().getConfigParams(activity,
								"admob_banner_toporbottom");
				if (TextUtils.isEmpty(admob_banner_toporbottom)) {
					admob_banner_toporbottom = this.admob_banner_toporbottom;
				}
				// Any value other than "top", including null, places the banner at the bottom;
				// pinning both left and right edges stretches it across the parent.
				adParams.addRule("top".equals(admob_banner_toporbottom) ? RelativeLayout.ALIGN_PARENT_TOP
						: RelativeLayout.ALIGN_PARENT_BOTTOM);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				// Each call replaces the AdView that the last one added, so hiding reaches the one
				// on screen.
				if (admobView != null) {
					layout.removeView(admobView);
					admobView.destroy();
				}
				admobView = new AdView(activity);
				admobView.setVisibility(View.VISIBLE);
				admobView.setAdUnitId(admobid);
				admobView.setAdSize(AdSize.BANNER);
				// The request is sent before the listener is attached, and the callbacks below do
				// nothing.
				AdRequest adRequest = new AdRequest.Builder().build();
				admobView.loadAd(adRequest);
				admobView.setAdListener(new AdListener() {

					@Override
					public void onAdFailedToLoad(int error) {

					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
					}
				});
				layout.addView(admobView, adParams);
			} else {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * @Description:隐藏广告
	 */
	public void AdmobHideBanner() {
		// Only sets GONE, so the view stays in the layout until the next AdmobShowBanner removes
		// and destroys it.
		if (admobView != null) {
			LogUtil.i("AdmobHideBanner...");
			admobView.setVisibility(View.GONE);
		}
	}

	public boolean isAdLoaded() {
		return isInterstitialLoaded;
	}

	/**
	 * @Description:插屏广告初始化
	 */
	public void AdmobInterstitialInit() {
		if (activity == null
				|| ManagetUtil.checkNetWorkInfo(activity) == 0) {
			return;
		}
		// Same precedence as the banner: the config id, otherwise the id from init.
		String admocid = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "admob_intertitial_id");
		if (TextUtils.isEmpty(admocid)) {
			admocid = this.admocid;
		}

		String showadmob = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "admob_intertitial_visible");
		if (!TextUtils.isEmpty(admocid)) {
			if (TextUtils.isEmpty(showadmob) || "yes".equals(showadmob)) {
				LogUtil.i("AdmobInterstitialInit... ");
				// Each call creates a new InterstitialAd, which replaces the previous one and any
				// ad it had loaded.
				interstitial = new InterstitialAd(activity);
				interstitial.setAdUnitId(admocid);
				if (interstitial != null && !interstitial.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);
				}
				interstitial.setAdListener(new AdListener() {

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						isInterstitialLoaded = true;
						LogUtil.i("AdmobInterstitial onAdLoaded... ");
					}

					@Override
					public void onAdClosed() {
						super.onAdClosed();
						LogUtil.i("AdmobInterstitial onAdClosed... ");
						if (adCallBack != null) {
							adCallBack.onIntertitialClosed();
						}
						// Requests the next ad right after a close, so one is ready for the next
						// AdmobShowInterstitial.
						if (interstitial != null && !interstitial.isLoaded()) {
							AdRequest adRequest = new AdRequest.Builder()
									.build();
							interstitial.loadAd(adRequest);
						}
					}

					@Override
					public void onAdFailedToLoad(int error) {
						super.onAdFailedToLoad(error);
						LogUtil.i("AdmobInterstitial onAdFailedToLoad... ");
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
						LogUtil.i("AdmobInterstitial onAdOpened... ");
						if (adCallBack != null) {
							adCallBack.onIntertitialOpened();
						}
					}

				});
			}
		}
	}

	/**
	 * @Description:admob插屏广告展示
	 */
	public boolean AdmobShowInterstitial() {
		// Returns true only when visibility allows it and the current interstitial has finished
		// loading; the callback fires later through onAdOpened.
		boolean result = true;
		String showadmob = OnlineConfigAgent.getInstance().getConfigParams(
				activity, "admob_intertitial_visible");
		LogUtil.i("server admob_intertitial_visible=" + showadmob);
		if (TextUtils.isEmpty(showadmob) || "yes".equals(showadmob)) {
			LogUtil.i("AdmobInterstitialShow ... ");
			if (interstitial != null && interstitial.isLoaded()) {
				interstitial.show();
				result = true;
			} else {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

}
