// Stand-in for the more-apps feed server and the session endpoint, on this machine:
// /feed serves feed.json (SERVER replaced by this server's own address), /icons/ its PNG icons,
// /session a new session as JSON, with an id of its own each time.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

public final class StubServer {
	static final String DIR = "stubs/stubserver/";

	/** Starts the server on a free local port and answers its address, such as http://localhost:40123. */
	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		final String address = "http://localhost:" + server.getAddress().getPort();
		server.createContext("/feed", ex -> send(ex, "application/json", new String(
				Files.readAllBytes(Paths.get(DIR + "feed.json")), StandardCharsets.UTF_8).replace("SERVER", address).getBytes(StandardCharsets.UTF_8)));
		server.createContext("/icons/", ex -> send(ex, "image/png",
				Files.readAllBytes(Paths.get(DIR + "icons", Paths.get(ex.getRequestURI().getPath()).getFileName().toString()))));
		server.createContext("/session", ex -> send(ex, "application/json", ("{\"id\":\"" + UUID.randomUUID()
				+ "\",\"opened\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8)));
		server.start();
		return address;
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
