// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.particle.emitter;

/** Where a particle system's particles start. */
public interface IParticleEmitter {
}
