/*
 * Holds one RGB colour set through setRGB; each part is stored as given, with no clamping to
 * 0–255.
 */
package com.GalbeRix.itemcountermod.utils;

public class myColour {
	private int red;
	private int green;
	private int blue;

	public void setRGB(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getRed() {
		return this.red;
	}
	public int getGreen() {
		return this.green;
	}
	public int getBlue() {
		return this.blue;
	}
}
