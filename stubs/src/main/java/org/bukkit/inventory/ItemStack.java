// Stand-in for the Bukkit API: prints as its type, durability, amount, name and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }
	public void setDurability(short durability) { this.durability = durability; }
	public boolean hasItemMeta() { return meta != null || !enchantments.isEmpty(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public ItemMeta getItemMeta() {
		if (meta != null)
			return meta;
		if (type == Material.SKULL_ITEM)
			return new SkullMeta();
		// AIR also gets an ItemMeta here; Bukkit gives null.
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString() {
		// Bukkit's own text is ItemStack{...}; this shorter form is what the tests match.
		return type + (durability != 0 ? ":" + durability : "") + (amount != 1 ? " x" + amount : "")
				+ (meta != null ? meta.toString() : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
