// Stand-in for Minecraft 1.8.9's player inventory: the 36 slots of the main inventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] field_70462_a = new ItemStack[36];
}
