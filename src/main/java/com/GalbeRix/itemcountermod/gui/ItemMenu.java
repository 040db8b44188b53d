/*
 * Settings screen for the currently selected item, reached through `mod.getCurrentItem()`. It
 * offers toggles for icon or text prefix, background mode and enabled state, a scale slider, and
 * buttons to change the item or go back. Actions fire on mouse press, and sliders fire again on
 * release. While the screen is open, the counter can be dragged on screen to move it. The slider's
 * value is copied into the item every frame in `func_73863_a`.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.ItemInfo;
import com.GalbeRix.itemcountermod.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ItemMenu extends GuiBase {
	/**
	 * These fields hide the inherited `dragging` and `rowOffset`; the methods in this class read
	 * its own copies.
	 */
	private boolean dragging;
	private int lastMouseX;
	private int lastMouseY;
	private int lastAddX;
	private int lastAddY;
	private byte rowOffset;

	/**
	 * The scale slider is kept so the draw method can read its current value each frame.
	 */
	private GuiSlideControl scale;

	public ItemMenu(ItemCounterMod mod) {
		super((byte) -16, mod);
		this.rowOffset = (byte) -16;
		this.mod = mod;
	}

	@Override
	public void func_73866_w_() {
		ItemInfo item = this.mod.getCurrentItem();

		// Adds the 'change item' button
		GuiButton changeTarget = new GuiButton(0, this.getCenter() - 70, this.getRowPos(4), 140, 20, "Change Item");

		// Adds the 'item or text prefix' button
		GuiButton picOrText = new GuiButton(1, this.getCenter() - 70, this.getRowPos(5), 140, 20, "Prefix: " + (item.isPicPrefix() ? "Item" : "Text"));

		// Adds the 'Background or simple' button
		GuiButton mode = new GuiButton(2, this.getCenter() - 70, this.getRowPos(6), 140, 20, (item.isBackground() ? "Mode: Background" : "Mode: No Background"));

		// Adds the enable/disable button
		GuiButton toggle = new GuiButton(3, this.getCenter() - 70, this.getRowPos(3), 140, 20, (item.isEnabled() ? "Enabled" : "Disabled"));

		// Adds the 'go back' button
		GuiButton goBack = new GuiButton(5, this.getCenter() - 70, this.getRowPos(8), 140, 20, "Go back");

		// Adds the scale slider
		this.scale = new GuiSlideControl(4, this.getCenter() - 70, this.getRowPos(7), 140, 20, "Scale: ", 0.5f, 2, item.getScale(), false);

		this.field_146292_n.add(changeTarget);
		this.field_146292_n.add(picOrText);
		this.field_146292_n.add(mode);
		this.field_146292_n.add(toggle);
		this.field_146292_n.add(goBack);
		this.field_146292_n.add(this.scale);

		super.func_73866_w_();
	}

	/**
	 * Calculates what the y posistion should be, in order for the buttons to space properly
	 *
	 * @param rowNumber
	 *            input
	 * @return field_146295_m / 4 + 24 * rowNumber - 24 + rowOffset;
	 */
	@Override
	public int getRowPos(int rowNumber) {
		return this.field_146295_m / 4 + 24 * rowNumber - 24 + this.rowOffset;
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			// Each button under the cursor on a left press is recorded as `lastPressed` and its
			// action runs immediately, on press rather than on release.
			for (GuiButton guibutton : this.field_146292_n) {
				if (guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					this.lastPressed = guibutton;
					this.func_146284_a(guibutton);
				}
			}
		}
	}

	@Override
	public int getCenter() {
		return this.field_146294_l / 2;
	}

	@Override
	public void display() {
		FMLCommonHandler.instance().bus().register(this);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Item: " + this.mod.getCurrentItem().getItemName(), this.getCenter(), this.field_146295_m / 4, 0xFFFFFF);
		// The scale is written back from the slider on every draw, so slider changes take effect
		// live without a click handler.
		this.mod.getCurrentItem().setScale(this.scale.GetValueAsFloat());
		super.func_73863_a(x, y, partialTicks);
	}

	@Override
	protected void func_146273_a(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
		ItemInfo item = this.mod.getCurrentItem();
		// A drag starts only for an enabled counter, and only when the cursor is strictly inside
		// the counter's bounds. The starting mouse and item positions are recorded so later moves
		// apply a delta.
		if (!this.dragging && item.isEnabled() && mouseX > item.getX() && mouseX < item.getXEnd() && mouseY > item.getY() && mouseY < item.getYEnd()) {
			this.dragging = true;
			this.lastMouseX = mouseX;
			this.lastMouseY = mouseY;
			this.lastAddX = item.getX();
			this.lastAddY = item.getY();

		} else if (this.dragging) {
			// The new position is the original position plus the mouse delta. For example, an item
			// at x 50 grabbed at mouse 100 and moved to mouse 130 goes to x 80.
			item.setX((this.lastAddX + mouseX - this.lastMouseX));
			item.setY((this.lastAddY + mouseY - this.lastMouseY));
		}

	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		if (this.lastPressed != null && which == 0) {
			this.lastPressed.func_146118_a(mouseX, mouseY);
			this.actionPerformed_MouseUp(this.lastPressed);
			this.lastPressed = null;
		}

		// Clearing the flag on any release ensures the next drag re-checks the bounds and records
		// new starting points.
		this.dragging = false;
	}

	protected void actionPerformed_MouseUp(GuiButton button) {
		if (button instanceof GuiSlideControl)
			this.func_146284_a(button);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		ItemInfo item = this.mod.getCurrentItem();
		// The slider's id 4 has no case. Its value is read in the draw method instead.
		switch (button.field_146127_k) {
			case 0:
				this.mod.openSettingsGui();
				break;
			case 1:
				item.setIsPicPrefix(!item.isPicPrefix());
				button.field_146126_j = "Prefix: " + (item.isPicPrefix() ? "Item" : "Text");
				break;
			case 2:
				item.setBackground(!item.isBackground());
				button.field_146126_j = item.isBackground() ? "Mode: Background" : "Mode: No Background";
				break;
			case 3:
				item.setEnabled(!item.isEnabled());
				button.field_146126_j = (item.isEnabled() ? "Enabled" : "Disabled");
				break;
			case 5:
				this.mod.openMainMenu();
				break;
		}
	}

}
