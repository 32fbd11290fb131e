// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {
	public final FileConfiguration description = resource("plugin.yml");
	/**
	 * A plain logger named after the plug-in, unlike Bukkit's plug-in logger, which prefixes each
	 * message with the plug-in's name.
	 */
	private final Logger logger = Logger.getLogger(description.getString("name"));
	private final File configFile = new File("plugins/" + description.getString("name"), "config.yml");
	private FileConfiguration config;

	private static FileConfiguration resource(String name) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name)));
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
		config.setDefaults(resource("config.yml"));
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			logger.severe("Could not save config.yml: " + e);
		}
	}
}
