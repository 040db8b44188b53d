// Stand-in for Minecraft 1.8.9's button: pressed by the mouse, prints itself when drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	public int field_146128_h;
	public int field_146129_i;
	public int field_146120_f;
	public int field_146121_g;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** mousePressed: true when enabled, visible and under the mouse */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
				&& mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}

	/** mouseReleased */
	public void func_146118_a(int mouseX, int mouseY) {
	}

	/** drawButton */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (this.field_146125_m) {
			this.func_146119_b(mc, mouseX, mouseY);
			// Prints a line where Minecraft's drawButton renders the button texture and centred
			// label; mouseDragged is still called first.
			System.out.println(String.format("button \"%s\" at %d,%d size %dx%d%s", this.field_146126_j, this.field_146128_h,
					this.field_146129_i, this.field_146120_f, this.field_146121_g, this.field_146124_l ? "" : " disabled"));
		}
	}

	/** mouseDragged, each frame while drawn */
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
	}
}
