package com.galvera.Galvera.a;

import com.galvera.Galvera.c.Session;
import com.galvera.Galvera.communication.b.RequestCallback;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Callback for one request to the endpoint; a success wraps the returned session and hands it to
 * Sessions.
 */
final class SessionCallback implements RequestCallback {
	final String endpoint;

	SessionCallback(String endpoint) {
		this.endpoint = endpoint;
	}

	/**
	 * Left empty; JsonRequest.send never reports progress.
	 */
	@Override
	public void onProgress(long written) {
	}

	@Override
	public void onFailure(Exception e) {
		Sessions.failed(e);
	}

	@Override
	public void onSuccess(Object content) {
		// Assumes the content is a JSONObject; any other type fails with a ClassCastException
		// here.
		Sessions.current = new OpenedSession(new Session((JSONObject) content), endpoint, new ArrayList());
		// current is set before opened runs. A failed request never reaches this point, so it
		// leaves current unchanged.
		Sessions.opened(Sessions.current);
	}
}
