package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the message node (the warmup's nodeUrl), which can't be had here: the long poll the
 * app holds open and the publish of what it sends.
 *
 * <ul>
 * <li>{@code GET /subscribe?key=<chatSalt>&connectionId=<id>&appOpen=..&deviceId=..}: the key is
 * the signed-in user's chatSalt (from user/me). The node holds the request up to
 * {@link #HOLD_MILLIS} and answers a JSON array of the messages queued for that connection (each
 * connection of a user gets its own copy; messages sent while the user had none wait for the
 * first), or an empty body when there were none. An unknown key gets 403. While a user polls it is
 * online; its partners hear "become_online", and "become_offline" some seconds after it stops.</li>
 * <li>{@code POST /publish} (form fields, e.g. type=typing, s, r): passed on as a JSON object to
 * user r; s must be the bearer token's user when a token is sent.</li>
 * </ul>
 * A message is a JSON object with "type" and "s" (sender), "r" (receiver), "n" (sender's name), "p"
 * (sender's photo) and "ts": a number type for a new message ("m" text, "a" attachment, "mid" its
 * ts), "was_read", "was_deleted" ("mid"), "typing", "become_online", "become_offline", "like",
 * "mutual_like", "wow_like", "chat_request", "chat_request_accepted", "clean_user",
 * "private_call" ("a": the call) and "private_call_answer" ("a": {"answer"}). It runs its own HTTP
 * server (one thread per request), as polls are held open.
 */
public final class NodeServer extends StandInServer {

    /** How long a poll is held when nothing comes (below the app's 60 s read timeout). */
    public static final long HOLD_MILLIS = 25_000;

    private final WelvonorBackend backend;
    private HttpServer server;
    private ExecutorService executor;
    private ScheduledExecutorService sweeper;

    public NodeServer(WelvonorBackend backend) {
        super("welvonor.node.url");
        this.backend = backend;
    }

    @Override
    public StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "node-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        sweeper = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "node-stand-in-sweeper");
            thread.setDaemon(true);
            return thread;
        });
        sweeper.scheduleWithFixedDelay(backend::sweep, 5, 5, TimeUnit.SECONDS);
        return this;
    }

    @Override
    public void stop() {
        server.stop(0);
        sweeper.shutdownNow();
        executor.shutdownNow();
    }

    @Override
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    protected Response answer(Request request) {
        return json(404, map("error", map("code", 404, "message", "Not Found")));
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> query = pairs(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        int code;
        byte[] answer;
        try {
            if (exchange.getRequestMethod().equals("GET") && path.equals("/subscribe")) {
                answer = subscribe(query);
                code = answer == null ? 403 : 200;
                if (answer == null) answer = "{\"error\":{\"code\":403,\"message\":\"Unknown key\"}}".getBytes(StandardCharsets.UTF_8);
            } else if (exchange.getRequestMethod().equals("POST") && path.equals("/publish")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String error = publish(pairs(new String(body, StandardCharsets.UTF_8)), auth);
                code = error == null ? 200 : 422;
                answer = (error == null ? "{}" : GSON.toJson(map("error", map("code", 422, "message", error)))).getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                answer = "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 503;
            answer = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Holds a poll until messages come or the time is up; null for an unknown key. */
    private byte[] subscribe(Map<String, String> query) throws InterruptedException {
        WelvonorBackend.Member member = query.get("key") == null ? null : backend.byChatSalt(query.get("key"));
        if (member == null) return null;
        String connection = query.getOrDefault("connectionId", "");
        backend.pollStarted(member, connection);
        try {
            long deadline = System.currentTimeMillis() + HOLD_MILLIS;
            while (true) {
                List<JsonObject> messages;
                synchronized (backend) {
                    messages = backend.take(member, connection);
                    if (messages.isEmpty()) {
                        long left = deadline - System.currentTimeMillis();
                        if (left <= 0) return new byte[0];
                        backend.await(left);
                        continue;
                    }
                }
                JsonArray array = new JsonArray();
                for (JsonObject message : messages) array.add(message);
                return array.toString().getBytes(StandardCharsets.UTF_8);
            }
        } finally {
            backend.pollEnded(member, connection);
        }
    }

    /** Passes a published message on to its receiver; the error text, or null. */
    private String publish(Map<String, String> form, String authorization) {
        String type = form.get("type");
        long sender = number(form.get("s"));
        long receiver = number(form.get("r"));
        if (type == null || type.isEmpty()) return "No type";
        VallenixBackend.Account from = backend.account(sender);
        VallenixBackend.Account to = backend.account(receiver);
        if (from == null || to == null) return "Unknown sender or receiver";
        if (authorization != null) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("authorization", authorization);
            Request request = new Request("POST", "/publish", new LinkedHashMap<String, String>(),
                    new LinkedHashMap<String, List<String>>(), headers, new byte[0]);
            VallenixBackend.Account account = backend.authorized(request);
            if (account == null || account.id != sender) return "Not the sender";
        }
        synchronized (backend) {
            if (backend.blocked(sender, receiver)) return "Blocked";
            JsonObject message = backend.lp(type, from, receiver);
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (field.getKey().equals("s") || field.getKey().equals("r") || field.getKey().equals("type")) continue;
                message.addProperty(field.getKey(), field.getValue());
            }
            backend.publish(receiver, message, null);
        }
        return null;
    }

    private static long number(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> pairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
            pairs.putIfAbsent(key, value);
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
