// Stand-in for the AdMob interstitial component: ad services are not rebuilt here. It keeps and logs
// what it is asked, and shows no ad.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AdComponent {
	private boolean forChildren;

	private boolean loaded;

	public AdMobInterstitial(ComponentContainer container) {
		super(container);
	}

	public void AdUnitID(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void TargetForChildren(boolean forChildren) {
		this.forChildren = forChildren;
	}

	public void LoadAd() {
		loaded = enabled;
		request(forChildren ? "child-directed interstitial" : "interstitial");
	}

	/**
	 * Shows the loaded ad once, while enabled.
	 */
	public void ShowInterstitialAd() {
		record(enabled && loaded ? "ShowInterstitialAd: the loaded ad is shown" : "ShowInterstitialAd: no ad loaded");
		loaded = false;
	}
}
