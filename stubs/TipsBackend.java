/*
 * Stand-in for the tips backend (tips-backend.example), which can't be had here. It answers a GET
 * with the file at the request's path under the data folder, and 404 where there is none.
 * Run: java stubs/TipsBackend.java <data folder> <port>, then send the app's requests to it with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> (see README).
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class TipsBackend {

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
