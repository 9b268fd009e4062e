// Stand-in for the Bukkit API: 36 slots, the first 9 the hotbar.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends EntityEquipment {
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	public PlayerInventory(Player owner) {
		super(owner);
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items)
			for (int i = 0; i < slots.length; i++)
				if (slots[i] == null) {
					slots[i] = item;
					System.out.println(owner + " gets " + item);
					break;
				}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < slots.length; i++)
			if (slots[i] == item) {
				slots[i] = null;
				System.out.println(owner + " loses " + item);
			}
	}

	public void setHeldItemSlot(int slot) {
		// No 0 to 8 check, unlike Bukkit.
		held = slot;
	}

	public ItemStack getItemInHand() {
		return slots[held] != null ? slots[held] : new ItemStack(Material.AIR);
	}
}
