// Stand-in for Minecraft 1.8.9's command base class.
package net.minecraft.command;

/**
 * Permission methods are abstract here; real CommandBase implements them.
 */
public abstract class CommandBase {
	/** getCommandName */
	public abstract String func_71517_b();

	/** getCommandUsage */
	public abstract String func_71518_a(ICommandSender sender);

	/** processCommand */
	public abstract void func_71515_b(ICommandSender sender, String[] args);

	/** getRequiredPermissionLevel */
	public abstract int func_82362_a();

	/** canCommandSenderUseCommand */
	public abstract boolean func_71519_b(ICommandSender sender);
}
