package de.prironia.powertools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the stand-in server on its own data folder and types the README's action lines.
// The plug-in keeps static lists of player names, so each test has players of its own.
class AdminPowertoolsTest {
	/**
	 * JUnit gives each test a new empty folder, so config.yml never carries over from one test to
	 * another, while two runs in one test share it.
	 */
	@TempDir
	File folder;

	/**
	 * One call is a whole server session, because Server.main reads until the input ends and then
	 * disables the plug-in. The streams are restored in finally even when main throws; otherwise
	 * later tests would read the spent input and print into this buffer.
	 */
	private String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The lines are joined without a final newline, and readLine still returns the last
			// one. With no lines the input is empty, so the server only starts and stops.
			System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			Server.main(new String[] { folder.getPath() });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Counts literal, non-overlapping occurrences. With limit -1, split keeps trailing empty
	 * pieces, so an occurrence at the very end still counts. For "ab" in "xabab" the pieces are
	 * "x", "", "", which gives 2; without -1 the trailing pieces are dropped and the result would
	 * be 0.
	 */
	private static int count(String out, String line) {
		return out.split(java.util.regex.Pattern.quote(line), -1).length - 1;
	}

	@Test
	void startWritesDefaultConfigAndStopDisables() throws Exception {
		String out = run();
		assertTrue(out.startsWith("[Admin Powertools] Starting plugin\n[Admin Powertools] Plugin made by plugindev\n"));
		assertTrue(out.endsWith("[Admin Powertools] Plugin Disabled!\n"));
		assertEquals("join_message: true", new String(Files.readAllBytes(new File(folder, "plugins/AdminPowertools/config.yml").toPath()), StandardCharsets.UTF_8).trim());
	}

	/**
	 * The console is a CommandSender but not a Player, so the tool subcommand must be refused with
	 * a message rather than an exception.
	 */
	@Test
	void banner() throws Exception {
		assertTrue(run("join Ann op", "Ann /adminpowertools").contains("[Ann] :   \u00a7bAdmin Powertools version 2.0!"));
		String out = run("console /ap lightningaxe");
		assertTrue(out.contains("[console] \u00a7cOnly players can use the admin powertools!"));
		assertFalse(out.contains("error"));
	}

	@Test
	void commandList() throws Exception {
		String out = run("join Ann op", "Ann /ap");
		assertTrue(out.contains("[Ann] \u00a76Aviable Commands:"));
		assertTrue(out.contains("[Ann] \u00a7b- /ap firewalk"));
	}

	/**
	 * Noop joins without op, and the stub's hasPermission returns only the op flag. Every /ap call
	 * must therefore send Noop nothing, and the later move must not light a block.
	 */
	@Test
	void playerWithoutPermissionGetsNothingFromAp() throws Exception {
		String out = run("join Noop", "Noop /ap", "Noop /ap lightningaxe", "Noop /ap vanish", "Noop /ap firewalk", "Noop move 1 64 1");
		assertFalse(out.contains("[Noop]"));
		assertFalse(out.contains("Noop gets"));
		assertFalse(out.contains("can no longer see"));
		assertFalse(out.contains("set to FIRE"));
	}

	/**
	 * Yaw 0 and pitch 45 from 0,64,0 put the eye at y 65.62, looking along (0, -0.71, 0.71). Steps
	 * 1 and 2 reach air at 0,64,0 and 0,64,1, and step 3 reaches stone at 0,63,2. The first click
	 * holds slot 0, the Lightning AXE. The second holds slot 1, an unnamed stone axe, and must not
	 * strike.
	 */
	@Test
	void lightningAxeStrikesOnceAtTheBlockLookedAt() throws Exception {
		String out = run("join Zeus op", "Zeus /ap lightningaxe", "Zeus move 0 64 0 0 45", "Zeus click", "Zeus give STONE_AXE DURABILITY", "Zeus hold 1", "Zeus click");
		assertFalse(out.contains("error"));
		assertTrue(out.contains("Zeus gets STONE_AXE \"\u00a76Lightning AXE\""));
		assertEquals(1, count(out, "lightning strikes at 0,63,2"));
	}

