/*
 * Stand-in for the cloud API server, which can't be had: a small HTTP server on 127.0.0.1 that
 * serves the four endpoints the SDK calls from a JSON data file, and issues and checks sessions.
 * See README.
 *
 * Data file: {"refreshSession": "...", "systemConfigInfo": {...},
 *             "p2p": {"expireTime": ..., "ticket": "...", "secret": {...}},
 *             "grayConfigInfos": {"<grayType>": {...}, ...}}
 */
package com.dorrelix.stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer implements Closeable {

    private final JsonObject data;
    private final HttpServer server;
    private String session;
    private String refreshSession;

    private ApiServer(JsonObject data) throws IOException {
        this.data = data;
        this.refreshSession = data.get("refreshSession").getAsString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free port of 127.0.0.1, serving the given data file.
     */
    public static ApiServer start(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new ApiServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /**
     * The api domain to give the SDK, ending in a slash.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(exchange);
        String sessionId = exchange.getRequestHeaders().getFirst("sessionId");
        boolean signedIn = session != null && session.equals(sessionId);
        JsonObject body;
        if ("GET".equals(method) && path.equals("/v3/configurations/system/info")) {
            if (!signedIn) {
                send(exchange, 401, meta(401, "session invalid"));
                return;
            }
            body = meta(200, "OK");
            body.add("systemConfigInfo", data.get("systemConfigInfo"));
        } else if ("GET".equals(method) && path.equals("/v3/p2pbusiness/configurations/p2p")) {
            if (!signedIn) {
                send(exchange, 401, meta(401, "session invalid"));
                return;
            }
            body = meta(200, "OK");
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("p2p").entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        } else if ("POST".equals(method) && path.equals("/api/iot/configurations/gray/info")) {
            JsonObject held = data.getAsJsonObject("grayConfigInfos");
            JsonObject infos = new JsonObject();
            for (String type : form.getOrDefault("grayTypes", "").split(",")) {
                if (!type.trim().isEmpty()) {
                    JsonElement info = held.get(type.trim());
                    infos.add(type.trim(), info != null ? info : JsonNull.INSTANCE);
                }
            }
            body = meta(200, "OK");
            body.add("grayConfigInfos", infos);
        } else if ("PUT".equals(method) && path.equals("/v3/users/apigateway/login")) {
            if (!refreshSession.equals(form.get("refreshSession"))) {
                body = meta(403, "refresh session invalid");
            } else {
                session = UUID.randomUUID().toString();
                refreshSession = UUID.randomUUID().toString();
                JsonObject sessionInfo = new JsonObject();
                sessionInfo.addProperty("sessionId", session);
                sessionInfo.addProperty("refreshSessionId", refreshSession);
                body = meta(200, "OK");
                body.add("sessionInfo", sessionInfo);
            }
        } else {
            send(exchange, 404, meta(404, "not found"));
            return;
        }
        send(exchange, 200, body);
    }

    private static JsonObject meta(int code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        return body;
    }

    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
