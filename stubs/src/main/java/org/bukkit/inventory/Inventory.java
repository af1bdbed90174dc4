// Stand-in for the server's org.bukkit.inventory.Inventory: a titled menu of slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	/** The slot's item itself, so a change to it shows in the slot; null when empty. */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/** Stores a copy, so the item handed in is never changed through the menu. */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null ? null : item.clone();
	}

	/** The title and each filled slot, a line each. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append("\n  ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
