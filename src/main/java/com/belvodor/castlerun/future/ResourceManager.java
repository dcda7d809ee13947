/*
 * Holds, as one shared instance, the engine handles and the textures, fonts and sounds that the
 * game's screens draw on, and loads them in one group per screen. prepareManager must run first.
 * It stores the engine, activity, camera and vertex buffer manager that every loader uses, and
 * sets the asset folders the factories read from. Each load*Resources method then fills its
 * screen's public fields, loading graphics, then fonts, then audio. The splash textures can also
 * be unloaded again. Other classes, such as the obstacle pool, read these fields directly.
 */
package com.belvodor.castlerun.future;

import android.graphics.Color;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
	//---------------------------------------------------------
	// VARIABLES
	//---------------------------------------------------------

	private static final ResourceManager INSTANCE = new ResourceManager();

	/**
	 * Set only by prepareManager; every loader below dereferences m_Engine and m_MainActivity, so
	 * calling one before it throws a NullPointerException.
	 */
	public Engine m_Engine;
	public MainActivity m_MainActivity;
	public Camera m_Camera;
	public VertexBufferObjectManager m_VBOM;

	//---------------------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	//---------------------------------------------------------

	public BitmapTextureAtlas mySplashTextureAtlas;
	public ITextureRegion mySplashTextureRegion;
	public ITextureRegion mySplashLoadingTextureRegion;	
	public BitmapTextureAtlas myRoadTextureAtlas;
	public TextureRegion myRoadTextureRegion;
	public BitmapTextureAtlas myBackgroundTextureAtlas;
	public ITextureRegion myBackgroundTextureRegionLayer0;
	public ITextureRegion myBackgroundTextureRegionLayer1;
	public BitmapTextureAtlas myCoinTextureAtlas;
	public TiledTextureRegion myCoinTextureRegion;
	public BitmapTextureAtlas myObstacleTextureAtlas;
	public TextureRegion myObstacle1TextureRegion;	
	public TextureRegion myObstacle2TextureRegion;
	public BitmapTextureAtlas myPlayerTextureAtlas;
	public TiledTextureRegion myPlayerTextureRegion;
	/**
	 * No method in this class assigns myPlayerSprite; the obstacle pool reads it for its hit test
	 * every frame, so it has to be set before obstacles update.
	 */
	public AnimatedSprite myPlayerSprite;
	public BitmapTextureAtlas myFlowerTextureAtlas;
	public TiledTextureRegion myFlowerTextureRegion;
	AnimatedSprite myLeftFlowerSprite;
	AnimatedSprite myRightFlowerSprite;
	public BitmapTextureAtlas myStampTextureAtlas;
	public TextureRegion myStampTextureRegion;
	public Sprite myStampSprite;
	public BitmapTextureAtlas myMenuTextureAtlas;
	public ITextureRegion myMenuTextureRegion;
	public BitmapTextureAtlas myHeroTextureAtlas;
	public TiledTextureRegion myHeroTextureRegion;
	public BitmapTextureAtlas myButtonTextureAtlas;
	public TiledTextureRegion myPlayButtonTextureRegion;
	public ITextureRegion myStatButtonTextureRegion;
	public ITextureRegion myHomeButtonTextureRegion;
	public ITextureRegion myFreeButtonTextureRegion;
	public BitmapTextureAtlas myStatTextureAtlas;
	public ITextureRegion myStatTextureRegion;
	public BitmapTextureAtlas myGameOverTextureAtlas;
	public ITextureRegion myGameOverTextureRegion;
	

	//---------------------------------------------------------
	// FONTS
	//---------------------------------------------------------	
	public Font myScoreFont;
	public ITexture myScoreFontTexture;
	public Font myStatFont;
	public ITexture myStatFontTexture;

	//---------------------------------------------------------
	// AUDIO
	//---------------------------------------------------------	
	public Sound snd_coin;
	public Sound snd_crash;
	public Sound snd_cheer;
	public Music snd_background;
	public Music snd_game;	

	//---------------------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------------------	

	public static void prepareManager(Engine engine, MainActivity activity, Camera camera, VertexBufferObjectManager vbom) {
		// getInstance always returns the same object, so these four assignments fill the one
		// shared instance.
		getInstance().m_Engine = engine;
		getInstance().m_MainActivity = activity;
		getInstance().m_Camera = camera;
		getInstance().m_VBOM = vbom;

		// The factories keep these base paths statically, so each later asset name, such as
		// splash.png, is looked up inside images/, fonts/ or sound/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/");
		FontFactory.setAssetBasePath("fonts/");
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");

	}

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	//---------------------------------------------------------
	// SPLASH SCREEN RESOURCES
	//---------------------------------------------------------	

	public synchronized void loadSplashScreen() {
		// The 480 x 860 atlas holds splash.png at the top and loading.png at y 800, which leaves
		// 60 rows for the loading image.
		mySplashTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 860, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mySplashTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mySplashTextureAtlas, m_MainActivity, "splash.png", 0, 0);
		mySplashLoadingTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mySplashTextureAtlas, m_MainActivity, "loading.png", 0, 800);

		// The regions only record where each image sits in the atlas; loadTexture sends the atlas
		// to the texture manager so it can be drawn.
		m_Engine.getTextureManager().loadTexture(mySplashTextureAtlas);
	}

	public synchronized void unloadSplashScreen() {
		// The regions are nulled once the atlas is unloaded, so loadSplashScreen must run again
		// before the splash can be shown.
		mySplashTextureAtlas.unload();
		mySplashTextureRegion=null;
		mySplashLoadingTextureRegion = null;
	}

	//---------------------------------------------------------
	// LOAD RESOURCES
	//---------------------------------------------------------	

	public synchronized void loadMenuResources() {
		// Locks the shared instance, so screens loading from different threads take turns; the
		// private helpers re-enter the same lock.
		loadMenuGraphics();
		loadMenuFonts();
		loadMenuAudio();
	}

	public synchronized void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	public synchronized void loadStatResources() {
		loadStatGraphics();
		loadStatFonts();
		loadStatAudio();
	}

	public synchronized void loadEndResources() {
		loadEndGraphics();
		loadEndFonts();
		loadEndAudio();
	}

	private synchronized void loadMenuGraphics() {
		myMenuTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myMenuTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(myMenuTextureAtlas, m_MainActivity, "mainmenu.png", 0, 0); 

		myHeroTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 1152, 576, TextureOptions.BILINEAR_PREMULTIPLYALPHA);  
		// hero.png is cut into 4 frames in one row.
		myHeroTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myHeroTextureAtlas, m_MainActivity, "hero.png", 0, 0, 4, 1);

		// The 4-frame play strip sits at the top, and the three single buttons sit 160 px apart on
		// row y 75. For them not to overlap, the strip can be at most 75 px tall and each single
		// button at most 160 px wide.
		myButtonTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 640, 192, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myPlayButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myButtonTextureAtlas, m_MainActivity, "play_button.png", 0, 0, 4, 1);	
		myStatButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "stat_button.png", 0, 75);	
		myHomeButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "menu_button.png", 160, 75);	
		myFreeButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myButtonTextureAtlas, m_MainActivity, "free_button.png", 320, 75);	

		// The atlases are loaded only after all regions have been placed, so each upload carries
		// every bitmap its regions point to.
		m_Engine.getTextureManager().loadTexture(myMenuTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myHeroTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myButtonTextureAtlas);
	}

	private synchronized void loadMenuFonts() {
	}

	private synchronized void loadMenuAudio() {
		try {
			// Music streams the track rather than holding it in memory as Sound does; it loops at
			// half volume.
			snd_background = MusicFactory.createMusicFromAsset(m_Engine.getMusicManager(), m_MainActivity, "music.ogg");
			snd_background.setLooping(true);
			snd_background.setVolume(0.5f);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private synchronized void loadGameGraphics() {
		// This atlas uses the default texture options rather than premultiplied-alpha bilinear.
		// mistycloud.png starts at y 260, so scene.png can be at most 260 px tall.
		myBackgroundTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 480);       
		myBackgroundTextureRegionLayer0 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myBackgroundTextureAtlas, m_MainActivity, "scene.png", 0, 0);
		myBackgroundTextureRegionLayer1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myBackgroundTextureAtlas, m_MainActivity, "mistycloud.png", 0, 260);

		myRoadTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 576, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		myRoadTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myRoadTextureAtlas, m_MainActivity,"road.png", 0, 0);

		myCoinTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 96, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		// honey.png is cut into 8 frames in one row.
		myCoinTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myCoinTextureAtlas, m_MainActivity, "honey.png", 0, 0, 8, 1);

		myObstacleTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 320, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		// The obstacle pool picks one of these two regions at random for each new sprite;
		// stone.png starts at x 160, beside log.png.
		myObstacle1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myObstacleTextureAtlas, m_MainActivity, "log.png", 0, 0);
		myObstacle2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(myObstacleTextureAtlas, m_MainActivity, "stone.png", 160, 0);
		
		myFlowerTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 800, 390, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		myFlowerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myFlowerTextureAtlas, m_MainActivity, "flower.png", 0, 0, 4, 1); 

		myPlayerTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 656, 185, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myPlayerTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(myPlayerTextureAtlas, m_MainActivity, "player.png", 0, 0, 8, 1);       



		m_Engine.getTextureManager().loadTexture(myBackgroundTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myRoadTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myCoinTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myObstacleTextureAtlas);  
		m_Engine.getTextureManager().loadTexture(myPlayerTextureAtlas);  
		m_Engine.getTextureManager().loadTexture(myFlowerTextureAtlas);  
	}

	private synchronized void loadGameFonts() {
		myScoreFontTexture = new BitmapTextureAtlas(m_Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Size 30, antialiased, white, drawn into its own 256 x 256 texture; load() hands the font
		// to the engine so text using it can render.
		myScoreFont = FontFactory.createFromAsset(m_Engine.getFontManager(), myScoreFontTexture, m_MainActivity.getAssets(), "Plok.ttf", 30, true,Color.WHITE);
		myScoreFont.load();
	}

	private synchronized void loadGameAudio() {
		try {
			// Sound plays short effects on demand, such as the crash the obstacle pool plays on
			// impact.
			snd_coin = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "coin.wav");
			snd_crash = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "slap.wav");
			// snd_game opens the same music.ogg as snd_background but as a separate Music object,
			// looping at the default volume.
			snd_game = MusicFactory.createMusicFromAsset(m_Engine.getMusicManager(), m_MainActivity, "music.ogg");
			snd_game.setLooping(true);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private synchronized void loadStatGraphics() {

		myStatTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myStatTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(myStatTextureAtlas, m_MainActivity, "statistic.png", 0, 0);       
		m_Engine.getTextureManager().loadTexture(myStatTextureAtlas);

	}

	private synchronized void loadStatFonts() {
		myStatFontTexture = new BitmapTextureAtlas(m_Engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// forte.ttf at size 45, antialiased, in orange (red 250, green 125, blue 0).
		myStatFont = FontFactory.createFromAsset(m_Engine.getFontManager(), myStatFontTexture, m_MainActivity.getAssets(), "forte.ttf", 45, true,Color.rgb(250, 125, 0));
		myStatFont.load();
	}

	private synchronized void loadStatAudio() {
	}

	private synchronized void loadEndGraphics() {
		myGameOverTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 480, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myGameOverTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(myGameOverTextureAtlas, m_MainActivity, "gameover.png", 0, 0); 
		myStampTextureAtlas = new BitmapTextureAtlas(m_Engine.getTextureManager(), 128, 160, TextureOptions.BILINEAR_PREMULTIPLYALPHA);      
		myStampTextureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(myStampTextureAtlas, m_MainActivity, "newrecord.png", 0, 0); 
		m_Engine.getTextureManager().loadTexture(myGameOverTextureAtlas);
		m_Engine.getTextureManager().loadTexture(myStampTextureAtlas);
	}

	private synchronized void loadEndFonts() {
	}

	private synchronized void loadEndAudio() {
		try {
			// On failure snd_cheer keeps its earlier value, and the error is only printed.
			snd_cheer = SoundFactory.createSoundFromAsset(m_Engine.getSoundManager(), m_MainActivity, "cheer.wav");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	}
}
