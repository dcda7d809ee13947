// Stand-in for AndEngine.
package org.andengine.engine.handler;

/**
 * AndEngine's version also declares reset().
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
