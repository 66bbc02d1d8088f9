package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the main app's tracking server (track.backend), which can't be had here: it keeps
 * the events the app tracks ({@code track/event} with event and value), the install update of a
 * device ({@code track/update}) and the push token of a device nobody is signed in on
 * ({@code track/push}), each with the account the bearer token names (if any); see
 * {@link WelvonorBackend#tracked()}. The app reaches it through the system property {@value #PROPERTY}.
 */
public final class TrackApi extends StandInServer {

    public static final String PROPERTY = "welvonor.track.base.url";
    private static final String[] UPDATE = {"imei", "android_id", "sdk", "brand", "model", "version"};

    private final WelvonorBackend backend;

    public TrackApi(WelvonorBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) {
        if (!request.method.equals("POST")) return error(404, "Not Found");
        Map<String, String> event = new LinkedHashMap<>();
        switch (request.path) {
            case "/track/event":
                if (empty(request.field("event"))) return error(422, "No event");
                event.put("kind", "event");
                event.put("event", request.field("event"));
                if (request.field("value") != null) event.put("value", request.field("value"));
                break;
            case "/track/update":
                event.put("kind", "update");
                for (String field : UPDATE) {
                    if (request.field(field) == null) return error(422, "No " + field);
                    event.put(field, request.field(field));
                }
                break;
            case "/track/push":
                if (empty(request.field("token"))) return error(422, "No token");
                event.put("kind", "push");
                event.put("token", request.field("token"));
                break;
            default:
                return error(404, "Not Found");
        }
        VallenixBackend.Account account = backend.vallenix.authorized(request);
        if (account != null) event.put("userId", String.valueOf(account.id));
        String device = request.header("Device-id");
        if (device != null) event.put("device", device);
        backend.track(event);
        return json(200, map());
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static Response error(int status, String message) {
        return json(status, map("error", map("code", status, "message", message, "errorsDetails", (List<Object>) new java.util.ArrayList<Object>())));
    }
}
