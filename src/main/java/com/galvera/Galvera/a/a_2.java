package com.galvera.Galvera.a;

import com.galvera.Galvera.c.u_2;

import java.util.ArrayList;

/** A session with the endpoint it came from and its list. */
final class a_2 {
	final u_2 a;
	final String b;
	final ArrayList c;

	a_2(u_2 session, String endpoint, ArrayList list) {
		this.a = session;
		this.b = endpoint;
		this.c = list;
	}
}
