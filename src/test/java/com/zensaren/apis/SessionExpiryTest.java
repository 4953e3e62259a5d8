package com.zensaren.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.zensaren.AppTest;
import com.zensaren.R;
import com.zensaren.activity.NewLoginActivity;
import com.zensaren.activity.NotificationsActivity;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** J12 session expiry: a 401 on the auth client opens the login screen. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void unauthorisedAnswerOpensLogin() throws Exception {
        String token = loginAs(USER).token;
        // The stand-in never answers 401, so a backend that refuses every session takes its port.
        server.stop();
        List<String> sentTokens = new ArrayList<>();
        HttpServer backend = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        backend.createContext("/", exchange -> {
            sentTokens.add(exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"status\":false,\"message\":\"Session expired\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(401, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backend.start();
        try {
            NotificationsActivity screen = launch(NotificationsActivity.class);
            assertEquals(List.of(token), sentTokens);
            Intent login = nextStarted(screen);
            assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("isLogout", false));
            assertEquals(context.getString(R.string.error_message), lastToast());
        } finally {
            backend.stop(0);
        }
    }
}
