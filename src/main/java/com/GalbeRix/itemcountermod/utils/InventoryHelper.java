package com.GalbeRix.itemcountermod.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;

/**
 * Counts what the player carries in the main inventory, summing stack sizes.
 */
public class InventoryHelper {
	private static final int SPLASH = 16384;

	public static int getItemStackCount(Item item) {
		int count = 0;
		for(ItemStack is : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a) {
			if(item != null && is != null && is.func_77973_b() == item) {
				count += is.field_77994_a;
			}
		}
		return count;
	}

	/**
	 * Potions of that effect, of any level or length; the low four bits of the damage name the effect.
	 */
	public static int getPotsFromInv(int potionId, boolean splash) {
		int count = 0;
		for(PotEffectsEnum potion : PotEffectsEnum.values()) {
			if(potion.potionID != potionId) {
				continue;
			}
			for(ItemStack is : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a) {
				if(is != null && is.func_77973_b() instanceof ItemPotion && (is.func_77952_i() & 15) == (potion.potionMetaData & 15)
						&& ((is.func_77952_i() & SPLASH) != 0) == splash) {
					count += is.field_77994_a;
				}
			}
		}
		return count;
	}

	/**
	 * Stacks of the custom item's base item whose name, without formatting codes, is the custom item's.
	 */
	public static int getItemStackCountButWithSpecialData(CustomItemEnum customItem) {
		int count = 0;
		for(ItemStack is : Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a) {
			if(customItem != null && is != null && is.func_77973_b() == Item.func_150899_d(customItem.itemId)
					&& is.func_82833_r().replaceAll("\u00a7.", "").equals(customItem.name)) {
				count += is.field_77994_a;
			}
		}
		return count;
	}
}
