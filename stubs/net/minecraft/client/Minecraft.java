// Stand-in for Minecraft 1.8.9's client (net.minecraft.client.Minecraft): the one game instance and its screen.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderItem;

public class Minecraft {
	private static Minecraft theMinecraft;

	public final File field_71412_D;
	public GuiScreen field_71462_r;
	public WorldClient field_71441_e;
	public EntityPlayerSP field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	private final RenderItem renderItem = new RenderItem();

	public Minecraft(File gameDir) {
		this.field_71412_D = gameDir;
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	/** displayGuiScreen: closes the open screen, then lays out the new one in the default window (427x240 at GUI scale 2). */
	public void func_147108_a(GuiScreen screen) {
		if (this.field_71462_r != null) {
			this.field_71462_r.func_146281_b();
		}
		this.field_71462_r = screen;
		// Null stays null; with no world loaded, Minecraft opens its title screen.
		if (screen != null) {
			screen.func_146280_a(this, 427, 240);
		}
	}

	public RenderItem func_175599_af() {
		return this.renderItem;
	}
}
