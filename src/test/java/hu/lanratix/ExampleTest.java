/*
 * Runs the plugin once against the stub server with joins, xpd commands, deaths and ticks,
 * capturing everything printed; each test then searches that captured text. Creating the server
 * statically sets Bukkit's server before main is constructed.
 */
package hu.lanratix;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.regex.Pattern;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.*;

/** main plays the server's part; the tests check what it printed. */
public class ExampleTest {
	static Server s = new Server(Path.of("target/server"));
	static main p;
	static String out;

	public static void main(String[] args) throws IOException {
		Path config = s.folder.resolve("plugins/XPDisplay/config.yml");
		// Removes a config left edited by an earlier run, so the edit below starts again from
		// unedited text.
		Files.deleteIfExists(config);
		p = new main();
		p.onEnable();
		Player op = new Player("Op", true);
		for (Player pl : new Player[] {op, new Player("Guest", false)}) {
			p.onJoin(new PlayerJoinEvent(pl));
			xpd(pl);
			xpd(pl, "reload");
			kill(pl);
		}
		// A death with no killer; the 30-tick test expects exactly one label to exist at this
		// point despite three kills.
		kill(null);
		labels();
		// Only ticks 29 and 30 are printed, so the test can see the label still present at 29 and
		// gone at 30.
		for (int i = 1; i <= 30; i++) {
			s.tick();
			if (i > 28) System.out.println("Labels after " + i + " ticks: " + s.stands.size());
		}
		// Changes the label text in the saved file, then reloads by command to check the new text,
		// +7.0 EXP, is used.
		Files.writeString(config, Files.readString(config).replace(" XP", " EXP"));
		xpd(op, "reload");
		kill(op);
		labels();
		p.onDisable();
	}

	/**
	 * A false return prints the usage line; the tests expect ": /xpd" never to appear.
	 */
	static void xpd(Player pl, String... args) { if (!s.getPluginCommand("xpd").executor.onCommand(pl, null, "xpd", args)) pl.sendMessage("/xpd reload"); }
	static void kill(Player killer) { p.onEDeath(new EntityDeathEvent(new LivingEntity(new Location(s, 0, 64, 0), killer), 7)); }
	static void labels() { for (ArmorStand a : s.stands) System.out.println("Label " + a.name + " at y " + a.location.y()); }

	@BeforeClass
	public static void play() throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		main(null);
		out = b.toString("UTF-8");
	}

	/**
	 * Takes a regex; .* does not cross line breaks, so each match stays within one printed line.
	 */
	static boolean printed(String line) { return Pattern.compile(line).matcher(out).find(); }

	@Test
	public void enableAndDisableBanners() {
		assertTrue(printed("XPD§8] §r") && printed("ENABLED") && printed("DISABLED"));
	}

	@Test
	public void joinGreetsOperatorsOnly() {
		assertTrue(printed("Op: .*Thanks") && !printed("Guest: .*Thanks"));
	}

	@Test
	public void commandByPermissionAndReload() {
		assertTrue(printed("Op: .*Usage") && printed("Op: .*§aReloaded") && !printed(": /xpd"));
		assertTrue(printed("Guest: .*You do not") && printed("Guest: .*§cNo permission"));
		assertTrue(out.contains("Label §a+7.0 EXP"));
	}

	@Test
	public void completion() {
		var tab = s.getPluginCommand("xpd").completer;
		assertEquals(List.of("reload"), tab.onTabComplete(null, null, "xpd", new String[] {"r"}));
		assertEquals(List.of(), tab.onTabComplete(null, null, "xpd", new String[] {"x"}));
	}

	@Test
	public void onlyAHoldersKillIsLabelledFor30Ticks() {
		assertTrue(out.contains("Label §a+7.0 XP at y 65.3\nLabels after 29 ticks: 1\nLabels after 30 ticks: 0"));
	}
}
