/*
 * Stand-in for the CroPro cross-promotion server (its host can't be reached here): a small HTTP
 * server on this machine answering GET /shares/get?cid&pid&h with a JSON of the cid, pid and h it
 * received. A run points the JVM's http.proxyHost and http.proxyPort at it, so the app's request
 * for the real host arrives here.
 */
package cropro;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class CroProServer {
	/** Starts the server on 127.0.0.1 at the given port. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/shares/get", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				JSONObject answer = new JSONObject();
				String query = exchange.getRequestURI().getRawQuery();
				try {
					if (query != null) {
						for (String pair : query.split("&")) {
							int eq = pair.indexOf('=');
							String key = eq > 0 ? decode(pair.substring(0, eq)) : "";
							if (key.equals("cid") || key.equals("pid") || key.equals("h"))
								answer.put(key, decode(pair.substring(eq + 1)));
						}
					}
				} catch (Exception e) {
					throw new IOException(e);
				}
				byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
				int status = "GET".equals(exchange.getRequestMethod()) && answer.has("cid") && answer.has("pid") && answer.has("h") ? 200 : 400;
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(status, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	private static String decode(String s) throws UnsupportedEncodingException {
		return URLDecoder.decode(s, "UTF-8");
	}
}
