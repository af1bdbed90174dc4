// Stand-in for the server's org.bukkit.Material: the item types that the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_CHESTPLATE, DIAMOND_SWORD, EMERALD, EMERALD_BLOCK, INK_SACK, IRON_SWORD, MUSHROOM_SOUP, POTION, SKULL_ITEM, WOOL
}
