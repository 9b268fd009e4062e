/*
 * Registers a Bukkit plugin whose /ap command hands out named tools, toggles per-player modes and
 * spawns a hunting zombie, and whose /Adminpowertools command prints an info banner. onEnable
 * builds MainListener around this plugin and writes the default config. onCommand then parses each
 * command and either changes a player's inventory, game mode or visibility, or records the
 * player's name in one of the static lists. Those lists and the countdown map are static fields,
 * so their contents outlive any single command call. The attack subcommand hands the zombie work
 * to the static execute method.
 */
package de.prironia.powertools;

import de.prironia.powertools.listener.MainListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class admin_powertools extends JavaPlugin {

	/**
	 * Names of players hidden through vanish or fakequit, stored as Strings in a raw list; vanish
	 * checks membership here to decide between hiding and showing.
	 */
	public static ArrayList hide = new ArrayList();
	/**
	 * Names of players who switched exploding arrows on; each /ap exarrows call flips the sender's
	 * membership.
	 */
	public static ArrayList launch = new ArrayList();
	/**
	 * Names of players who were given a timebomb; the timebomb subcommand only ever adds to it.
	 */
	public static ArrayList bomb = new ArrayList();
	/**
	 * Names of players with firewalk on, flipped by each /ap firewalk call.
	 */
	public static ArrayList firewalk = new ArrayList();
	/**
	 * Keyed by the Player object rather than the name. The timebomb subcommand clears it before
	 * each put, so right after that command it holds exactly one entry.
	 */
	public static HashMap<Player, Integer> countdown = new HashMap<Player, Integer>();
	
	public void onEnable()
	{
		System.out.println("[Admin Powertools] Starting plugin");
		System.out.println("[Admin Powertools] Plugin made by plugindev");
		
	    // The listener receives this plugin instance; the new object is not stored anywhere in
	    // this class.
	    new MainListener(this);  
	    
	    // Copies the bundled config.yml into the data folder only when no file exists yet, so a
	    // join_message value saved by /ap message is kept across restarts.
	    saveDefaultConfig();
	}
	
	
	public void onDisable()
	{
		System.out.println("[Admin Powertools] Plugin Disabled!");
	}
	
	/**
	 * Every path returns true, so Bukkit never prints the command's usage text, including when the
	 * sender lacks aptools.use.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// Console and command blocks are turned away here because every branch below treats the
		// sender as a Player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use the admin powertools!");
			return true;
		}
		Player p = (Player) sender;
		
		// The banner has no permission check and does not return, so control goes on to the ap
		// check, which fails for this command name.
		if(cmd.getName().equalsIgnoreCase("Adminpowertools")) {
    		
    			p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");
    			p.sendMessage(":   " + ChatColor.AQUA + "Admin Powertools version 2.0!");
    			p.sendMessage(":  " + ChatColor.AQUA + "" + ChatColor.BOLD + "Type in /ap for all commans!");
    			p.sendMessage(":  " + ChatColor.AQUA + "" + ChatColor.BOLD + "Don't take this plugin to seriously. These are just some tools to toll your server-mates ;)");
    			p.sendMessage(":   " + ChatColor.AQUA + "Plugin by plugindev");
    			p.sendMessage(ChatColor.BLUE + "-----------------------------------------------------");

    	}
		// Without aptools.use the whole block is skipped silently. Subcommands are matched
		// case-insensitively on both the argument count and the first word, so /ap opkit and /ap
		// opkit Steve reach different branches, and a combination with no branch, such as /ap
		// timebomb with no number, does nothing.
		if(cmd.getName().equalsIgnoreCase("ap") && p.hasPermission("aptools.use")) {
			if(args.length == 0){
				p.sendMessage(ChatColor.GOLD + "Aviable Commands:");
				p.sendMessage(ChatColor.AQUA + "- /ap lightningaxe");
				p.sendMessage(ChatColor.AQUA + "- /ap exarrows");
				p.sendMessage(ChatColor.AQUA + "- /ap flamethrower");
				p.sendMessage(ChatColor.AQUA + "- /ap arrowmg");
				p.sendMessage(ChatColor.AQUA + "- /ap kittycannon (beta)");
				p.sendMessage(ChatColor.AQUA + "- /ap fartrod - what am I doing with my life?");
				p.sendMessage(ChatColor.AQUA + "- /ap vanish");
				p.sendMessage(ChatColor.AQUA + "- /ap fakequit (auto-vanish by executing)");
				p.sendMessage(ChatColor.AQUA + "- /ap opkit (<player>)");
				p.sendMessage(ChatColor.AQUA + "- /ap timebomb <countdown in seconds>");
				p.sendMessage(ChatColor.AQUA + "- /ap firepaint");
				p.sendMessage(ChatColor.AQUA + "- /ap firewalk");
			} else if(args.length == 1 && args[0].equalsIgnoreCase("lightningaxe")){
    			// The tool is a stone axe that differs from any other stone axe only by its gold
    			// display name.
    			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "Lightning Axe " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
    		    ItemStack item = new ItemStack(Material.STONE_AXE);
    		    ItemMeta meta = item.getItemMeta();
    		    meta.setDisplayName(ChatColor.GOLD + "Lightning AXE");
    		    item.setItemMeta(meta);
    		    p.getInventory().addItem(item);
    		}else if(args.length == 1 && args[0].equalsIgnoreCase("exarrows")){
				// First call puts the name into launch, the next call takes it out again.
				if(launch.contains(p.getName())){
					launch.remove(p.getName());
					p.sendMessage(ChatColor.GOLD + "ExplodingArrows " + ChatColor.GREEN + "are Disabled.");
					}else{
						launch.add(p.getName());
						p.sendMessage(ChatColor.GOLD + "ExplodingArrows " + ChatColor.GREEN + "are Enabled. Retype command to turn them off.");
					}
			} else if(args.length ==1 && args[0].equalsIgnoreCase("fakequit")) {
				// The broadcast imitates the server's yellow leave message while the sender stays
				// connected.
				getServer().broadcastMessage(ChatColor.YELLOW + "" + p.getName() + " left the game.");
		        for (Player player : Bukkit.getOnlinePlayers())
		        {
		          // Hides the sender from each online player, the sender included, and records the
		          // name in hide so a later /ap vanish sees them as hidden and shows them again.
		          player.hidePlayer(p);
		          hide.add(p.getName());
		        }
		        p.sendMessage(ChatColor.GOLD + "You are now offline and invisible for others!");
	                return true;
			} else if(args.length == 1 && args[0].equalsIgnoreCase("flamethrower")){
	    			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "Flamethrower " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
	    		    // A diamond hoe named Flamethrower; like the other tools it carries no
	    		    // enchantments or lore, only the display name.
	    		    ItemStack item = new ItemStack(Material.DIAMOND_HOE);
	    		    ItemMeta meta = item.getItemMeta();
	    		    meta.setDisplayName(ChatColor.GOLD + "Flamethrower");
	    		    item.setItemMeta(meta);
	    		    p.getInventory().addItem(item);
	    		} else if(args.length == 1 && args[0].equalsIgnoreCase("arrowmg")){
    			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "Arrow MG " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
    		    // A diamond axe, so it differs from the stone Lightning Axe by material as well as
    		    // by name.
    		    ItemStack item = new ItemStack(Material.DIAMOND_AXE);
    		    ItemMeta meta = item.getItemMeta();
    		    meta.setDisplayName(ChatColor.GOLD + "Arrow MG");
    		    item.setItemMeta(meta);
    		    p.getInventory().addItem(item);
			} else if(args.length == 1 && args[0].equalsIgnoreCase("kittycannon")){
    			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "Kittycannon " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
    		    // Kittycannon and Firepaint are both sticks, so the display name is their only
    		    // difference; updateInventory resends the inventory to the client after the add.
    		    ItemStack item = new ItemStack(Material.STICK);
    		    ItemMeta meta = item.getItemMeta();
    		    meta.setDisplayName(ChatColor.GOLD + "Kittycannon");
    		    item.setItemMeta(meta);
    		    p.getInventory().addItem(item);
    		    p.updateInventory();
			} else if(args.length == 1 && args[0].equalsIgnoreCase("firepaint")){
    			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "firepaint " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
    		    ItemStack item = new ItemStack(Material.STICK);
    		    ItemMeta meta = item.getItemMeta();
    		    meta.setDisplayName(ChatColor.GOLD + "Firepaint");
    		    item.setItemMeta(meta);
    		    p.getInventory().addItem(item);
    		    p.updateInventory();
 		} else if(args.length == 1 && args[0].equalsIgnoreCase("fartrod")) {
			// The fart rod gets no item meta, so it is an ordinary blaze rod with no name of its
			// own.
			p.getInventory().addItem(new ItemStack(Material.BLAZE_ROD)) ;
			p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "FartROD " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
 		} else if(args.length == 2 && args[0].equalsIgnoreCase("attack")) {
 			// getPlayer returns null when no online player matches the name, and that case is
 			// reported before anything is spawned.
 			Player p2 = Bukkit.getPlayer(args[1]);
 			if(p2 == null) {
 				p.sendMessage(ChatColor.RED + args[1] + " is not online!");
 				return true;
 			}
 			p.sendMessage(ChatColor.GREEN + "You are " + ChatColor.GOLD + "attacking " + ChatColor.RED +p2.getName());
 			// The zombie spawns first, then the target is forced into survival mode, where a
 			// creative-mode player could not otherwise be damaged by it.
 			execute(p, p2, this);
 			p2.setGameMode(GameMode.SURVIVAL);
 		} else if(args.length == 1 && args[0].equalsIgnoreCase("message")) {
 			p.sendMessage(ChatColor.GREEN + "You disabled the admin powertools join message.");
 			// Only false is ever written here; saveConfig writes it to config.yml so the setting
 			// lasts past a restart.
 			getConfig().set("join_message", false);
 			saveConfig();
		} else if(args.length == 1 && args[0].equalsIgnoreCase("vanish")) {
		       // Membership in hide sets the direction: when absent, hide the sender from
		       // everyone; when present, show them again and drop the name.
		       if (!hide.contains(p.getName()))
		        {
		          for (Player player : Bukkit.getOnlinePlayers())
		          {
		            player.hidePlayer(p);
		            hide.add(p.getName());
		          }
		          p.sendMessage(ChatColor.GOLD + "You are now invisible for the Server!");
		          return true;
		         }
		         for (Player player : Bukkit.getOnlinePlayers())
		         {
		           player.showPlayer(p);
		           hide.remove(p.getName());
		         }
		         p.sendMessage(ChatColor.GOLD + "You are now visible for the Server!");
		         return true;
		} else if(args.length == 1 && args[0].equalsIgnoreCase("firewalk")) {
			// Same toggle pattern as exarrows, using the firewalk list.
			if(firewalk.contains(p.getName())) {
				p.sendMessage(ChatColor.GREEN + "You are no longer " + ChatColor.RED + "firewalking ");
				firewalk.remove(p.getName());
			}else {
				p.sendMessage(ChatColor.GREEN + "You are now " + ChatColor.RED + "firewalking ");
				firewalk.add(p.getName());
			}
 		} else if(args.length == 1 && args[0].equalsIgnoreCase("opkit")){
 			
	        // The self-kit adds the sword with addItem but equips the four armor pieces directly.
	        // addUnsafeEnchantment skips the normal level caps, which is what lets levels run into
	        // the hundreds of thousands.
	        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
	        item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 99999999);
	    	item.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 999999);
		    item.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 999999);
		    item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999);
		    item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 999999);
	        item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 999999);
		    item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 999999);
		    item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 999999);
		    item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 999999);
		    item.addUnsafeEnchantment(Enchantment.THORNS, 999999);
		    p.getInventory().addItem(item);
		    
		    	ItemStack item1 = new ItemStack(Material.DIAMOND_HELMET);
		    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
		    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
		    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
		    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
		    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
		    	item1.addUnsafeEnchantment(Enchantment.THORNS, 999999);
		    	
		    	ItemStack item2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
		    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
		    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
		    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
		    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
		    	item2.addUnsafeEnchantment(Enchantment.THORNS, 999999);
		    	
		    	ItemStack item3 = new ItemStack(Material.DIAMOND_LEGGINGS);
		    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
		    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
		    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
		    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
		    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
		    	item3.addUnsafeEnchantment(Enchantment.THORNS, 999999);
		    	
		    	ItemStack item4 = new ItemStack(Material.DIAMOND_BOOTS);
		    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
		    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
		    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
		    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
		    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
		    	item4.addUnsafeEnchantment(Enchantment.THORNS, 999999);
		    	
		    	// The armor setters overwrite their slots, so armor worn before is replaced, not
		    	// moved into the inventory.
		    	p.getInventory().setHelmet(item1);
		    	p.getInventory().setChestplate(item2);
		    	p.getInventory().setLeggings(item3);
		    	p.getInventory().setBoots(item4);
		    	
		    	p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "OPkit " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
			
           } else if(args.length == 2 && args[0].equalsIgnoreCase("opkit")) {
        	   // Builds the same kit for another online player; the sender only receives the
        	   // confirmation naming that player.
        	   Player p2 = Bukkit.getPlayer(args[1]);			
        	   if(p2 == null) {
        		   p.sendMessage(ChatColor.RED + args[1] + " is not online!");
        		   return true;
        	   }
		        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
		        item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 999999);
		    	item.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 999999);
			    item.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 999999);
			    item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999);
			    item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 999999);
		        item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 999999);
			    item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 999999);
			    item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 999999);
			    item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 999999);
			    item.addUnsafeEnchantment(Enchantment.THORNS, 999999);
			    p2.getInventory().addItem(item);
			    
			    	ItemStack item1 = new ItemStack(Material.DIAMOND_HELMET);
			    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
			    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
			    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
			    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
			    	item1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
			    	item1.addUnsafeEnchantment(Enchantment.THORNS, 999999);
			    	
			    	ItemStack item2 = new ItemStack(Material.DIAMOND_CHESTPLATE);
			    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
			    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
			    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
			    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
			    	item2.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
			    	item2.addUnsafeEnchantment(Enchantment.THORNS, 999999);
			    	
			    	ItemStack item3 = new ItemStack(Material.DIAMOND_LEGGINGS);
			    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
			    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
			    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
			    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
			    	item3.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
			    	item3.addUnsafeEnchantment(Enchantment.THORNS, 999999);
			    	
			    	ItemStack item4 = new ItemStack(Material.DIAMOND_BOOTS);
			    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 999999);
			    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 999999);
			    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 999999);
			    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 999999);
			    	item4.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 999999);
			    	item4.addUnsafeEnchantment(Enchantment.THORNS, 999999);
			    	
			    	p2.getInventory().setHelmet(item1);
			    	p2.getInventory().setChestplate(item2);
			    	p2.getInventory().setLeggings(item3);
			    	p2.getInventory().setBoots(item4);
			    	
			    	p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "OPkit " + ChatColor.GREEN + "to " + ChatColor.RED + p2.getName());
               } else if(args.length == 2 && args[0].equalsIgnoreCase("timebomb")) {
            	   int seconds;
            	   try {
            		   // parseInt accepts any int, including zero and negatives; only text that is
            		   // not a whole number, such as 10s, gets the usage message.
            		   seconds = Integer.parseInt(args[1]);
            	   } catch (NumberFormatException ex) {
            		   p.sendMessage(ChatColor.RED + "Usage: /ap timebomb <countdown in seconds>");
            		   return true;
            	   }
 		    p.sendMessage(ChatColor.GREEN + "Given powertool " + ChatColor.GOLD + "Timebomb " + ChatColor.GREEN + "to " + ChatColor.RED + p.getName());
 			    ItemStack item = new ItemStack(Material.SPONGE);
 		    ItemMeta meta = item.getItemMeta();
 		    // The sponge's display name doubles as the instruction for how to use it.
 		    meta.setDisplayName(ChatColor.GOLD + "Place the timebomb somewhere and the countdown will start");
 		    item.setItemMeta(meta);
 		    p.getInventory().addItem(item);
 		    // The name is added on every call, even if it is already in bomb.
 		    bomb.add(p.getName());
 		    // Clearing first leaves one entry: if A runs /ap timebomb 10 and then B runs /ap
 		    // timebomb 5, countdown becomes {B=5} while bomb lists both names.
 		    countdown.clear();
 		    countdown.put(p, seconds);
               }
    		    
	}
		// Reached by the banner, by a sender without permission and by every ap branch that did
		// not return early.
		return true;
	}
	
	// Spawns a baby zombie dressed as p that hunts p2
	public static void execute(Player p, Player p2, Plugin plugin) {
		// spawnEntity with ZOMBIE yields a Zombie, so the cast holds; the mob appears in the
		// target's own world at the target's position.
		final Zombie zomb = (Zombie) p2.getWorld().spawnEntity(p2.getLocation(), EntityType.ZOMBIE);
	      ItemStack i = new ItemStack(Material.SKULL_ITEM);
        // Damage value 3 selects the player-head variant of the skull item, which is what lets the
        // SkullMeta owner below show p's head.
        i.setDurability((short) 3);
        SkullMeta skullmeta = (SkullMeta)i.getItemMeta();
        skullmeta.setOwner(p.getName());
        zomb.setCustomName(ChatColor.DARK_RED + p.getName());
        zomb.setCustomNameVisible(true);
        // getItemMeta hands out a copy, so the owner change only takes effect once the meta is set
        // back on the item.
        i.setItemMeta(skullmeta);
        zomb.getEquipment().setHelmet(i);
        // Each leather piece goes through the same copy, edit and set-back steps to be dyed red
        // before it is equipped.
        ItemStack lchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
        LeatherArmorMeta lam2 = (LeatherArmorMeta)lchestplate.getItemMeta();
        lam2.setColor(Color.RED);
        lchestplate.setItemMeta(lam2);
               zomb.getEquipment().setChestplate(lchestplate);
               
               ItemStack lleggins = new ItemStack(Material.LEATHER_LEGGINGS, 1);
               LeatherArmorMeta lam3 = (LeatherArmorMeta)lleggins.getItemMeta();
               lam3.setColor(Color.RED);
               lleggins.setItemMeta(lam3);
               zomb.getEquipment().setLeggings(lleggins);
      
               ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
        LeatherArmorMeta lam4 = (LeatherArmorMeta)lboots.getItemMeta();
        lam4.setColor(Color.RED);
        lboots.setItemMeta(lam4);
        zomb.getEquipment().setBoots(lboots);
        
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        // Sharpness 5 with Knockback 20 makes each hit throw the target far, and Unbreaking at
        // 999999999 keeps the sword from wearing out.
        item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
        item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 20);
        item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999999);
        zomb.getEquipment().setItemInHand(item);

        // Duration is counted in ticks, and amplifier 2 is the third Speed level, since amplifiers
        // count from zero.
        zomb.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));   
        zomb.setBaby(true);
        // setTarget points the zombie at p2 right away instead of leaving it to choose its own
        // target.
        zomb.setTarget(p2);
	}
}
