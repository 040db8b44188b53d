package com.GalbeRix.itemcountermod.utils;

/**
 * Items told apart by their display name on a vanilla item. Ids start at 1: 0 means none.
 */
public enum CustomItemEnum {
	GOLDEN_HEAD(1, "Golden Head", 322);

	public final int customItemId;
	public final String name;
	public final int itemId;

	CustomItemEnum(int customItemId, String name, int itemId) {
		this.customItemId = customItemId;
		this.name = name;
		this.itemId = itemId;
	}
}
