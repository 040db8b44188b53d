// Stand-in for LWJGL 2's keyboard: the stand-in game's keys come from Main's lines, so repeat events change nothing.
package org.lwjgl.input;

public class Keyboard {
	public static void enableRepeatEvents(boolean enable) {
	}
}
