package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the event collector that the Norravia client uploads to (the app's own server, which
 * can't be had here). It takes {@code POST /events} with a JSON body {@code {"api_key": ...,
 * "events": [...]}}, keeps the events in memory and answers how many it took; a body without a key
 * or events is refused with 400. The app reaches it through the system property {@value #PROPERTY}.
 */
public final class NorraviaApi extends StandInServer {

    public static final String PROPERTY = "norravia.base.url";

    private final List<JsonObject> events = new ArrayList<>();

    public NorraviaApi() {
        super(PROPERTY);
    }

    /** Every event taken, oldest first. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    @Override
    protected synchronized Response answer(Request request) throws IOException {
        if (!request.method.equals("POST") || !request.path.equals("/events")) {
            return json(404, map("error", "not found"));
        }
        JsonObject body;
        try {
            body = new JsonParser().parse(request.text()).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return json(400, map("error", "body is not a JSON object"));
        }
        if (!body.has("api_key") || body.get("api_key").getAsString().isEmpty() || !body.has("events")) {
            return json(400, map("error", "api_key and events are required"));
        }
        int taken = 0;
        for (JsonElement event : body.getAsJsonArray("events")) {
            events.add(event.getAsJsonObject());
            taken++;
        }
        return json(200, map("taken", taken));
    }
}
