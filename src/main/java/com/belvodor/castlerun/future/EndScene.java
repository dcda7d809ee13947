/*
 * Game-over screen: the layout is built once, and initScene fills it on each showing from two
 * sources: the score the game scene still holds and the record in the activity's preferences.
 */
package com.belvodor.castlerun.future;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * Game over: this run's score and the record, with the stamp when the run set a new record.
 */
public class EndScene extends BaseScene {
	private Text myScoreText;
	private Text myRecordText;

	@Override
	protected void createScene() {
		attachChild(new Sprite(240, 400, m_ResourceManager.myGameOverTextureRegion, m_VBOM));
		myScoreText = new Text(240, 480, m_ResourceManager.myScoreFont, "0", 10, m_VBOM);
		myRecordText = new Text(240, 400, m_ResourceManager.myScoreFont, "0", 10, m_VBOM);
		m_ResourceManager.myStampSprite = new Sprite(380, 560, m_ResourceManager.myStampTextureRegion, m_VBOM);
		attachChild(myScoreText);
		attachChild(myRecordText);
		attachChild(m_ResourceManager.myStampSprite);
		attachHomeButton();
	}

	@Override
	public void initScene() {
		int score = SceneManager.getInstance().gameScene.m_nScore;
		int record = m_MainActivity.getRecord();
		// Strictly higher: score 1 over record 0 shows the stamp, stores 1 and cheers, while a tie
		// such as 0 against 0 shows no stamp.
		boolean newRecord = score > record;
		if (newRecord) {
			record = score;
			m_MainActivity.setRecord(score);
			m_ResourceManager.snd_cheer.play();
		}
		m_ResourceManager.myStampSprite.setVisible(newRecord);
		myScoreText.setText(String.valueOf(score));
		myRecordText.setText(String.valueOf(record));
	}
}
