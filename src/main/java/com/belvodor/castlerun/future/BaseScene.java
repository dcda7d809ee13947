/*
 * Base of every screen: the constructor copies the engine handles out of the ResourceManager
 * singleton and only then calls createScene, so a subclass builds its entities with those handles
 * already set. ResourceManager must therefore be prepared before any scene is made. initScene is
 * left empty for scenes with nothing to refresh, and attachHomeButton adds the shared way back to
 * the menu.
 */
package com.belvodor.castlerun.future;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A scene built once from ResourceManager's handles. SceneManager calls initScene each time it
 * shows the scene.
 */
public abstract class BaseScene extends Scene {
	protected ResourceManager m_ResourceManager;
	protected MainActivity m_MainActivity;
	protected VertexBufferObjectManager m_VBOM;

	public BaseScene() {
		m_ResourceManager = ResourceManager.getInstance();
		m_MainActivity = m_ResourceManager.m_MainActivity;
		m_VBOM = m_ResourceManager.m_VBOM;
		// Runs before the subclass's field initializers: fields that createScene sets take none.
		createScene();
	}

	protected abstract void createScene();

	public void initScene() {
	}

	public void disposeScene() {
		// Detaches the children only; the touch listener and update handlers stay registered on
		// the scene object.
		detachChildren();
	}

	// The home button of the stats and game-over scenes: a touch on it shows the menu again.
	protected void attachHomeButton() {
		Sprite homeButton = new Sprite(240, 100, m_ResourceManager.myHomeButtonTextureRegion, m_VBOM);
		attachChild(homeButton);
		setOnSceneTouchListener((pScene, pTouchEvent) -> {
			if (pTouchEvent.isActionDown() && homeButton.contains(pTouchEvent.getX(), pTouchEvent.getY())) {
				SceneManager.getInstance().setScene(SceneManager.SceneType.SCENE_MENU);
			}
			return true;
		});
	}
}
