/*
 * Switches the engine among five screens and tracks which one is shown. A create method loads that
 * screen's resources through ResourceManager and builds its scene. setScene by type then hands
 * that scene to the engine and runs its initScene. Every method locks the shared instance.
 */
package com.belvodor.castlerun.future;

public class SceneManager {
	//---------------------------------------------------------
	// SCENES
	//---------------------------------------------------------
	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_STAT,
		SCENE_END
	}
	
	//---------------------------------------------------------
	// VARIABLES
	//---------------------------------------------------------
	
	private static final SceneManager INSTANCE = new SceneManager();
	
	/**
	 * Set only by setScene(SceneType); createSplashScene and setScene(BaseScene) change
	 * currentScene without it, so the two can disagree.
	 */
	private SceneType currentSceneType;
	private BaseScene currentScene;
	
	//---------------------------------------------------------
	// SCENE INSTANCES
	//---------------------------------------------------------
	
	public SplashScene splashScene;
	public MainMenuScene menuScene;
	public GameScene gameScene;
	public StatScene statScene;
	public EndScene endScene;
	
	//---------------------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------------------		

	public static SceneManager getInstance() {
		return INSTANCE;
	}
	
	public synchronized SceneType getCurrentSceneType() {
		return currentSceneType;
	}
	
	public synchronized BaseScene getCurrentScene() {
		return currentScene;
	}
	
	public synchronized void setScene(BaseScene scene) {
		ResourceManager.getInstance().m_Engine.setScene(scene);
		currentScene = scene;
	}
	
	public synchronized void setScene(SceneType sceneType) {
		this.currentSceneType = sceneType;
		// Each branch shows the scene before calling initScene. Obstacles attach to
		// getCurrentScene, so they land on the game scene. The matching create method must have
		// run first, or null is passed to the engine.
		switch(sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			splashScene.initScene();
			break;
		case SCENE_MENU:
			setScene(menuScene);
			menuScene.initScene();			
			break;
		case SCENE_GAME:
			setScene(gameScene);
			gameScene.initScene();			
			break;
		case SCENE_STAT:
			setScene(statScene);
			statScene.initScene();			
			break;
		case SCENE_END:
			setScene(endScene);
			endScene.initScene();			
			break;
		}
	}
	
	/**
	 * Records the splash scene as current without passing it to the engine.
	 */
	public synchronized void createSplashScene() {
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
	}
	
	public synchronized void disposeSplashScene() {
		ResourceManager.getInstance().unloadSplashScreen();
		// splashScene becomes null, so showing the splash again needs createSplashScene first.
		splashScene.disposeScene();
		splashScene = null;
	}
	
	public synchronized void createMenuScene() {
		ResourceManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
	}
	
	public synchronized void createGameScene() {
		ResourceManager.getInstance().loadGameResources();
		gameScene = new GameScene();
	}
	
	public synchronized void createStatScene() {
		ResourceManager.getInstance().loadStatResources();
		statScene = new StatScene();
	}
	
	public synchronized void createEndScene() {
		ResourceManager.getInstance().loadEndResources();
		endScene = new EndScene();
	}
}
