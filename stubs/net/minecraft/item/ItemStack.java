// Stand-in for Minecraft 1.8.9's item stack: item, size, damage and custom name.
package net.minecraft.item;

public class ItemStack {
	private final Item item;
	public int field_77994_a = 1;
	private int damage;
	private String displayName;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return this.item;
	}

	public int func_77952_i() {
		return this.damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	/** getDisplayName: the custom name if set, else the item's */
	public String func_82833_r() {
		return this.displayName != null ? this.displayName : this.item.func_77658_a();
	}

	public void func_151001_c(String displayName) {
		this.displayName = displayName;
	}
}
