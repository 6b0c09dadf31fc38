/*
 * The setting that points the storage hosts at this machine: with -Djava.protocol.handler.pkgs=storage the JVM
 * opens https URLs through this handler, which sends those of the hosts listed in -Dstorage.hosts (comma
 * separated) to the storage stand-in (StorageServer) on this machine, path and query kept. This machine
 * reaches no other host.
 */
package storage.https;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.Arrays;

import storage.StorageServer;

public final class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        String hosts = System.getProperty("storage.hosts", "");
        if (!Arrays.asList(hosts.split(",")).contains(url.getHost())) {
            throw new UnknownHostException(url.getHost());
        }
        return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), StorageServer.port(), url.getFile()).openConnection();
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }
}
