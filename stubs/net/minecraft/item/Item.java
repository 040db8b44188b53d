// Stand-in for Minecraft 1.8.9's item registry, holding only the vanilla items the mod names.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
	private static final Map<Integer, Item> REGISTRY = new HashMap<Integer, Item>();

	static {
		REGISTRY.put(322, new Item("appleGold"));
		REGISTRY.put(373, new ItemPotion("potion"));
	}

	private final String unlocalizedName;

	public Item(String unlocalizedName) {
		this.unlocalizedName = unlocalizedName;
	}

	/** getItemById: null for an unknown id */
	public static Item func_150899_d(int id) {
		return REGISTRY.get(id);
	}

	/** getUnlocalizedName */
	public String func_77658_a() {
		return "item." + this.unlocalizedName;
	}
}
