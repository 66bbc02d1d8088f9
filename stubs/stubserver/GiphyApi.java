package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the GIF API (api.giphy.com), which can't be had here. It serves the two calls the
 * app makes, {@code GET /v1/gifs/trending} and {@code GET /v1/gifs/search}, on 127.0.0.1, with
 * answers computed from the request: a search for a term finds five GIFs per character of the
 * term, trending holds 100, each page is cut by {@code limit} and {@code offset}. The GIFs it
 * names are served under {@code /media/}, made on the fly. The app reaches it through the system
 * property {@value #PROPERTY}.
 */
public final class GiphyApi {

    public static final String PROPERTY = "giphy.base.url";
    private static final int TRENDING = 100;

    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private GiphyApi(HttpServer server) {
        this.server = server;
    }

    public static GiphyApi start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        GiphyApi api = new GiphyApi(server);
        server.createContext("/", api::handle);
        server.start();
        System.setProperty(PROPERTY, api.baseUrl());
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The path and query of every request received, oldest first. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        requests.add(uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""));
        Map<String, String> query = query(uri.getRawQuery());
        String path = uri.getPath();
        if (path.startsWith("/media/")) {
            send(exchange, 200, "image/gif", gif(path));
            return;
        }
        if (!query.containsKey("api_key")) {
            send(exchange, 401, json(meta(401, "No API key found in request."), null, null));
            return;
        }
        int limit = number(query.get("limit"), 25);
        int offset = number(query.get("offset"), 0);
        if (path.equals("/v1/gifs/trending")) {
            send(exchange, 200, page("trending", TRENDING, limit, offset));
        } else if (path.equals("/v1/gifs/search") && query.containsKey("q")) {
            String term = query.get("q").trim().toLowerCase().replaceAll("[^a-z0-9]+", "-");
            send(exchange, 200, page(term, 5 * query.get("q").length(), limit, offset));
        } else {
            send(exchange, 404, json(meta(404, "Not Found"), null, null));
        }
    }

    private String page(String prefix, int total, int limit, int offset) {
        List<Object> data = new ArrayList<>();
        for (int i = offset; i < Math.min(total, offset + limit); i++) {
            String id = prefix + "-" + i;
            int width = 150 + (i % 3) * 50;
            Map<String, Object> images = new LinkedHashMap<>();
            images.put("fixed_width", source(id, width, 200));
            images.put("original", source(id, width * 2, 400));
            images.put("fixed_width_small_still", source(id, width / 2, 100));
            Map<String, Object> gif = new LinkedHashMap<>();
            gif.put("type", "gif");
            gif.put("id", id);
            gif.put("images", images);
            data.add(gif);
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total_count", total);
        pagination.put("count", data.size());
        pagination.put("offset", offset);
        return json(meta(200, "OK"), data, pagination);
    }

    private Map<String, Object> source(String id, int width, int height) {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("url", baseUrl() + "/media/" + id + "/" + width + "x" + height + ".gif");
        source.put("width", width);
        source.put("height", height);
        return source;
    }

    private static Map<String, Object> meta(int status, String msg) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("status", status);
        meta.put("msg", msg);
        return meta;
    }

    private static String json(Map<String, Object> meta, List<Object> data, Map<String, Object> pagination) {
        Map<String, Object> body = new LinkedHashMap<>();
        if (data != null) body.put("data", data);
        if (pagination != null) body.put("pagination", pagination);
        body.put("meta", meta);
        return new Gson().toJson(body);
    }

    /** A GIF of the size the path names, in a colour taken from the GIF's id. */
    private static byte[] gif(String path) throws IOException {
        String[] parts = path.split("/");
        String[] size = parts[parts.length - 1].replace(".gif", "").split("x");
        BufferedImage image = new BufferedImage(number(size[0], 1), number(size[1], 1), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(parts[parts.length - 2].hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
