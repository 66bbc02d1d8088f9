package stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the partner tracker (tracker.example), which can't be had here. It takes the one call
 * the app makes, {@code POST /android/appsflyer} with a url-encoded form, and keeps the form of
 * each device (header {@code Device-Id}), a later post replacing an earlier one; it answers with
 * what it now holds for the device. The app reaches it through the system property
 * {@value #PROPERTY}.
 */
public final class TrackerApi extends StandInServer {

    public static final String PROPERTY = "tracker.base.url";

    private final Map<String, Map<String, String>> partners = new LinkedHashMap<>();

    public TrackerApi() {
        super(PROPERTY);
    }

    /** The form last posted by a device, or null. */
    public synchronized Map<String, String> partner(String deviceId) {
        return partners.get(deviceId);
    }

    @Override
    protected synchronized Response answer(Request request) throws IOException {
        if (!request.method.equals("POST") || !request.path.equals("/android/appsflyer")) {
            return json(404, map("error", "not found"));
        }
        String deviceId = request.header("Device-Id");
        if (deviceId == null || deviceId.isEmpty()) return json(400, map("error", "Device-Id header is required"));
        Map<String, String> form = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> field : request.form.entrySet()) {
            form.put(field.getKey(), field.getValue().get(0));
        }
        partners.put(deviceId, form);
        return json(200, map("device_id", deviceId, "partner", form));
    }
}
