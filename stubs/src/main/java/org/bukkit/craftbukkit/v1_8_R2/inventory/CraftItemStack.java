// Stand-in for the server's CraftItemStack: moves items between the API and the server's own item type.
package org.bukkit.craftbukkit.v1_8_R2.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
	/** A server item copied from the API item, tag included. */
	public static net.minecraft.server.v1_8_R2.ItemStack asNMSCopy(ItemStack item) {
		return new net.minecraft.server.v1_8_R2.ItemStack(item);
	}

	/** An API view of the server item: a change to either shows in both. */
	public static ItemStack asCraftMirror(net.minecraft.server.v1_8_R2.ItemStack item) {
		return item;
	}
}
