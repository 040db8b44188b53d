// Stand-in for Minecraft 1.8.9's GL state manager: there is no GL context, so each call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	public static void func_179091_B() {
	}

	public static void func_179147_l() {
	}

	public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
	}

	public static void func_179126_j() {
	}

	public static void func_179101_C() {
	}

	public static void func_179084_k() {
	}
}
