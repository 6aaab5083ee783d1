/*
 * Stand-in for the registration server that reg sends registrations to, which can't be had here.
 * A small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that keeps registrations in
 * memory:
 *   /<app name>/register/?name=&email=&country=&language=&platform=  stores a registration under
 *       its e-mail as username (as reg keeps it);
 *   /<app name>/update/?username=&name=&email=&country=&language=&platform=  updates the one stored
 *       under that username.
 * Both answer with what was stored, one key=value a line.
 * Start: java -cp target/classes registrationserver.RegistrationServer [port]
 */
package registrationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistrationServer {

	static final String[] FIELDS = { "name", "email", "country", "language", "platform" };

	private final HttpServer server;
	// registrations by username, with the app name they came for
	private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<String, Map<String, String>>();

	public RegistrationServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public Map<String, String> registration(String username) {
		return registrations.get(username);
	}

	private void handle(HttpExchange exchange) throws IOException {
		// the path is /<app name>/<register|update>/
		String[] path = exchange.getRequestURI().getPath().split("/");
		Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
		String action = path.length == 3 ? path[2] : "";
		Map<String, String> stored = null;
		int status = 400;

		if (action.equals("register") && query.get("email") != null) {
			stored = new LinkedHashMap<String, String>();
			stored.put("app", path[1]);
			stored.put("username", query.get("email"));
			registrations.put(query.get("email"), stored);
		} else if (action.equals("update") && query.get("username") != null) {
			stored = registrations.get(query.get("username"));
			status = 404;
		}
		if (stored != null) {
			for (String field : FIELDS)
				if (query.containsKey(field))
					stored.put(field, query.get(field));
			status = 200;
		}

		StringBuilder answer = new StringBuilder();
		if (stored == null)
			answer.append(status == 404 ? "unknown username\n" : "bad request\n");
		else
			for (Map.Entry<String, String> e : stored.entrySet())
				answer.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new LinkedHashMap<String, String>();
		if (rawQuery == null)
			return query;
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}

	public static void main(String[] args) throws IOException {
		RegistrationServer server = new RegistrationServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Registration server on http://127.0.0.1:" + server.port() + "/");
	}
}
