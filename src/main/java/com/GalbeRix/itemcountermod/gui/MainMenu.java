/*
 * Top-level menu listing every tracked item. It provides a global enable toggle, one button per
 * item that opens its settings, a "-" button per item that removes it, and a "+" button that adds
 * a default item. Button ids encode both the item index and the action, and `func_146284_a`
 * decodes them.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.ItemInfo;
import com.GalbeRix.itemcountermod.utils.GuiSlideControl;
import com.GalbeRix.itemcountermod.utils.myColour;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class MainMenu extends GuiBase {

	public MainMenu(ItemCounterMod itemCounterMod) {
		super((byte) -16, itemCounterMod);
	}

	/**
	 * Builds the toggle button, one item button and remove button per item, and the add button.
	 */
	@Override
	public void func_73866_w_() {
		ItemInfo[] items = this.mod.getItems();

		// Id 0 is reserved for the global toggle. Item ids start at 2.
		GuiButton toggle = new GuiButton(0, this.getCenter() - 75, this.getRowPos(0), 150, 20, "mod enabled: " + (this.mod.getModEnabled() ? "enabled" : "disabled"));
		this.field_146292_n.add(toggle);
		int counter = 1;
		for (ItemInfo item : items) {
			// Row `counter` holds item `counter - 1`. Its open button gets the even id `2*counter`
			// and its remove button the odd id `2*counter + 1`. For example, two items give ids
			// 2,3 and 4,5.
			GuiButton itemButton = new GuiButton(counter * 2, this.getCenter() - 70, this.getRowPos(counter), 140, 20, item.getItemDisplayName());
			this.field_146292_n.add(itemButton);
			GuiButton removeButton = new GuiButton((counter * 2) + 1, this.getCenter() + 70 + 20 + 10, this.getRowPos(counter), 20, 20, "-");
			this.field_146292_n.add(removeButton);
			counter++;
		}
		// The "+" button takes the next even id after the items, `2*(n+1)`. For n = 2 that is 6,
		// which the click handler recognises as "create".
		GuiButton itemButton = new GuiButton(counter * 2, this.getCenter() - 10, this.getRowPos(counter), 20, 20, "+");
		this.field_146292_n.add(itemButton);
		super.func_73866_w_();
	}

	@Override
	public void display() {
		FMLCommonHandler.instance().bus().register(this);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.func_146276_q_();
		super.func_73863_a(x, y, partialTicks);
	}

	private void openItemMenu(int id) {
		this.mod.setCurrentItem(id);
		this.mod.openItemMenu();
	}

	private void removeItem(int id) {
		this.mod.removeItem(id);
		this.mod.openMainMenu();
	}

	private void createNewItem() {
		final myColour defaultColour = new myColour();
		defaultColour.setRGB(255, 255, 255);
		final myColour defaultCounterColour = new myColour();
		defaultCounterColour.setRGB(255, 255, 255);
		this.mod.addItem(new ItemInfo(true, 50, 10, true, true, true, true, 322, "Gapples", defaultColour, defaultCounterColour, 1, false, 0, false, 0));
		// The new item is appended, so its index is `length - 1`, and its settings screen opens
		// right away.
		this.openItemMenu(this.mod.getItems().length - 1);
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		if (this.lastPressed != null && which == 0) {
			this.lastPressed.func_146118_a(mouseX, mouseY);
			this.actionPerformed_MouseUp(this.lastPressed);
			this.lastPressed = null;
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (GuiButton guibutton : this.field_146292_n) {
				if (guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					this.lastPressed = guibutton;
					this.func_146284_a(guibutton);
				}
			}
		}
	}

	protected void actionPerformed_MouseUp(GuiButton button) {
		if (button instanceof GuiSlideControl)
			this.func_146284_a(button);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0) {
			this.mod.setModEnabled(!this.mod.getModEnabled());
			button.field_146126_j = "mod enabled: " + (this.mod.getModEnabled() ? "enabled" : "disabled");
		} else if (button.field_146127_k % 2 == 0) {
			// For an even id `e`, the index is `e/2 - 1`. An index equal to the item count means
			// the "+" button was clicked. For example, with 2 items, id 6 gives index 2 and
			// creates a new item.
			if (button.field_146127_k / 2 - 1 == this.mod.getItems().length) {
				this.createNewItem();
			} else {
				this.openItemMenu(button.field_146127_k / 2 - 1);
			}
		} else {
			System.out.println("removing item: " + ((button.field_146127_k - 1) / 2 - 1));
			// For an odd id, the index is `(id - 1)/2 - 1`. For example, id 5 gives 2 - 1 = item
			// 1.
			this.removeItem(((button.field_146127_k - 1) / 2 - 1));
		}
	}

}
