/*
 * Stand-in for the billing backend that receives receipts: a small HTTP server on 127.0.0.1 at a
 * free port. A POST of a receipt to Endpoints.receipt answers the subscriber's state computed from
 * the body; this stand-in grants nothing, so the subscriber has no active entitlement. A body
 * without its fetch_token field gets 400, any other path 404. It keeps the last request's headers.
 */
package unnamed;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingBackendStub {
    public final HttpServer server;
    public volatile Headers lastHeaders;

    public BillingBackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastHeaders = exchange.getRequestHeaders();
        int status = 404;
        JSONObject answer = new JSONObject();
        try {
            if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals(Endpoints.receipt.path)) {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                status = body.has("fetch_token") ? 200 : 400;
                answer = status == 400 ? answer.put("message", "fetch_token is missing")
                        : answer.put("subscriber", new JSONObject()
                                .put("original_app_user_id", body.optString("app_user_id"))
                                .put("entitlements", new JSONObject()));
            } else {
                answer.put("message", "Not found");
            }
        } catch (JSONException e) {
            status = 400;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
