// Stand-in for the server's org.bukkit.Bukkit: static access to the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/** The online player of that name, ignoring case, or null. */
	public static Player getPlayerExact(String name) {
		return server.players.get(name.toLowerCase());
	}

	public static Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(size, title);
	}
}
