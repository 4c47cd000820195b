/*
 * Registers itself as the event listener, attaches the command executor and tab completer to xpd,
 * prints a console banner, and saves the default config if none exists. When a player holding
 * xpd.display kills a living entity, it spawns an invisible marker armor stand above the body. The
 * stand's visible name shows the dropped experience between the configured prefix1 and suffix, and
 * the stand is removed 30 ticks later. Operators receive greeting lines when they join.
 */
package hu.lanratix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin implements Listener{
	

	String prefix = getConfig().getString("prefix");

	@Override
	public void onEnable() {
		//Listener
		getServer().getPluginManager().registerEvents(this, this);
		//CommandExecutor
		this.getServer().getPluginCommand("xpd").setExecutor(new XPDEx());
		//TabCompleter
		getCommand("xpd").setTabCompleter(new TabComp());
		System.out.println("XPDisplay Loaded!");
		Bukkit.getConsoleSender().sendMessage("§a*****************************");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "        " + prefix + "§r"));
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§eVesion: §c1.0");
		Bukkit.getConsoleSender().sendMessage("§bAuthor: §n§4Hollowmere§r");
		Bukkit.getConsoleSender().sendMessage("           §e§lENABLED§r");
		Bukkit.getConsoleSender().sendMessage("§a*****************************");
		saveDefaultConfig();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§c*****************************");
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "        " + prefix + "§r"));
		Bukkit.getConsoleSender().sendMessage(" ");
		Bukkit.getConsoleSender().sendMessage("§eVesion: §c1.0");
		Bukkit.getConsoleSender().sendMessage("§bAuthor: §n§4Hollowmere§r");
		Bukkit.getConsoleSender().sendMessage("           §c§lDISABLED§r");
		Bukkit.getConsoleSender().sendMessage("§c*****************************");
	}
	
	@EventHandler
	public void onEDeath(EntityDeathEvent event) {
		// Read on every death, so a config reload changes the label text without a restart.
		String prefix1 = getConfig().getString("prefix1");
		String suffix = getConfig().getString("suffix");
		LivingEntity en = event.getEntity();
		// getKiller is null unless a player caused the death, so kills by mobs or the environment
		// show no label.
		Player p = event.getEntity().getKiller();
		if (p != null && p.hasPermission("xpd.display")) {
			// Held as a double, so a drop of 7 experience appears as 7.0 between prefix1 and
			// suffix.
			double exp = event.getDroppedExp();
			// Raised 1.3 blocks so the label floats above the body rather than inside it.
			Location loc = en.getLocation().add(0,  1.3, 0);
			ArmorStand as = loc.getWorld().spawn(loc, ArmorStand.class);
			as.setGravity(false);
			as.setCanPickupItems(false);
			as.setCustomName(ChatColor.translateAlternateColorCodes('&', prefix1 + exp + suffix));
			as.setCustomNameVisible(true);
			as.setInvisible(true);
			// Marker mode gives the stand no hitbox, so it cannot be hit or block players.
			as.setMarker(true);
			// The anonymous task captures this stand. At the normal 20 ticks per second, the
			// 30-tick delay removes it after about 1.5 seconds.
			Bukkit.getScheduler().runTaskLater(this, new Runnable() {
				@Override
				public void run() {
					as.remove();
				}
			}, 30l);
		}
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
			// Only operators get the greeting lines.
			if (p.isOp()) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§cThanks you for using my §a§lXPDisplay Plugin!"));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§eAuthor:§c Hollowmere"));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + "§eVersion:§c 1.0"));
			}
	}
}
