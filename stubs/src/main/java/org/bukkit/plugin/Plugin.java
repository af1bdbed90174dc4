// Stand-in for the server's org.bukkit.plugin.Plugin: what the server calls on a loaded plug-in.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
	void onEnable();

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
