package com.belvodor.castlerun.future;

public class EndScene extends BaseScene {
	@Override
	protected void createScene() {
	}
}
