// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.players.toArray(new Player[0]);
	}

	/**
	 * Whole name only; Bukkit also accepts a prefix.
	 */
	public static Player getPlayer(String name) {
		for (Player p : server.players)
			if (p.getName().equalsIgnoreCase(name))
				return p;
		return null;
	}
}
