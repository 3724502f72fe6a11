package com.galvera.Galvera.a;

import com.galvera.Galvera.c.Session;
import com.galvera.Galvera.communication.b.RequestCallback;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Callback for one request to the endpoint held in a; a success wraps the returned session and
 * hands it to c.
 */
final class j implements RequestCallback {
	final String a;

	j(String endpoint) {
		this.a = endpoint;
	}

	@Override
	public void onProgress(long written) {
	}

	@Override
	public void onFailure(Exception e) {
		c.access$1600(e);
	}

	@Override
	public void onSuccess(Object content) {
		// Assumes the content is a JSONObject; any other type fails with a ClassCastException
		// here.
		c.c = new OpenedSession(new Session((JSONObject) content), a, new ArrayList());
		c.a(c.c);
	}
}
