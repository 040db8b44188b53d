// Stand-in for Minecraft 1.8.9's start (net.minecraft.client.main.Main): plays the game's part for the mod, driven by lines on standard input.
package net.minecraft.client.main;

import com.GalbeRix.itemcountermod.ItemCounterMod;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
	private static int mouseX;
	private static int mouseY;

	public static void main(String[] args) throws IOException {
		start(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			handleLine(line);
		}
	}

	/** The game in gameDir with a player in a world, and the mod constructed and initialised as Forge does. */
	public static ItemCounterMod start(File gameDir) {
		Minecraft mc = new Minecraft(gameDir);
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityPlayerSP();
		ItemCounterMod mod = new ItemCounterMod();
		mod.init(new FMLInitializationEvent());
		return mod;
	}

	/**
	 * With no screen open a line is chat; with one, it is what the mouse and keyboard do there.
	 * Then 21 client ticks run and one frame is drawn.
	 */
	public static void handleLine(String line) throws IOException {
		Minecraft mc = Minecraft.func_71410_x();
		String[] words = line.trim().split(" +");
		if (mc.field_71462_r == null) {
			if (words[0].equals("/give")) {
				give(mc, line);
			} else if (line.startsWith("/")) {
				if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0) {
					System.out.println("Unknown command: " + line);
				}
			} else {
				System.out.println("<Player> " + line);
			}
		} else {
			if (line.matches("click \\d+ \\d+")) {
				mouse(GuiScreen.PRESS, words[1], words[2]);
				mouse(GuiScreen.RELEASE, words[1], words[2]);
			} else if (line.matches("drag \\d+ \\d+ \\d+ \\d+")) {
				mouse(GuiScreen.PRESS, words[1], words[2]);
				mouse(GuiScreen.MOVE, words[1], words[2]);
				mouse(GuiScreen.MOVE, words[3], words[4]);
				mouse(GuiScreen.RELEASE, words[3], words[4]);
			} else if (line.matches("key \\d+")) {
				GuiScreen.input.add(new int[] {GuiScreen.KEY, 0, Integer.parseInt(words[1])});
			} else {
				for (char typed : line.toCharArray()) {
					GuiScreen.input.add(new int[] {GuiScreen.KEY, typed, 0});
				}
			}
			mc.field_71462_r.func_146269_k();
		}
		for (int i = 0; i < 21; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
			if (mc.field_71462_r != null) {
				mc.field_71462_r.func_73876_c();
			}
		}
		System.out.println("== frame ==");
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent());
		if (mc.field_71462_r != null) {
			mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
		}
	}

	private static void mouse(int kind, String x, String y) {
		mouseX = Integer.parseInt(x);
		mouseY = Integer.parseInt(y);
		GuiScreen.input.add(new int[] {kind, mouseX, mouseY});
	}

	/** The game's /give id [count] [damage] [name...]: a new stack in the first empty slot. */
	public static void give(Minecraft mc, String line) {
		String[] words = line.trim().split(" +", 5);
		Item item = line.matches("/give \\d+( \\d+( \\d+( .+)?)?)? *") ? Item.func_150899_d(Integer.parseInt(words[1])) : null;
		if (item == null) {
			System.out.println("Usage: /give <id of a known item> [count] [damage] [name...]");
			return;
		}
		ItemStack stack = new ItemStack(item);
		stack.field_77994_a = words.length > 2 ? Integer.parseInt(words[2]) : 1;
		stack.func_77964_b(words.length > 3 ? Integer.parseInt(words[3]) : 0);
		if (words.length > 4) {
			stack.func_151001_c(words[4]);
		}
		ItemStack[] slots = mc.field_71439_g.field_71071_by.field_70462_a;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = stack;
				System.out.println("Given " + stack.field_77994_a + " [" + stack.func_82833_r() + "]");
				return;
			}
		}
		System.out.println("The inventory is full");
	}
}
