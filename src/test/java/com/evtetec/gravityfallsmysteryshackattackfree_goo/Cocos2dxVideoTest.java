/*
 * Builds the Cocos2dxVideo activity under Robolectric and checks its playback through the shadow
 * of its vv view. At launch the intro resource starts and imageButton2 is hidden. A skip click, a
 * completion or a back press each stop playback, show imageButton2 and finish the activity. A
 * pause followed by a resume seeks back to where playback was.
 */
package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxVideoTest {

	private ActivityController<Cocos2dxVideo> controller;
	private Cocos2dxVideo video;
	private ShadowVideoView player;

	@Before
	public void play() {
		// setup() runs create, start and resume and makes the activity visible, so every test
		// begins with playback already started.
		controller = Robolectric.buildActivity(Cocos2dxVideo.class).setup();
		video = controller.get();
		// The shadow records the URI, the play state and the listeners the activity set on vv,
		// which the tests read back or call.
		player = shadowOf(video.vv);
	}

	private void assertEndedAndFinished() {
		assertEquals(View.VISIBLE, video.imageButton2.getVisibility());
		assertTrue(video.isFinishing());
	}

	@Test
	public void playsIntroWithPictureHidden() {
		assertEquals("android.resource://" + video.getPackageName() + "/" + R.raw.intro,
				player.getVideoURIString());
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		assertEquals(View.INVISIBLE, video.imageButton2.getVisibility());
		assertFalse(video.isFinishing());
	}

	@Test
	public void skipStopsPlaybackShowsPictureAndFinishes() {
		video.imageButton.performClick();
		assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
		assertEndedAndFinished();
	}

	@Test
	public void completionShowsPictureAndFinishes() {
		// The listener is called with a null player, so this passes only if the activity's
		// completion code does not use its argument.
		player.getOnCompletionListener().onCompletion(null);
		assertEndedAndFinished();
	}

	@Test
	public void onlyTheFirstBackPressActs() {
		video.onBackPressed();
		assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
		assertEndedAndFinished();

		// Hiding the picture again lets the next assertion tell whether a second back press would
		// show it once more.
		video.imageButton2.setVisibility(View.INVISIBLE);
		video.onBackPressed();
		assertEquals(View.INVISIBLE, video.imageButton2.getVisibility());
	}

	@Test
	public void resumeSeeksBackToWherePauseLeftOff() {
		video.vv.seekTo(1500);
		controller.pause();
		assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());

		video.vv.seekTo(0); // the position is lost while paused
		controller.resume();
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		// 1500 was the position when pause ran; without the seek on resume this would read 0 after
		// the seekTo(0) above.
		assertEquals(1500, video.vv.getCurrentPosition());
	}
}
