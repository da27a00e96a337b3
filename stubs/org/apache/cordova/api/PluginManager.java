package org.apache.cordova.api;

import com.phonegap.api.Plugin;

import org.json.JSONArray;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Cordova's PluginManager (the hybrid-app runtime can't be had here): keeps the services
 * registered by name and class, makes each plugin on first use, runs exec calls and offers links to the plugins.
 */
public class PluginManager {
	private final CordovaInterface ctx;
	private final Map<String, String> services = new LinkedHashMap<String, String>();
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();

	public PluginManager(CordovaInterface ctx) {
		this.ctx = ctx;
	}

	public void addService(String service, String className) {
		services.put(service, className);
		plugins.remove(service);
	}

	public Plugin getPlugin(String service) {
		Plugin plugin = plugins.get(service);
		if (plugin == null && services.containsKey(service)) {
			try {
				plugin = (Plugin) Class.forName(services.get(service)).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			plugin.setContext(ctx);
			plugins.put(service, plugin);
		}
		return plugin;
	}

	public PluginResult exec(String service, String action, String callbackId, String jsonArgs) {
		Plugin plugin = getPlugin(service);
		if (plugin == null)
			return new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION, service);
		try {
			return plugin.execute(action, new JSONArray(jsonArgs), callbackId);
		} catch (Exception e) {
			e.printStackTrace();
			return new PluginResult(PluginResult.Status.ERROR, String.valueOf(e.getMessage()));
		}
	}

	public boolean onOverrideUrlLoading(String url) {
		for (String service : services.keySet()) {
			Plugin plugin = getPlugin(service);
			if (plugin != null && plugin.onOverrideUrlLoading(url))
				return true;
		}
		return false;
	}
}
