package com.burstly.lib.conveniencelayer;

import android.app.Activity;

import com.burstly.lib.conveniencelayer.events.AdFailEvent;

import java.util.ArrayList;

/**
 * Stand-in for the ad service's interstitial. No ad network answers here, so showAd reports
 * onFail: not throttled, no failed networks.
 */
public class BurstlyInterstitial extends BurstlyBaseAd {

	public BurstlyInterstitial(Activity activity, String zoneId, String pubId, boolean flag) {
		super(zoneId);
	}

	@Override
	public void showAd() {
		for (IBurstlyListener listener : listeners) {
			listener.onFail(this, new AdFailEvent(false, 0, new ArrayList<String>()));
		}
	}
}
