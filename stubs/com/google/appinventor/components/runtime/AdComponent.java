// Stand-in base of the AdMob components: ad services are not rebuilt here. It keeps and logs what it
// is asked, and shows no ad.
package com.google.appinventor.components.runtime;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class AdComponent extends NonVisibleComponent {

	/**
	 * What it was asked, in order, as logged.
	 */
	public final List<String> asked = new ArrayList<>();

	protected boolean enabled = true;

	protected String adUnitId = "";

	private boolean personalised = true;

	protected AdComponent(ComponentContainer container) {
		super(container);
	}

	public void AdEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void RevokeConsent() {
		personalised = false;
		record("RevokeConsent: requests are non-personalised from now on");
	}

	/**
	 * An ad request while enabled, personalised until consent is revoked.
	 */
	protected void request(String what) {
		record(enabled ? "LoadAd: " + (personalised ? "personalised " : "non-personalised ") + what + " request for "
				+ adUnitId : "LoadAd: ads are disabled, no request");
	}

	protected void record(String call) {
		asked.add(call);
		Log.i(getClass().getSimpleName(), call);
	}
}
