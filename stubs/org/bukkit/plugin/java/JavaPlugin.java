// Bukkit API stand-in: a plug-in, and its config.yml in the server's data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Path file = getServer().folder.toPath().resolve("config.yml");
	private Map<String, Object> config;

	public Bukkit getServer() { return Bukkit.getServer(); }
	public JavaPlugin options() { return this; }
	/**
	 * Does nothing and takes no argument, unlike Bukkit's copyDefaults(boolean), which sets
	 * whether defaults get copied.
	 */
	public boolean copyDefaults() { return false; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(config.get(path)); }
	public String getString(String path) { return Objects.toString(config.get(path), null); }

	public JavaPlugin getConfig() {
		if (config == null) try {
			saveDefaultConfig();
			config = new Yaml().load(Files.readString(file));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return this;
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(file.getParent());
			if (!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
