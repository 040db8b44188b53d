// Stand-in for LWJGL 2's OpenGL 1.1 calls: no GL context here; transforms print what they would do.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_ZERO = 0;
	public static final int GL_ONE = 1;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_DEPTH_TEST = 2929;

	public static void glTranslatef(float x, float y, float z) {
		System.out.println("translate " + x + " " + y + " " + z);
	}

	public static void glScalef(float x, float y, float z) {
		System.out.println("scale " + x + " " + y + " " + z);
	}

	public static void glEnable(int cap) {
	}

	public static void glDisable(int cap) {
	}
}
