// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }

	public Block getBlock() {
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	// yaw 0 looks along +z, pitch 90 straight down; "0.0 -" keeps a level look free of -0.0
	public Vector getDirection() {
		double level = Math.cos(Math.toRadians(pitch));
		return new Vector(0.0 - Math.sin(Math.toRadians(yaw)) * level, 0.0 - Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(yaw)) * level);
	}

	@Override
	public String toString() {
		// Prints the floored block coordinates, such as 0,63,2; Bukkit's Location prints its world
		// and every field.
		return (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z);
	}
}
