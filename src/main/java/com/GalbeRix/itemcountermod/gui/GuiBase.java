/*
 * Shared base for the mod's screens. It holds the mod reference, a vertical row offset, and the
 * press and drag state used by subclasses. It provides row and column placement helpers and draws
 * a two-line credit header. It keeps the game running while open and saves the mod's config
 * whenever a screen closes.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiBase extends GuiScreen {

	protected ItemCounterMod mod;
	private final byte rowOffset;
	protected GuiButton lastPressed;
	protected boolean dragging;

	public GuiBase(byte rowOffset, ItemCounterMod mod) {
		this.rowOffset = rowOffset;
		this.mod = mod;
	}

	public int getRowPos(int rowNumber) {
		// Rows are 24 px apart, anchored at a quarter of the screen height. For example, height
		// 240, row 0 and offset -16 give 60 - 24 - 16 = 20.
		return this.field_146295_m / 4 + 24 * rowNumber - 24 + rowOffset;
	}

	public int getCenter() {
		return this.field_146294_l / 2;
	}

	public void display() {
		FMLCommonHandler.instance().bus().register(this);
	}

	// func_doesGuiPauseGame
	@SuppressWarnings("static-method")
	@Override
	public boolean func_73868_f() {
		// Returning false keeps the game running behind these screens.
		return false;
	}

	// func_onGuiClosed
	@Override
	public void func_146281_b() {
		// Every screen built on this class saves the config when it closes.
		this.mod.saveConfig();
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_73732_a(this.field_146289_q, "ItemCounter Mod by ExampleDev", this.getCenter(), this.getRowPos(-3), 0xFFFFFF);
		// The second credit line sits halfway between rows -3 and -2, which is 12 px lower.
		this.func_73732_a(this.field_146289_q, "Based on SampleAuthor's ItemCounter", this.getCenter(), this.getRowPos(-3) + (this.getRowPos(-2) - this.getRowPos(-3)) / 2,
				0xFFFFFF);
		super.func_73863_a(x, y, partialTicks);
	}
}
