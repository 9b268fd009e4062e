// Stand-in for the Bukkit API.
package org.bukkit.plugin;

public abstract class Plugin {
}
