// Stand-in for Minecraft 1.8.9's item renderer: prints the icon it would draw and where.
package net.minecraft.client.renderer.entity;

import net.minecraft.item.ItemStack;

public class RenderItem {
	/** renderItemAndEffectIntoGUI */
	public void func_180450_b(ItemStack stack, int x, int y) {
		if (stack != null && stack.func_77973_b() != null) {
			System.out.println(String.format("item \"%s\" (%s:%d) at %d,%d", stack.func_82833_r(), stack.func_77973_b().func_77658_a(),
					stack.func_77952_i(), x, y));
		}
	}
}
