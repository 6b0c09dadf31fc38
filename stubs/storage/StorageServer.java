/*
 * Stand-in for the cloud storage that serves the sticker and emoji pictures (Firebase Storage's download
 * endpoint, and the storage hosts of the collage's sticker list). A small server on this machine (loopback, a
 * free port, on daemon threads) answers GET .../o/<object path> with the stored object, the files under
 * storage/objects/ on the class path (one plain placeholder picture per object that the code names), and 404 for
 * any other request.
 * The setting that points the storage hosts at this machine: start() makes it the JVM's https proxy
 * (https.proxyHost/https.proxyPort, which HttpURLConnection and OkHttp both follow). A client's CONNECT to one of
 * the hosts in -Dstorage.hosts (comma separated) is answered here with TLS under a certificate for those hosts,
 * made by the JDK's keytool on start and put in the JVM's trust store; the URLs in the code stay as they are.
 */
package storage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StorageServer {
    private static final String PASSWORD = "storage";
    private static ServerSocket server;
    private static SSLContext tls;
    private static File keys;

    private StorageServer() {
    }

    /** Starts the server, if it is not running yet, and points the storage hosts at it. */
    public static synchronized void start() throws IOException, GeneralSecurityException, InterruptedException {
        if (server == null) {
            listen();
        }
        // set at every start: the host may have put the JVM's properties back since
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
    }

    private static void listen() throws IOException, GeneralSecurityException, InterruptedException {
        keys = File.createTempFile("storage", ".p12");
        keys.delete();
        keys.deleteOnExit();
        StringBuilder names = new StringBuilder();
        for (String host : hosts()) {
            names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
        }
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "storage", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=storage", "-ext", names.toString(), "-storetype", "PKCS12", "-keystore", keys.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(store, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(StorageServer::accept);
    }

    private static List<String> hosts() {
        return Arrays.asList(System.getProperty("storage.hosts", "").split(","));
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

    /** A proxy client's CONNECT to a storage host opens a TLS tunnel, in which its request is served. */
    private static void serve(Socket socket) {
        try (Socket client = socket) {
            String[] request = head(client.getInputStream());
            if (request.length > 1 && request[0].equals("CONNECT")) {
                String host = request[1].split(":")[0];
                OutputStream out = client.getOutputStream();
                if (!hosts().contains(host)) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(client, host, client.getPort(), true);
                tunnel.setUseClientMode(false);
                try (SSLSocket inner = tunnel) {
                    answer(head(inner.getInputStream()), inner.getOutputStream());
                }
            } else {
                answer(request, client.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The request line's words, the headers after it read and left (byte by byte: nothing past them is taken). */
    private static String[] head(InputStream in) throws IOException {
        String first = null;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            if (b != '\n') {
                line.write(b);
                continue;
            }
            String text = line.toString(StandardCharsets.ISO_8859_1).trim();
            line.reset();
            if (first == null) {
                first = text;
            } else if (text.isEmpty()) {
                break;
            }
        }
        return String.valueOf(first).split(" ");
    }

    private static void answer(String[] request, OutputStream out) throws IOException {
        byte[] body = request.length > 1 && request[0].equals("GET") ? object(request[1]) : null;
        if (body == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        } else {
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
        }
        out.flush();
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
