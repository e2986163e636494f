// Bukkit API stand-in: item types.
package org.bukkit;

public enum Material { NETHER_STAR }
