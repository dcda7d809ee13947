// Stand-in for AndEngine.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) {
		pTexture.load();
	}
}
