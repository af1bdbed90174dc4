// Stand-in for the server's NBTTagCompound: named int and string values of an item's tag.
package net.minecraft.server.v1_8_R2;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound {
	private final Map<String, Object> values = new TreeMap<>();

	public void setInt(String key, int value) {
		values.put(key, value);
	}

	public void setString(String key, String value) {
		values.put(key, value);
	}

	/** The int under that key, or 0 when there is none. */
	public int getInt(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	/** The string under that key, or "" when there is none. */
	public String getString(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	@Override
	public NBTTagCompound clone() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
