// Stand-in for Bukkit's ArmorStand; its world has no physics.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand {
	public Location location;
	public String name;

	/**
	 * These setters store nothing, unlike Bukkit, so the stand never falls, picks up items or
	 * changes visibility.
	 */
	public void setGravity(boolean g) {}
	public void setCanPickupItems(boolean c) {}
	public void setCustomName(String n) { name = n; }
	public void setCustomNameVisible(boolean v) {}
	public void setInvisible(boolean i) {}
	public void setMarker(boolean m) {}
	public void remove() { location.getWorld().stands.remove(this); }
}
