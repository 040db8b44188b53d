package com.GalbeRix.itemcountermod.utils;

/**
 * A saved counter as Gson reads it from settings.cfg, before ConfigManager turns it into an ItemInfo.
 */
public class ItemInfoFake {
	public boolean enabled;
	public int xCord;
	public int yCord;
	public float scale;
	public boolean backgroundMode;
	public int targetedItemId;
	public String displayPrefix;
	public boolean picPrefix;
	public int potionID;
	public boolean potionSplash;
	public int prefixColourR;
	public int prefixColourG;
	public int prefixColourB;
	public int counterColourR;
	public int counterColourG;
	public int counterColourB;
	public boolean chromaCounter;
	public boolean chromaPrefix;
	public boolean customItem;
	public int customItemId;
}
