package com.burstly.lib.conveniencelayer;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.burstly.lib.conveniencelayer.events.AdShowEvent;

/**
 * Stand-in for the ad service's banner: showAd puts a plain banner view into the given layout
 * with the given params; hideAd takes it out. The publisher id, refresh time and last flag
 * are not used.
 */
public class BurstlyAnimatedBanner extends BurstlyBaseAd {

	private final ViewGroup layout;
	private final ViewGroup.LayoutParams params;
	private final TextView view;

	public BurstlyAnimatedBanner(Activity activity, BurstlyAdSize size, ViewGroup layout,
			ViewGroup.LayoutParams params, String zoneId, String pubId, int refreshSeconds,
			boolean flag) {
		super(zoneId);
		this.layout = layout;
		this.params = params;
		view = new TextView(activity);
		view.setText("Ad " + zoneId);
		view.setTextColor(Color.BLACK);
		view.setBackgroundColor(Color.YELLOW);
	}

	@Override
	public void showAd() {
		if (view.getParent() == null) {
			layout.addView(view, params);
		}
		Log.i(TAG, getName() + " shown");
		for (IBurstlyListener listener : listeners) {
			listener.onShow(this, new AdShowEvent());
		}
	}

	@Override
	public void hideAd() {
		layout.removeView(view);
		super.hideAd();
	}
}
