// Stand-in for the server's org.bukkit.potion.Potion.
package org.bukkit.potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Potion {
	private final PotionType type;
	private final int level;
	private final boolean splash;
	private final boolean extended;

	public Potion(PotionType type, int level, boolean splash, boolean extended) {
		this.type = type;
		this.level = level;
		this.splash = splash;
		this.extended = extended;
	}

	/** A potion stack whose damage value holds the type, level, extended and splash bits. */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.POTION, amount, (short) (type.getDamageValue() | (level - 1) << 5 | (extended ? 64 : 0) | (splash ? 16384 : 0)));
	}
}
