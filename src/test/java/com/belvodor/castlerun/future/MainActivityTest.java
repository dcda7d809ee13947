/*
 * Robolectric tests that drive the whole game through the activity. The Engine posts a 0.016 s
 * frame every 16 ms on the main looper, so idle moves game time forward. touch sends taps in
 * camera coordinates, and shownScene reads the engine's current scene. The tests cover the menu
 * buttons, lane moves, honey, crashes, the record and a fresh second round.
 */
package com.belvodor.castlerun.future;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Random;

import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.sprite.Sprite;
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
		// Runs the main looper's due tasks over this span; at one 0.016 s frame per 16 ms,
		// idle(2100) gives about 131 frames, past the 2 s splash timer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilliseconds));
	}

	// A tap on the activity's window, at camera coordinates (480 x 800, Y upward).
	private void touch(float pX, float pY) {
		View window = m_Activity.getWindow().getDecorView();
		// Camera Y points up and view Y points down, so on a 480 x 800 window touch(240, 300)
		// lands at view point (240, 500).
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
		// 1900 ms is about 118 frames, or 1.89 s, which is short of the 2 s timer; 200 ms more
		// passes it.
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

	// Starts a run from the menu's play button, with every obstacle and honey sent down lane 0.
	private void startRun() {
		idle(2100);
		// Replaced before the tap so that the first sendHoney in initScene already picks lane 0;
		// the scene reads myRandom at each call, so the timer's picks follow too.
		m_Activity.myRandom = new Random() {
			@Override
			public int nextInt(int pBound) {
				return 0;
			}
		};
		touch(240, 300);
	}

	// The player moves to lane 0, catches the first honey and is hit by the first obstacle.
	private void crash() {
		startRun();
		// This touch is left of the player at X 240, so the player moves to lane 0 at X 80, under
		// the honey's path.
		touch(100, 160);
		idle(3000);
	}

	@Test
	public void obstacleInPlayersLaneEndsRun() {
		crash();
		assertTrue(m_Activity.m_bGameOver);
		assertSame(m_SceneManager.endScene, shownScene());
		assertEquals(300, shadowOf(m_Activity.getSystemService(Vibrator.class)).getMilliseconds());
		assertFalse(m_ResourceManager.snd_background.isPlaying());
	}

	@Test
	public void touchMovesPlayerOneLaneWithinTheEdges() {
		startRun();
		touch(400, 160);
		assertEquals(400, m_ResourceManager.myPlayerSprite.getX(), 0.01);
		// Already in lane 2, so a touch to the right is clamped.
		touch(460, 160);
		assertEquals(400, m_ResourceManager.myPlayerSprite.getX(), 0.01);
		touch(100, 160);
		assertEquals(240, m_ResourceManager.myPlayerSprite.getX(), 0.01);
	}

	@Test
	public void obstacleInOtherLanePassesBackToPool() {
		startRun();
		// Past the first 1.2 s tick, so the pool holds its first obstacle, sent down lane 0 while
		// the player stays in lane 1.
		idle(1300);
		Sprite first = m_Activity.myObstaclePool.m_ItemList.get(0);
		idle(1600);
		assertFalse(first.isVisible());
		assertFalse(m_Activity.m_bGameOver);
		// By 3.7 s two more ticks have come, and the test expects the first obstacle to be reused
		// and shown again.
		idle(800);
		assertSame(first, m_Activity.myObstaclePool.m_ItemList.get(0));
		assertTrue(first.isVisible());
	}

	@Test
	public void caughtHoneyRaisesScore() {
		startRun();
		touch(100, 160);
		// The honey starts at Y 560 and eases down to -40 in 1.6 s; at 1.5 s, 560 - 600 ×
		// (1.5/1.6)² is about 33, so it has passed the player at Y 160.
		idle(1500);
		assertEquals(1, m_SceneManager.gameScene.m_nScore);
		assertEquals(1, m_ResourceManager.snd_coin.getPlayCount());
	}

	@Test
	public void nextRunStartsFresh() {
		crash();
		Sprite obstacle = m_Activity.myObstaclePool.m_ItemList.get(0);
		touch(240, 100);
		assertSame(m_SceneManager.menuScene, shownScene());
		assertTrue(m_ResourceManager.snd_background.isPlaying());
		// This is the same GameScene object again, so its initScene must clear the score, the
		// flag, the lane and the obstacles.
		touch(240, 300);
		assertEquals(0, m_SceneManager.gameScene.m_nScore);
		assertFalse(m_Activity.m_bGameOver);
		assertEquals(240, m_ResourceManager.myPlayerSprite.getX(), 0.01);
		assertFalse(obstacle.isVisible());
		idle(1300);
		assertSame(obstacle, m_Activity.myObstaclePool.m_ItemList.get(0));
	}

	@Test
	public void scoreAboveRecordShowsStampAndIsStored() {
		// Robolectric starts each test with empty preferences, so the record is 0 and the score of
		// 1 beats it.
		crash();
		assertTrue(m_ResourceManager.myStampSprite.isVisible());
		assertEquals(1, m_ResourceManager.snd_cheer.getPlayCount());
		assertEquals(1, m_Activity.getRecord());
	}

	@Test
	public void scoreNotAboveRecordShowsNoStamp() {
		m_Activity.setRecord(5);
		crash();
		assertFalse(m_ResourceManager.myStampSprite.isVisible());
		assertEquals(0, m_ResourceManager.snd_cheer.getPlayCount());
		assertEquals(5, m_Activity.getRecord());
	}

	@Test
	public void statsShowStoredRecordAndHomeReturnsToMenu() {
		m_Activity.setRecord(7);
		idle(2100);
		touch(240, 180);
		assertEquals("7", m_SceneManager.statScene.myRecordText.getText().toString());
		touch(240, 100);
		assertSame(m_SceneManager.menuScene, shownScene());
	}
}
