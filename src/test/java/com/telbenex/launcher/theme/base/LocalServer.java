/*
 * Serves a fixed body over HTTP for the download tests, and is closed with try-with-resources.
 */
package com.telbenex.launcher.theme.base;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * An HTTP server on 127.0.0.1 that serves one body at /file and 404 elsewhere.
 */
final class LocalServer implements AutoCloseable {

    private final HttpServer server;

    LocalServer(byte[] body) throws IOException {
        // Port 0 takes a free port, which url reads back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/file");
            // A length of -1 sends no body. With HttpServer, a 0-byte body would be sent chunked.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // Stops at once without waiting for open exchanges.
        server.stop(0);
    }
}
