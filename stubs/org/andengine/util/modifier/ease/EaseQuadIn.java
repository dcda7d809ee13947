// Stand-in for AndEngine.
package org.andengine.util.modifier.ease;

/**
 * Constructible directly, unlike AndEngine's private-constructor singleton.
 */
public class EaseQuadIn implements IEaseFunction {
	private static final EaseQuadIn INSTANCE = new EaseQuadIn();

	public static EaseQuadIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float percentage = pSecondsElapsed / pDuration;
		return percentage * percentage;
	}
}
