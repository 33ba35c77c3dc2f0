// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.util.modifier;

/** A modifier that repeats another; LOOP_CONTINUOUS repeats it forever. */
public abstract class LoopModifier<T> implements IModifier<T> {
	public static final int LOOP_CONTINUOUS = -1;
}
