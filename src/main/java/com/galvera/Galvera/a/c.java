package com.galvera.Galvera.a;

import com.galvera.Galvera.communication.b.JsonRequest;

/** Holds the current session and requests new ones. */
public final class c {
	static OpenedSession c;

	/** Requests a session from endpoint; the returned thread ends once j has been called. */
	public static Thread b(String endpoint) {
		return JsonRequest.send(endpoint, new j(endpoint));
	}

	static void a(OpenedSession session) {
		System.out.println("session opened at " + session.endpoint + ": " + session.session.json);
	}

	static void access$1600(Exception e) {
		System.err.println("session request failed: " + e);
	}
}
