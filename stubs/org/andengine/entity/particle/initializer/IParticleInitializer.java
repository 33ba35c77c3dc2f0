// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.particle.initializer;

/** Sets up each new particle of a particle system. */
public interface IParticleInitializer<T> {
}
