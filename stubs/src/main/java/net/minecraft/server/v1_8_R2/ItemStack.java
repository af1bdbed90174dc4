// Stand-in for the server's own item type: an item whose NBT tag can be read and replaced.
package net.minecraft.server.v1_8_R2;

public class ItemStack extends org.bukkit.inventory.ItemStack {
	public ItemStack(org.bukkit.inventory.ItemStack item) {
		super(item);
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
