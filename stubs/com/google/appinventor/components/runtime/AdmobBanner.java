// Stand-in for the AdMob banner component: ad services are not rebuilt here. It keeps and logs what it
// is asked, and shows no ad.
package com.google.appinventor.components.runtime;

public class AdmobBanner extends AdComponent {

	public AdmobBanner(ComponentContainer container) {
		super(container);
	}

	public void AdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void LoadAd() {
		request("banner");
	}
}
