// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names, then plays one action a line from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final List<Player> players = new ArrayList<Player>();
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}
	};

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * Only players get the message here; Bukkit's broadcast also reaches the console.
	 */
	public void broadcastMessage(String message) {
		for (Player p : players)
			p.sendMessage(message);
	}

	// args[0]: the folder that holds plugins/NAME/, the plug-in's data folder (default: here)
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : ".", "plugins/" + description.get("name")));
		plugin.onEnable();
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				if (words[0].equals("join"))
					server.join(new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(server.world, 0, 64, 0)));
				else if (words[0].equals("wait"))
					server.scheduler.passTicks(Integer.parseInt(words[1]));
				else if (words[0].equals("console"))
					server.command(server.console, words, plugin, commands);
				else if (!words[0].isEmpty())
					server.act(Bukkit.getPlayer(words[0]), words, plugin, commands);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		plugin.onDisable();
	}

	private void join(Player p) {
		players.add(p);
		System.out.println(p + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(p));
	}

	private void act(Player p, String[] words, JavaPlugin plugin, Map<String, Object> commands) {
		if (p == null) {
			System.out.println("no player " + words[0]);
			return;
		}
		String action = words[1];
		if (action.startsWith("/")) {
			command(p, words, plugin, commands);
		} else if (action.equals("give")) {
			ItemStack item = new ItemStack(Material.valueOf(words[2]));
			for (int i = 3; i < words.length; i++)
				item.addUnsafeEnchantment(Enchantment.valueOf(words[i]), 1);
			p.getInventory().addItem(item);
		} else if (action.equals("hold")) {
			p.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
		} else if (action.equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(p));
		} else if (action.equals("place")) {
			Block block = p.getLocation().getBlock();
			// Unlike the game, placing leaves the held item in the inventory.
			block.setType(p.getItemInHand().getType());
			pluginManager.callEvent(new BlockPlaceEvent(block, p));
		} else if (action.equals("move")) {
			Location to = p.getLocation();
			boolean turns = words.length > 6;
			p.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					turns ? Float.parseFloat(words[5]) : to.getYaw(), turns ? Float.parseFloat(words[6]) : to.getPitch()));
			pluginManager.callEvent(new PlayerMoveEvent(p));
		} else {
			System.out.println("unknown action: " + action);
		}
	}

	private void command(CommandSender sender, String[] words, JavaPlugin plugin, Map<String, Object> commands) {
		String label = words[1].substring(1);
		// Matches command names only, ignoring case; unlike Bukkit, it does not look up aliases
		// from plugin.yml.
		for (String name : commands.keySet())
			if (name.equalsIgnoreCase(label)) {
				plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
				return;
			}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
