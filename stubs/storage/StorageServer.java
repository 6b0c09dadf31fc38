/*
 * Stand-in for the cloud storage that serves the sticker and emoji pictures (Firebase Storage's download
 * endpoint, and the storage hosts of the collage's sticker list). A small HTTP server on this machine
 * (127.0.0.1, a free port, started on first use) answers GET .../o/<object path> with the stored object,
 * the files under storage/objects/ on the class path (one plain placeholder picture per object that the
 * code names), and 404 for any other path. The hosts reach it through the https handler beside it.
 */
package storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class StorageServer {
    private static HttpServer server;

    private StorageServer() {
    }

    /** The port the server listens on, starting it first if it is not running yet. */
    public static synchronized int port() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", StorageServer::serve);
            server.start();
        }
        return server.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int object = path.indexOf("/o/");
        InputStream in = null;
        if (object >= 0 && "GET".equals(exchange.getRequestMethod())) {
            String name = URLDecoder.decode(path.substring(object + 3), StandardCharsets.UTF_8);
            if (!name.contains("..")) {
                in = StorageServer.class.getClassLoader().getResourceAsStream("storage/objects/" + name);
            }
        }
        if (in == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream stream = in) {
            body = stream.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
