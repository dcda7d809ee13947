package com.belvodor.castlerun.future;

public class GameScene extends BaseScene {
	@Override
	protected void createScene() {
	}
}
