package com.galvera.Galvera.a;

import com.galvera.Galvera.communication.b.JsonRequest;

/** Holds the current session and requests new ones. */
public final class Sessions {
	/**
	 * Written on the request thread with no lock. Read it only after joining that thread.
	 */
	static OpenedSession current;

	/** Requests a session from endpoint; the returned thread ends once its callback has run. */
	public static Thread request(String endpoint) {
		return JsonRequest.send(endpoint, new SessionCallback(endpoint));
	}

	static void opened(OpenedSession session) {
		System.out.println("session opened at " + session.endpoint + ": " + session.session.json);
	}

	static void failed(Exception e) {
		System.err.println("session request failed: " + e);
	}
}
