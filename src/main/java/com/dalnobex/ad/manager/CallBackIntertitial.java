package com.dalnobex.ad.manager;

/**
 * Callback for interstitial networks.
 */
public interface CallBackIntertitial {

	/**
	 * Tests count these calls to tell whether a shown interstitial really opened.
	 */
	public void onIntertitialOpened();

	public void onIntertitialClosed();

}
