// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	public Zombie(Location location) {
		super("ZOMBIE", location);
	}

	public void setBaby(boolean baby) {
		say("baby: " + baby);
	}

	public void setTarget(LivingEntity target) {
		say("targets " + target);
	}
}
