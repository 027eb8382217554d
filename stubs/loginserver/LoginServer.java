// Stand-in for the login server: a post with a sessionid and a uid gets code 1 and the uid back.
package loginserver;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Properties;

public class LoginServer {
	public static HttpServer start() throws Exception {
		Properties config = new Properties();
		config.load(new FileReader("src/main/assets/channel.properties"));
		int port = URI.create(config.getProperty("loginurl")).getPort();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Properties form = new Properties();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
				String[] pair = field.split("=", 2);
				form.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"));
			}
			String uid = form.getProperty("uid", "");
			byte[] answer = (uid.isEmpty() || form.getProperty("sessionid", "").isEmpty()
					? "{\"code\":0,\"msg\":\"refused\"}" : "{\"code\":1,\"uid\":\"" + uid + "\"}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start();
	}
}
