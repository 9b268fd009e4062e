// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	LivingEntity shooter;

	public Projectile(String name, Location location) {
		super(name, location);
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
