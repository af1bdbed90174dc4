// Stand-in for the server's org.bukkit.potion.PotionType.
package org.bukkit.potion;

public enum PotionType {
	/**
	 * This stub defines only INSTANT_HEAL, unlike Bukkit's full PotionType.
	 */
	INSTANT_HEAL(5);

	private final int damageValue;

	PotionType(int damageValue) {
		this.damageValue = damageValue;
	}

	public int getDamageValue() {
		return damageValue;
	}
}
