// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class SmallFireball extends Projectile {
	public SmallFireball(Location location) {
		super("SMALL_FIREBALL", location);
	}
}
