/*
 * Bukkit listener that strikes lightning at the block a player is looking at when they use a stone
 * axe whose display name is a gold "Lightning AXE" and they hold the aptools.axe permission.
 */
package de.prironia.powertools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Eventaxe implements Listener {
	
	private admin_powertools plugin;
	
	Command cmd;
	String[] args;
	Player p;
	int range;
	
	public Eventaxe(admin_powertools plugin) {
		this.plugin = plugin;
		// Each instance built with this constructor registers itself, so building it twice would
		// make one interaction strike twice.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public Eventaxe(Command cmd, String[] args,Player p, int range) {
		this.cmd = cmd;
		this.args = args;
		this.p = p;
		this.range = range;
	}
	
	public boolean explosionrange(){
		return true;
	}
	
	@EventHandler
	public void onPlayerInteractBlock(PlayerInteractEvent e){
		Player p=e.getPlayer();
		// The name must carry the gold color code to match, and hasItemMeta is checked before
		// getItemMeta is read.
		if(p.getItemInHand().getType().equals(Material.STONE_AXE)&&p.getItemInHand().hasItemMeta()&&(ChatColor.GOLD +"Lightning AXE").equals(p.getItemInHand().getItemMeta().getDisplayName())){
			if(p.hasPermission("aptools.axe")){
				// A null transparent set means only air is seen through, and the search reaches
				// 200 blocks.
				e.getPlayer().getWorld().strikeLightning(e.getPlayer().getTargetBlock(null, 200).getLocation());	
			}
		}
	}
		
}
