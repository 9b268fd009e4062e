// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type;

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	public World getWorld() { return world; }
	public Material getType() { return type; }

	public void setType(Material type) {
		// Bukkit also applies physics here; this only stores and prints.
		this.type = type;
		System.out.println("block at " + x + "," + y + "," + z + " set to " + type);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
