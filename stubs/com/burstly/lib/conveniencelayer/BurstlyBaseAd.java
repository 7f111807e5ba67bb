package com.burstly.lib.conveniencelayer;

import com.burstly.lib.conveniencelayer.events.AdHideEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad service's base ad; no ad network is reached. */
public abstract class BurstlyBaseAd {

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

	/** Reports onHide. */
	public void hideAd() {
		for (IBurstlyListener listener : listeners) {
			listener.onHide(this, new AdHideEvent());
		}
	}
}
