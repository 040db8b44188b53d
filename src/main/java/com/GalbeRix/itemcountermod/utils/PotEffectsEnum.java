/*
 * Ties each effect id to its potions' damage values; InventoryHelper.getPotsFromInv picks the
 * constant with the asked potionID (all ids here differ) and matches stacks on the low four bits
 * of potionMetaData.
 */
package com.GalbeRix.itemcountermod.utils;

/**
 * The vanilla potion effects: effect id, name, and the damage of the drinkable and of the splash potion.
 */
public enum PotEffectsEnum {
	/**
	 * Here 8193 & 15 = 1 = 16385 & 15; each splash value is the drinkable's plus 8192, so both
	 * damages of a pair share those bits.
	 */
	REGENERATION(10, "Regeneration", 8193, 16385),
	SWIFTNESS(1, "Swiftness", 8194, 16386),
	FIRE_RESISTANCE(12, "Fire Resistance", 8195, 16387),
	POISON(19, "Poison", 8196, 16388),
	HEALING(6, "Healing", 8197, 16389),
	NIGHT_VISION(16, "Night Vision", 8198, 16390),
	WEAKNESS(18, "Weakness", 8200, 16392),
	STRENGTH(5, "Strength", 8201, 16393),
	SLOWNESS(2, "Slowness", 8202, 16394),
	LEAPING(8, "Leaping", 8203, 16395),
	HARMING(7, "Harming", 8204, 16396),
	WATER_BREATHING(13, "Water Breathing", 8205, 16397),
	INVISIBILITY(14, "Invisibility", 8206, 16398);

	public final int potionID;
	public final String effectName;
	public final int potionMetaData;
	public final int potionMetaDataSplash;

	PotEffectsEnum(int potionID, String effectName, int potionMetaData, int potionMetaDataSplash) {
		this.potionID = potionID;
		this.effectName = effectName;
		this.potionMetaData = potionMetaData;
		this.potionMetaDataSplash = potionMetaDataSplash;
	}
}
