/*
 * Tests ServiceHandler.makeServiceCall against an in-process HTTP server that echoes the method,
 * the raw query and the body it receives. Each assertion therefore shows where and how the
 * parameters were encoded. A server on a free port is started before each test and stopped after
 * it.
 */
package com.example.passmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceHandlerTest {
	HttpServer server;
	String url;
	/**
	 * The space in "a b" shows the form encoding (a+b), and the list order fixes the encoded
	 * order, q then n.
	 */
	final List<NameValuePair> params = List.of(new BasicNameValuePair("q", "a b"), new BasicNameValuePair("n", "1"));

	/** A server that answers with the method, the query and the body it was sent. */
	@Before
	public void echo() throws Exception {
		// Port 0 picks a free port; url is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			// getRawQuery is null when there is no query, which is why the POST expectation reads
			// "null".
			byte[] body = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " "
					+ new String(ex.getRequestBody().readAllBytes())).getBytes();
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		url = "http://localhost:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void getPutsParamsInQuery() {
		// A GET sends no body, which leaves the trailing space after the query.
		assertEquals("GET q=a+b&n=1 ", new ServiceHandler().makeServiceCall(url, ServiceHandler.GET, params));
	}

	@Test
	public void postSendsParamsAsForm() {
		assertEquals("POST null q=a+b&n=1", new ServiceHandler().makeServiceCall(url, ServiceHandler.POST, params));
	}

	@Test
	public void failedCallReturnsNullNotPreviousResponse() {
		assertEquals("GET null ", new ServiceHandler().makeServiceCall(url, ServiceHandler.GET));
		server.stop(0);
		// After the server stops, a call returns null even though an earlier call to the same url
		// succeeded.
		assertNull(new ServiceHandler().makeServiceCall(url, ServiceHandler.GET));
	}
}
