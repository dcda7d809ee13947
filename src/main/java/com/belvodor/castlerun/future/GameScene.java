/*
 * Runs one round: createScene builds the road, the animated flowers, the player and the honey,
 * starts a repeating obstacle timer and sets the lane-changing touch listener. initScene resets
 * the score, lane, game-over flag, pool and honey for each new round. getLaneX turns
 * MainActivity.m_nLanePos into lane X values for both the player and the honey. The shared
 * m_bGameOver flag blocks touches and freezes the honey.
 */
package com.belvodor.castlerun.future;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseQuadIn;

/**
 * The run: the player switches lanes while ObstaclePool sends obstacles and the honey comes down
 * a random lane for points.
 */
public class GameScene extends BaseScene {
	// The player runs at this Y; in each lane it stands where that lane's path crosses it.
	private static final float PLAYER_Y = 160;

	/**
	 * Package-visible so EndScene and the tests can read the finished round's score; it is kept
	 * until the next initScene.
	 */
	int m_nScore;
	/**
	 * Ranges from 0 to 2; initScene puts it at 1, which matches the player's start X of 240.
	 */
	private int m_nPlayerLane;
	private Text myScoreText;
	private AnimatedSprite myHoneySprite;

	@Override
	protected void createScene() {
		attachChild(new Sprite(240, 670, m_ResourceManager.myBackgroundTextureRegionLayer0, m_VBOM));
		attachChild(new Sprite(240, 560, m_ResourceManager.myBackgroundTextureRegionLayer1, m_VBOM));
		attachChild(new Sprite(240, 288, m_ResourceManager.myRoadTextureRegion, m_VBOM));
		m_ResourceManager.myLeftFlowerSprite = new AnimatedSprite(50, 300, m_ResourceManager.myFlowerTextureRegion, m_VBOM);
		m_ResourceManager.myRightFlowerSprite = new AnimatedSprite(430, 300, m_ResourceManager.myFlowerTextureRegion, m_VBOM);
		m_ResourceManager.myPlayerSprite = new AnimatedSprite(240, PLAYER_Y, m_ResourceManager.myPlayerTextureRegion, m_VBOM);
		myScoreText = new Text(240, 760, m_ResourceManager.myScoreFont, "0", 10, m_VBOM);
		myHoneySprite = new AnimatedSprite(0, 0, m_ResourceManager.myCoinTextureRegion, m_VBOM) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// These checks see the position left by the last frame, because
				// super.onManagedUpdate applies this frame's modifier step only afterwards.
				AnimatedSprite player = m_ResourceManager.myPlayerSprite;
				if (m_MainActivity.m_bGameOver) {
					// After game over the honey freezes, as the obstacles do.
					clearEntityModifiers();
					// Skips every later update; the reset in sendHoney, run from the next
					// initScene, lifts this.
					setIgnoreUpdate(true);
				} else if (Math.abs(getX() - player.getX()) < player.getWidth() / 2 && getY() > player.getY() && getY() < player.getY() + getHeight() / 2) {
					// Caught, in the hit box that ObstaclePool uses.
					myScoreText.setText(String.valueOf(++m_nScore));
					m_ResourceManager.snd_coin.play();
					sendHoney();
				} else if (getY() <= 0) {
					// The path ends at Y -40, so an uncaught honey is sent again as soon as it
					// drops past 0, before its modifier has finished.
					sendHoney();
				}
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		for (AnimatedSprite sprite : new AnimatedSprite[] { m_ResourceManager.myLeftFlowerSprite, m_ResourceManager.myRightFlowerSprite, m_ResourceManager.myPlayerSprite, myHoneySprite }) {
			sprite.animate(100);
			attachChild(sprite);
		}
		// Above any obstacle, whose Z index counts up from 1.
		m_ResourceManager.myPlayerSprite.setZIndex(Integer.MAX_VALUE);
		attachChild(myScoreText);

		m_MainActivity.myObstaclePool = new ObstaclePool();
		// Sets m_nLane before obtainPoolItem because the pool reads it for the new obstacle; being
		// registered on the scene, the timer ticks with this scene's updates.
		registerUpdateHandler(new TimerHandler(1.2f, true, pTimerHandler -> {
			m_MainActivity.m_nLane = m_MainActivity.myRandom.nextInt(3);
			m_MainActivity.myObstaclePool.obtainPoolItem();
		}));

		setOnSceneTouchListener((pScene, pTouchEvent) -> {
			AnimatedSprite player = m_ResourceManager.myPlayerSprite;
			if (pTouchEvent.isActionDown() && !m_MainActivity.m_bGameOver) {
				// One lane toward the side touched, within lanes 0 to 2.
				if (pTouchEvent.getX() < player.getX()) {
					m_nPlayerLane = Math.max(0, m_nPlayerLane - 1);
				} else if (pTouchEvent.getX() > player.getX()) {
					m_nPlayerLane = Math.min(2, m_nPlayerLane + 1);
				}
				// A touch at the player's own X changes nothing; otherwise the player lands at X
				// 80, 240 or 400, since getLaneX at Y 160 gives 80 for lane 0.
				player.setPosition(getLaneX(m_nPlayerLane, PLAYER_Y), PLAYER_Y);
			}
			return true;
		});
	}

	// A fresh run each time the scene shows.
	@Override
	public void initScene() {
		m_nScore = 0;
		myScoreText.setText("0");
		m_MainActivity.m_bGameOver = false;
		m_nPlayerLane = 1;
		m_ResourceManager.myPlayerSprite.setPosition(240, PLAYER_Y);
		m_MainActivity.myObstaclePool.onHandleRecycleAll();
		sendHoney();
	}

	// X where a lane's straight path crosses y: lane 1 runs down X 240, lane 2 mirrors lane 0.
	private float getLaneX(int pLane, float pY) {
		float[][] lanePos = m_MainActivity.m_nLanePos;
		// Linear in Y between lane 0's two points: at Y 160 it gives 200 + (20 - 200) × (560 -
		// 160) / (560 + 40) = 80, so lane 2 gets 480 - 80 = 400. At Y 560 it gives 200, and at Y
		// -40 it gives 20.
		float x = lanePos[0][0] + (lanePos[1][0] - lanePos[0][0]) * (lanePos[0][1] - pY) / (lanePos[0][1] - lanePos[1][1]);
		return pLane == 1 ? 240 : pLane == 0 ? x : MainActivity.CAMERA_WIDTH - x;
	}

	// The honey comes down a random lane along an obstacle's path, in the same time.
	private void sendHoney() {
		int lane = m_MainActivity.myRandom.nextInt(3);
		float[][] lanePos = m_MainActivity.m_nLanePos;
		// reset makes the honey visible, unscaled and updating again; the old path's modifier is
		// removed next so that only one move drives it.
		myHoneySprite.reset();
		myHoneySprite.clearEntityModifiers();
		float startX = getLaneX(lane, lanePos[0][1]);
		myHoneySprite.setPosition(startX, lanePos[0][1]);
		// Both modifiers share the ease and the 1.6 s, so X and Y move by the same fraction and
		// the honey stays on the lane's line while growing from 0.3 to 1.5.
		myHoneySprite.registerEntityModifier(new ParallelEntityModifier(
				new MoveModifier(1.6f, startX, lanePos[0][1], getLaneX(lane, lanePos[1][1]), lanePos[1][1], EaseQuadIn.getInstance()),
				new ScaleModifier(1.6f, lanePos[0][2], lanePos[1][2], EaseQuadIn.getInstance())));
	}
}
