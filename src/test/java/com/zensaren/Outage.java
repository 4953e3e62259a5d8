package com.zensaren;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import stubserver.StandInServer;

/** The backend down behind its gateway: until closed, every call on the stand-in's port gets HTTP 503. */
public final class Outage implements AutoCloseable {
    private final HttpServer http;

    public Outage(StandInServer server) throws IOException {
        server.stop();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", server.port), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        http.start();
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
