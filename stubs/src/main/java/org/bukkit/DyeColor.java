// Stand-in for the server's org.bukkit.DyeColor.
package org.bukkit;

public enum DyeColor {
	LIME(5), RED(14);

	private final byte data;

	DyeColor(int data) {
		this.data = (byte) data;
	}

	/** The wool data value of this colour. */
	public byte getData() {
		return data;
	}
}
