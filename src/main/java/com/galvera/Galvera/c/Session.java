package com.galvera.Galvera.c;

import org.json.JSONObject;

/** The session that the endpoint returned. */
public final class Session {
	/**
	 * Kept as passed, not copied, so callers share the same object.
	 */
	public final JSONObject json;

	public Session(JSONObject json) {
		this.json = json;
	}
}
