// Stand-in for the Bukkit API and the Minecraft server's player: an op holds every permission, others none.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends LivingEntity implements CommandSender {
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory(this);

	public Player(String name, boolean op, Location location) {
		super(name, location);
		this.op = op;
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void hidePlayer(Player player) {
		say("can no longer see " + player);
	}

	public void showPlayer(Player player) {
		say("can see " + player + " again");
	}

	public void setGameMode(GameMode mode) {
		say("game mode " + mode);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		say("hears " + sound);
	}

	public void teleport(Location to) {
		location = to;
		say("moves to " + to);
	}

	// walks from the eye along the look, a block a step: the first block that is not air, else the one at the range
	public Block getTargetBlock(Set<Material> transparent, int range) {
		// transparent is ignored and only air is passed, as Bukkit does for null.
		Vector look = location.getDirection();
		Block block = null;
		for (int i = 1; i <= range && (block == null || block.getType() == Material.AIR); i++)
			block = new Location(getWorld(), location.getX() + look.getX() * i, location.getY() + 1.62 + look.getY() * i, location.getZ() + look.getZ() * i).getBlock();
		return block;
	}

	// the projectile lands on the target block at once, where the server fires its hit
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile;
		try {
			projectile = type.getConstructor(Location.class).newInstance(getTargetBlock(null, 100).getLocation());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		projectile.shooter = this;
		say("launches " + projectile + " to " + projectile.location);
		Bukkit.getServer().getPluginManager().callEvent(new ProjectileHitEvent(projectile));
		return projectile;
	}
}
