package com.belvodor.castlerun.future;

public class StatScene extends BaseScene {
	@Override
	protected void createScene() {
	}
}
