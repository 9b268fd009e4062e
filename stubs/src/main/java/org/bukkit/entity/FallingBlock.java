// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {
	public FallingBlock(Material material, Location location) {
		super("FALLING_BLOCK " + material, location);
	}
}
