/*
 * Plays the bundled intro video in this activity and finishes the activity when playback
 * completes, when the skip button is tapped, or on the first back press. Each of those exit paths
 * makes imageButton2 visible before finishing. The playback position is saved in onPause and
 * restored in onResume, so the video continues from where it was after an interruption.
 */
package com.evtetec.gravityfallsmysteryshackattackfree_goo;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

public class Cocos2dxVideo extends Activity {

	private static final String TAG = "Cocos2dxVideo";

	ImageButton imageButton;
	ImageButton imageButton2;
	VideoView vv;
	/**
	 * Playback position in milliseconds, written in onPause and read in onResume.
	 */
	int seek;
	boolean hasPressedBack;	
	private Cocos2dxVideo me;
	
	// 동영상 끝 알림 > C++
	public native int onOver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("onCreateonCreateonCreateonCreate");
		
		// 버튼 연속 호출 방지
		hasPressedBack = false;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		me = this;
        
        // 동영상 셋팅
        vv = this.findViewById(R.id.videoPlayer1);
        
        // 기본 셋팅
        vv.setMediaController(null);
        // The URI is built from the package name and the raw resource id of the intro video.
        vv.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
        vv.start();
        vv.requestFocus( );
        vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				imageButton2.setVisibility(View.VISIBLE);
				
				me.finish();
			}
		});
        
	        // 버튼
	        imageButton = findViewById(R.id.imageButton1);
	        imageButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					imageButton2.setVisibility(View.VISIBLE);
					vv.stopPlayback();
					
					me.finish();
				}
			});
	        
	        
	        // 그림
	        imageButton2 = findViewById(R.id.imageButton2);
	        imageButton2.setVisibility(View.INVISIBLE);
	        
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// The position is read before pausing so that onResume can seek back to it.
		seek = vv.getCurrentPosition();
        
        vv.pause();
        
        System.out.println("onPause Video");
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		vv.start();
		// Seeking after start returns the video to the saved position rather than playing from
		// wherever the player restarts.
		vv.seekTo(seek);
        
        System.out.println("onResume Video");
	}
	
	// 백버튼 대처
	@Override
	public void onBackPressed() {
		// 이전에 누른적이 없으면
		if ( ! hasPressedBack )
		{
	        // 버튼 연속 호출 방지
			hasPressedBack = true;
			
			// These are the same steps as the skip button; the flag set above keeps repeated back
			// presses from stopping and finishing again.
			imageButton2.setVisibility(View.VISIBLE);
			vv.stopPlayback();
			
			me.finish();
		}
	}

}
