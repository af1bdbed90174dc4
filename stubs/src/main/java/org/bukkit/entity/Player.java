// Stand-in for the server's org.bukkit.entity.Player: an online player whose messages and menus the console prints.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final UUID id = UUID.randomUUID();
	private Inventory openMenu;
	/** Every message this player has been sent, oldest first. */
	public final List<String> messages = new ArrayList<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/** The menu this player has open, or null. */
	public Inventory getOpenInventory() {
		return openMenu;
	}

	public void openInventory(Inventory menu) {
		openMenu = menu;
		System.out.println("[" + name + "] opened " + menu);
	}

	public void closeInventory() {
		System.out.println("[" + name + "] closed " + openMenu);
		openMenu = null;
	}
}
