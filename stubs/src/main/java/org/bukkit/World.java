// Stand-in for the Minecraft server's world: flat, stone below y=64, air above.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;

public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		if (!blocks.containsKey(key))
			blocks.put(key, new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR));
		return blocks.get(key);
	}

	public void strikeLightning(Location loc) {
		System.out.println("lightning strikes at " + loc);
	}

	/**
	 * Only prints; Bukkit's explosion also breaks blocks and hurts entities.
	 */
	public void createExplosion(Location loc, float power) {
		System.out.println("explosion of power " + power + " at " + loc);
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		return spawned(type == EntityType.ZOMBIE ? new Zombie(loc) : new LivingEntity(type.name(), loc));
	}

	/**
	 * The data byte is ignored.
	 */
	public FallingBlock spawnFallingBlock(Location loc, Material material, byte data) {
		return spawned(new FallingBlock(material, loc));
	}

	private <T extends Entity> T spawned(T entity) {
		System.out.println(entity + " spawned at " + entity.getLocation());
		return entity;
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + loc);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		System.out.println("effect " + effect + " " + data + " at " + loc);
	}
}
