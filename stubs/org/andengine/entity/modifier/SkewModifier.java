// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SkewModifier extends EntityModifier {
	public SkewModifier(final float pDuration, final float pFromSkewX, final float pToSkewX, final float pFromSkewY, final float pToSkewY) {
		super(pDuration, pFromSkewX, pToSkewX, pFromSkewY, pToSkewY);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		pItem.setSkew(pValues[0], pValues[1]);
	}
}
