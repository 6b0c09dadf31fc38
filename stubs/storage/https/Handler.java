/*
 * The setting that points the storage hosts at this machine: with -Djava.protocol.handler.pkgs=storage the JVM
 * opens https URLs through this handler, which sends those of the hosts listed in -Dstorage.hosts (comma
 * separated) to the storage stand-in (StorageServer) on this machine, path and query kept. Other hosts go to the
 * JDK's own https handler (its package is exported to this one by --add-exports in the same argLine).
 */
package storage.https;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;

import storage.StorageServer;

public final class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String hosts = System.getProperty("storage.hosts", "");
        if (Arrays.asList(hosts.split(",")).contains(url.getHost())) {
            return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), StorageServer.port(), url.getFile()).openConnection();
        }
        try {
            URLStreamHandler jdk = (URLStreamHandler) Class.forName("sun.net.www.protocol.https.Handler").getDeclaredConstructor().newInstance();
            return new URL(null, url.toExternalForm(), jdk).openConnection();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }
}
