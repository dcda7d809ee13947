/*
 * Entry activity: AndEngine calls onCreateEngineOptions, onCreateResources and onCreateScene in
 * that order. So the camera exists before ResourceManager is prepared, and ResourceManager before
 * the splash is built. The public fields are shared game state that the scenes and ObstaclePool
 * read and write, and the record persists in the activity's preferences.
 */
package com.belvodor.castlerun.future;

import java.util.Random;

import android.content.Context;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game's activity: sets up the engine, shows the splash and, two seconds later, the menu.
 */
public class MainActivity extends SimpleBaseGameActivity {
	/**
	 * Package-visible because GameScene mirrors lane 0 with it, so lane 2's X is 480 minus lane
	 * 0's.
	 */
	static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private Camera m_Camera;

	// What ObstaclePool reads: the game's random source, the pool (made with the game scene), the
	// run's state and the lane that the next obstacle comes down.
	public Random myRandom = new Random();
	public ObstaclePool myObstaclePool;
	public boolean m_bGameOver;
	public int m_nLane;
	// Lane 0's path: [0] its start at the horizon, [1] its finish below the screen, each as X, Y
	// and scale. Lane 1 runs down X 240 and lane 2 mirrors lane 0.
	public float[][] m_nLanePos = { { 200, 560, 0.3f }, { 20, -40, 1.5f } };

	@Override
	public EngineOptions onCreateEngineOptions() {
		m_Camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), m_Camera);
	}

	@Override
	protected void onCreateResources() {
		ResourceManager.prepareManager(mEngine, this, m_Camera, mEngine.getVertexBufferObjectManager());
	}

	@Override
	protected Scene onCreateScene() {
		SceneManager.getInstance().createSplashScene();
		// The menu resources load while the splash shows; then the splash is freed.
		mEngine.registerUpdateHandler(new TimerHandler(2f, pTimerHandler -> {
			SceneManager.getInstance().createMenuScene();
			SceneManager.getInstance().disposeSplashScene();
			SceneManager.getInstance().setScene(SceneManager.SceneType.SCENE_MENU);
		}));
		// The splash, current since createSplashScene, is the scene the engine starts with.
		return SceneManager.getInstance().getCurrentScene();
	}

	// The end scene is created on its first use.
	public void initEndScene() {
		if (SceneManager.getInstance().endScene == null) {
			SceneManager.getInstance().createEndScene();
		}
		SceneManager.getInstance().setScene(SceneManager.SceneType.SCENE_END);
	}

	// The record lives in this activity's preferences.
	public int getRecord() {
		// Key "record" gives 0 until a round first stores one.
		return getPreferences(Context.MODE_PRIVATE).getInt("record", 0);
	}

	public void setRecord(int pRecord) {
		// apply writes to disk in the background but updates the in-memory preferences at once, so
		// getRecord sees the new value straight away.
		getPreferences(Context.MODE_PRIVATE).edit().putInt("record", pRecord).apply();
	}
}
