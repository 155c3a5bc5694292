/*
 * Drives Unity Ads rewarded video through one lazily created instance that also serves as the
 * SDK's IUnityAdsListener. init stores the activity, game id and reward callback, lets a non-empty
 * "unity_game_id" online config value replace the game id, then calls loadAd. adsStatus moves from
 * 0 to 2 when init starts a fetch and to 1 when the fetch completes. A failed fetch resets it to 0
 * and retries at once. onVideoCompleted grants the reward only when the video was not skipped.
 */
package com.dalnobex.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.onlineconfig.OnlineConfigAgent;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.dalnobex.ad.util.LogUtil;
import com.dalnobex.ad.util.ManagetUtil;

public class UnityAdsManager implements IUnityAdsListener, BaseRightyooAds {
	private CallBackVedio vedioCallBack;
	public int adsStatus = 0;// 广告状态（0未加载、1加载完毕、2正在加载）
	private Activity activityBase;
	private String game_id;

	private UnityAdsManager() {

	}

	private static class InnerClass {
		private static UnityAdsManager instance = new UnityAdsManager();
	}

	public static UnityAdsManager getInstance() {
		return InnerClass.instance;
	}

	/**
	 * @Description:初始化
	 * @param activity
	 *            上下文
	 * @param game_id
	 *            应用ID
	 * @param vedioCallBack
	 *            视频奖励回调
	 */
	public void init(Activity activity, String game_id,
			CallBackVedio vedioCallBack) {
		this.game_id = game_id;
		this.vedioCallBack = vedioCallBack;
		this.activityBase = activity;
		// The config override is read only when an activity exists and checkNetWorkInfo does not
		// return 0; otherwise the game id passed in is used.
		if (activity != null && ManagetUtil.checkNetWorkInfo(activity) != 0) {
			String gid = OnlineConfigAgent.getInstance().getConfigParams(activity,
					"unity_game_id");
			if (!TextUtils.isEmpty(gid)) {
				this.game_id = gid;
			}
		}
		loadAd();
	}

	@Override
	public void loadAd() {
		// Only status 0 calls UnityAds.init; status 2 returns early, so repeated calls while a
		// fetch is pending start nothing new.
		if (adsStatus == 0) {
			UnityAds.init(activityBase, game_id, this);
			adsStatus = 2;
		} else if (adsStatus == 2) {
			LogUtil.i("UnityAds is loading...");
			return;
		} else {
			LogUtil.i("UnityAds load success!");
		}
		UnityAds.setDebugMode(false);
		UnityAds.setTestMode(false);
	}

	/**
	 * @Description:视频展示
	 */
	@Override
	public boolean show() {
		boolean result = true;
		// Uses the SDK's canShow rather than adsStatus, and returns false when no video is
		// available.
		if (UnityAds.canShow()) {
			LogUtil.i("UnityAdsManager showVedio...");
			UnityAds.show();
			result = true;
		} else {
			result = false;
			LogUtil.i("UnityAdsManager not loaded!");
		}
		return result;
	}

	public void onResume() {
		// Passes the stored activity to the SDK again; meant for the host activity's onResume.
		UnityAds.changeActivity(activityBase);
	}

	@Override
	public void onFetchCompleted() {
		adsStatus = 1;
		LogUtil.i("UnityAdsManager onFetchCompleted...");
	}

	@Override
	public void onFetchFailed() {
		// Resetting to 0 lets the loadAd call below reach UnityAds.init again.
		adsStatus = 0;
		LogUtil.i("UnityAdsManager onFetchFailed...");
		loadAd();
	}

	@Override
	public void onHide() {
		LogUtil.i("UnityAdsManager onHide...");
	}

	@Override
	public void onShow() {
		LogUtil.i("UnityAdsManager onShow...");
	}

	@Override
	public void onVideoCompleted(String itemKey, boolean skipped) {
		if (vedioCallBack != null) {
			// A skipped video, e.g. skipped == true, completes without calling onVideoRewards.
			if (skipped == false) {
				vedioCallBack.onVideoRewards();
			}
		}
		LogUtil.i("UnityAdsManager onVideoCompleted..." + itemKey + ","
				+ skipped + "," + UnityAds.getDefaultRewardItemKey() + ","
				+ UnityAds.getCurrentRewardItemKey());
	}

	@Override
	public void onVideoStarted() {
		LogUtil.i("UnityAdsManager onVideoStarted...");
	}

}
