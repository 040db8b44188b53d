/*
 * Lets the player set one RGB colour of the mod's current item with three sliders running from 0
 * to 255. The editCounter flag chosen at construction decides whether counterColour or
 * prefixColour supplies the sliders' start values and receives their output. Every draw call
 * copies the slider values into that colour, so the item changes live while the sliders move. The
 * Save button (id 0) writes the values once more and returns through mod.openSettingsGui(). A left
 * press dispatches to func_146284_a and records lastPressed, and the matching release dispatches
 * sliders again through actionPerformed_MouseUp.
 */
package com.GalbeRix.itemcountermod.gui;

import com.GalbeRix.itemcountermod.ItemCounterMod;
import com.GalbeRix.itemcountermod.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class SettingsColorGui extends GuiBase
{
	private boolean dragging;
	private int lastMouseX;
	private int lastMouseY;
	private int lastAddX;
	private int lastAddY;

	public static int color;

	/**
	 * True makes this screen edit counterColour and false makes it edit prefixColour; setup, every
	 * draw and Save all read it.
	 */
	private boolean editCounter;
	
	private GuiSlideControl red;
	private GuiSlideControl green;
	private GuiSlideControl blue;

	private GuiButton lastPressed;

	public SettingsColorGui(ItemCounterMod mod, boolean editCounter) {
		super((byte) -16, mod);
		this.editCounter = editCounter;
	}

	/**
	 * This is where we set up all the GUI
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		// Each slider starts at the matching component of the selected colour. Its x of
		// getCenter() - 70 with width 140 centres it, and rows 3 to 5 stack red, green and blue.
		// The ids 60, 40 and 20 fall through func_146284_a, which acts only on id 0.
		red = new GuiSlideControl(60, getCenter() - 70, getRowPos(3), 140, 20, "Red: ", 0, 255, ((this.editCounter) ? mod.getCurrentItem().counterColour.getRed() : mod.getCurrentItem().prefixColour.getRed()), true);
		green = new GuiSlideControl(40, getCenter() - 70, getRowPos(4), 140, 20, "Green: ", 0, 255, ((this.editCounter) ? mod.getCurrentItem().counterColour.getGreen() : mod.getCurrentItem().prefixColour.getGreen()), true);
		blue = new GuiSlideControl(20, getCenter() - 70, getRowPos(5), 140, 20, "Blue: ", 0, 255, ((this.editCounter) ? mod.getCurrentItem().counterColour.getBlue() : mod.getCurrentItem().prefixColour.getBlue()), true);

		GuiButton goBack = new GuiButton(0, getCenter() - 70, getRowPos(7), 140, 20, "Save");
		
		this.field_146292_n.add(goBack);
		this.field_146292_n.add(red);
		this.field_146292_n.add(green);
		this.field_146292_n.add(blue);
	}

	@Override
	public void display()
	{
		FMLCommonHandler.instance().bus().register(this);
	}

	/**
	 * Called when we have to draw onto the screen
	 */
	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		this.func_146276_q_();

		// Centres the title by shifting it left by half its measured width.
		this.field_146289_q.func_78276_b("Text Color", getCenter() - this.field_146289_q.func_78256_a("Text Color") / 2, getRowPos(2), -1);

		if(this.editCounter) {
			mod.getCurrentItem().counterColour.setRGB(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
		} else {
			mod.getCurrentItem().prefixColour.setRGB(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
		}

		super.func_73863_a(x, y, partialTicks);
	}

	/**
	 * This will get called when the mouse is pressed
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if(mouseButton == 0)
			for(GuiButton guibutton : this.field_146292_n)
			{
				// Every button under the cursor is dispatched; if two overlap, lastPressed ends as
				// the later one in list order.
				if(guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY))
				{
					lastPressed = guibutton;
					this.func_146284_a(guibutton);
				}
			}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which)
	{
		// Only a left release (0) that follows a recorded press is handled, and clearing
		// lastPressed keeps the next release from repeating it.
		if(lastPressed != null && which == 0)
		{
			lastPressed.func_146118_a(mouseX, mouseY);
			actionPerformed_MouseUp(lastPressed);
			lastPressed = null;
		}

		if(which == 0)
			dragging = false;
	}

	protected void actionPerformed_MouseUp(GuiButton button)
	{
		if(button instanceof GuiSlideControl)
		{
			func_146284_a(button);
		}
	}

	/**
	 * This will get called periodically when the mouse is down and held over a single button
	 */
	@Override
	protected void func_146273_a(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseclick)
	{
	}

	/**
	 * This is called every time a button is pressed
	 */
	@Override
	protected void func_146284_a(GuiButton button)
	{
		if(button.field_146127_k == 0)
		{
			if(this.editCounter) {
				mod.getCurrentItem().counterColour.setRGB(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
			} else {
				mod.getCurrentItem().prefixColour.setRGB(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
			}

			mod.openSettingsGui();
		}
	}

}
