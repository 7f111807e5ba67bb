package com.burstly.lib.conveniencelayer.events;

import java.util.List;

/** Stand-in for the ad service's failure event. */
public class AdFailEvent {

	private final boolean throttled;
	private final int minTimeUntilNextRequest;
	private final List<String> failedCreativesNetworks;

	public AdFailEvent(boolean throttled, int minTimeUntilNextRequest,
			List<String> failedCreativesNetworks) {
		this.throttled = throttled;
		this.minTimeUntilNextRequest = minTimeUntilNextRequest;
		this.failedCreativesNetworks = failedCreativesNetworks;
	}

	public boolean wasRequestThrottled() {
		return throttled;
	}

	public int getMinTimeUntilNextRequest() {
		return minTimeUntilNextRequest;
	}

	public List<String> getFailedCreativesNetworks() {
		return failedCreativesNetworks;
	}
}
