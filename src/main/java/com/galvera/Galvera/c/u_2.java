package com.galvera.Galvera.c;

import org.json.JSONObject;

/** The session that the endpoint returned. */
public final class u_2 {
	public final JSONObject a;

	public u_2(JSONObject session) {
		this.a = session;
	}
}
