package com.belvodor.castlerun.future;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final SceneManager m_SceneManager = SceneManager.getInstance();
	private final ResourceManager m_ResourceManager = ResourceManager.getInstance();
	private MainActivity m_Activity;

	@Before
	public void startActivity() {
		// The singletons outlive an activity: an earlier test's scenes are dropped, as a new process would.
		m_SceneManager.gameScene = null;
		m_SceneManager.statScene = null;
		m_SceneManager.endScene = null;
		m_Activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void idle(long pMilliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilliseconds));
	}

	// A tap on the activity's window, at camera coordinates (480 x 800, Y upward).
	private void touch(float pX, float pY) {
		View window = m_Activity.getWindow().getDecorView();
		float x = pX * window.getWidth() / 480;
		float y = (800 - pY) * window.getHeight() / 800;
		m_Activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		m_Activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private Object shownScene() {
		return m_ResourceManager.m_Engine.getScene();
	}

	@Test
	public void launchShowsSplashThenMenu() {
		assertTrue(shownScene() instanceof SplashScene);
		idle(1900);
		assertTrue(shownScene() instanceof SplashScene);
		idle(200);
		assertSame(m_SceneManager.menuScene, shownScene());
		assertNull(m_SceneManager.splashScene);
		assertNull(m_ResourceManager.mySplashTextureRegion);
		assertTrue(m_ResourceManager.snd_background.isPlaying());
	}

	@Test
	public void menuPlayShowsGameAndTouchBesideDoesNothing() {
		idle(2100);
		touch(240, 60);
		assertSame(m_SceneManager.menuScene, shownScene());
		touch(240, 300);
		assertSame(m_SceneManager.gameScene, shownScene());
	}

	@Test
	public void menuStatsShowsStats() {
		idle(2100);
		touch(240, 180);
		assertSame(m_SceneManager.statScene, shownScene());
	}

}
