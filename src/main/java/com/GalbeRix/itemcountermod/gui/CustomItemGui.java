/*
 * Screen for choosing which entry of `CustomItemEnum` the current item tracks. It shows the
 * current choice and one button per enum constant in a three-column grid, plus a Back button.
 * Button ids double as indexes: constant `i` gets id `10 + i`, and `func_146284_a` maps a click
 * back to the constant and stores it on the current item. Dragging is disabled, and mouse-up only
 * re-fires actions for slider controls.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.utils.CustomItemEnum;
import com.GalbeRix.itemcountermod.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;

public class CustomItemGui extends GuiBase {
    private CustomItemEnum[] customItems;

    public CustomItemGui(ItemCounterMod mod) {
        // The offset of -16 shifts every row computed by `getRowPos` up by 16 pixels.
        super((byte) -16, mod);
        getAllCustomItems();
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Current Item:", this.getCenter(), this.getRowPos(0), 0xFFFFFF);
        // The y of this second line sits halfway between rows 0 and 1, which is 12 px below row 0.
        // When no custom item is set, it shows "Undefined".
        this.func_73732_a(this.field_146289_q,
                mod.getCurrentItem().getCustomItemEnum() != null ? mod.getCurrentItem().getCustomItemEnum().name : "Undefined",
                this.getCenter(), this.getRowPos(0) + (this.getRowPos(1) - this.getRowPos(0)) / 2, 0xFFFFFF);

        super.func_73863_a(x, y, partialTicks);
    }

    private void getAllCustomItems() {
        customItems = CustomItemEnum.values();
    }

    @Override
    public void func_73866_w_() {
        // Ids start at 10 to stay clear of the Back button's id 1. `func_146284_a` subtracts 10 to
        // get the array index back.
        int counter = 10;
        for (CustomItemEnum customItem : customItems) {
            GuiButton customItemButton = new GuiButton(counter,
            this.calcPositionOfItem(counter) - 70,
            this.getRowPos((counter - 10) / 3 + 3),
            140, 20, customItem.name);
            this.field_146292_n.add(customItemButton);
            counter++;
        }

        // Adds the 'back' button
        GuiButton backButton = new GuiButton(1,
                this.getCenter() - 40,
                this.getRowPos(2),
                80, 20, "Back");
        this.field_146292_n.add(backButton);

        super.func_73866_w_();
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseclick) {
        // It literally can't move
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int which) {
        // Release handling only applies to the left button (`which == 0`) and to a button recorded
        // on press. `lastPressed` is cleared so the next release does not fire it again.
        if (this.lastPressed != null && which == 0) {
            this.lastPressed.func_146118_a(mouseX, mouseY);
            this.actionPerformed_MouseUp(this.lastPressed);
            this.lastPressed = null;
        }

        this.dragging = false;
    }

    protected void actionPerformed_MouseUp(GuiButton button) {
        if (button instanceof GuiSlideControl) {
            this.func_146284_a(button);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 1) {
            mod.openSettingsGui();
        } else {
            // Any id other than 1 is treated as a grid button. The array index is `id - 10`, so
            // the ids must stay contiguous from 10.
            mod.getCurrentItem().setCustomItem(customItems[button.field_146127_k - 10]);
        }
    }

    private int calcPositionOfItem(int counterNumber) {
        // The column comes from `(id - 10) % 3`. Column 0 is centered 150 px left of the screen
        // center, column 2 150 px right, and column 1 at the center. The caller subtracts 70, half
        // the 140 px button width, to get the left edge.
        switch ((counterNumber - 10) % 3) {
            case 0:
                return this.getCenter() - 90 - 60;
            case 2:
                return this.getCenter() + 90 + 60;
            default:
                return this.getCenter();
        }
    }
}
