// Bukkit API stand-in: chat colours.
package org.bukkit;

public enum ChatColor { GREEN, RED }
