/*
 * Callback fired when a video ad grants the user a reward.
 */
package com.dalnobex.ad.manager;

public interface CallBackVedio {

	public void onVideoRewards();

}
