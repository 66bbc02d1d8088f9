package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Base of the stand-ins for the app's servers, which can't be had here: one JDK HTTP server on
 * 127.0.0.1 (a free port) per base URL, whose address is put into the system property the app
 * reads in place of the base URL. Subclasses answer from in-memory state and the request.
 */
public abstract class StandInServer {

    /** A request as received: method, path, query and (url-encoded) form fields, raw body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> form;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> form,
                Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of a form field, or null. */
        public String field(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The body as UTF-8 text. */
        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        private Map<String, byte[]> parts;

        /** The parts of a multipart/form-data body by name: a field's text, or a file's bytes. */
        public synchronized Map<String, byte[]> parts() {
            if (parts == null) parts = readParts();
            return parts;
        }

        private Map<String, byte[]> readParts() {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String type = headers.getOrDefault("content-type", "");
            int at = type.indexOf("boundary=");
            if (at < 0) return parts;
            byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = new String(boundary, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (!name.find()) continue;
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }

        /** The text of a multipart field, or null. */
        public String part(String name) {
            byte[] value = parts().get(name);
            return value == null ? null : new String(value, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : " " + query) + (form.isEmpty() ? "" : " " + form);
        }
    }

    /** An answer: status code, content type, body. */
    public static final class Response {
        final int code;
        final String type;
        final byte[] body;

        public Response(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    protected static final Gson GSON = new Gson();

    private final String property;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer server;

    protected StandInServer(String property) {
        this.property = property;
    }

    /**
     * Starts the server and points the app's setting at it. It binds again where the last server
     * of this setting was, when that port is free, so an app that read the setting before this
     * start still reaches it.
     */
    public StandInServer start() throws IOException {
        Matcher last = Pattern.compile("^http://127\\.0\\.0\\.1:(\\d+)/$").matcher(System.getProperty(property, ""));
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", last.matches() ? Integer.parseInt(last.group(1)) : 0), 0);
        } catch (BindException e) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        }
        server.createContext("/", this::dispatch);
        server.start();
        System.setProperty(property, baseUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's setting gets, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every request received, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Answers one request. */
    protected abstract Response answer(Request request) throws IOException;

    protected static Response json(int code, Object body) {
        return new Response(code, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A map from alternating keys and values, in order. */
    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A file as received: of the type its bytes show (a picture's), else of the given type. */
    protected static Response received(byte[] bytes, String type) {
        try {
            String shown = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            return new Response(200, shown != null ? shown : type, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A picture of 128 by 128 pixels, a disc in the colour (RGB) on black, as "png" or "jpeg". */
    protected static Response picture(int rgb, String format) {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb & 0xFFFFFF));
        g.fillOval(8, 8, 112, 112);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Response(200, "image/" + format, out.toByteArray());
    }

    protected static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String type = headers.getOrDefault("content-type", "");
        Map<String, List<String>> form = type.startsWith("application/x-www-form-urlencoded")
                ? pairs(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<String, List<String>>();
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> q : pairs(uri.getRawQuery()).entrySet()) {
            query.put(q.getKey(), q.getValue().get(0));
        }
        Request request = new Request(exchange.getRequestMethod(), uri.getPath(), query, form, headers, body);
        requests.add(request);
        Response response;
        try {
            response = answer(request);
        } catch (RuntimeException e) {
            response = json(500, map("error", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.code, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static Map<String, List<String>> pairs(String raw) {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            pairs.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return pairs;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
