// Stand-in for Minecraft 1.8.9's potion item.
package net.minecraft.item;

public class ItemPotion extends Item {
	public ItemPotion(String unlocalizedName) {
		super(unlocalizedName);
	}
}
