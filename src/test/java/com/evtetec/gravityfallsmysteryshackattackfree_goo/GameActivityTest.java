/*
 * Launches the manifest's launcher activity and plays the native game's side of the bridge by
 * calling AndroidNDKHelper directly. It then checks three things: the lines the stub analytics and
 * ad classes write to the Android log, the text printed to stdout, and the views in the activity's
 * burstlyLayout. Robolectric clears its log between tests, so every analytics list starts from the
 * single app_start written at launch.
 */
package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.disneymobile.analytics.DMOAnalytics;
import com.easyndk.classes.AndroidNDKHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private Gravity_Falls_Mystery_Shack_AttackFREE_Goo game;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher entry points to another activity, since the rest of the
		// tests assume this one.
		assertEquals(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.class.getName(),
				intent.getComponent().getClassName());
		// send works only because setup leaves this activity as AndroidNDKHelper's receiver, which
		// the helper keeps in a static field.
		game = Robolectric.buildActivity(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.class, intent)
				.setup().get();
	}

	private static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static List<String> analytics() {
		return logged("DMOAnalytics");
	}

	/** Sends a message as the native game does; returns what it printed. */
	private static String send(String method, String params) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The test runs on the main thread, so runOnUiThread runs the call at once and its
			// output is captured before stdout is put back.
			AndroidNDKHelper.CallReceiverMethod(method, params);
		} finally {
			// Restored in finally so that a call which throws does not leave later output going
			// into a discarded buffer.
			System.setOut(out);
		}
		return printed.toString();
	}

	private static final String BANNER = "{\"type\":\"banner\",\"id\":\"b1\",\"pubID\":\"p\"}";

	@Test
	public void launchLogsAppStartOnceThroughTheSharedInstance() {
		assertEquals(List.of("app_start"), analytics());
		// Passes when the activity hands out the most recently constructed DMOAnalytics, which is
		// what the stub's sharedAnalyticsManager returns.
		assertSame(DMOAnalytics.sharedAnalyticsManager(), game.getAnalyticsInstance());
	}

	@Test
	public void foregroundAndBackgroundPrintTheIdAndLogTheEvent() {
		assertTrue(send("DMOLogAppForeground", "{\"id\":\"f1\"}").contains("Do DMOLogAppForeground f1"));
		assertTrue(send("DMOLogAppBackground", "{\"id\":\"b1\"}").contains("Do DMOLogAppBackground b1"));
		assertEquals(List.of("app_start", "app_foreground", "app_background"), analytics());
	}

	@Test
	public void eventsAreLoggedWithoutAnId() {
		send("DMOLogAppForeground", "{}");
		send("DMOLogAppBackground", "{}");
		send("SampleSelector", "{\"level\":2}");
		// The game_action entry carries the params re-serialised by JSONObject, so {"level":2}
		// appears exactly as sent.
		assertEquals(List.of("app_start", "app_foreground", "app_background", "game_action {\"level\":2}"),
				analytics());
	}

	@Test
	public void actionsAreLoggedWithTheirContext() {
		assertTrue(send("SampleSelector", "{\"id\":\"s1\"}").contains("Do logAnalyticsEventWithContext s1"));
		send("LogAnalyticsEventWithContext", "{\"score\":7}");
		send("LogAnalyticsEventWithContextAD", "{\"ad\":\"x\"}");
		assertEquals(List.of("app_start", "game_action {\"id\":\"s1\"}", "game_action {\"score\":7}",
				"ad_action {\"ad\":\"x\"}"), analytics());
	}

	@Test
	public void bannerShowsOverTheGameAndASecondReplacesIt() {
		send("ShowAD", BANNER);
		assertEquals(1, game.burstlyLayout.getChildCount());
		// The banner must be added with the activity's own adParams object.
		assertSame(game.adParams, game.burstlyLayout.getChildAt(0).getLayoutParams());

		send("ShowAD", BANNER.replace("b1", "b2"));
		assertEquals(1, game.burstlyLayout.getChildCount());
		// The log order shows the first banner is hidden before the second is shown, which is why
		// the layout still holds one child.
		assertEquals(List.of("b1 shown", "b1 hidden", "b2 shown"), logged("Burstly"));
	}

	@Test
	public void interstitialFailureShowsAToast() {
		send("ShowAD", "{\"type\":\"interstitial\",\"id\":\"i1\",\"pubID\":\"p\"}");
		// An interstitial always fails in the stub, with no failed networks, so the toast ends in
		// the empty list's [].
		assertEquals("onFail. i1 failed with the following networks []", ShadowToast.getTextOfLatestToast());

		send("ShowAD", "{\"type\":\"interstitial\",\"id\":\"i2\"}");
		// A request without pubID raises no second toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void otherTypeHidesTheBannerAndRefocusesTheGame() {
		send("ShowAD", BANNER);
		View other = new View(game);
		other.setFocusableInTouchMode(true);
		game.burstlyLayout.addView(other);
		View gameView = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// The extra view takes focus from the game view, so the next step can be seen giving it
		// back.
		assertTrue(other.requestFocus());

		send("ShowAD", "{\"type\":\"none\"}");
		assertEquals(1, game.burstlyLayout.getChildCount());
		assertSame(other, game.burstlyLayout.getChildAt(0));
		assertTrue(game.onCloseAd);
		assertTrue(gameView.isFocused());
	}

	@Test
	public void missingTypeKeepsTheBanner() {
		send("ShowAD", BANNER);
		send("ShowAD", "{\"id\":\"x\"}");
		assertEquals(1, game.burstlyLayout.getChildCount());
	}

	@Test
	public void showBurstlyInterstitialPrintsItsId() {
		assertTrue(send("ShowBurstlyInterstitial", "{\"id\":\"z9\"}").contains("Do ShowBurstlyInterstitial z9"));
	}

	@Test
	public void emptyMethodsAreDeliveredAndBadMessagesDropped() {
		for (String method : List.of("SampleSelector2", "SampleSelector3", "SendLeaderBoardScores",
				"ShowLeaderBoardScores")) {
			send(method, "{}");
		}
		// No error under the helper's tag means each of these names exists as a public method
		// taking a JSONObject.
		assertEquals(List.of(), logged("AndroidNDKHelper"));

		send("NoSuchMethod", "{}");
		send("SampleSelector", "not json");
		// One error each, for the unknown method and for the text that is not JSON; neither
		// reaches the analytics log.
		assertEquals(2, logged("AndroidNDKHelper").size());
		assertEquals(List.of("app_start"), analytics());
	}
}
