// Stand-in for AndEngine.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
