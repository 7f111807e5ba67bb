package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import com.disneymobile.analytics.DMOAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private Gravity_Falls_Mystery_Shack_AttackFREE_Goo game;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.class.getName(),
				intent.getComponent().getClassName());
		game = Robolectric.buildActivity(Gravity_Falls_Mystery_Shack_AttackFREE_Goo.class, intent)
				.setup().get();
	}

	private static List<String> analytics() {
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DMOAnalytics")) {
			events.add(item.msg);
		}
		return events;
	}

	@Test
	public void launchLogsAppStartOnceThroughTheSharedInstance() {
		assertEquals(List.of("app_start"), analytics());
		assertSame(DMOAnalytics.sharedAnalyticsManager(), game.getAnalyticsInstance());
	}
}
