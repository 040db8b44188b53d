/*
 * Draws one item counter on the HUD. It applies the item's scale around its top-left corner, then
 * draws an optional background box and either an item icon followed by ": count" or a text prefix
 * with the count. Every colour comes from the item's stored prefix and counter colours, or from a
 * time-based rainbow hue when chroma is on. GL transforms are applied and then undone in reverse
 * order, so the matrix is left as it was found.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.ItemInfo;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class DisplayRenderer {

	private final Minecraft mc = Minecraft.func_71410_x();

	public DisplayRenderer(ItemCounterMod mod) {}

	public void renderDisplay(int minX, int minY, int maxX, int maxY, ItemInfo item, String count) {
		// Translate then scale maps x to `s*x + (s-1)*(-minX)`, which leaves `minX` fixed. For
		// example, with s = 2 and minX = 10, the point 10 maps to 20 - 10 = 10, so the box grows
		// right and down from its corner.
		GL11.glTranslatef((item.getScale() - 1) * (-minX), (item.getScale() - 1) * (-minY), 0f);
		GL11.glScalef(item.getScale(), item.getScale(), 1);
		this.drawBackground(minX, minY, maxX, maxY, item);
		this.drawCounter(minX, minY, maxX - 5, maxY, item, count);
		// Undoes the scale and then the translate, the reverse of the setup order, restoring the
		// original transform.
		GL11.glScalef(1f / item.getScale(), 1f / item.getScale(), 1);
		GL11.glTranslatef((item.getScale() - 1) * (minX), (item.getScale() - 1) * (minY), 0f);
	}

	private void drawBackground(int minX, int minY, int maxX, int maxY, ItemInfo item) {
		if (item.isBackground()) {
			if (item.isPicPrefix()) {
				// With an icon prefix, the box is widened by one pixel on the right.
				maxX++;
			}

			// Only drawn when the background is enabled. The colour is a translucent black ARGB
			// value.
			Gui.func_73734_a(minX, minY, maxX, maxY, 0x50000000);
		}
	}

	private void drawCounter(int minX, int minY, int maxX, int maxY, ItemInfo item, String count) {
		if (item.isPicPrefix()) {
			// The icon is passed `minY + 4`, and `drawItem` draws at `minY - 3`, so the icon ends
			// up at `minY + 1`. The ": count" text starts 17 px to the right of `minX`.
			this.drawItem(minX, minY + 4, maxX, maxY + 20, item);
			if (item.isBackground()) {
				// Chroma hue cycles once per second: `currentTimeMillis() % 1000 / 1000f`. For
				// example, 250 ms gives hue 0.25, at fixed saturation and brightness 0.8. The
				// background and no-background branches use different font renderer draw calls.
				this.mc.field_71466_p.func_78276_b(": " + count, minX + 17, minY + 6,
						item.isCounterChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getCounterColor(item));
			} else {
				this.mc.field_71466_p.func_175063_a(": " + count, minX + 17, minY + 6,
						item.isCounterChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getCounterColor(item));
			}
		} else {
			if(item.isBackground()) {
				this.mc.field_71466_p.func_78276_b(item.getDisplayPrefix(), minX + 2, minY + 2,
						item.isPrefixChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getPrefixColor(item));
				// The count is placed after the prefix width plus one space, or directly at `minX
				// + 2` when the prefix is empty.
				this.mc.field_71466_p.func_78276_b(count, minX + 2 + this.mc.field_71466_p.func_78256_a(item.getDisplayPrefix() + (item.getDisplayPrefix().isEmpty() ? "" : " ")), minY + 2,
						item.isCounterChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getCounterColor(item));
			} else {
				// Without a background, the prefix is drawn with a leading "[" at `minX`, and a
				// closing "]" is drawn after the prefix, space and count width, both in the prefix
				// colour.
				this.mc.field_71466_p.func_175063_a("[" + item.getDisplayPrefix(), minX, minY + 2,
						item.isPrefixChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getPrefixColor(item));
				this.mc.field_71466_p.func_175063_a(count, minX + 2 + this.mc.field_71466_p.func_78256_a(item.getDisplayPrefix() + (item.getDisplayPrefix().isEmpty() ? "" : " ")),
						minY + 2,
						item.isCounterChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getCounterColor(item));
				this.mc.field_71466_p.func_175063_a("]", minX + 2 + this.mc.field_71466_p.func_78256_a(item.getDisplayPrefix() + (item.getDisplayPrefix().isEmpty() ? "" : " ") + count),
						minY + 2,
						item.isPrefixChroma() ? Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f) : this.getPrefixColor(item));
			}
		}
	}

	private void drawItem(int minX, int minY, int maxX, int maxY, ItemInfo item) {
		// Sets up GL and lighting state around drawing the item stack, then restores it. Depth
		// testing is off while the icon draws and is re-enabled afterwards.
		ItemStack is = item.getAsItemStack();
		GlStateManager.func_179091_B();
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		RenderHelper.func_74518_a();
		RenderHelper.func_74520_c();
		GlStateManager.func_179126_j();
		this.mc.func_175599_af().func_180450_b(is, minX, minY - 3);
		RenderHelper.func_74519_b();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		RenderHelper.func_74518_a();
		GlStateManager.func_179101_C();
		GlStateManager.func_179084_k();
	}

	public int getPrefixColor(ItemInfo item) {
		// Converts the stored colour to HSB and back, producing a packed RGB int whose top alpha
		// byte `Color.HSBtoRGB` sets to 0xff.
		float[] hsb = Color.RGBtoHSB(item.prefixColour.getRed(), item.prefixColour.getGreen(), item.prefixColour.getBlue(), null);

		return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
	}

	public int getCounterColor(ItemInfo item) {
		float[] hsb = Color.RGBtoHSB(item.counterColour.getRed(), item.counterColour.getGreen(), item.counterColour.getBlue(), null);

		return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
	}
}
