// Stand-in for Minecraft 1.8.9's item lighting helper: there is no GL context, so each call does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74518_a() {
	}

	public static void func_74520_c() {
	}

	public static void func_74519_b() {
	}
}
