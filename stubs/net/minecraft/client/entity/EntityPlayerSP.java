// Stand-in for Minecraft 1.8.9's client player: its inventory, and the sender of its chat commands.
package net.minecraft.client.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.InventoryPlayer;

public class EntityPlayerSP implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
}
