// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final EntityEquipment equipment = new EntityEquipment(this);

	public LivingEntity(String name, Location location) {
		super(name, location);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void addPotionEffect(PotionEffect effect) {
		say("gets " + effect);
	}

	public void setCustomName(String customName) {
		say("named " + customName);
	}

	public void setCustomNameVisible(boolean visible) {
		say("name visible: " + visible);
	}
}
