// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	/**
	 * AndEngine's onUpdate returns the seconds it used.
	 */
	void onUpdate(float pSecondsElapsed, Entity pEntity);
	boolean isFinished();
}
