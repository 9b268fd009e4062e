// Stand-in for the Bukkit API: an entity prints as its type, a player as its name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	final String name;
	Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public Vector getVelocity() { return velocity; }

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		say("velocity " + velocity);
	}

	public void remove() {
		say("removed");
	}

	void say(String what) {
		System.out.println(name + " " + what);
	}

	@Override
	public String toString() {
		return name;
	}
}
