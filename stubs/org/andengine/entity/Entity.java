// Stand-in for AndEngine: centre, size, scale, Z order, children, modifiers; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity {
	private float mX, mY, mScale = 1;
	private final float mWidth, mHeight;
	private boolean mVisible = true, mIgnoreUpdate;
	private int mZIndex;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public int getZIndex() { return mZIndex; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public void setScale(float pScale) { mScale = pScale; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	/**
	 * Accepts an entity that already has a parent, which AndEngine's attachChild rejects with an
	 * IllegalStateException.
	 */
	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }
	public void detachChildren() { mChildren.clear(); }
	// Stable: children of one Z index keep their order.
	public void sortChildren() { mChildren.sort(Comparator.comparingInt(Entity::getZIndex)); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void reset() {
		mVisible = true;
		mIgnoreUpdate = false;
		mScale = 1;
	}

	public boolean contains(float pX, float pY) {
		// Tests an axis-aligned box around the centre scaled by mScale, whereas AndEngine's shapes
		// test their full scene transform, rotation included.
		return Math.abs(pX - mX) <= mWidth * mScale / 2 && Math.abs(pY - mY) <= mHeight * mScale / 2;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	// Index loops: an update on the way may attach children.
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (int i = 0; i < mEntityModifiers.size(); i++) {
			mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this);
			if (mEntityModifiers.get(i).isFinished()) {
				mEntityModifiers.remove(i--);
			}
		}
		for (int i = 0; i < mUpdateHandlers.size(); i++) {
			mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
