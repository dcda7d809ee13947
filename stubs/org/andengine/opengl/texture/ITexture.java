// Stand-in for AndEngine.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
	void unload();
}
