// Stand-in for Forge's client command handler: runs the client commands typed in chat.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
	public static final ClientCommandHandler instance = new ClientCommandHandler();

	private final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

	/** registerCommand */
	public void func_71560_a(CommandBase command) {
		this.commands.put(command.func_71517_b(), command);
	}

	/** executeCommand: a chat line "/name args..."; 1 when a client command ran it, else 0 */
	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = line.trim().substring(1).split(" +");
		CommandBase command = this.commands.get(words[0]);
		if (command == null || !command.func_71519_b(sender)) {
			return 0;
		}
		command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		return 1;
	}
}
