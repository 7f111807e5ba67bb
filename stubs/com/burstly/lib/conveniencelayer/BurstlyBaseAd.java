package com.burstly.lib.conveniencelayer;

import android.util.Log;

import com.burstly.lib.conveniencelayer.events.AdHideEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad service's base ad; no ad network is reached. */
public abstract class BurstlyBaseAd {

	protected static final String TAG = "Burstly";

	private final String name;
	protected final List<IBurstlyListener> listeners = new ArrayList<IBurstlyListener>();

	/** name: the zone id the ad was made with. */
	protected BurstlyBaseAd(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addBurstlyListener(IBurstlyListener listener) {
		listeners.add(listener);
	}

	public abstract void showAd();

	/** Logs and reports onHide. */
	public void hideAd() {
		Log.i(TAG, name + " hidden");
		for (IBurstlyListener listener : listeners) {
			listener.onHide(this, new AdHideEvent());
		}
	}
}
