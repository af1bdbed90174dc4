// Stand-in for the server's org.bukkit.inventory.ItemStack: a stack with its meta and the server's NBT tag.
package org.bukkit.inventory;

import net.minecraft.server.v1_8_R2.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;
	/** The server's tag: it travels with copies and is kept by setItemMeta. */
	protected NBTTagCompound tag;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type, amount, damage, null);
	}

	/** The data, such as a dye or wool colour, becomes the damage value. */
	public ItemStack(Material type, int amount, short damage, Byte data) {
		this.type = type;
		this.amount = amount;
		this.durability = data == null ? damage : data;
	}

	/** A copy of the stack, its meta and its tag. */
	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		meta = stack.meta == null ? null : stack.meta.clone();
		tag = stack.tag == null ? null : stack.tag.clone();
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}

	/** A copy of the meta (a SkullMeta for a skull) that only setItemMeta stores. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	@Override
	public ItemStack clone() {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return type + ":" + durability + (amount == 1 ? "" : " x" + amount) + (meta == null ? "" : " " + meta) + (tag == null ? "" : " tag " + tag);
	}
}
