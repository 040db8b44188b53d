/*
 * Checks the mod end to end against the game that Main.start builds in a fresh temporary folder
 * for each test: the /itemcounter command opening the main menu on the next client tick, saved
 * counters reloaded from settings.cfg with every setting, inventory counts of plain items, potions
 * and the named custom item, and the counter refresh and drawing. Drawing is checked as text,
 * since the renderers print what they would draw.
 */
package com.GalbeRix.itemcountermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.GalbeRix.itemcountermod.gui.MainMenu;
import com.GalbeRix.itemcountermod.utils.CustomItemEnum;
import com.GalbeRix.itemcountermod.utils.InventoryHelper;
import com.GalbeRix.itemcountermod.utils.myColour;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ItemCounterModTest {
	@Rule
	public TemporaryFolder gameDir = new TemporaryFolder();

	private static ItemInfo counter(boolean enabled, boolean picPrefix, int y, int itemId, String prefix, boolean customItem) {
		myColour colour = new myColour();
		colour.setRGB(255, 0, 0);
		return new ItemInfo(false, 10, y, enabled, picPrefix, false, false, itemId, prefix, colour, colour, 1, false, 0, customItem, 0);
	}

	/**
	 * Swaps System.out for an auto-flushing buffer for one render tick, so the printed drawing can
	 * be searched; the finally restores the console even when rendering throws, or later output
	 * would vanish into the buffer.
	 */
	private static String drawnFrame(ItemCounterMod mod) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		System.setOut(new PrintStream(frame, true));
		try {
			mod.onRenderTick(new TickEvent.RenderTickEvent());
		} finally {
			System.setOut(out);
		}
		return frame.toString();
	}

	@Test
	public void commandOpensMainMenuOnNextClientTick() {
		Main.start(this.gameDir.getRoot());
		Minecraft mc = Minecraft.func_71410_x();
		// A result of 1 means the client command handler ran the line, yet no screen is open right
		// after it, so the menu has to be opened later from a client tick handler.
		assertEquals(1, ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, "/itemcounter"));
		assertEquals(null, mc.field_71462_r);
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
		assertTrue(mc.field_71462_r instanceof MainMenu);
	}

	@Test
	public void savedCountersComeBackWithEverySetting() throws Exception {
		// A missing settings.cfg, an empty one and one cut off in mid-JSON each start with no
		// counters instead of failing.
		assertEquals(0, Main.start(this.gameDir.getRoot()).getItems().length);
		File config = new File(this.gameDir.getRoot(), "config/ItemCounterDoKM/settings.cfg");
		config.getParentFile().mkdirs();
		config.createNewFile();
		assertEquals(0, Main.start(this.gameDir.getRoot()).getItems().length);
		Files.write(config.toPath(), "[{\"enabled\": tru".getBytes("UTF-8"));
		ItemCounterMod mod = Main.start(this.gameDir.getRoot());
		assertEquals(0, mod.getItems().length);

		myColour prefixColour = new myColour();
		prefixColour.setRGB(1, 2, 3);
		myColour counterColour = new myColour();
		counterColour.setRGB(4, 5, 6);
		mod.addItem(new ItemInfo(true, 12, 34, false, true, true, false, 373, "Heal", prefixColour, counterColour, 1.5f, true, 6, false, 0));
		mod.addItem(new ItemInfo(false, 56, 78, true, false, false, true, 0, "", counterColour, prefixColour, 0.5f, false, 0, true, 1));
		mod.saveConfig();

		ItemInfo[] loaded = Main.start(this.gameDir.getRoot()).getItems();
		ConfigManager configManager = new ConfigManager();
		// Compares the saved form of both arrays, so equality rests on what getInfoForSaving
		// writes rather than on ItemInfo's own equality.
		assertEquals(configManager.getInfoForSaving(mod.getItems()), configManager.getInfoForSaving(loaded));
		assertEquals(CustomItemEnum.GOLDEN_HEAD, loaded[1].getCustomItemEnum());
	}

	@Test
	public void countsItemsPotionsAndCustomItems() {
		Main.start(this.gameDir.getRoot());
		Minecraft mc = Minecraft.func_71410_x();
		for (String give : new String[] {"/give 322 5", "/give 322 2", "/give 322 1 0 \u00a76Golden \u00a7lHead", "/give 322 4 0 Golden Apple",
				"/give 373 1 8197", "/give 373 1 8229", "/give 373 3 16389", "/give 373 7 8193"}) {
			Main.give(mc, give);
		}
		assertEquals(12, InventoryHelper.getItemStackCount(Item.func_150899_d(322)));
		assertEquals(0, InventoryHelper.getItemStackCount(Item.func_150899_d(1)));
		// Damages 8197 and 8229 differ only in bit 32, which the low-four-bit match ignores, so id
		// 6 unsplashed gives 1 + 1 = 2; 16389 carries the 16384 splash bit and counts 3 only for
		// splash; 8193 has low bits 1 and counts for neither.
		assertEquals(2, InventoryHelper.getPotsFromInv(6, false));
		assertEquals(3, InventoryHelper.getPotsFromInv(6, true));
		assertEquals(0, InventoryHelper.getPotsFromInv(0, false));
		// Only "§6Golden §lHead" becomes "Golden Head" once each § and the character after it are
		// stripped.
		assertEquals(1, InventoryHelper.getItemStackCountButWithSpecialData(CustomItemEnum.GOLDEN_HEAD));
		assertEquals(0, InventoryHelper.getItemStackCountButWithSpecialData(null));
	}

	@Test
	public void recountsEvery21stTickAndDrawsEnabledCounters() throws Exception {
		ItemCounterMod mod = Main.start(this.gameDir.getRoot());
		Main.give(Minecraft.func_71410_x(), "/give 322 5");
		mod.addItem(counter(true, false, 10, 322, "Apples", false));
		mod.addItem(counter(true, true, 30, 322, "", false));
		mod.addItem(counter(false, false, 50, 322, "Hidden", false));
		mod.addItem(counter(true, true, 70, 0, "", true));
		// Twenty calls leave the first counter at 0; the twenty-first, even given a render tick
		// event, recounts the 5 golden apples.
		for (int tick = 0; tick < 20; tick++) {
			mod.updateInventory(new TickEvent.ClientTickEvent());
		}
		assertEquals(0, mod.getItems()[0].getCount());
		mod.updateInventory(new TickEvent.RenderTickEvent());
		assertEquals(5, mod.getItems()[0].getCount());

		String frame = drawnFrame(mod);
		// The font measures 6 pixels a character: "[Apples" (7 characters, 42 pixels) starts at x
		// 10 and ends at 52, the count follows 2 pixels on at 54, and "]" one character later at
		// 60.
		assertTrue(frame, frame.contains("text \"[Apples\" at 10,12 colour #FF0000 shadow"));
		assertTrue(frame, frame.contains("text \"5\" at 54,12"));
		assertTrue(frame, frame.contains("text \"]\" at 60,12"));
		assertTrue(frame, frame.contains("item \"item.appleGold\" (item.appleGold:0) at 10,31"));
		assertTrue(frame, frame.contains("text \": 5\" at 27,36"));
		assertFalse(frame, frame.contains("Hidden"));
		// a custom item not chosen yet: no icon, a count of 0
		assertTrue(frame, frame.contains("text \": 0\" at 27,76"));

		mod.setModEnabled(false);
		assertEquals("", drawnFrame(mod));
	}
}
