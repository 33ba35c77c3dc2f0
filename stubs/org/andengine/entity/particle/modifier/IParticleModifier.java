// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

/** Changes each particle of a particle system over its life. */
public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
