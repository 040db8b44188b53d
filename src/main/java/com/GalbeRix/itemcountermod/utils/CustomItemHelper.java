package com.GalbeRix.itemcountermod.utils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomItemHelper {
	/**
	 * The stack a custom item's counter shows: its base item carrying its name; null while none is chosen.
	 */
	public ItemStack createCustomItem(CustomItemEnum customItem) {
		if(customItem == null) {
			return null;
		}
		ItemStack is = new ItemStack(Item.func_150899_d(customItem.itemId));
		is.func_151001_c(customItem.name);
		return is;
	}
}
