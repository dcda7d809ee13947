// Stand-in for AndEngine: as nothing is drawn, no tile is stepped.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Empty here, unlike AndEngine, which loops through the tiles, showing each for
	 * pFrameDurationEach milliseconds.
	 */
	public void animate(long pFrameDurationEach) {
	}
}
