package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Stand-in for the cocos2d-x engine's activity. The engine and its renderer are not rebuilt:
 * this only shows the game view, an empty focusable GLSurfaceView, as the content.
 */
public class Cocos2dxActivity extends Activity {

	protected GLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike cocos2d-x's own view, this one gets no renderer.
		mGLSurfaceView = new GLSurfaceView(this);
		mGLSurfaceView.setFocusableInTouchMode(true);
		setContentView(mGLSurfaceView);
	}
}
