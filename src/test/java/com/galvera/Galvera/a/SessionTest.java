/*
 * Tests Sessions.request end to end against the stub server. Each case first clears the static
 * Sessions.current, since its value outlives a test. It then joins the request thread so the
 * callback has finished before the assertions run.
 */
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
	public void sessionBecomesCurrent() throws Exception {
		String endpoint = StubServer.start() + "/session";
		Sessions.current = null;
		Sessions.request(endpoint).join();
		assertEquals(endpoint, Sessions.current.endpoint);
		// The stub's id is a random UUID, whose string form is 36 characters.
		assertEquals(36, Sessions.current.session.json.getString("id").length());
		assertTrue(Sessions.current.list.isEmpty());
	}

	@Test
	public void unreachableOrNonJsonLeavesNoSessionAndReports() throws Exception {
		String server = StubServer.start();
		// There are two failure kinds: no answer at all, and a PNG body that JSONObject cannot
		// parse.
		for (String endpoint : new String[] {"http://localhost:1/session", server + "/icons/red.png"}) {
			Sessions.current = null;
			ByteArrayOutputStream err = new ByteArrayOutputStream();
			PrintStream old = System.err;
			// System.err is captured because failures are printed there; the finally block
			// restores it even if join throws.
			System.setErr(new PrintStream(err, true));
			try {
				Sessions.request(endpoint).join();
			} finally {
				System.setErr(old);
			}
			assertNull(Sessions.current);
			assertTrue(err.toString(), err.toString().startsWith("session request failed: "));
		}
	}
}
