/*
 * A Bukkit listener that turns held items into admin tools and applies per-player toggles. The
 * interact handlers each get the same PlayerInteractEvent on their own and act when the held item
 * type, its gold display name and the "aptools.use" permission all match: arrows, lightning, a
 * smoke-and-launch effect, ocelots, falling fire and fireballs. The other handlers read static
 * collections on the plugin class, keyed by player name: a sponge placed by a player in the bomb
 * set explodes after a delay, arrows from players in the launch set explode, and players in the
 * firewalk set leave fire behind.
 */
package de.prironia.powertools.listener;

import de.prironia.powertools.admin_powertools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class MainListener implements Listener{
	
	
	
	private admin_powertools plugin;
	/**
	 * Registering inside the constructor means creating the listener is enough to activate every
	 * handler, and creating a second instance would register each handler again.
	 */
	public MainListener(admin_powertools plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	
	
	
	
	
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// hasItemMeta is checked before getItemMeta. The constant name is compared first, so an
		// item with no display name gives false. Left and right clicks, in air or on a block, each
		// launch one arrow.
		if(p.getItemInHand().getType().equals(Material.DIAMOND_AXE) && p.getItemInHand().hasItemMeta() && (ChatColor.GOLD + "Arrow MG").equals(p.getItemInHand().getItemMeta().getDisplayName()) && p.hasPermission("aptools.use")) {
			e.getPlayer().launchProjectile(Arrow.class);
		}
		
	}		
	
	

	
	
	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(p.getItemInHand().getType().equals(Material.STONE_AXE) && p.getItemInHand().hasItemMeta() && (ChatColor.GOLD + "Lightning AXE").equals(p.getItemInHand().getItemMeta().getDisplayName()) && p.hasPermission("aptools.use")) {
			// With a null transparency set only air is passed through, so lightning strikes the
			// first solid block in the line of sight, up to 200 blocks away.
			e.getPlayer().getWorld().strikeLightning(e.getPlayer().getTargetBlock(null, 200).getLocation());
		}
		
	}
	
	
	
	
	
	
	
	@EventHandler
    public void onPlayerInteractItem(PlayerInteractEvent e){

		Player p = e.getPlayer();
		// Unlike the other tools, no display name is required, so any blaze rod held by a
		// permitted player triggers this effect.
		if(p.getItemInHand().getType().equals(Material.BLAZE_ROD) && p.hasPermission("aptools.use")) {
        	
            Location loc = p.getLocation();

            World w = p.getWorld();
            
            p.getWorld().playSound(loc, Sound.ENDERMAN_HIT, 1, 1);
            p.getWorld().playSound(loc, Sound.ENDERMAN_HIT, 1, 1);
            p.getWorld().playSound(loc, Sound.ENDERMAN_HIT, 1, 1);
            // Twenty smoke effects are played at the same spot, with data values from 1 to 20.
            w.playEffect(loc, Effect.SMOKE, 1);
            w.playEffect(loc, Effect.SMOKE, 2);
            w.playEffect(loc, Effect.SMOKE, 3);
            w.playEffect(loc, Effect.SMOKE, 4);
            w.playEffect(loc, Effect.SMOKE, 5);
            w.playEffect(loc, Effect.SMOKE, 6);
            w.playEffect(loc, Effect.SMOKE, 7);
            w.playEffect(loc, Effect.SMOKE, 8);
            w.playEffect(loc, Effect.SMOKE, 9);
            w.playEffect(loc, Effect.SMOKE, 10);
            w.playEffect(loc, Effect.SMOKE, 11);
            w.playEffect(loc, Effect.SMOKE, 12);
            w.playEffect(loc, Effect.SMOKE, 13);
            w.playEffect(loc, Effect.SMOKE, 14);
            w.playEffect(loc, Effect.SMOKE, 15);
            w.playEffect(loc, Effect.SMOKE, 16);
            w.playEffect(loc, Effect.SMOKE, 17);
            w.playEffect(loc, Effect.SMOKE, 18);
            w.playEffect(loc, Effect.SMOKE, 19);
            w.playEffect(loc, Effect.SMOKE, 20);

            // Only the vertical component is replaced, so the player keeps their horizontal motion
            // and is thrown upward.
            p.setVelocity(p.getVelocity().setY(1.0));
        	
			}
        }
        
		
        	
	
 
	
	
	
	
	
	@EventHandler
	public void onPlayerInteractItem2(PlayerInteractEvent e){

		Player p = e.getPlayer();
		if(p.getItemInHand().getType().equals(Material.STICK) && p.getItemInHand().hasItemMeta() && (ChatColor.GOLD + "Kittycannon").equals(p.getItemInHand().getItemMeta().getDisplayName()) && p.hasPermission("aptools.use")){

				

			Location loc = p.getLocation();

			World w = p.getWorld();

			Entity ocelot = w.spawnEntity(loc, EntityType.OCELOT);

			// getDirection gives a unit vector along the player's view, so multiplying by 3 sends
			// the ocelot off at 3 blocks per tick where the player looks.
			Vector v = p.getLocation().getDirection();
			v.multiply(3);
			ocelot.setVelocity(v);

			p.playSound(p.getLocation(), Sound.CAT_MEOW, 1f, 1f);

		
		}
		
		
	}
		
		
	
	
	
	
	
	@EventHandler
	public void onPlayerInteractItem3(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		if(p.getItemInHand().getType().equals(Material.STICK) && p.getItemInHand().hasItemMeta() && (ChatColor.GOLD + "Firepaint").equals(p.getItemInHand().getItemMeta().getDisplayName()) && p.hasPermission("aptools.use")){
		
		

			// All five falling blocks start at the same spot with the same velocity, so they fly
			// together as one burst of fire.
			for (int i = 0; i < 5; i++) {
				
				FallingBlock fire = p.getWorld().spawnFallingBlock(p.getLocation(), Material.FIRE, (byte) 6);

				Vector v = p.getLocation().getDirection();
				// Scaling the unit look vector by 4 gives 4 blocks per tick for each block.
				v.multiply(4);
				fire.setVelocity(v);
				
				
			}
		}
	}
	
	@EventHandler
	public void onClick2(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(p.getItemInHand().getType().equals(Material.DIAMOND_HOE) && p.getItemInHand().hasItemMeta() && (ChatColor.GOLD + "Flamethrower").equals(p.getItemInHand().getItemMeta().getDisplayName()) && p.hasPermission("aptools.use")) {
			e.getPlayer().launchProjectile(SmallFireball.class);
			p.getWorld().playSound(p.getLocation(), Sound.BLAZE_HIT, 1, 1);
		}
		
	}	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
			// Only sponge placements are checked. The bomb entry is removed on use, so the
			// player's next sponge is placed normally.
			if (e.getBlock().getType().equals(Material.SPONGE)){
			if (admin_powertools.bomb.contains(p.getName())) {
				// Every stack in the inventory equal to the held stack is removed, not just one
				// item.
				p.getInventory().remove(p.getItemInHand());
				admin_powertools.bomb.remove(p.getName());
				
				p.sendMessage(ChatColor.RED + "You should probably run away fast now!");
				
				// delay in ticks: countdown seconds * 20
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {


					@Override
					public void run() {
						
						// The block captured from the event is read when the task runs. For
						// example, a countdown of 5 gives 100 ticks, so the power-12 explosion
						// comes about 5 seconds after placement.
						e.getBlock().getWorld().createExplosion(e.getBlock().getLocation(), 12);

					}
				}, admin_powertools.countdown.get(p)*20);
				
				}
			}
		}
	@EventHandler
	
	public void onHit(ProjectileHitEvent e) {
		
		Projectile entity = e.getEntity();
		// Arrows must have been shot by a player whose name is in the launch set. Other
		// projectiles and non-player shooters are ignored.
		if(entity instanceof Arrow) {
			
			Arrow arrow = (Arrow)entity;
			LivingEntity shooter = arrow.getShooter();
			if(shooter instanceof Player) {
				Player p = (Player)shooter;
				
			if(admin_powertools.launch.contains(p.getName())) {
				// A power-5 explosion happens where the arrow landed, and the arrow is then
				// removed so it can't be picked up or set off again.
				p.getWorld().createExplosion(arrow.getLocation(), 5);
				arrow.remove();
			}
		}

		

		
		
	}

	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		
		// Only operators see the message, and only while the "join_message" config flag is true.
		if(p.isOp() && plugin.getConfig().getBoolean("join_message")) {
			p.sendMessage(ChatColor.AQUA + "Hi, thanks for using my " + ChatColor.RED + "admin powertools " + ChatColor.AQUA + "plugin! When you enjoy the plugin you can support me by making a plugin review on youtube or share it with friends. Tanks for reading and enjoy the plugin ;)" + ChatColor.RED + " you can disable this message by typing /ap message");
		}
		
		
	}
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Move events also fire on head turns, so a player in the firewalk set keeps turning the
		// block at their feet into fire even while standing still.
		if(admin_powertools.firewalk.contains(p.getName())) {
			Location loc = p.getLocation(); // gets the location of the player
			Block block = loc.getBlock(); // gets the block the player is standing in
			block.setType(Material.FIRE); // sets the block to a fire
		}
		
	}
}
