/*
 * Registers the `/itemcounter` client command, and any invocation, whatever its arguments, opens
 * the mod's main menu through the shared `ItemCounterMod` instance.
 */
package com.GalbeRix.itemcountermod.command;

import com.GalbeRix.itemcountermod.ItemCounterMod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class ItemCounterModCommand extends CommandBase {
	private final ItemCounterMod mod;

	public ItemCounterModCommand(ItemCounterMod mod) {
		this.mod = mod;
	}

	@Override
	public String func_71517_b() { // getCommandName
		return "itemcounter";
	}

	@Override
	public String func_71518_a(ICommandSender sender) { // getCommandUsage
		return "/itemcounter";
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) { // processCommand
		mod.openMainMenu();
	}

	@Override
	public int func_82362_a() { // getRequiredPermissionLevel
		// Level 0 with the `true` check below lets every sender run the command, with no
		// permission gate.
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}
}
