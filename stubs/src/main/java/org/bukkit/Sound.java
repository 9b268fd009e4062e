// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	ENDERMAN_HIT, CAT_MEOW, BLAZE_HIT
}
