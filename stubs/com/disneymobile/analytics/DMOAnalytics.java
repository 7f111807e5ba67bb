package com.disneymobile.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the analytics service: each event is written to the Android log under the tag
 * DMOAnalytics instead of being sent. The key and secret are not checked.
 */
public class DMOAnalytics {

	private static final String TAG = "DMOAnalytics";
	private static DMOAnalytics shared;

	/** The instance made last is the shared one. */
	public DMOAnalytics(Context context, String key, String secret) {
		shared = this;
	}

	/** Throws while no instance has been made. */
	public static DMOAnalytics sharedAnalyticsManager() {
		if (shared == null) {
			throw new IllegalStateException("no DMOAnalytics instance made yet");
		}
		return shared;
	}

	public void logAnalyticsEventAppStart() {
		Log.i(TAG, "app_start");
	}

	public void logAnalyticsEventAppForeground() {
		Log.i(TAG, "app_foreground");
	}

	public void logAnalyticsEventAppBackground() {
		Log.i(TAG, "app_background");
	}

	public void logAnalyticsEventWithContext(String event, JSONObject context) {
		Log.i(TAG, event + " " + context);
	}
}
