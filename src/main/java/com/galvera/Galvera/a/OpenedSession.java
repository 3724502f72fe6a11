package com.galvera.Galvera.a;

import com.galvera.Galvera.c.Session;

import java.util.ArrayList;

/** A session with the endpoint it came from and its list. */
final class OpenedSession {
	final Session session;
	final String endpoint;
	/**
	 * Untyped; the only creation here passes a new, empty list.
	 */
	final ArrayList list;

	OpenedSession(Session session, String endpoint, ArrayList list) {
		this.session = session;
		this.endpoint = endpoint;
		this.list = list;
	}
}
