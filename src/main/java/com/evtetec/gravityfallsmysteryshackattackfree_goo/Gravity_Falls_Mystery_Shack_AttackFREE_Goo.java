/*
 * Runs the Cocos2dx game activity after loading the native "game" library, and passes itself to
 * AndroidNDKHelper.SetNDKReciever in onCreate. Its public methods each take a JSONObject and
 * either log analytics events or show and hide ads. Every analytics call goes through
 * getAnalyticsInstance. Ads are placed in a full-screen FrameLayout laid over the game view.
 * ShowAD picks an interstitial, a banner, or hiding the banner from the "type" key. A
 * MyBurstlyListener is attached to each ad and handles fail, dismiss and hide events, sharing the
 * mBanner, mInterstitial and onCloseAd fields with ShowAD.
 */
package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.burstly.lib.conveniencelayer.BurstlyAdSize;
import com.burstly.lib.conveniencelayer.BurstlyAnimatedBanner;
import com.burstly.lib.conveniencelayer.BurstlyBaseAd;
import com.burstly.lib.conveniencelayer.BurstlyInterstitial;
import com.burstly.lib.conveniencelayer.IBurstlyListener;
import com.burstly.lib.conveniencelayer.events.AdCacheEvent;
import com.burstly.lib.conveniencelayer.events.AdClickEvent;
import com.burstly.lib.conveniencelayer.events.AdDismissFullscreenEvent;
import com.burstly.lib.conveniencelayer.events.AdFailEvent;
import com.burstly.lib.conveniencelayer.events.AdHideEvent;
import com.burstly.lib.conveniencelayer.events.AdPresentFullscreenEvent;
import com.burstly.lib.conveniencelayer.events.AdShowEvent;
import com.disneymobile.analytics.DMOAnalytics;
import com.easyndk.classes.AndroidNDKHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class Gravity_Falls_Mystery_Shack_AttackFREE_Goo extends
		Cocos2dxActivity {
	static {
		System.loadLibrary("game"); // 라이브러리 로딩
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Banners are laid over the game view, at its bottom.
		burstlyLayout = new FrameLayout(this);
		// The overlay matches the parent in both directions, so it covers the whole game view;
		// ShowAD adds each new banner to it.
		addContentView(burstlyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// These params size the banner to its content and are reused for every banner that ShowAD
		// creates.
		adParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		AndroidNDKHelper.SetNDKReciever(this);
		// The app start event is logged once per onCreate.
		getAnalyticsInstance().logAnalyticsEventAppStart();
		
		// With no banner set, the first banner request in ShowAD has nothing to hide.
		mBanner = null;
	}
	
	public DMOAnalytics getAnalyticsInstance(){
		DMOAnalytics analyticInstance = null;
		
		try {
			// If getting the shared manager throws, the catch below builds a new instance from the
			// application context and returns that instead.
			analyticInstance = DMOAnalytics.sharedAnalyticsManager();
		} catch (Exception e) {
		
			String yourKey = "YOUR_DMO_ANALYTICS_KEY";
			String yourSecret = "YOUR_DMO_ANALYTICS_SECRET";
			analyticInstance = new DMOAnalytics(this.getApplicationContext(), yourKey, yourSecret);
			
		}
		
		return analyticInstance;
		
	}
	
	public void DMOLogAppForeground(JSONObject prms){
		
		try {
			// A missing "id" throws JSONException, which is caught here, so the foreground event
			// below is still logged.
			System.out.println("Do DMOLogAppForeground "+ prms.getString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		getAnalyticsInstance().logAnalyticsEventAppForeground();			
	}

	public void DMOLogAppBackground(JSONObject prms){
		
		try {
			System.out.println("Do DMOLogAppBackground "+ prms.getString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		getAnalyticsInstance().logAnalyticsEventAppBackground();	
	}	
	
	public void SampleSelector(JSONObject prms){
		// The event is logged before "id" is read, so it is sent even when "id" is missing.
		getAnalyticsInstance().logAnalyticsEventWithContext("game_action", prms);
		
		try {
			System.out.println("Do logAnalyticsEventWithContext "+ prms.getString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	public void LogAnalyticsEventWithContext(JSONObject prms)
	{
		System.out.println("LogAnalyticsEventWithContext");
		getAnalyticsInstance().logAnalyticsEventWithContext("game_action", prms);
	}
	
	public void LogAnalyticsEventWithContextAD(JSONObject prms)
	{
		System.out.println("LogAnalyticsEventWithContextAD");
		// This follows the same path as LogAnalyticsEventWithContext, with the event name
		// "ad_action" instead of "game_action".
		getAnalyticsInstance().logAnalyticsEventWithContext("ad_action", prms);
	}
	
	public void SampleSelector2(JSONObject prms){
	}
	
	public void SendLeaderBoardScores(JSONObject prms){
	}
	
	public void ShowLeaderBoardScores(JSONObject prms){
		
	}
	
	public void SampleSelector3(JSONObject prms){
		        
	}	
	
	public void ShowBurstlyInterstitial(JSONObject prms){
		try {
			// This only prints the id; ads are actually shown through ShowAD.
			System.out.println("Do ShowBurstlyInterstitial "+ prms.getString("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}		

	public void ShowAD(JSONObject prms)
	{
        // Cleared on every request; the listener's onHide sets it back to true.
        onCloseAd = false;
		
		try {
			
			// A missing "type" throws here and is caught by the outer catch, so the only effect is
			// the reset of onCloseAd. For example, {"type":"banner","id":…,"pubID":…} creates a
			// banner, while {"type":"other"} just hides any current banner.
			if (prms.getString("type") != null && prms.getString("type").equals("interstitial"))
			{
				
		        try{
			
				// A new interstitial is built on every call. A missing "id" or "pubID" is caught
				// by the inner catch, so no interstitial is shown.
				mInterstitial = new BurstlyInterstitial(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.this, 
							 prms.getString("id"),
				             prms.getString("pubID"),
				             true);
				
				mInterstitial.addBurstlyListener(new MyBurstlyListener());
				mInterstitial.showAd();
		        } catch (JSONException e) {
					e.printStackTrace();
				}				
			}
			else if (prms.getString("type") != null && prms.getString("type").equals("banner"))
			{	
				// Any existing banner is hidden and dropped before it is replaced, so mBanner
				// refers to at most one banner.
				if (mBanner != null)
				{
					mBanner.hideAd();
					mBanner = null;
				}
		        
		        // The banner is attached to burstlyLayout with adParams, which places it at the
		        // bottom centre of the overlay.
		        mBanner = new BurstlyAnimatedBanner(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.this, 
		              BurstlyAdSize.BANNER,
		              burstlyLayout,
		              adParams,
		              prms.getString("id"),
		              prms.getString("pubID"),
		              30,
		              false); 
				
				mBanner.addBurstlyListener(new MyBurstlyListener());
				mBanner.showAd();
			}
			else {
				// Any type other than "interstitial" or "banner" hides the current banner.
				if (mBanner != null)
				{
					mBanner.hideAd();
					mBanner = null;
				}
			}
			
		} catch (JSONException e1) {
			e1.printStackTrace();
		}	
	}
	
	
	/**
	 * The current banner, or null when none is shown; MyBurstlyListener compares against it.
	 */
	private BurstlyAnimatedBanner mBanner;
	/**
	 * The most recently created interstitial; onFail compares against it.
	 */
	private BurstlyInterstitial mInterstitial;
	FrameLayout burstlyLayout;
	FrameLayout.LayoutParams adParams;
	boolean onCloseAd;

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}	

	/**
	 * Shows a toast to display the reported events.
	 */
	private void showToast(String text) {
	    Toast toast = Toast.makeText(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.this,
	            text, Toast.LENGTH_SHORT);
	    toast.show();
	}
		
	private class MyBurstlyListener implements IBurstlyListener {

        @Override
        public void onFail(BurstlyBaseAd ad, AdFailEvent event) {
            // Only failures of the current interstitial produce a toast; banner failures are not
            // reported.
            if (ad == mInterstitial) {
                if (event.wasRequestThrottled()) {
                    // For a throttled request, the toast shows the minimum wait in milliseconds
                    // before another request.
                    showToast("Request throttled. " +
                            event.getMinTimeUntilNextRequest() +
                            " ms until next request can be made.");
                } else {
                    showToast("onFail. " +
                            ad.getName() +
                            " failed with the following networks " +
                            event.getFailedCreativesNetworks().toString());
                }
            }
        }

        @Override
        public void onPresentFullscreen(BurstlyBaseAd ad, AdPresentFullscreenEvent event) {
        }

        @Override
        public void onDismissFullscreen(BurstlyBaseAd ad, AdDismissFullscreenEvent event) {
            if (ad == mBanner) {
                // The banner is shown again after the full-screen view it opened is dismissed.
                mBanner.showAd();
            }
        }

        @Override
        public void onCache(BurstlyBaseAd ad, AdCacheEvent event) {
        }

        @Override
        public void onHide(BurstlyBaseAd ad, AdHideEvent event) {
            onCloseAd = true;
            // A hide of any ad sets the flag and gives focus back to the game's inherited GL view.
            mGLSurfaceView.requestFocus();
        }

        @Override
        public void onShow(BurstlyBaseAd ad, AdShowEvent event) {
        }

        @Override
        public void onClick(BurstlyBaseAd ad, AdClickEvent event) {
        }
    }	
	

}
