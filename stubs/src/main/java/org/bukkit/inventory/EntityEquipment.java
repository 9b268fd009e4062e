// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

public class EntityEquipment {
	final Entity owner;

	public EntityEquipment(Entity owner) {
		this.owner = owner;
	}

	/**
	 * These only print; Bukkit's equipment keeps the items.
	 */
	public void setHelmet(ItemStack item) { wear(item); }
	public void setChestplate(ItemStack item) { wear(item); }
	public void setLeggings(ItemStack item) { wear(item); }
	public void setBoots(ItemStack item) { wear(item); }

	public void setItemInHand(ItemStack item) {
		System.out.println(owner + " holds " + item);
	}

	private void wear(ItemStack item) {
		System.out.println(owner + " wears " + item);
	}
}
