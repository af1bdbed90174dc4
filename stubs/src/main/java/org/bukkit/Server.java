// Stand-in for the Minecraft server (org.bukkit.Server): it loads the plug-in that plugin.yml names, keeps the
// online players and, from its console, lets them join, type commands, click slots of their open menu and quit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Online players by lower-case name. */
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Plugin> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/** Creates the class that plugin.yml on the class path names, registers its commands and enables it. */
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), plugin);
		}
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(UUID id) {
		for (Player p : players.values()) {
			if (p.getUniqueId().equals(id)) {
				return p;
			}
		}
		return null;
	}

	public Player join(String name) {
		Player player = new Player(name);
		players.put(name.toLowerCase(), player);
		System.out.println(name + " joined the game");
		return player;
	}

	/** The player leaves the game: it is no longer online. */
	public void quit(Player player) {
		players.remove(player.getName().toLowerCase());
		System.out.println(player.getName() + " left the game");
	}

	/** The player types a line such as "/1v1 Info". */
	public void command(Player player, String line) {
		String[] words = line.substring(1).trim().split(" +");
		String name = words[0].toLowerCase();
		Plugin plugin = commands.get(name);
		if (plugin == null) {
			player.sendMessage("Unknown command.");
		} else {
			plugin.onCommand(player, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** The player clicks a slot of the menu it has open; a click that no listener cancels takes the item out. */
	public void click(Player player, int slot) {
		Inventory menu = player.getOpenInventory();
		if (menu == null) {
			System.out.println(player.getName() + " has no menu open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			menu.setItem(slot, null);
		}
		System.out.println("[" + player.getName() + "] clicked " + slot + " in " + menu);
	}

	/** Reads "join NAME", "NAME /COMMAND ARGS...", "NAME click SLOT" and "NAME quit" lines until the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +", 2);
			Player player = words.length < 2 ? null : Bukkit.getPlayerExact(words[0]);
			try {
				if (words[0].equals("join") && words.length == 2) {
					server.join(words[1]);
				} else if (player != null && words[1].startsWith("/")) {
					server.command(player, words[1]);
				} else if (player != null && words[1].startsWith("click ")) {
					server.click(player, Integer.parseInt(words[1].substring(6).trim()));
				} else if (player != null && words[1].equals("quit")) {
					server.quit(player);
				} else if (!line.trim().isEmpty()) {
					System.out.println("Type: join NAME | NAME /COMMAND ARGS... | NAME click SLOT | NAME quit (NAME online)");
				}
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
	}
}
