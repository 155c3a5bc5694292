/*
 * Contract for ad sources: loadAd starts loading, show returns whether displayed.
 */
package com.dalnobex.ad.manager;

public interface BaseRightyooAds {

	public void loadAd();

	/**
	 * @Description:广告的展示
	 */
	public boolean show();

}
