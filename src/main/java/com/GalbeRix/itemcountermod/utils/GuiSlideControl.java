package com.GalbeRix.itemcountermod.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A slider from min to max: a press sets the value from the mouse's x, and it follows the mouse while held.
 */
public class GuiSlideControl extends GuiButton {
	private final String label;
	private final float min;
	private final float max;
	private final boolean useIntegers;
	private float value;
	private boolean dragging;

	public GuiSlideControl(int id, int x, int y, int width, int height, String label, float min, float max, float value, boolean useIntegers) {
		super(id, x, y, width, height, label);
		this.label = label;
		this.min = min;
		this.max = max;
		this.useIntegers = useIntegers;
		setValue(value);
	}

	private void setValue(float value) {
		this.value = Math.max(this.min, Math.min(this.max, this.useIntegers ? Math.round(value) : value));
		this.field_146126_j = this.label + (this.useIntegers ? String.valueOf(GetValueAsInt()) : String.format("%.2f", this.value));
	}

	private void setValueFromMouse(int mouseX) {
		// the slider's knob is 8 wide: its centre runs from x + 4 to x + width - 4
		float part = (mouseX - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8);
		setValue(this.min + Math.max(0, Math.min(1, part)) * (this.max - this.min));
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if(super.func_146116_c(mc, mouseX, mouseY)) {
			setValueFromMouse(mouseX);
			this.dragging = true;
			return true;
		}
		return false;
	}

	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if(this.dragging) {
			setValueFromMouse(mouseX);
		}
	}

	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		// the mouse was held until here
		if(this.dragging) {
			setValueFromMouse(mouseX);
		}
		this.dragging = false;
	}

	public float GetValueAsFloat() {
		return this.value;
	}

	public int GetValueAsInt() {
		return Math.round(this.value);
	}
}
