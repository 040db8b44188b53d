// Stand-in for Minecraft 1.8.9's font renderer: draws nothing, prints what it would draw and where.
package net.minecraft.client.gui;

public class FontRenderer {
	/** FONT_HEIGHT */
	public int field_78288_b = 9;

	/** getStringWidth: 6 pixels a character */
	public int func_78256_a(String text) {
		return 6 * text.length();
	}

	/** drawString */
	public void func_78276_b(String text, int x, int y, int colour) {
		System.out.println(String.format("text \"%s\" at %d,%d colour #%06X", text, x, y, colour & 0xFFFFFF));
	}

	/** drawStringWithShadow */
	public void func_175063_a(String text, float x, float y, int colour) {
		System.out.println(String.format("text \"%s\" at %d,%d colour #%06X shadow", text, (int) x, (int) y, colour & 0xFFFFFF));
	}
}