	/**
	 * The first exarrows turns the effect on and the second turns it off. Both clicks launch an
	 * arrow to 0,63,2, but only the first hit explodes, and the explosion prints before the arrow
	 * is removed.
	 */
	@Test
	void explodingArrowsToggle() throws Exception {
		String out = run("join Robin op", "Robin /ap arrowmg", "Robin move 0 64 0 0 45", "Robin /ap exarrows", "Robin click",
				"Robin /ap exarrows", "Robin click");
		assertEquals(2, count(out, "Robin launches ARROW to 0,63,2"));
		assertEquals(1, count(out, "explosion of power 5.0 at 0,63,2\nARROW removed"));
		assertTrue(out.contains("\u00a76ExplodingArrows \u00a7aare Disabled."));
	}

	/**
	 * Looking level along +z, no block within the range of 100 is solid, so the arrow goes to the
	 * last step, 0,65,100. Only the first click, holding the named Arrow MG in slot 0, launches
	 * anything.
	 */
	@Test
	void arrowMgShootsAnArrow() throws Exception {
		String out = run("join Archer op", "Archer /ap arrowmg", "Archer click", "Archer give DIAMOND_AXE DURABILITY", "Archer hold 1", "Archer click");
		assertTrue(out.contains("Archer gets DIAMOND_AXE \"\u00a76Arrow MG\"\nArcher launches ARROW"));
		assertEquals(1, count(out, "launches"));
		assertFalse(out.contains("error"));
		assertFalse(out.contains("explosion"));
	}

	@Test
	void flamethrowerLaunchesFireball() throws Exception {
		String out = run("join Blaze op", "Blaze /ap flamethrower", "Blaze click", "Blaze give DIAMOND_HOE DURABILITY", "Blaze hold 1", "Blaze click");
		assertEquals(1, count(out, "launches"));
		assertFalse(out.contains("error"));
		assertTrue(out.contains("Blaze gets DIAMOND_HOE \"\u00a76Flamethrower\"\nBlaze launches SMALL_FIREBALL"));
		assertTrue(out.contains("sound BLAZE_HIT at 0,64,0"));
	}

	@Test
	void kittycannonFlingsOcelot() throws Exception {
		String out = run("join Cat op", "Cat /ap kittycannon", "Cat click", "Cat give STICK DURABILITY", "Cat hold 1", "Cat click");
		assertEquals(1, count(out, "OCELOT spawned"));
		assertFalse(out.contains("error"));
		assertTrue(out.contains("OCELOT spawned at 0,64,0\nOCELOT velocity 0.0,0.0,3.0\nCat hears CAT_MEOW"));
	}

	@Test
	void firepaintFlingsFiveFireBlocks() throws Exception {
		String out = run("join Painter op", "Painter /ap firepaint", "Painter click");
		assertEquals(5, count(out, "FALLING_BLOCK FIRE velocity 0.0,0.0,4.0"));
	}

	@Test
	void fartrodSoundsSmokesAndLifts() throws Exception {
		String out = run("join Farter op", "Farter /ap fartrod", "Farter click");
		assertEquals(3, count(out, "sound ENDERMAN_HIT"));
		assertEquals(20, count(out, "effect SMOKE"));
		assertTrue(out.contains("Farter velocity 0.0,1.0,0.0"));
	}

	@Test
	void fakequitBroadcastsAndHides() throws Exception {
		String out = run("join Fake op", "join Watcher", "Fake /ap fakequit");
		assertTrue(out.contains("[Watcher] \u00a7eFake left the game."));
		assertTrue(out.contains("Watcher can no longer see Fake"));
	}

	@Test
	void vanishToggles() throws Exception {
		String out = run("join Ghost op", "join Seer", "Ghost /ap vanish", "Ghost /ap vanish");
		assertTrue(out.indexOf("Seer can no longer see Ghost") < out.indexOf("Seer can see Ghost again"));
		assertEquals(1, count(out, "Seer can no longer see Ghost"));
	}

