package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the main server (main.service), which can't be had here: the signed-in user's
 * coins, the items on sale, the user and its avatar, the paywall state, the profile questionnaire
 * with the user's answers, interests, and the user's city. Every call needs a valid access token,
 * else 401, but for the gifts' pictures (a picture in a colour taken from the gift). The app reaches
 * it through the system property {@value #PROPERTY}.
 */
public class MainApi extends StandInServer {

    public static final String PROPERTY = "vallenix.api.base.url";

    /** The questionnaire: section, key, name, answers (id 1, 2, ...). */
    private static final String[][] QUESTIONS = {
            {"Quiz", "smoking", "Smoking", "Never", "Sometimes", "Often"},
            {"Quiz", "drinking", "Drinking", "Never", "Socially", "Often"},
            {"Quiz", "children", "Children", "No", "Someday", "Have kids"},
            {"Quiz", "looking_for_gender", "Looking for", "male", "female"},
            {"Yardstick", "height", "Height"},
            {"Swipe", "pets", "Pets", "Love them", "Not for me"},
            {"Swipe", "travel", "Travel", "Love it", "Stay home"},
    };
    private static final String[] INTERESTS = {"Music", "Movies", "Outdoor sports", "Travel", "Cooking", "Art", "Books", "Gaming"};
    /** What a host may give as nationality and languages. */
    private static final String[] NATIONALITIES = {"Brazilian", "Colombian", "Filipino", "Indian", "Ukrainian"};
    private static final String[] LANGUAGES = {"English", "Hindi", "Portuguese", "Spanish", "Ukrainian"};
    /** Gifts on sale: id and price in coins. */
    private static final long[][] GIFTS = {{1, 10}, {2, 25}, {3, 100}};
    private static final Pattern GIFT_PICTURE = Pattern.compile("^/gifts/(\\d+)\\.png$");

    private final VallenixBackend backend;

    public MainApi(VallenixBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) {
        Matcher picture = GIFT_PICTURE.matcher(request.path);
        if (request.method.equals("GET") && picture.matches()) return giftPicture(number(picture.group(1), 0));
        VallenixBackend.Account account = backend.authorized(request);
        if (account == null) return VallenixBackend.error(401, 401, "Unauthorized");
        synchronized (account) {
            switch (request.method + " " + request.path) {
                case "GET /user/balance": return json(200, map("balance", account.balance));
                case "GET /video/items": return json(200, items());
                case "GET /user/me": return json(200, map("user", user(account)));
                case "GET /user/kasha": return json(200, map("id", account.id, "name", account.name, "kasha", masterKasha(account),
                        "lookingForGender", account.lookingFor, "randomUsers", people(account)));
                case "GET /user/profile": return json(200, map("profile", profile(account)));
                case "POST /user/profile": return saveProfile(account, request);
                case "GET /user/interests": return json(200, map("interests", interests()));
                case "POST /user/interests": return saveInterests(account, request.form.get("interests[]"));
                case "GET /user/geo/coord": return json(200, places(String.valueOf(request.query.get("q"))));
                case "POST /user/geo/place": return savePlace(account, request);
                case "POST /payments/gpmarket": return purchase(account, request);
                case "POST /user/gift": return gift(account, request);
                case "POST /paywall/first_time_not_enough_popup_closed": return specialShown(account, request);
                case "GET /hotusers": return json(200, map("users", people(account)));
                case "GET /streamer/nationalities": return json(200, map("nationalities", Arrays.asList(NATIONALITIES)));
                case "GET /streamer/languages": return json(200, map("languages", Arrays.asList(LANGUAGES)));
                case "POST /streamer/profile": return saveHostProfile(account, request);
                default: return VallenixBackend.error(404, 404, "Not Found");
            }
        }
    }

    private Map<String, Object> items() {
        List<Object> gifts = new ArrayList<>();
        for (long[] gift : GIFTS) gifts.add(map("id", gift[0], "imageSrc", baseUrl() + "gifts/" + gift[0] + ".png", "price", gift[1]));
        return map("filters", map("female", 10, "male", 10, "all", 0), "gifts", gifts,
                "paidMessages", map("messageOpenPriceImage", 5, "messageOpenPriceVideo", 10));
    }

    private static Response giftPicture(long id) {
        for (long[] gift : GIFTS) if (gift[0] == id) return picture((int) (gift[0] * 0x9E3779B9L), "png");
        return VallenixBackend.error(404, 404, "Not Found");
    }

    private Map<String, Object> user(VallenixBackend.Account account) {
        List<Object> photos = new ArrayList<>();
        for (String url : account.photos) photos.add(map("urlS", url));
        return map("id", String.valueOf(account.id), "name", account.name, "gender", account.gender, "email", account.email,
                "partnerId", null, "role", account.role, "regType", account.regType, "network", account.network,
                "avatar", account.photos.isEmpty() ? null : map("urlS", account.photos.get(0)), "photos", photos);
    }

    private List<Object> profile(VallenixBackend.Account account) {
        List<Object> sections = new ArrayList<>();
        for (String section : new String[]{"Quiz", "Yardstick", "Swipe"}) {
            List<Object> keys = new ArrayList<>();
            for (String[] question : QUESTIONS) {
                if (!question[0].equals(section)) continue;
                String answer = question[1].equals("looking_for_gender") ? account.lookingFor : account.answers.get(question[1]);
                List<Object> values = new ArrayList<>();
                for (int i = 3; i < question.length; i++) {
                    String id = String.valueOf(i - 2);
                    boolean chosen = id.equals(answer) || question[i].equals(answer);
                    values.add(map("id", i - 2, "name", question[i], "activated", chosen));
                }
                keys.add(map("key", question[1], "name", question[2], "colors", Arrays.asList("#fffe1a", "#fffe1a"),
                        "values", values, "image", question[1]));
            }
            sections.add(map("name", section, "keys", keys));
        }
        return sections;
    }

    private Response saveProfile(VallenixBackend.Account account, Request request) {
        for (Map.Entry<String, List<String>> field : request.form.entrySet()) {
            String key = field.getKey();
            String value = field.getValue().get(0);
            String[] question = question(key);
            if (question == null) return VallenixBackend.error(422, 1002, "Unknown question " + key, key, "Unknown question");
            if (key.equals("looking_for_gender")) {
                if (!value.equals("male") && !value.equals("female")) {
                    return VallenixBackend.error(422, 1002, "Choose who you look for", key, "Choose who you look for");
                }
                account.lookingFor = value;
            } else if (question.length > 3 && (number(value, 0) < 1 || number(value, 0) > question.length - 3)) {
                return VallenixBackend.error(422, 1002, "Unknown answer " + value, key, "Unknown answer");
            } else {
                account.answers.put(key, value);
            }
        }
        return json(200, map());
    }

    private static String[] question(String key) {
        for (String[] question : QUESTIONS) if (question[1].equals(key)) return question;
        return null;
    }

    private List<Object> interests() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < INTERESTS.length; i++) {
            list.add(map("id", i + 1, "title", INTERESTS[i], "colors", Arrays.asList("#fffe1a", "#fffe1a"),
                    "image", INTERESTS[i].toLowerCase().replace(' ', '_')));
        }
        return list;
    }

    private Response saveInterests(VallenixBackend.Account account, List<String> ids) {
        List<Integer> chosen = new ArrayList<>();
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            int value = number(id, 0);
            if (value < 1 || value > INTERESTS.length) return VallenixBackend.error(422, 1002, "Unknown interest " + id, "interests", "Unknown interest");
            chosen.add(value);
        }
        account.interests.clear();
        account.interests.addAll(chosen);
        return json(200, map());
    }

    /** The cities whose name starts with the text, as the app's location items. */
    private static List<Object> places(String text) {
        List<Object> list = new ArrayList<>();
        for (PlacesApi.City city : PlacesApi.search(text)) {
            list.add(map("objectId", city.placeId, "formattedAddress", city.name + ", " + city.country));
        }
        return list;
    }

    private Response savePlace(VallenixBackend.Account account, Request request) {
        PlacesApi.City city = PlacesApi.byId(request.field("place_id"));
        if (city == null) return VallenixBackend.error(422, 1002, "Unknown place", "place_id", "Unknown place");
        account.place.put("place_id", city.placeId);
        account.place.put("name", city.name);
        account.place.put("lat", request.field("lat"));
        account.place.put("lng", request.field("lng"));
        return json(200, map());
    }

    // ---- paywalls, purchases and coins (the subscription and coin screens) ----

    /** The products on sale: sku, type (2 subscription, 3 in-app), price, title, view type, offer, coins. */
    private static final Object[][] PLANS = {
            {"liti_coins_100", 3, 1.99, "100 coins", "white", "", 100},
            {"liti_coins_550", 3, 7.99, "550 coins", "violet", "50", 550},
            {"liti_coins_1200", 3, 14.99, "1200 coins", "special", "60", 1200},
            {"liti_premium_month", 2, 9.99, "1 month", "white", "", 0},
            {"liti_premium_year", 2, 59.99, "12 months", "violet", "50", 0},
    };
    /** Coins of the one-off free bundle. */
    public static final int GIFT_COINS = 20;

    private static Object[] plan(String sku) {
        for (Object[] plan : PLANS) if (plan[0].equals(sku)) return plan;
        return null;
    }

    private static Map<String, Object> bundle(Object[] plan) {
        boolean coins = (int) plan[1] == 3;
        return map("sku", plan[0], "type", plan[1], "price", plan[2], "currency", "USD", "title", plan[3],
                "subtitle", coins ? null : "Premium", "duration", coins ? null : ((String) plan[0]).endsWith("year") ? 365 : 30,
                "description", "$" + plan[2], "fullPrice", "$" + plan[2], "offer", plan[5], "viewType", plan[4],
                "features", coins ? map("coins", String.valueOf(plan[6])) : map("lifetime", "0"));
    }

    private static Map<String, Object> kasha(String id, String type, Map<String, Object> freeBundle, String... skus) {
        List<Object> bundles = new ArrayList<>();
        for (String sku : skus) bundles.add(bundle(plan(sku)));
        return map("id", id, "type", type, "skippable", 1, "return", false, "activation", "1", "ttl", "",
                "bundles", bundles, "next", null, "terms", null, "freeBundle", freeBundle, "infoKasha", null);
    }

    /** The paywalls, one for each kind the app reads from the kasha: the kind, its screen type and its
     *  products. The coins shops carry the free bundle until it is taken, the special offer is made
     *  until it was shown, the subscriptions are offered while the user pays for none. */
    private static final String[][] PAYWALLS = {
            {"popups", "LITI_full_select", "liti_coins_100", "liti_coins_550", "liti_coins_1200"},
            {"profilePopups", "LITI_full_select", "liti_coins_100", "liti_coins_550", "liti_coins_1200"},
            {"nomoneyPopups", "LITI_select", "liti_coins_100", "liti_coins_550"},
            {"nomoneyMessagePopups", "LITI_select", "liti_coins_100", "liti_coins_550"},
            {"videochatNonactivePopups", "LITI_select", "liti_coins_100", "liti_coins_550"},
            {"giftPopup", "LITI_select", "liti_coins_100", "liti_coins_550"},
            {"firstTimeNotEnoughPopup", "LITI_special", "liti_coins_1200"},
            {"otherFeature", "LITI_full_select_st", "liti_premium_month", "liti_premium_year"},
            {"boostPopups", "LITI_full_select_st", "liti_premium_month", "liti_premium_year"},
            {"wowLikePopups", "LITI_full_select_st", "liti_premium_month", "liti_premium_year"},
            {"videochatAnimatedPopups", "LITI_animated_special_badge", "liti_premium_month"},
    };

    /** The paywalls the user is offered now. */
    private static Map<String, Object> masterKasha(VallenixBackend.Account account) {
        Map<String, Object> free = account.giftTaken ? null : map("sku", null, "type", 3, "price", 0.0, "currency", "USD",
                "title", GIFT_COINS + " coins", "fullPrice", "Free", "viewType", "free", "features", map("coins", String.valueOf(GIFT_COINS)));
        Map<String, Object> master = map("title", "Liti", "id", "master-" + account.id);
        for (String[] paywall : PAYWALLS) {
            String[] skus = Arrays.copyOfRange(paywall, 2, paywall.length);
            boolean subscriptions = (int) plan(skus[0])[1] == 2;
            boolean offered = subscriptions ? account.subscription == null
                    : !paywall[1].equals("LITI_special") || !account.specialsShown.contains(skus[0]);
            master.put(paywall[0], !offered ? null
                    : kasha(paywall[0], paywall[1], paywall[1].equals("LITI_full_select") ? free : null, skus));
        }
        return master;
    }

    /** Credits a store purchase once: coins for an in-app product, the subscription while it renews. */
    private Response purchase(VallenixBackend.Account account, Request request) {
        Map<?, ?> body = GSON.fromJson(request.text(), Map.class);
        Map<?, ?> info = body == null || body.get("purchase_info") == null ? null : GSON.fromJson((String) body.get("purchase_info"), Map.class);
        Object[] plan = info == null ? null : plan(String.valueOf(info.get("productId")));
        if (plan == null) return VallenixBackend.error(422, 1002, "Unknown product", "purchase_info", "Unknown product");
        String token = String.valueOf(info.get("purchaseToken"));
        if (account.purchaseTokens.contains(token)) {
            return VallenixBackend.error(422, 1002, "Purchase already credited", "purchase_info", "Purchase already credited");
        }
        account.purchaseTokens.add(token);
        if ((int) plan[1] == 3) account.balance += (int) plan[6];
        else if (Boolean.TRUE.equals(info.get("autoRenewing"))) account.subscription = (String) plan[0];
        return json(200, map());
    }

    private Response gift(VallenixBackend.Account account, Request request) {
        Map<?, ?> body = GSON.fromJson(request.text(), Map.class);
        Object coins = body == null ? null : body.get("coins");
        if (account.giftTaken) return VallenixBackend.error(422, 1002, "The free coins were taken", "coins", "The free coins were taken");
        if (!(coins instanceof Number) || ((Number) coins).intValue() != GIFT_COINS) {
            return VallenixBackend.error(422, 1002, "Wrong number of coins", "coins", "Wrong number of coins");
        }
        account.giftTaken = true;
        account.balance += GIFT_COINS;
        return json(200, map());
    }

    private Response specialShown(VallenixBackend.Account account, Request request) {
        Map<?, ?> body = GSON.fromJson(request.text(), Map.class);
        String sku = body == null ? null : (String) body.get("sku");
        if (plan(sku) == null) return VallenixBackend.error(422, 1002, "Unknown product", "sku", "Unknown product");
        if (!account.specialsShown.contains(sku)) account.specialsShown.add(sku);
        return json(200, map());
    }

    /** The named users of the gender the caller looks for, with their photos (hot users, and the
     *  random users a paywall shows). */
    private List<Object> people(VallenixBackend.Account account) {
        List<Object> users = new ArrayList<>();
        for (VallenixBackend.Account other : backend.accounts()) {
            if (other == account || other.name == null || other.gender == null || !other.gender.equals(account.lookingFor)) continue;
            int age = other.birthDate == null ? 0
                    : VallenixBackend.age(other.birthDate);
            String photo = other.photos.isEmpty() ? null : other.photos.get(0);
            users.add(map("name", other.name, "age", age, "avatar", photo == null ? null : map("urlS", photo, "urlB", photo)));
        }
        return users;
    }
    /** A host's profile: a name, a birth date (yyyy-MM-dd), a nationality and languages from the lists. */
    private Response saveHostProfile(VallenixBackend.Account account, Request request) {
        JsonObject body = new JsonParser().parse(request.text()).getAsJsonObject();
        String name = body.has("name") ? body.get("name").getAsString().trim() : "";
        if (name.isEmpty()) return VallenixBackend.error(422, 1002, "Enter your name", "name", "Enter your name");
        String birthDate = body.has("birthDate") ? body.get("birthDate").getAsString() : "";
        if (!birthDate.matches("\\d{4}-\\d{2}-\\d{2}")) return VallenixBackend.error(422, 1002, "Enter your birthday", "birthDate", "Enter your birthday");
        String nationality = body.has("nationality") ? body.get("nationality").getAsString() : "";
        if (!Arrays.asList(NATIONALITIES).contains(nationality)) return VallenixBackend.error(422, 1002, "Unknown nationality", "nationality", "Unknown nationality");
        List<String> languages = new ArrayList<>();
        for (JsonElement language : body.has("languages") ? body.getAsJsonArray("languages") : new JsonArray()) {
            if (!Arrays.asList(LANGUAGES).contains(language.getAsString())) return VallenixBackend.error(422, 1002, "Unknown language " + language.getAsString(), "languages", "Unknown language");
            languages.add(language.getAsString());
        }
        if (languages.isEmpty()) return VallenixBackend.error(422, 1002, "Choose your languages", "languages", "Choose your languages");
        account.name = name;
        account.birthDate = birthDate;
        account.host.put("nationality", nationality);
        account.host.put("languages", String.join(", ", languages));
        return json(200, map());
    }
}
