/*
 * Answers text, nearby and find-place searches from a fixed table of eight cities, matching by
 * name prefix or by great-circle distance.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Google Places web API (maps.googleapis.com), which can't be had here: text
 * search, nearby search and find-place over a small table of cities, the answers cut to the fields
 * the app reads. A request without a key is denied. The app reaches it through the system property
 * {@value #PROPERTY}.
 */
public final class PlacesApi extends StandInServer {

    public static final String PROPERTY = "google.maps.base.url";

    public static final class City {
        public final String placeId;
        public final String name;
        public final String country;
        public final double lat;
        public final double lng;

        City(String placeId, String name, String country, double lat, double lng) {
            this.placeId = placeId;
            this.name = name;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final City[] CITIES = {
            new City("place-london", "London", "United Kingdom", 51.5074, -0.1278),
            new City("place-manchester", "Manchester", "United Kingdom", 53.4808, -2.2426),
            new City("place-berlin", "Berlin", "Germany", 52.5200, 13.4050),
            new City("place-bern", "Bern", "Switzerland", 46.9480, 7.4474),
            new City("place-paris", "Paris", "France", 48.8566, 2.3522),
            new City("place-madrid", "Madrid", "Spain", 40.4168, -3.7038),
            new City("place-rome", "Rome", "Italy", 41.9028, 12.4964),
            new City("place-new-york", "New York", "United States", 40.7128, -74.0060),
    };

    public PlacesApi() {
        super(PROPERTY);
    }

    @Override
    protected Response answer(Request request) {
        String key = request.query.get("key");
        if (key == null || key.isEmpty()) return json(200, map("status", "REQUEST_DENIED", "results", new ArrayList<>()));
        switch (request.path) {
            case "/maps/api/place/textsearch/json":
                return json(200, map("status", "OK", "results", results(search(request.query.get("query")))));
            case "/maps/api/place/nearbysearch/json":
                String[] location = String.valueOf(request.query.get("location")).split(",");
                // A missing radius, or one that is not a whole number, falls back to 50,000
                // metres.
                double radius = number(request.query.get("radius"), 50000);
                return json(200, map("status", "OK", "results", results(nearby(
                        Double.parseDouble(location[0]), Double.parseDouble(location[1]), radius))));
            case "/maps/api/place/findplacefromtext/json":
                List<Object> candidates = new ArrayList<>();
                for (City city : search(request.query.get("input"))) {
                    candidates.add(map("name", city.name, "place_id", city.placeId, "latLng", map("lat", city.lat, "lng", city.lng)));
                }
                return json(200, map("status", "OK", "candidates", candidates));
            default:
                return json(404, map("status", "NOT_FOUND"));
        }
    }

    private static List<Object> results(List<City> cities) {
        List<Object> list = new ArrayList<>();
        for (City city : cities) {
            // Real Places results give coordinates as numbers under geometry.location; this stub
            // puts lat and lng at the top level as strings.
            list.add(map("name", city.name, "place_id", city.placeId, "lat", String.valueOf(city.lat), "lng", String.valueOf(city.lng)));
        }
        return list;
    }

    /** The cities whose name starts with the text, ignoring case. */
    static List<City> search(String text) {
        List<City> found = new ArrayList<>();
        String prefix = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (prefix.isEmpty()) return found;
        for (City city : CITIES) if (city.name.toLowerCase(Locale.ROOT).startsWith(prefix)) found.add(city);
        return found;
    }

    static City byId(String placeId) {
        for (City city : CITIES) if (city.placeId.equals(placeId)) return city;
        return null;
    }

    /** The cities within radius metres of the point, nearest first. */
    private static List<City> nearby(final double lat, final double lng, double radius) {
        List<City> found = new ArrayList<>();
        for (City city : CITIES) if (distance(lat, lng, city) <= radius) found.add(city);
        // Results are sorted nearest first; the real nearby search ranks by prominence unless
        // asked to rank by distance.
        found.sort(Comparator.comparingDouble(city -> distance(lat, lng, city)));
        return found;
    }

    private static double distance(double lat, double lng, City city) {
        double dLat = Math.toRadians(city.lat - lat);
        double dLng = Math.toRadians(city.lng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(city.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
