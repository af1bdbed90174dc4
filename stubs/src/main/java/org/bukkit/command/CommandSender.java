// Stand-in for the server's org.bukkit.command.CommandSender.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
