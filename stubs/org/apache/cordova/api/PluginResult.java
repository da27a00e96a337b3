package org.apache.cordova.api;

import org.json.JSONObject;

/**
 * Stand-in for Cordova's PluginResult (the hybrid-app runtime can't be had here):
 * what a plugin's execute answers, a status and a message handed back to the page.
 */
public class PluginResult {
	public enum Status {
		NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ERROR
	}

	private final Status status;
	private final String message;

	public PluginResult(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	public Status getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	/** The answer as the page's bridge reads it. */
	public String getJSONString() {
		return "{\"status\":" + status.ordinal() + ",\"message\":" + JSONObject.quote(message) + "}";
	}
}
