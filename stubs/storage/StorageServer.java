/*
 * Stand-in for the cloud storage that serves the sticker and emoji pictures (Firebase Storage's download
 * endpoint, and the storage hosts of the collage's sticker list). A small HTTP server on this machine
 * (loopback, a free port, started on first use, on daemon threads) answers GET .../o/<object path> with the
 * stored object, the files under storage/objects/ on the class path (one plain placeholder picture per object
 * that the code names), and 404 for any other request. The hosts reach it through the https handler beside it.
 */
package storage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class StorageServer {
    private static ServerSocket server;

    private StorageServer() {
    }

    /** The port the server listens on, starting it first if it is not running yet. */
    public static synchronized int port() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(StorageServer::accept);
        }
        return server.getLocalPort();
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "storage stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                daemon(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(reader.readLine()).split(" ");
            for (String header = reader.readLine(); header != null && !header.isEmpty(); header = reader.readLine()) {
                // the headers are read and left
            }
            byte[] body = request.length > 1 && request[0].equals("GET") ? object(request[1]) : null;
            OutputStream out = client.getOutputStream();
            if (body == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
            }
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The stored object that the request path names (after "/o/", query left out), or null. */
    private static byte[] object(String target) throws IOException {
        String path = target.split("\\?")[0];
        int start = path.indexOf("/o/");
        if (start < 0) {
            return null;
        }
        String name = URLDecoder.decode(path.substring(start + 3), StandardCharsets.UTF_8);
        InputStream in = name.contains("..") ? null : StorageServer.class.getClassLoader().getResourceAsStream("storage/objects/" + name);
        if (in == null) {
            return null;
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
