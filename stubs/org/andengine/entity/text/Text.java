// Stand-in for AndEngine: keeps its text; draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mText = pText;
	}

	public CharSequence getText() { return mText; }
	/**
	 * Makes no length check here, unlike AndEngine, which throws when the text exceeds
	 * pCharactersMaximum.
	 */
	public void setText(CharSequence pText) { mText = pText; }
}
