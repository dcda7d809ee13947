/*
 * Stats screen: the record text is refreshed from the activity's preferences on each showing, and
 * the home button returns to the menu.
 */
package com.belvodor.castlerun.future;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * The stats: the stored record.
 */
public class StatScene extends BaseScene {
	/**
	 * Package-visible for the test that reads the shown record.
	 */
	Text myRecordText;

	@Override
	protected void createScene() {
		attachChild(new Sprite(240, 400, m_ResourceManager.myStatTextureRegion, m_VBOM));
		myRecordText = new Text(240, 420, m_ResourceManager.myStatFont, "0", 10, m_VBOM);
		attachChild(myRecordText);
		attachHomeButton();
	}

	// The record may have changed since the scene last showed.
	@Override
	public void initScene() {
		myRecordText.setText(String.valueOf(m_MainActivity.getRecord()));
	}
}