	@Test
	void firewalkToggles() throws Exception {
		String out = run("join Walker op", "Walker /ap firewalk", "Walker move 1 64 2", "Walker /ap firewalk", "Walker move 1 64 3");
		assertTrue(out.contains("block at 1,64,2 set to FIRE"));
		assertFalse(out.contains("block at 1,64,3"));
	}

	@Test
	void opkitForSenderAndNamedPlayer() throws Exception {
		String out = run("join Boss op", "join Buddy", "Boss /ap opkit", "Boss /ap opkit Buddy", "Boss /ap opkit Nobody");
		assertTrue(out.contains("[Boss] \u00a7cNobody is not online!"));
		assertFalse(out.contains("error"));
		assertTrue(out.contains("Boss gets DIAMOND_SWORD {DAMAGE_ALL=99999999,"));
		assertTrue(out.contains("Buddy gets DIAMOND_SWORD {DAMAGE_ALL=999999,"));
		for (String player : new String[] { "Boss", "Buddy" })
			for (String armour : new String[] { "HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS" })
				assertTrue(out.contains(player + " wears DIAMOND_" + armour + " {PROTECTION_ENVIRONMENTAL=999999,"));
	}

	/**
	 * The plain sponge placed first must not be taken away, and "timebomb" with no argument or
	 * with "x" must give no sponge, which leaves one named sponge in slot 1. Marker's join prints
	 * between tick 59 and tick 60, which shows the blast waits for tick 60, that is 3 seconds of
	 * 20 ticks.
	 */
	@Test
	void timebombExplodesAfterItsTicks() throws Exception {
		String out = run("join Bomber op", "Bomber give SPONGE", "Bomber place", "Bomber /ap timebomb", "Bomber /ap timebomb x", "Bomber /ap timebomb 3",
				"Bomber hold 1", "Bomber place", "wait 59", "join Marker", "wait 1");
		assertFalse(out.contains("Bomber loses SPONGE\n"));
		assertTrue(out.contains("[Bomber] \u00a7cUsage: /ap timebomb <countdown in seconds>"));
		assertEquals(1, count(out, "Bomber gets SPONGE \""));
		assertTrue(out.contains("Bomber loses SPONGE \""));
		assertFalse(out.contains("error"));
		assertTrue(out.contains("[Bomber] \u00a7cYou should probably run away fast now!"));
		assertTrue(out.indexOf("Marker joined the game") < out.indexOf("explosion of power 12.0 at 0,64,0"));
	}

	@Test
	void attackSendsDressedBabyZombie() throws Exception {
		String out = run("join Hunter op", "join Prey", "Prey move 5 64 5", "Hunter /ap attack Nobody", "Hunter /ap attack Prey");
		assertTrue(out.contains("[Hunter] \u00a7cNobody is not online!"));
		assertFalse(out.contains("error"));
		assertTrue(out.contains("ZOMBIE spawned at 5,64,5\nZOMBIE named \u00a74Hunter"));
		assertTrue(out.contains("ZOMBIE wears SKULL_ITEM:3 of Hunter\nZOMBIE wears LEATHER_CHESTPLATE RED"));
		assertTrue(out.contains("ZOMBIE holds DIAMOND_SWORD {DAMAGE_ALL=5, KNOCKBACK=20"));
		assertTrue(out.contains("ZOMBIE gets SPEED 2"));
		assertTrue(out.contains("ZOMBIE baby: true\nZOMBIE targets Prey\nPrey game mode SURVIVAL"));
	}

	/**
	 * The second run reuses this test's folder, so the configuration left by "/ap message" must
	 * keep the greeting off for an op.
	 */
	@Test
	void joinMessageForOpsUntilDisabledAcrossRestart() throws Exception {
		String out = run("join Admin op", "join Guest", "Admin /ap message");
		assertTrue(out.contains("[Admin] \u00a7bHi, thanks for using my"));
		assertFalse(out.contains("[Guest] \u00a7bHi"));
		assertFalse(run("join Admin op").contains("Hi, thanks"));
	}
}
