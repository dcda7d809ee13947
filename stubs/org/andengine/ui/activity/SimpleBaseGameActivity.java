// Stand-in for AndEngine: touches on its view go to the scene.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();
	protected abstract void onCreateResources();
	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		mEngine.enableVibrator(this);
		// Runs directly in onCreate here, whereas AndEngine calls onCreateResources and
		// onCreateScene later, once its GL surface is created.
		onCreateResources();
		mEngine.setScene(onCreateScene());

		// The view fills the window; a touch is scaled to the camera, with Y turned upward.
		View view = new View(this);
		view.setOnTouchListener((pView, pMotionEvent) -> {
			Camera camera = mEngine.getCamera();
			float x = pMotionEvent.getX() * camera.getWidth() / pView.getWidth();
			float y = camera.getHeight() * (1 - pMotionEvent.getY() / pView.getHeight());
			return mEngine.getScene().onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent.getActionMasked()));
		});
		setContentView(view);
		mEngine.start();
	}
}
