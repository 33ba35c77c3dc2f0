// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.vbo;

/** Without a renderer there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
