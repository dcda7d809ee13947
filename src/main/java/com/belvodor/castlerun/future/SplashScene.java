/*
 * Shows the splash picture with the loading strip near the bottom; it takes no touches and needs
 * nothing when shown.
 */
package com.belvodor.castlerun.future;

import org.andengine.entity.sprite.Sprite;

/**
 * The splash with its loading line, shown while the menu loads.
 */
public class SplashScene extends BaseScene {
	@Override
	protected void createScene() {
		attachChild(new Sprite(240, 400, m_ResourceManager.mySplashTextureRegion, m_VBOM));
		attachChild(new Sprite(240, 60, m_ResourceManager.mySplashLoadingTextureRegion, m_VBOM));
	}
}
