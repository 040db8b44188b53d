// Stand-in for Minecraft 1.8.9's Gui drawing helpers: they print what they would draw.
package net.minecraft.client.gui;

public class Gui {
	/** drawRect */
	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
		System.out.println(String.format("rect %d,%d to %d,%d colour #%08X", left, top, right, bottom, colour));
	}

	/** drawCenteredString */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
		font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	/** drawString */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) {
		font.func_175063_a(text, x, y, colour);
	}
}
