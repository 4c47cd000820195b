// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.Location;

public record LivingEntity(Location getLocation, Player getKiller) {}
