/*
 * Menu screen: builds the background, an animated hero and play button, and the stats button, and
 * starts the background music on every showing. A touch-down on the play or stats button shows the
 * game or stats scene. The same scene object is reused on later visits, so those scenes reset
 * themselves in their own initScene.
 */
package com.belvodor.castlerun.future;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * The menu: the hero, the play button and the stats button, with the background music.
 */
public class MainMenuScene extends BaseScene {
	private AnimatedSprite myPlayButton;
	private Sprite myStatButton;

	@Override
	protected void createScene() {
		attachChild(new Sprite(240, 400, m_ResourceManager.myMenuTextureRegion, m_VBOM));
		AnimatedSprite hero = new AnimatedSprite(240, 540, m_ResourceManager.myHeroTextureRegion, m_VBOM);
		hero.animate(150);
		attachChild(hero);
		myPlayButton = new AnimatedSprite(240, 300, m_ResourceManager.myPlayButtonTextureRegion, m_VBOM);
		myPlayButton.animate(200);
		attachChild(myPlayButton);
		myStatButton = new Sprite(240, 180, m_ResourceManager.myStatButtonTextureRegion, m_VBOM);
		attachChild(myStatButton);

		// Each scene is created on its first use.
		setOnSceneTouchListener((pScene, pTouchEvent) -> {
			SceneManager sceneManager = SceneManager.getInstance();
			// Moves and releases are passed on unhandled; a touch-down is consumed even where it
			// hits neither button, such as one at (240, 60).
			if (!pTouchEvent.isActionDown()) {
				return false;
			}
			if (myPlayButton.contains(pTouchEvent.getX(), pTouchEvent.getY())) {
				if (sceneManager.gameScene == null) {
					sceneManager.createGameScene();
				}
				sceneManager.setScene(SceneManager.SceneType.SCENE_GAME);
			} else if (myStatButton.contains(pTouchEvent.getX(), pTouchEvent.getY())) {
				if (sceneManager.statScene == null) {
					sceneManager.createStatScene();
				}
				sceneManager.setScene(SceneManager.SceneType.SCENE_STAT);
			}
			return true;
		});
	}

	@Override
	public void initScene() {
		// snd_background stays null when music.ogg failed to load.
		if (m_ResourceManager.snd_background != null) {
			m_ResourceManager.snd_background.play();
		}
	}
}
