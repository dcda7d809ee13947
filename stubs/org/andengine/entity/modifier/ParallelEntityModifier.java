// Stand-in for AndEngine.
package org.andengine.entity.modifier;

import java.util.Arrays;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	/**
	 * Empty input is accepted and counts as finished; AndEngine throws.
	 */
	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, pEntity);
		}
	}

	@Override
	public boolean isFinished() {
		return Arrays.stream(mEntityModifiers).allMatch(IEntityModifier::isFinished);
	}
}
