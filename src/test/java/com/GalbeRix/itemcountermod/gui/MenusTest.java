/*
 * Drives each menu as a player would, through Main.handleLine lines that click, drag, press keys
 * and type: buttons are found by label and clicked at their centre, while bare coordinates aim at
 * text fields and colour buttons. Each test then checks the counter the mod holds as current,
 * which screen is open and, after a new Main.start, what settings.cfg kept.
 */
package com.GalbeRix.itemcountermod.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.ItemInfo;
import com.GalbeRix.itemcountermod.utils.CustomItemEnum;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.main.Main;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each line goes through the stand-in game's start, as a player's would: the screen's own handlers take it. */
public class MenusTest {
	@Rule
	public TemporaryFolder gameDir = new TemporaryFolder();

	private ItemCounterMod mod;

	/**
	 * Main.handleLine runs 21 client ticks after the command, so the main menu is already open
	 * when each test begins.
	 */
	@Before
	public void openMainMenu() throws IOException {
		this.mod = Main.start(this.gameDir.getRoot());
		Main.handleLine("/itemcounter");
	}

	/**
	 * Takes the first visible button whose label starts with the given text, in the screen's
	 * button order; a prefix is enough because toggle labels end in their current value, as in
	 * "Scale: 1.00".
	 */
	private static GuiButton button(String label) {
		for (GuiButton button : Minecraft.func_71410_x().field_71462_r.field_146292_n) {
			if (button.field_146126_j.startsWith(label) && button.field_146125_m) {
				return button;
			}
		}
		fail("no button " + label);
		return null;
	}

	private static void click(String label) throws IOException {
		GuiButton button = button(label);
		// Aims at the centre with integer division: a button at x 10 that is 200 wide is clicked
		// at x 110, with press and release on the same point.
		Main.handleLine("click " + (button.field_146128_h + button.field_146120_f / 2) + " " + (button.field_146129_i + button.field_146121_g / 2));
	}

	private static void lines(String... lines) throws IOException {
		for (String line : lines) {
			Main.handleLine(line);
		}
	}

	private ItemInfo openSettingsOfNewCounter() throws IOException {
		click("+");
		click("Change Item");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SettingsGui);
		return this.mod.getCurrentItem();
	}

	@Test
	public void mainMenuAddsRemovesAndToggles() throws IOException {
		click("+");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ItemMenu);
		click("Go back");
		click("+");
		ItemInfo second = this.mod.getItems()[1];
		click("Go back");
		// With two counters, "-" removes the first and keeps the second, which moves to index 0.
		click("-");
		assertEquals(1, this.mod.getItems().length);
		assertSame(second, this.mod.getItems()[0]);
		click("Gapples");
		assertSame(second, this.mod.getCurrentItem());
		click("Go back");
		click("mod enabled: enabled");
		assertFalse(this.mod.getModEnabled());
		assertEquals("mod enabled: disabled", button("mod enabled").field_146126_j);
	}

	@Test
	public void itemMenuTogglesScalesAndDrags() throws IOException {
		click("+");
		ItemInfo item = this.mod.getCurrentItem();
		lines("drag 55 15 155 45");
		assertEquals(150, item.getX());
		assertEquals(40, item.getY());
		GuiButton scale = button("Scale: 1.00");
		// Pressing 70 pixels into the slider starts the drag; releasing at x + width - 1 gives a
		// part of (width - 5) / (width - 8), clamped to 1, so the scale reaches its maximum of 2.
		lines("drag " + (scale.field_146128_h + 70) + " " + scale.field_146129_i + " " + (scale.field_146128_h + scale.field_146120_f - 1) + " "
				+ scale.field_146129_i);
		assertEquals(2, item.getScale(), 0);
		assertEquals("Scale: 2.00", scale.field_146126_j);
		click("Prefix: Item");
		click("Mode: Background");
		click("Enabled");
		assertFalse(item.isPicPrefix() || item.isBackground() || item.isEnabled());
		assertEquals("Disabled", button("Disabled").field_146126_j);
	}

	@Test
	public void settingsTakeTypedTextAndSaveOnlyAWholeNumberId() throws IOException {
		ItemInfo item = openSettingsOfNewCounter();
		// 213,102 is the prefix field, so "!" makes "Gapples!"; 213,150 is the id field, which
		// three Backspaces empty.
		lines("click 213 102", "!", "click 213 150", "key 14", "key 14", "key 14");
		assertFalse(button("Save settings").field_146124_l);
		// A letter keeps Save disabled, as the empty id did: only a whole number can be saved.
		lines("x");
		assertFalse(button("Save settings").field_146124_l);
		lines("key 14", "322");
		click("Save settings");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof ItemMenu);
		assertEquals("Gapples!", item.getDisplayPrefix());
		assertEquals(322, item.getTargetedItemId());
		click("Change Item");
		click("Chroma: Y");
		assertFalse(item.isPrefixChroma());
		// Key code 1 is Escape, which closes the screen; the restart reads chroma off from
		// settings.cfg, so the toggle had been saved by then.
		lines("key 1");
		assertEquals(null, Minecraft.func_71410_x().field_71462_r);
		assertEquals(false, Main.start(this.gameDir.getRoot()).getItems()[0].isPrefixChroma());
	}

	@Test
	public void colourMenuSetsTheCounterColourAlone() throws IOException {
		ItemInfo item = openSettingsOfNewCounter();
		lines("click 108 150", "click 318 150");
		GuiButton red = button("Red: 255");
		// Pressing at the slider's left edge gives a negative part, clamped to 0, so red drops
		// from 255 to 0.
		lines("click " + red.field_146128_h + " " + red.field_146129_i);
		assertEquals("Red: 0", red.field_146126_j);
		click("Save");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SettingsGui);
		assertEquals(0, item.counterColour.getRed());
		assertEquals(255, item.prefixColour.getRed());
	}

	@Test
	public void potionMenuMakesAPotionCounter() throws IOException {
		ItemInfo item = openSettingsOfNewCounter();
		lines("click 213 150", "key 14", "key 14", "key 14", "373");
		click("Open Potion Menu");
		// Healing gives potion id 6, the id the counting test matches, and the toggle makes the
		// counter a splash potion, as its name shows.
		click("Healing");
		click("Splash? : N");
		click("Back");
		click("Save settings");
		assertTrue(item.isPotion());
		assertEquals(6, item.getPotionId());
		assertEquals("Splash Potion of Healing", item.getItemName());
	}

	@Test
	public void customItemMenuChoosesAnItemAndSwitchingBackKeepsTheIdAfterARestart() throws IOException {
		ItemInfo item = openSettingsOfNewCounter();
		click("Custom Item: N");
		click("Open Custom Item Menu");
		click("Golden Head");
		assertEquals(CustomItemEnum.GOLDEN_HEAD, item.getCustomItemEnum());
		click("Back");
		click("Custom Item: Y");
		// the emptied id can't be saved, so neither colour button takes it
		lines("click 108 150", "click 318 150");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SettingsGui);
		lines("click 213 150", "322");
		click("Save settings");
		assertFalse(item.isCustomItem());
		assertEquals(322, Main.start(this.gameDir.getRoot()).getItems()[0].getTargetedItemId());
	}
}
