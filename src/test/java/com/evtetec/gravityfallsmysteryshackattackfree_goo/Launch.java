/*
 * Asserts nothing: it launches and prints, so it fails only when start-up, reading the file or a
 * delivered call throws.
 */
package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.easyndk.classes.AndroidNDKHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: does Android's part and launches the launcher activity from the manifest, with
 * the Android log on stdout. Then, as the native game would, it hands AndroidNDKHelper each
 * message of the file -Dmessages names, one a line as "MethodName {json}", and prints the text
 * of any toast that the message raised. Run it with mvn -q test -Dtest=Launch
 * [-Dmessages=FILE] (surefire's default includes leave it out of mvn test).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launching " + intent.getComponent().getClassName());
		// The class is loaded by the name the manifest gives; asSubclass throws ClassCastException
		// if that class is not an Activity.
		Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup();
		String messages = System.getProperty("messages");
		if (messages == null) {
			return;
		}
		for (String line : Files.readAllLines(Paths.get(messages))) {
			if (line.isBlank()) {
				continue;
			}
			// The limit of 2 splits at the first space only, so spaces inside the JSON stay:
			// ShowAD {"type": "none"} gives ShowAD and {"type": "none"}.
			String[] message = line.trim().split(" ", 2);
			System.out.println("> " + line);
			int toasts = ShadowToast.shownToastCount();
			// A line with a method name alone sends an empty string, which JSONObject rejects, so
			// the helper logs and drops it.
			AndroidNDKHelper.CallReceiverMethod(message[0], message.length > 1 ? message[1] : "");
			// Comparing counts prints only toasts this line raised; if it raised several, only the
			// last one's text is printed.
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
