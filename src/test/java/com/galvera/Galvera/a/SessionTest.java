package com.galvera.Galvera.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import stubserver.StubServer;

public class SessionTest {
	@Test
	public void sessionLandsInC() throws Exception {
		String endpoint = StubServer.start() + "/session";
		c.c = null;
		c.b(endpoint).join();
		assertEquals(endpoint, c.c.endpoint);
		assertEquals(36, c.c.session.json.getString("id").length());
		assertTrue(c.c.list.isEmpty());
	}

	@Test
	public void unreachableOrNonJsonLeavesNoSessionAndReports() throws Exception {
		String server = StubServer.start();
		for (String endpoint : new String[] {"http://localhost:1/session", server + "/icons/red.png"}) {
			c.c = null;
			ByteArrayOutputStream err = new ByteArrayOutputStream();
			PrintStream old = System.err;
			System.setErr(new PrintStream(err, true));
			try {
				c.b(endpoint).join();
			} finally {
				System.setErr(old);
			}
			assertNull(c.c);
			assertTrue(err.toString(), err.toString().startsWith("session request failed: "));
		}
	}
}
