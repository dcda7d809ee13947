/*
 * Hands out obstacle sprites that slide along a lane toward the player, changing size as they
 * come, and ends the game on contact. A sprite is allocated only when no recycled one is free.
 * Obtaining one places it at its lane's start and starts a 1.6 s move and scale. Each sprite tests
 * itself against the player every frame and hands itself back once its y reaches 0. m_ItemList
 * keeps the live obstacles newest first, and that order sets their draw order.
 */
package com.belvodor.castlerun.future;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.modifier.ease.EaseQuadIn;

public class ObstaclePool extends GenericPool<Sprite> {
	/**
	 * Live obstacles, newest at index 0 and oldest at the tail; z-indexes are rebuilt from this
	 * order on every obtain.
	 */
	protected ArrayList<Sprite> m_ItemList;
	protected ResourceManager m_ResourceManager;
	protected MainActivity m_MainActivity;
	
	public ObstaclePool()
	{
		m_ItemList = new ArrayList<Sprite>(30);
		m_ResourceManager = ResourceManager.getInstance();
		m_MainActivity = m_ResourceManager.m_MainActivity;
	}
	
	@Override
	protected Sprite onAllocatePoolItem() {
		// The texture is chosen at random once, at allocation, so a recycled sprite keeps the same
		// look each time it is reused.
		Sprite obstacleSprite = new Sprite(0, 0, (m_MainActivity.myRandom.nextBoolean()) ? m_ResourceManager.myObstacle1TextureRegion : m_ResourceManager.myObstacle2TextureRegion, m_ResourceManager.m_VBOM) {

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				if(!m_MainActivity.m_bGameOver) {

					// Hit box: x lies within half the player's width of the player's x, and y runs
					// from the player's y up to half of this obstacle's height above it.
					float leftPlayerX = m_ResourceManager.myPlayerSprite.getX() - (m_ResourceManager.myPlayerSprite.getWidth() / 2);
					float rightPlayerX = m_ResourceManager.myPlayerSprite.getX() + (m_ResourceManager.myPlayerSprite.getWidth() / 2);
					float upPlayerY = m_ResourceManager.myPlayerSprite.getY() + (this.getHeight() / 2);
					float downPlayerY = m_ResourceManager.myPlayerSprite.getY();

					// Hitting the player ends the game
					if(this.getX() > leftPlayerX && this.getX() < rightPlayerX && this.getY() > downPlayerY && this.getY() < upPlayerY) {
						this.clearEntityModifiers();
						this.setIgnoreUpdate(true);
						
						m_ResourceManager.snd_background.pause();
						m_ResourceManager.snd_crash.play();
						m_ResourceManager.m_Engine.vibrate(300);
						
						// Once this is set, every other obstacle takes the else branch below on
						// its next update and freezes in place.
						m_MainActivity.m_bGameOver = true;
						
						m_MainActivity.initEndScene();
					}
					else
					{
						// At y 0 or below the obstacle is handed back, which hides it, stops its
						// updates and drops the list's tail entry.
						if(this.getY() <= 0) {
							m_MainActivity.myObstaclePool.recyclePoolItem(this);
						}
					}
				}
				else {
					this.clearEntityModifiers();
					this.setIgnoreUpdate(true);
				}
				
				super.onManagedUpdate(pSecondsElapsed);
			}
			
		};
		
		// Hidden until obtained. It is attached to whichever scene is current at allocation, so
		// allocation must happen while the game scene is shown.
		obstacleSprite.setVisible(false);
		SceneManager.getInstance().getCurrentScene().attachChild(obstacleSprite);
		
		return obstacleSprite;
	}
	
	@Override
	protected void onHandleObtainItem(Sprite pSprite)
	{
		float startingX, finishingX;
		float startingY, finishingY;
		
		// Lane 1 uses a fixed x of 240 and lane 0 takes x from m_nLanePos; any other lane mirrors
		// lane 0, so a lane-0 x of 100 becomes CAMERA_WIDTH - 100.
		if (m_MainActivity.m_nLane == 1) {
			startingX = 240;
		} else if (m_MainActivity.m_nLane == 0) {
			startingX = m_MainActivity.m_nLanePos[0][0];
		} else {
			startingX = MainActivity.CAMERA_WIDTH - m_MainActivity.m_nLanePos[0][0];
		}

		if (m_MainActivity.m_nLane == 1) {
			finishingX = 240;
		} else if (m_MainActivity.m_nLane == 0) {
			finishingX = m_MainActivity.m_nLanePos[1][0];
		} else {
			finishingX = MainActivity.CAMERA_WIDTH - m_MainActivity.m_nLanePos[1][0];
		}		

		// Row 0 of m_nLanePos holds the start x, y and scale, and row 1 the finish; y and scale
		// are the same for every lane.
		startingY = m_MainActivity.m_nLanePos[0][1];
		finishingY = m_MainActivity.m_nLanePos[1][1];		
		
		pSprite.reset();
		pSprite.setPosition(startingX, startingY);
		pSprite.setVisible(true);
		pSprite.setIgnoreUpdate(false);	

		// Move and scale share one 1.6 s quadratic ease-in, so the obstacle speeds up and changes
		// size in step.
		IEntityModifier [] modifiers = new IEntityModifier[2];

		modifiers[0] = new MoveModifier(1.6f, 
				startingX, startingY, 
				finishingX, finishingY, 
				EaseQuadIn.getInstance());
		float startScale = m_MainActivity.m_nLanePos[0][2];
		float finishScale = m_MainActivity.m_nLanePos[1][2];
		
		modifiers[1] = new ScaleModifier(1.6f, startScale, finishScale, EaseQuadIn.getInstance());

		pSprite.registerEntityModifier(new ParallelEntityModifier(modifiers));	

		// Newest obstacle is drawn behind the older ones
		m_ItemList.add(0, pSprite);
		
		// With three live obstacles the newest gets z 1 and the oldest z 3, so older ones draw in
		// front; sortChildren applies the order.
		for(int i = 0; i < m_ItemList.size(); ++i) {
			m_ItemList.get(i).setZIndex(i+1);
		}
		SceneManager.getInstance().gameScene.sortChildren();
	}
	
	@Override
	protected void onHandleRecycleItem(Sprite pSprite)
	{
		// Removes the tail entry, which is the oldest obtained obstacle, without searching for
		// pSprite; an empty list is left as it is.
		if(m_ItemList.size()>0) {
			m_ItemList.remove(m_ItemList.size()-1);
		}

		pSprite.clearEntityModifiers();
		pSprite.setIgnoreUpdate(true);
		pSprite.setVisible(false);
	}

	
	protected void onHandleRecycleAll()
	{
		// Each recyclePoolItem call runs onHandleRecycleItem, which shrinks the list by one, so
		// the loop ends once every live obstacle is back in the pool.
		while(m_ItemList.size() > 0)
		{
			recyclePoolItem(m_ItemList.get(m_ItemList.size()-1));
		}
	}

}
