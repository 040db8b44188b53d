// Stand-in for Minecraft 1.8.9's screen: buttons, the mouse and keyboard handed to it, drawing.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public static final int PRESS = 0, MOVE = 1, RELEASE = 2, KEY = 3;
	/** The stand-in's mouse and keyboard: {PRESS, MOVE or RELEASE, x, y} of the left button, or {KEY, char, key code}. */
	public static final Queue<int[]> input = new ArrayDeque<int[]>();

	public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;
	protected Minecraft field_146297_k;

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {
	}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : this.field_146292_n) {
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
		}
	}

	/** mouseClicked */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0) {
			for (GuiButton button : this.field_146292_n) {
				if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					this.func_146284_a(button);
				}
			}
		}
	}

	/** mouseReleased */
	protected void func_146286_b(int mouseX, int mouseY, int state) {
	}

	/** mouseClickMove */
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
	}

	/** actionPerformed */
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** keyTyped: Escape closes the screen */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) {
			this.field_146297_k.func_147108_a(null);
		}
	}

	/** updateScreen */
	public void func_73876_c() {
	}

	/** onGuiClosed */
	public void func_146281_b() {
	}

	/** doesGuiPauseGame */
	public boolean func_73868_f() {
		return true;
	}

	/** drawDefaultBackground */
	public void func_146276_q_() {
		func_73734_a(0, 0, this.field_146294_l, this.field_146295_m, 0xC0101010);
	}

	/** handleInput: what the mouse and keyboard did since last time */
	public void func_146269_k() throws IOException {
		for (int[] event; (event = input.poll()) != null;) {
			switch (event[0]) {
				case PRESS:
					this.func_73864_a(event[1], event[2], 0);
					break;
				case MOVE:
					this.func_146273_a(event[1], event[2], 0, 0);
					break;
				case RELEASE:
					this.func_146286_b(event[1], event[2], 0);
					break;
				default:
					this.func_73869_a((char) event[1], event[2]);
			}
		}
	}
}
