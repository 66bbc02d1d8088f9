package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the state behind the main app's servers (app API, auth, photo upload, tracking,
 * long-poll node, video chat signalling), which can't be had here. It is built on the state of the
 * vallenix servers: the accounts, their tokens, names, photos, answers, interests, coins and
 * subscription are the {@link VallenixBackend}'s, so a token the vallenix login issues is the main
 * app's token too. What only the main app has is kept here per account ({@link Member}): likes,
 * visits, conversations and their messages, notifications, settings and filters, blacklist,
 * complaints, boosts, sprints, calls and their history, the long-poll queues.
 *
 * <p>Where the main app shows what the vallenix servers know (the questionnaire, the interests, the
 * paywalls, the gifts and their prices), the answer is asked of the vallenix main server itself
 * ({@link MainApi}), in the name of the caller, so both read the same tables.
 */
public final class WelvonorBackend {

    /** Coins a non-host pays a host for a video chat pairing or a private call. */
    public static final int CALL_PRICE = 20;
    /** Coins a non-host pays for a message to a host. */
    public static final int MESSAGE_PRICE = 5;
    /** Coins that open a conversation a host began. */
    public static final int THREAD_UNLOCK_PRICE = 30;
    /** Likes a non-subscriber may give in {@link #LIKE_WINDOW} seconds. */
    public static final int LIKE_LIMIT = 20;
    public static final long LIKE_WINDOW = 12 * 3600;
    /** Wow likes an account may give in {@link #WOW_WINDOW} seconds (a day). */
    public static final int WOW_LIMIT = 3;
    public static final long WOW_WINDOW = 24 * 3600;
    /** A boost lasts this long (ms); each account starts with {@link #START_BOOSTS}. */
    public static final long BOOST_DURATION = 30 * 60 * 1000L;
    public static final int START_BOOSTS = 1;
    /** An account is online while it polls the node, and this long (ms) after its last poll. */
    public static final long ONLINE_WINDOW = 60 * 1000L;
    /** A sprint run of one user lasts this long (seconds). */
    public static final long SPRINT_RUN = 60;
    /** Role codes the servers give (as the vallenix servers). */
    public static final int ROLE_HOST = VallenixBackend.ROLE_HOST;

    /** Error codes of the main app's servers, sent in a 200 answer's error object. */
    public static final int ERR_FIELD = 1002;
    public static final int ERR_NO_USER = 1004;
    public static final int ERR_NO_MUTUAL = 1007;
    public static final int ERR_LIKE_LIMIT = 1030;
    public static final int ERR_NOT_ENOUGH_COINS = 3001;

    /** Sprints follow each other, each {@link #sprintLength} seconds from {@link #sprintEpoch}. */
    public volatile long sprintEpoch = 0;
    public volatile long sprintLength = 1800;
    /** A video chat that lasted this long (ms) ends with the "enjoy?" question to both sides. */
    public volatile long enjoyAfter = 60 * 1000L;
    /**
     * The newest app version (as the User-agent names it) and the oldest one still allowed: an
     * older app is told to update, one older than the minimum must. Both start at the app's own.
     */
    public volatile int latestVersion = AppApi.MIN_VERSION;
    public volatile int minVersion = AppApi.MIN_VERSION;
    /** While true the main app's API server is down: every request gets 503. */
    public volatile boolean apiDown;

    /** Prepared texts of the mass messages: id, text. */
    private static final String[][] MASS_MESSAGES = {
            {"mm1", "Hi! How is your day going?"},
            {"mm2", "Hey, you look like someone worth talking to."},
            {"mm3", "Hello! Up for a video chat?"},
    };
    /** Ice breakers of an empty conversation: id, question. */
    private static final String[][] ICEBREAKERS = {
            {"1", "What made you smile today?"},
            {"2", "Coffee or tea?"},
            {"3", "Where would you travel tomorrow?"},
    };
    /** Reasons a user may give before removing the account: id, text, and the quote answered. */
    private static final String[][] REMOVE_REASONS = {
            {"1", "I met someone", "Congratulations! We are happy for you."},
            {"2", "I get too many messages", "You can turn notifications off in the settings."},
            {"3", "I did not find anyone", "New people join every day; a boost shows you to more of them."},
            {"4", "Something else", "Thank you for telling us."},
    };

    public final VallenixBackend vallenix;

    /** The servers started over this state (set by {@link #startAll}). */
    MainApi mainApi;
    UploadApi uploadApi;
    GiphyApi giphy;
    AppApi app;
    PhotoApi photo;
    NodeServer node;
    VideoChatServer videochat;

    // ---- per account state ----

    /** What the main app's servers keep of one account. */
    public static final class Member {
        public final long id;
        /** The key of the account's long-poll channel. */
        public final String chatSalt = UUID.randomUUID().toString().replace("-", "");
        public String about = "";
        public boolean stealth;
        /** Hidden by the user (deactivated), removed, or banned by the servers. */
        public boolean deactivated, removed, banned;
        public int boostCount = START_BOOSTS;
        public long boostStart, boostEnd;
        public final Map<String, Integer> notifications = new LinkedHashMap<>();
        public final Map<String, Object> filter = new LinkedHashMap<>();
        /** The city chosen in the settings ("selected"), and whether it is the one searched from. */
        public String customCityId, customCityName;
        public boolean customActive;
        public String zipcode;
        public Double lat, lon;
        public final Set<Long> blacklist = new LinkedHashSet<>();
        public final List<Map<String, Object>> complaints = new ArrayList<>();
        public final List<String> pushTokens = new ArrayList<>();
        /** Photo verification: null none, -1 waiting, 1 verified, 0 turned down. */
        public Integer pantomime;
        /** The face's box on the avatar (x1, x2, y1, y2 in the photo's pixels), null when none was marked. */
        public double[] avatarFace;
        public final Map<String, String> device = new LinkedHashMap<>();
        public final List<Event> events = new ArrayList<>();
        public long mutualReadId, likesReadId;
        /** The newest notification and the time (seconds) of the newest missed call the account has seen. */
        public long centreSeenId, missedSeen;
        /** The gifts the account got: gift id → how many. */
        public final Map<Long, Integer> receivedGifts = new LinkedHashMap<>();
        public final List<History> history = new ArrayList<>();
        public Run sprint;
        public boolean shareOffered;
        public final Set<String> massSent = new LinkedHashSet<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        /** The reasons last given before a removal, as sent (ids, each followed by a comma). */
        public String removeReasons;
        public Integer rating;
        public final List<GalleryItem> gallery = new ArrayList<>();
        /** The minutes the host was active, by day (yyyy-MM-dd). */
        public final Map<String, Integer> activeMinutes = new LinkedHashMap<>();
        public String locale;
        // long poll
        final Map<String, List<JsonObject>> queues = new LinkedHashMap<>();
        final Map<String, Long> connectionSeen = new LinkedHashMap<>();
        final List<JsonObject> backlog = new ArrayList<>();
        int openPolls;
        long lastPoll;
        boolean announcedOnline;

        Member(long id) {
            this.id = id;
            notifications.put("notifyDnd", 0);
            notifications.put("notifyPush", 1);
            notifications.put("notifyPushMessage", 1);
            notifications.put("notifyPushLike", 1);
            notifications.put("notifyPushMutual", 1);
        }
    }

    /** An entry of the notification centre. ts in seconds. */
    public static final class Event {
        public final long id;
        public final int type;
        public final long ts;
        public final long userId;
        public final String msg;
        public final List<String> tokens;
        public final String deeplink;

        Event(long id, int type, long ts, long userId, String msg, List<String> tokens, String deeplink) {
            this.id = id;
            this.type = type;
            this.ts = ts;
            this.userId = userId;
            this.msg = msg;
            this.tokens = tokens;
            this.deeplink = deeplink;
        }
    }

    /** A call in an account's history: type 1 missed, 2 random chat, 3 incoming, 4 outgoing. */
    public static final class History {
        public final int type;
        public final long userId;
        public final long ts;

        History(int type, long userId, long ts) {
            this.type = type;
            this.userId = userId;
            this.ts = ts;
        }
    }

    /** One user's run of a sprint: its times (seconds), who was handed out, liked and skipped. */
    public static final class Run {
        public final long sprintId;
        public final long startTs;
        public final long endTs;
        public final Set<Long> shown = new LinkedHashSet<>();
        public final Set<Long> liked = new LinkedHashSet<>();
        public final Set<Long> skipped = new LinkedHashSet<>();
        boolean reported;

        Run(long sprintId, long startTs, long endTs) {
            this.sprintId = sprintId;
            this.startTs = startTs;
            this.endTs = endTs;
        }
    }

    /** An item of a host's secret album: type 1 photo, 2 video. */
    public static final class GalleryItem {
        public final long id;
        public final int type;
        public final String url;
        public final String preview;
        public final Long duration;

        GalleryItem(long id, int type, String url, String preview, Long duration) {
            this.id = id;
            this.type = type;
            this.url = url;
            this.preview = preview;
            this.duration = duration;
        }
    }

    /** A message of a conversation. ts (ms) is its id within the conversation. */
    public static final class Message {
        public final long ts;
        public final long from;
        public final long to;
        public final int type;
        public final String text;
        /** The attachment as the app reads it (a JSON object), or for type 7 the question. */
        public final JsonElement attach;
        public final int threadType;
        /** For a message with a price: whether the sender paid it (else it waits, not delivered). */
        public Boolean paid;
        /** A host's photo or video to a non-host, opened by paying its price. */
        public boolean secret;
        public boolean opened;
        final Set<Long> hiddenFor = new LinkedHashSet<>();

        Message(long ts, long from, long to, int type, String text, JsonElement attach, int threadType) {
            this.ts = ts;
            this.from = from;
            this.to = to;
            this.type = type;
            this.text = text;
            this.attach = attach;
            this.threadType = threadType;
        }

        public boolean delivered() {
            return paid == null || paid;
        }
    }

    /** The conversation of two accounts. */
    public static final class Conversation {
        public final long a, b;
        public final List<Message> messages = new ArrayList<>();
        /** When each side last read it (ms), and before when each side deleted it (ms). */
        final Map<Long, Long> readTime = new HashMap<>();
        final Map<Long, Long> clearedBefore = new HashMap<>();
        /** A chat request: who asked, and whether the other accepted (null while waiting). */
        public Long requester;
        public Boolean requestAccepted;
        /** Who paid to open the conversation (see {@link #THREAD_UNLOCK_PRICE}). */
        final Set<Long> unlocked = new LinkedHashSet<>();

        Conversation(long a, long b) {
            this.a = a;
            this.b = b;
        }

        public long other(long id) {
            return id == a ? b : a;
        }

        /** The messages one side sees, oldest first. */
        public List<Message> visible(long viewer) {
            long cleared = clearedBefore.getOrDefault(viewer, 0L);
            List<Message> list = new ArrayList<>();
            for (Message m : messages) {
                if (m.ts <= cleared || m.hiddenFor.contains(viewer)) continue;
                if (m.to == viewer && !m.delivered()) continue;
                list.add(m);
            }
            return list;
        }
    }

    /** A private call. */
    public static final class Call {
        public final long id;
        public final long caller;
        public final long receiver;
        public final String tag;
        public final long ts;
        /** ringing, accepted, declined, missed, ended. */
        public String state = "ringing";
        long acceptedAt;
        /** Who pays the price on accepting (a non-host with a host), and the price. */
        public final long payer;
        public final int price;

        Call(long id, long caller, long receiver, String tag, long ts, long payer, int price) {
            this.id = id;
            this.caller = caller;
            this.receiver = receiver;
            this.tag = tag;
            this.ts = ts;
            this.payer = payer;
            this.price = price;
        }
    }

    /** A like, a wow like (a request), a skip or a visit, with an id that orders the lists. */
    static final class Act {
        final long id;
        final String kind;
        final long from, to, ts;

        Act(long id, String kind, long from, long to, long ts) {
            this.id = id;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.ts = ts;
        }
    }

    /** An uploaded file: a thread image, a video, or a photo the upload server took. */
    public static final class Upload {
        public final long id;
        public final long owner;
        public final String url;
        public final String preview;
        final byte[] bytes;

        Upload(long id, long owner, String url, String preview, byte[] bytes) {
            this.id = id;
            this.owner = owner;
            this.url = url;
            this.preview = preview;
            this.bytes = bytes;
        }
    }

    /** A failed request: the error code and text the app is told. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<Long, Member> members = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Act> acts = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final Map<Long, Upload> images = new HashMap<>();
    private final Map<Long, Upload> videos = new HashMap<>();
    private final Map<Long, Upload> photos = new HashMap<>();
    private final Map<String, Long> photoIds = new HashMap<>();
    private final List<Map<String, String>> tracked = new ArrayList<>();
    private long nextId = 1;
    private long lastTs;

    /** The key the warmup names for signing uploads ("pk"), checked by the upload server. */
    public final String uploadKey = UUID.randomUUID().toString().substring(0, 12);

    public WelvonorBackend(VallenixBackend vallenix) {
        this.vallenix = vallenix;
        this.clockBase = vallenix.now;
    }

    /** The vallenix clock when this state was made: moving it (as tests do) moves this clock too. */
    private final long clockBase;

    /** Clock of this state in ms: this machine's, moved as far as the vallenix clock was moved. */
    public long nowMillis() {
        return System.currentTimeMillis() + (vallenix.now - clockBase) * 1000;
    }

    public long nowSeconds() {
        return nowMillis() / 1000;
    }

    /** A time (ms) later than any given before, so each message has its own ts. */
    synchronized long uniqueTs() {
        long ts = Math.max(nowMillis(), lastTs + 1);
        lastTs = ts;
        return ts;
    }

    synchronized long newId() {
        return nextId++;
    }

    // ---- accounts ----

    /** The main app's state of an account; made with a welcome notification on first sight. */
    public synchronized Member member(VallenixBackend.Account account) {
        Member member = members.get(account.id);
        if (member == null) {
            member = new Member(account.id);
            members.put(account.id, member);
            filterDefaults(member, account);
            notify(member, 1, 0, "Welcome, %s! Say hi to someone new today.", Collections.singletonList(String.valueOf(account.name)), null);
        }
        return member;
    }

    private static void filterDefaults(Member member, VallenixBackend.Account account) {
        member.filter.put("gender", "male".equals(account.lookingFor) ? 1 : "female".equals(account.lookingFor) ? 2 : 0);
        member.filter.put("ageStart", 18);
        member.filter.put("ageEnd", 99);
        member.filter.put("distance", 100);
    }

    /** The account a request's bearer token names, unless the main app's servers removed it. */
    public VallenixBackend.Account authorized(StandInServer.Request request) {
        VallenixBackend.Account account = vallenix.authorized(request);
        if (account == null) return null;
        synchronized (this) {
            Member member = member(account);
            return member.removed ? null : account;
        }
    }

    public VallenixBackend.Account account(long id) {
        return vallenix.accountById(id);
    }

    /**
     * Makes a filled-in account (as a finished sign-up leaves it): for tests that need someone to
     * see, call or write. Sign it in with {@link #signIn}.
     */
    public VallenixBackend.Account createAccount(String email, String password, String name, String gender, String birthDate) {
        VallenixBackend.Account account = vallenix.create(email);
        synchronized (account) {
            account.password = password;
            account.name = name;
            account.gender = gender;
            account.lookingFor = "male".equals(gender) ? "female" : "male";
            account.birthDate = birthDate;
            account.profileFilled = true;
        }
        member(account);
        return account;
    }

    /** New tokens for the account, as the login servers hand them out (the vallenix Auth). */
    public Map<String, Object> signIn(VallenixBackend.Account account) {
        return vallenix.issueAuth(account);
    }

    /** The access token the account holds now (null before it signs in). */
    public String token(VallenixBackend.Account account) {
        synchronized (vallenix) {
            return account.accessToken;
        }
    }

    public boolean isSubscribed(VallenixBackend.Account account) {
        return account.subscription != null;
    }

    public static boolean isHost(VallenixBackend.Account account) {
        return account.role == ROLE_HOST;
    }

    /** Whether either side blacklisted the other. */
    public synchronized boolean blocked(long a, long b) {
        Member ma = members.get(a);
        Member mb = members.get(b);
        return (ma != null && ma.blacklist.contains(b)) || (mb != null && mb.blacklist.contains(a));
    }

    /** Accounts others can see: named, not removed, deactivated or banned. */
    public synchronized boolean visible(VallenixBackend.Account account) {
        if (account == null || account.name == null) return false;
        Member m = member(account);
        return !m.removed && !m.deactivated && !m.banned;
    }

    public synchronized boolean online(VallenixBackend.Account account) {
        Member m = member(account);
        return m.openPolls > 0 || (m.lastPoll > 0 && nowMillis() - m.lastPoll < ONLINE_WINDOW)
                || (videochat != null && videochat.connected(account.id));
    }

    /** Takes coins from an account: false when it has too few. */
    public boolean charge(VallenixBackend.Account account, long coins) {
        synchronized (account) {
            if (account.balance < coins) return false;
            account.balance -= coins;
            return true;
        }
    }

    public void credit(VallenixBackend.Account account, long coins) {
        synchronized (account) {
            account.balance += coins;
        }
    }

    // ---- the vallenix main server's tables, asked in the caller's name ----

    /** The vallenix main server's answer to a call of the account, as JSON (null when it fails). */
    JsonObject vallenixCall(VallenixBackend.Account account, String method, String path, Map<String, List<String>> form) {
        return vallenixCall(account, method, path, form, null);
    }

    /** As above, with a JSON body. */
    JsonObject vallenixCall(VallenixBackend.Account account, String method, String path, Map<String, List<String>> form, String json) {
        if (mainApi == null || account == null) return null;
        String token = token(account);
        if (token == null) return null;
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("authorization", "Bearer " + token);
        if (form != null) headers.put("content-type", "application/x-www-form-urlencoded");
        if (json != null) headers.put("content-type", "application/json");
        StandInServer.Request request = new StandInServer.Request(method, path, new LinkedHashMap<String, String>(),
                form == null ? new LinkedHashMap<String, List<String>>() : form, headers,
                json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8));
        StandInServer.Response response = mainApi.answer(request);
        JsonElement body = new JsonParser().parse(new String(response.body, StandardCharsets.UTF_8));
        if (response.code != 200 || !body.isJsonObject()) {
            if (body.isJsonObject() && body.getAsJsonObject().has("error")) {
                JsonObject error = body.getAsJsonObject().getAsJsonObject("error");
                throw new Failure(error.get("code").getAsInt(), error.get("message").getAsString());
            }
            return null;
        }
        return body.getAsJsonObject();
    }

    /** The questions of the profile: key → {name, image, values: id → name}, in order. */
    Map<String, JsonObject> questions(VallenixBackend.Account caller) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        JsonObject profile = vallenixCall(caller, "GET", "/user/profile", null);
        if (profile == null) return map;
        for (JsonElement section : profile.getAsJsonArray("profile")) {
            for (JsonElement key : section.getAsJsonObject().getAsJsonArray("keys")) {
                JsonObject question = key.getAsJsonObject().deepCopy();
                question.addProperty("section", section.getAsJsonObject().get("name").getAsString());
                map.put(question.get("key").getAsString(), question);
            }
        }
        return map;
    }

    /** The interests there are: id → {title, image}. */
    Map<Integer, JsonObject> interests(VallenixBackend.Account caller) {
        Map<Integer, JsonObject> map = new LinkedHashMap<>();
        JsonObject answer = vallenixCall(caller, "GET", "/user/interests", null);
        if (answer == null) return map;
        for (JsonElement interest : answer.getAsJsonArray("interests")) {
            map.put(interest.getAsJsonObject().get("id").getAsInt(), interest.getAsJsonObject());
        }
        return map;
    }

    /** The items on sale (gifts with prices, filter and message prices). */
    JsonObject items(VallenixBackend.Account caller) {
        return vallenixCall(caller, "GET", "/video/items", null);
    }

    JsonObject gift(VallenixBackend.Account caller, long giftId) {
        JsonObject items = items(caller);
        if (items == null) return null;
        for (JsonElement gift : items.getAsJsonArray("gifts")) {
            if (gift.getAsJsonObject().get("id").getAsLong() == giftId) return gift.getAsJsonObject();
        }
        return null;
    }

    int price(VallenixBackend.Account caller, String group, String name) {
        JsonObject items = items(caller);
        if (items == null || !items.has(group)) return 0;
        JsonElement value = items.getAsJsonObject(group).get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** The account's paywalls (the vallenix MasterKasha), or null. */
    JsonElement kasha(VallenixBackend.Account account) {
        JsonObject answer = vallenixCall(account, "GET", "/user/kasha", null);
        return answer == null || !answer.has("kasha") ? JsonNull.INSTANCE : answer.get("kasha");
    }

    // ---- photos ----

    private static final Pattern PHOTO_ID = Pattern.compile("/photos/(\\d+)\\.jpg$");

    /** The id of one of an account's photos (the upload server's id where it gave one). */
    public synchronized long photoId(String url) {
        Long id = photoIds.get(url);
        if (id != null) return id;
        Matcher matcher = PHOTO_ID.matcher(url);
        long value = matcher.find() ? Long.parseLong(matcher.group(1)) : 1_000_000 + photoIds.size();
        photoIds.put(url, value);
        return value;
    }

    public synchronized String photoUrl(VallenixBackend.Account account, long photoId) {
        synchronized (account) {
            for (String url : account.photos) if (photoId(url) == photoId) return url;
        }
        return null;
    }

    /** An image as the app reads it; type 1: a photo the owner may make the avatar. */
    static Map<String, Object> image(long id, String url) {
        Map<String, Object> image = StandInServer.map("id", id, "type", 1, "urlT", url, "urlS", url, "urlM", url,
                "urlB", url, "urlO", url, "urlF", url);
        return image;
    }

    Map<String, Object> avatar(VallenixBackend.Account account) {
        synchronized (account) {
            if (account.photos.isEmpty()) return null;
            String url = account.photos.get(0);
            return image(photoId(url), url);
        }
    }

    List<Object> photoList(VallenixBackend.Account account) {
        List<Object> list = new ArrayList<>();
        synchronized (account) {
            for (String url : account.photos) list.add(image(photoId(url), url));
        }
        return list;
    }

    synchronized Upload addImage(long owner, String url, byte[] bytes) {
        long id = newId();
        Upload upload = new Upload(id, owner, url.replace("{id}", String.valueOf(id)), null, bytes);
        images.put(id, upload);
        return upload;
    }

    public synchronized Upload image(long id) {
        return images.get(id);
    }

    synchronized Upload addVideo(long owner, String base, byte[] bytes) {
        long id = newId();
        Upload upload = new Upload(id, owner, base + "video/" + id + ".mp4", base + "video/" + id + ".jpg", bytes);
        videos.put(id, upload);
        return upload;
    }

    public synchronized Upload video(long id) {
        return videos.get(id);
    }

    /** A photo the upload server took (its id and URL), recorded as it passes the photo server. */
    synchronized void addPhoto(long id, long owner, String url) {
        photos.put(id, new Upload(id, owner, url, null, null));
        photoIds.put(url, id);
    }

    public synchronized Upload photo(long id) {
        return photos.get(id);
    }

    // ---- users as the app reads them ----

    public static int age(VallenixBackend.Account account) {
        try {
            return account.birthDate == null ? 0 : VallenixBackend.age(account.birthDate);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 1 male, 2 female, 3 non-binary, 0 unknown (the app's gender values). */
    public static int genderValue(VallenixBackend.Account account) {
        if ("male".equals(account.gender)) return 1;
        if ("female".equals(account.gender)) return 2;
        if ("non-binary".equals(account.gender)) return 3;
        return 0;
    }

    String city(VallenixBackend.Account account) {
        Member m = member(account);
        if (m.customActive && m.customCityName != null) return m.customCityName;
        synchronized (account) {
            return account.place.get("name");
        }
    }

    /** The user as the app reads it (pojo.user.User), seen by viewer. */
    public synchronized Map<String, Object> user(VallenixBackend.Account viewer, VallenixBackend.Account account) {
        boolean me = viewer.id == account.id;
        Member m = member(account);
        Map<Integer, JsonObject> interests = interests(viewer);
        Map<String, JsonObject> questions = questions(viewer);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("name", account.name);
        user.put("shortName", account.name == null ? null : account.name.split(" ")[0]);
        user.put("gender", account.gender);
        user.put("age", age(account));
        user.put("birthDate", account.birthDate);
        user.put("about", m.about);
        user.put("height", account.answers.get("height"));
        user.put("avatar", avatar(account));
        user.put("photos", photoList(account));
        user.put("geoCity", city(account));
        user.put("geoCityActiveType", m.customActive ? 2 : 1);
        user.put("isOnline", online(account) && (me || !m.stealth));
        user.put("lastTs", m.lastPoll / 1000);
        user.put("isMe", me);
        user.put("isLiked", liked(viewer.id, account.id));
        user.put("isLike", liked(account.id, viewer.id));
        user.put("isMutual", liked(viewer.id, account.id) && liked(account.id, viewer.id));
        user.put("isBlacklisted", member(viewer).blacklist.contains(account.id));
        user.put("isChatReqAllowed", !blocked(viewer.id, account.id));
        user.put("isSuspended", m.deactivated);
        user.put("role", account.role);
        user.put("network", account.network);
        user.put("regType", account.regType);
        user.put("locale", m.locale);
        List<Object> interestList = new ArrayList<>();
        Set<Integer> mine = new LinkedHashSet<>(viewer.interests);
        for (Integer id : account.interests) {
            JsonObject interest = interests.get(id);
            if (interest != null) interestList.add(StandInServer.map("title", interest.get("title").getAsString(), "id", id, "match", !me && mine.contains(id)));
        }
        user.put("interests", interestList);
        user.put("extendedProfile", extendedProfile(account, questions));
        if (isHost(account)) user.put("streamerPhotoValidationStatus", account.photos.isEmpty() ? 1 : 3);
        // a host's agency: its own, numbered as its account
        if (isHost(account)) user.put("agencyId", account.id);
        user.put("verifications", verifications(m));
        user.put("photosCount", String.valueOf(account.photos.size()));
        user.put("mutualLikesCount", String.valueOf(mutuals(account.id).size()));
        if (me) {
            user.put("email", account.email);
            user.put("chatSalt", m.chatSalt);
            user.put("sku", account.subscription);
            user.put("kasha", kasha(account));
            user.put("hearts", account.balance);
            user.put("isStealthEnabled", m.stealth);
            user.put("boostCount", m.boostCount);
            user.put("wowCount", wowsLeft(account.id));
            user.put("messagesCount", String.valueOf(sentMessages(account.id)));
        }
        return user;
    }

    private static Map<String, Object> verifications(Member m) {
        String state = m.pantomime == null ? "STATE_NOT_VERIFY" : m.pantomime == 1 ? "STATE_VERIFY"
                : m.pantomime == -1 ? "STATE_PENDING" : "STATE_NOT_VERIFY";
        return StandInServer.map("pantomime", state);
    }

    /** The answered questions as the app's extended profile: sections with their answers. */
    private static List<Object> extendedProfile(VallenixBackend.Account account, Map<String, JsonObject> questions) {
        Map<String, List<Object>> sections = new LinkedHashMap<>();
        for (JsonObject question : questions.values()) {
            String key = question.get("key").getAsString();
            String answer = key.equals("looking_for_gender") ? account.lookingFor : account.answers.get(key);
            if (answer == null) continue;
            String value = answer;
            Integer id = null;
            for (JsonElement v : question.getAsJsonArray("values")) {
                JsonObject option = v.getAsJsonObject();
                if (option.get("id").getAsString().equals(answer) || option.get("name").getAsString().equals(answer)) {
                    value = option.get("name").getAsString();
                    id = option.get("id").getAsInt();
                }
            }
            sections.computeIfAbsent(question.get("section").getAsString(), s -> new ArrayList<>())
                    .add(StandInServer.map("name", question.get("name").getAsString(), "value", value, "key", key, "id", id));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> section : sections.entrySet()) {
            list.add(StandInServer.map("name", section.getKey(), "hide", false, "keys", section.getValue()));
        }
        return list;
    }

    /** A short form of a user (for lists): id, name, age, gender, avatar, online. */
    public synchronized Map<String, Object> shortUser(VallenixBackend.Account viewer, VallenixBackend.Account account) {
        Member m = member(account);
        return StandInServer.map("id", account.id, "name", account.name, "age", age(account), "gender", account.gender,
                "avatar", avatar(account), "isOnline", online(account) && !m.stealth, "role", account.role,
                "isLiked", liked(viewer.id, account.id), "isLike", liked(account.id, viewer.id),
                "isMutual", liked(viewer.id, account.id) && liked(account.id, viewer.id));
    }

    // ---- likes, wow likes, skips, visits ----

    synchronized Act act(String kind, long from, long to) {
        Act act = new Act(newId(), kind, from, to, nowSeconds());
        acts.add(act);
        return act;
    }

    /** The acts of a kind, from (0 = anyone) to (0 = anyone), newest first. */
    synchronized List<Act> acts(String kind, long from, long to) {
        List<Act> list = new ArrayList<>();
        for (int i = acts.size() - 1; i >= 0; i--) {
            Act act = acts.get(i);
            if (act.kind.equals(kind) && (from == 0 || act.from == from) && (to == 0 || act.to == to)) list.add(act);
        }
        return list;
    }

    public synchronized boolean liked(long from, long to) {
        return !acts("like", from, to).isEmpty();
    }

    synchronized boolean skipped(long from, long to) {
        return !acts("skip", from, to).isEmpty();
    }

    /** The accounts that liked id and were liked back, newest mutual first: the later like. */
    synchronized List<Act> mutuals(long id) {
        List<Act> list = new ArrayList<>();
        for (Act mine : acts("like", id, 0)) {
            List<Act> theirs = acts("like", mine.to, id);
            if (!theirs.isEmpty()) list.add(theirs.get(0).id > mine.id ? theirs.get(0) : mine);
        }
        list.sort((x, y) -> Long.compare(y.id, x.id));
        return list;
    }

    /** Likes the account gave in the like window. */
    synchronized List<Act> recentLikes(long id) {
        return recent("like", id, LIKE_WINDOW);
    }

    /** The acts of a kind the account did in the last window seconds, newest first. */
    private List<Act> recent(String kind, long id, long window) {
        List<Act> list = new ArrayList<>();
        for (Act act : acts(kind, id, 0)) if (act.ts > nowSeconds() - window) list.add(act);
        return list;
    }

    /**
     * A like of from for to. A non-subscriber has {@link #LIKE_LIMIT} a window. The one liked hears of
     * it (long poll "like", a notification); a like back makes a mutual like, told to both.
     */
    public synchronized void like(VallenixBackend.Account from, VallenixBackend.Account to, boolean limited) {
        if (from.id == to.id) throw new Failure(ERR_FIELD, "You can't like yourself");
        if (blocked(from.id, to.id)) throw new Failure(ERR_NO_MUTUAL, "This user is not available");
        if (liked(from.id, to.id)) return;
        if (limited && !isSubscribed(from) && recentLikes(from.id).size() >= LIKE_LIMIT) {
            throw new Failure(ERR_LIKE_LIMIT, "You have used all your likes for now");
        }
        act("like", from.id, to.id);
        boolean blur = !isSubscribed(to);
        Event event = notify(member(to), 4, from.id, "%s liked you", Collections.singletonList(String.valueOf(from.name)), null);
        JsonObject lp = lp("like", from, to.id);
        lp.addProperty("m", String.format(event.msg, event.tokens.toArray()));
        lp.addProperty("blur", blur);
        lp.addProperty("event_id", event.id);
        lp.addProperty("hearts", MESSAGE_PRICE);
        publish(to.id, lp, null);
        if (liked(to.id, from.id)) {
            notify(member(to), 2, from.id, "You and %s like each other", Collections.singletonList(String.valueOf(from.name)), "chat");
            notify(member(from), 2, to.id, "You and %s like each other", Collections.singletonList(String.valueOf(to.name)), "chat");
            publish(to.id, lp("mutual_like", from, to.id), null);
            publish(from.id, lp("mutual_like", to, from.id), null);
        }
    }

    public synchronized void unlike(VallenixBackend.Account from, VallenixBackend.Account to) {
        acts.removeIf(act -> act.kind.equals("like") && act.from == from.id && act.to == to.id);
    }

    public synchronized void skip(VallenixBackend.Account from, VallenixBackend.Account to) {
        if (!skipped(from.id, to.id)) act("skip", from.id, to.id);
    }

    /** The wow likes the account may still give in the window ({@link #WOW_LIMIT} a day). */
    synchronized int wowsLeft(long id) {
        return Math.max(0, WOW_LIMIT - recent("wow", id, WOW_WINDOW).size());
    }

    /**
     * A wow like (a request to talk), one of the {@link #WOW_LIMIT} the account may give a day: the
     * one asked sees it among the dialogs.
     */
    public synchronized void wow(VallenixBackend.Account from, VallenixBackend.Account to) {
        if (from.id == to.id) throw new Failure(ERR_FIELD, "You can't ask yourself");
        if (blocked(from.id, to.id)) throw new Failure(ERR_NO_MUTUAL, "This user is not available");
        if (!acts("wow", from.id, to.id).isEmpty()) return;
        if (wowsLeft(from.id) == 0) throw new Failure(ERR_LIKE_LIMIT, "You have used all your wow likes for today");
        act("wow", from.id, to.id);
        publish(to.id, lp("wow_like", from, to.id), null);
        if (!acts("wow", to.id, from.id).isEmpty()) {
            publish(to.id, lp("mutual_like", from, to.id), null);
            publish(from.id, lp("mutual_like", to, from.id), null);
        }
    }

    /** Turns down the wow like sender gave to the account. */
    public synchronized boolean declineWow(VallenixBackend.Account account, long senderId) {
        return acts.removeIf(act -> act.kind.equals("wow") && act.from == senderId && act.to == account.id);
    }

    public synchronized void visit(VallenixBackend.Account viewer, VallenixBackend.Account viewed) {
        if (viewer.id == viewed.id) return;
        List<Act> last = acts("visit", viewer.id, viewed.id);
        if (!last.isEmpty() && last.get(0).ts > nowSeconds() - 3600) return;
        act("visit", viewer.id, viewed.id);
    }

    // ---- notification centre ----

    synchronized Event notify(Member member, int type, long userId, String msg, List<String> tokens, String deeplink) {
        Event event = new Event(newId(), type, nowSeconds(), userId, msg, tokens, deeplink);
        member.events.add(event);
        return event;
    }

    /** The notification centre of the account, newest first; a finished sprint run adds its event. */
    public synchronized List<Event> events(VallenixBackend.Account account) {
        Member m = member(account);
        if (m.sprint != null && !m.sprint.reported && m.sprint.endTs <= nowSeconds()) {
            m.sprint.reported = true;
            notify(m, 8, 0, "Your sprint results are ready", new ArrayList<String>(), null);
        }
        List<Event> list = new ArrayList<>(m.events);
        Collections.reverse(list);
        return list;
    }

    // ---- conversations ----

    private static String key(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    public synchronized Conversation conversation(long a, long b) {
        return conversations.computeIfAbsent(key(a, b), k -> new Conversation(Math.min(a, b), Math.max(a, b)));
    }

    public synchronized Conversation existing(long a, long b) {
        return conversations.get(key(a, b));
    }

    /** The conversations of an account with a message it sees, newest first. */
    public synchronized List<Conversation> conversations(long id) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if ((c.a == id || c.b == id) && (!c.visible(id).isEmpty() || pendingRequest(c, id))) list.add(c);
        }
        list.sort((x, y) -> Long.compare(lastTs(y, id), lastTs(x, id)));
        return list;
    }

    private static boolean pendingRequest(Conversation c, long id) {
        return c.requester != null && c.requestAccepted == null;
    }

    static long lastTs(Conversation c, long viewer) {
        List<Message> visible = c.visible(viewer);
        return visible.isEmpty() ? 0 : visible.get(visible.size() - 1).ts;
    }

    synchronized int sentMessages(long id) {
        int count = 0;
        for (Conversation c : conversations.values()) for (Message m : c.messages) if (m.from == id) count++;
        return count;
    }

    /** Incoming messages the account has not read, per conversation. */
    public synchronized int unread(Conversation c, long viewer) {
        long read = c.readTime.getOrDefault(viewer, 0L);
        int count = 0;
        for (Message m : c.visible(viewer)) if (m.from != viewer && m.ts > read) count++;
        return count;
    }

    /**
     * The thread type of a conversation as the viewer sees it: 103 a chat request waiting, 110 a
     * mutual wow like, 105 a mutual like without messages, 101 any other.
     */
    public synchronized int threadType(Conversation c, long viewer) {
        long other = c.other(viewer);
        if (c.requester != null && c.requestAccepted == null) return 103;
        boolean empty = c.visible(viewer).isEmpty();
        if (empty && !acts("wow", viewer, other).isEmpty() && !acts("wow", other, viewer).isEmpty()) return 110;
        if (empty && liked(viewer, other) && liked(other, viewer)) return 105;
        return 101;
    }

    /** What one message costs the sender: a non-host writing to a host pays. */
    public int messagePrice(VallenixBackend.Account from, VallenixBackend.Account to) {
        return !isHost(from) && isHost(to) ? MESSAGE_PRICE : 0;
    }

    /** A conversation a host began with a non-host who never wrote: closed until the user pays. */
    public synchronized boolean mustUnlock(Conversation c, VallenixBackend.Account viewer) {
        VallenixBackend.Account other = account(c.other(viewer.id));
        if (other == null || isHost(viewer) || !isHost(other) || c.messages.isEmpty()) return false;
        for (Message m : c.messages) if (m.from == viewer.id) return false;
        return c.messages.get(0).from == other.id;
    }

    public synchronized boolean unlockedBy(Conversation c, long viewer) {
        return c.unlocked.contains(viewer);
    }

    /** A message as the app reads it (pojo.thread.Thread), seen by viewer. */
    public synchronized Map<String, Object> thread(Message m, long viewer) {
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("t", m.type);
        thread.put("m", m.text);
        thread.put("ts", m.ts);
        if (m.attach != null) thread.put("a", m.attach);
        thread.put("thread_type", m.threadType);
        thread.put("o", m.from == viewer ? 1 : 0);
        Boolean ip = m.from == viewer ? m.paid : m.secret ? (Boolean) m.opened : null;
        if (ip != null) thread.put("ip", ip);
        return thread;
    }

    /**
     * Sends a message: the receiver gets it on the long poll (and the sender's other connections).
     * A message a non-host writes to a host costs {@link #MESSAGE_PRICE}: without the coins it is
     * kept unpaid (ip false) and reaches the receiver once paid (/messages/unlock). A host's photo
     * or video to a non-host is secret, opened by paying its price.
     *
     * @param connection the sender's long-poll connection id ("c"), which doesn't get it back
     */
    public synchronized Message send(VallenixBackend.Account from, VallenixBackend.Account to, int type, String text,
                                     JsonElement attach, int threadType, String connection) {
        if (from.id == to.id) throw new Failure(ERR_FIELD, "You can't write to yourself");
        if (!visible(to)) throw new Failure(ERR_NO_USER, "This user is no longer here");
        if (blocked(from.id, to.id)) throw new Failure(ERR_NO_MUTUAL, "This user doesn't take your messages");
        Conversation c = conversation(from.id, to.id);
        if (c.requester != null && c.requestAccepted == null && c.requester != from.id) {
            throw new Failure(ERR_FIELD, "Accept the chat request first");
        }
        if (c.requester != null && Boolean.FALSE.equals(c.requestAccepted) && c.requester == from.id) {
            throw new Failure(ERR_NO_MUTUAL, "This user turned your chat request down");
        }
        if (threadType == 103 && c.messages.isEmpty() && c.requester == null) {
            c.requester = from.id;
            publish(to.id, lp("chat_request", from, to.id), null);
        }
        Message m = new Message(uniqueTs(), from.id, to.id, type, text, attach, threadType);
        int price = messagePrice(from, to);
        if (price > 0) m.paid = charge(from, price);
        if (isHost(from) && !isHost(to) && (type == 3 || type == 8 || type == 9)) m.secret = true;
        c.messages.add(m);
        c.readTime.put(from.id, m.ts);
        if (m.delivered()) deliver(c, m, connection);
        return m;
    }

    /** Tells the receiver of a message (and the sender's other connections) it is there. */
    synchronized void deliver(Conversation c, Message m, String connection) {
        VallenixBackend.Account from = account(m.from);
        JsonObject lp = lp(String.valueOf(m.type), from, m.to);
        lp.addProperty("ts", m.ts);
        lp.addProperty("mid", m.ts);
        lp.addProperty("m", m.text);
        if (m.attach != null) lp.add("a", m.attach);
        if (m.secret) lp.addProperty("ip", false);
        publish(m.to, lp, null);
        JsonObject echo = lp.deepCopy();
        echo.remove("ip");
        publish(m.from, echo, connection);
    }

    /** The viewer read the conversation: the other side hears "was_read". */
    public synchronized void read(VallenixBackend.Account viewer, long otherId) {
        Conversation c = existing(viewer.id, otherId);
        if (c != null) readUntil(viewer, c, Math.max(nowMillis(), lastTs(c, viewer.id)));
    }

    /** The viewer read the conversation up to ts (ms): the other side hears "was_read". */
    synchronized void readUntil(VallenixBackend.Account viewer, Conversation c, long ts) {
        long otherId = c.other(viewer.id);
        c.readTime.put(viewer.id, ts);
        JsonObject lp = lp("was_read", viewer, otherId);
        lp.addProperty("ts", ts);
        publish(otherId, lp, null);
    }

    /** Deletes one of the viewer's own messages for both sides. */
    public synchronized boolean deleteMessage(VallenixBackend.Account viewer, long otherId, long ts) {
        Conversation c = existing(viewer.id, otherId);
        if (c == null) return false;
        for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
            Message m = it.next();
            if (m.ts != ts) continue;
            if (m.from != viewer.id) {
                m.hiddenFor.add(viewer.id);
                return true;
            }
            it.remove();
            JsonObject lp = lp("was_deleted", viewer, otherId);
            lp.addProperty("mid", ts);
            publish(otherId, lp, null);
            return true;
        }
        return false;
    }

    /** Removes a conversation from the viewer's list (the other side keeps it). */
    public synchronized void clear(VallenixBackend.Account viewer, long otherId) {
        Conversation c = existing(viewer.id, otherId);
        if (c != null) c.clearedBefore.put(viewer.id, Math.max(nowMillis(), lastTs(c, viewer.id)));
    }

    /** Accepts or turns down the chat request the other sent to the viewer. */
    public synchronized void answerRequest(VallenixBackend.Account viewer, long otherId, boolean accept) {
        Conversation c = existing(viewer.id, otherId);
        if (c == null || c.requester == null || c.requester == viewer.id || c.requestAccepted != null) {
            throw new Failure(ERR_FIELD, "There is no chat request to answer");
        }
        c.requestAccepted = accept;
        if (accept) {
            VallenixBackend.Account other = account(otherId);
            publish(otherId, lp("chat_request_accepted", viewer, otherId), null);
            notify(member(other), 6, viewer.id, "%s accepted your chat request", Collections.singletonList(String.valueOf(viewer.name)), "chat");
        }
    }

    /** Pays an unpaid own message (then it is delivered) or opens a secret one sent to the viewer. */
    public synchronized void unlock(VallenixBackend.Account viewer, long otherId, long ts) {
        Conversation c = existing(viewer.id, otherId);
        Message message = null;
        if (c != null) for (Message m : c.messages) if (m.ts == ts) message = m;
        if (message == null) throw new Failure(ERR_FIELD, "No such message");
        if (message.from == viewer.id) {
            if (message.delivered()) return;
            int price = messagePrice(viewer, account(otherId));
            if (!charge(viewer, price)) throw new Failure(ERR_NOT_ENOUGH_COINS, "Not enough coins");
            message.paid = true;
            deliver(c, message, null);
        } else {
            if (!message.secret || message.opened) return;
            int price = price(viewer, "paidMessages", message.type == 3 ? "messageOpenPriceImage" : "messageOpenPriceVideo");
            if (!charge(viewer, price)) throw new Failure(ERR_NOT_ENOUGH_COINS, "Not enough coins");
            message.opened = true;
        }
    }

    public synchronized void unlockConversation(VallenixBackend.Account viewer, long otherId) {
        Conversation c = existing(viewer.id, otherId);
        if (c == null || !mustUnlock(c, viewer)) throw new Failure(ERR_FIELD, "This conversation is open");
        if (c.unlocked.contains(viewer.id)) return;
        if (!charge(viewer, THREAD_UNLOCK_PRICE)) throw new Failure(ERR_NOT_ENOUGH_COINS, "Not enough coins");
        c.unlocked.add(viewer.id);
    }

    /** The ice breakers an empty conversation offers. */
    public static List<Object> icebreakers() {
        List<Object> list = new ArrayList<>();
        for (String[] row : ICEBREAKERS) list.add(StandInServer.map("id", Long.parseLong(row[0]), "value", row[1]));
        return list;
    }

    static String icebreaker(String id) {
        for (String[] row : ICEBREAKERS) if (row[0].equals(id)) return row[1];
        return null;
    }

    public static List<Object> massMessages() {
        List<Object> list = new ArrayList<>();
        for (String[] row : MASS_MESSAGES) list.add(StandInServer.map("id", row[0], "message", row[1]));
        return list;
    }

    static String massMessage(String id) {
        for (String[] row : MASS_MESSAGES) if (row[0].equals(id)) return row[1];
        return null;
    }

    static String[] removeReason(String id) {
        for (String[] row : REMOVE_REASONS) if (row[0].equals(id)) return row;
        return null;
    }

    static List<Object> removeReasons() {
        List<Object> list = new ArrayList<>();
        for (String[] row : REMOVE_REASONS) list.add(StandInServer.map("id", Integer.parseInt(row[0]), "text", row[1]));
        return list;
    }

    // ---- calls ----

    /** Seconds a call rings before it counts as missed, and an accepted call waits for its video. */
    public static final long RING_TIME = 60;
    public static final long CONNECT_TIME = 120;

    /** The ringing or running call of an account; calls past their time end here. */
    public synchronized Call activeCall(long id) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            expire(call);
            if ((call.caller == id || call.receiver == id) && (call.state.equals("ringing") || call.state.equals("accepted"))) return call;
        }
        return null;
    }

    private void expire(Call call) {
        if (call.state.equals("ringing") && nowSeconds() - call.ts > RING_TIME) {
            call.state = "missed";
            member(account(call.receiver)).history.add(new History(1, call.caller, call.ts));
        } else if (call.state.equals("accepted") && nowSeconds() - call.acceptedAt > CONNECT_TIME
                && (videochat == null || !videochat.inCall(call.caller, call.receiver))) {
            call.state = "ended";
        }
    }

    public synchronized Call call(long caller, long receiver) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            if (call.caller == caller && call.receiver == receiver) return call;
        }
        return null;
    }

    public synchronized boolean busy(long id) {
        return activeCall(id) != null || (videochat != null && videochat.chatting(id));
    }

    /** The private-call user as the app reads it (PrivateCallUser). */
    Map<String, Object> callUser(VallenixBackend.Account account) {
        return StandInServer.map("id", account.id, "name", account.name, "age", age(account), "isHost", isHost(account),
                "genderValue", genderValue(account), "avatar", avatar(account));
    }

    /**
     * A private call from caller to receiver: offline unless the receiver is online, busy while
     * either is in a call or chat, notEnoughCoins when the one who pays (a non-host with a host) has
     * too few; else the receiver gets the call on the long poll ("private_call") and it rings.
     */
    public synchronized Map<String, Object> placeCall(VallenixBackend.Account caller, VallenixBackend.Account receiver, String tag) {
        if (caller.id == receiver.id) throw new Failure(ERR_FIELD, "You can't call yourself");
        if (blocked(caller.id, receiver.id) || !visible(receiver)) throw new Failure(ERR_NO_USER, "This user is not available");
        long payer = !isHost(caller) && isHost(receiver) ? caller.id : !isHost(receiver) && isHost(caller) ? receiver.id : 0;
        int price = payer == 0 ? 0 : CALL_PRICE;
        String status;
        if (!online(receiver)) status = "offline";
        else if (busy(receiver.id) || busy(caller.id)) status = "busy";
        else if (payer == caller.id && caller.balance < price) status = "notEnoughCoins";
        else status = "success";
        String callTag = tag == null ? "default" : tag;
        if (status.equals("success")) {
            Call call = new Call(newId(), caller.id, receiver.id, callTag, nowSeconds(), payer, price);
            calls.add(call);
            JsonObject lp = lp("private_call", caller, receiver.id);
            lp.add("a", StandInServer.GSON.toJsonTree(StandInServer.map("status", "success",
                    "connectionPrice", payer == receiver.id ? price : 0, "user", callUser(caller), "callTag", callTag)));
            publish(receiver.id, lp, null);
            member(caller).history.add(new History(4, receiver.id, nowSeconds()));
        } else if (status.equals("offline") || status.equals("busy")) {
            member(receiver).history.add(new History(1, caller.id, nowSeconds()));
        }
        return StandInServer.map("status", status, "connectionPrice", payer == caller.id ? price : 0,
                "user", callUser(receiver), "callTag", callTag);
    }

    /**
     * The answer to a ringing call, from either side: the other hears "private_call_answer". An
     * accepted call charges the one who pays (the receiver, when the caller is the host).
     */
    public synchronized void answerCall(VallenixBackend.Account viewer, long callerId, long receiverId, boolean answer) {
        Call call = call(callerId, receiverId);
        if (call == null || (viewer.id != callerId && viewer.id != receiverId)) throw new Failure(ERR_FIELD, "No such call");
        expire(call);
        if (!call.state.equals("ringing")) {
            if (!answer) {
                if (call.state.equals("accepted")) call.state = "ended";
                return;
            }
            throw new Failure(ERR_FIELD, "The call is over");
        }
        long other = viewer.id == callerId ? receiverId : callerId;
        if (answer) {
            if (call.payer != 0) {
                if (!charge(account(call.payer), call.price)) throw new Failure(ERR_NOT_ENOUGH_COINS, "Not enough coins");
                credit(account(call.payer == call.caller ? call.receiver : call.caller), call.price);
            }
            call.state = "accepted";
            call.acceptedAt = nowSeconds();
            member(account(call.receiver)).history.add(new History(3, call.caller, nowSeconds()));
        } else {
            call.state = "declined";
            if (viewer.id == call.receiver) member(account(call.receiver)).history.add(new History(1, call.caller, nowSeconds()));
        }
        JsonObject lp = lp("private_call_answer", viewer, other);
        JsonObject a = new JsonObject();
        a.addProperty("answer", answer);
        lp.add("a", a);
        publish(other, lp, null);
    }

    /** A private call ended on the signalling server. */
    synchronized void callEnded(long a, long b) {
        for (Call call : calls) {
            if (call.state.equals("accepted") && ((call.caller == a && call.receiver == b) || (call.caller == b && call.receiver == a))) {
                call.state = "ended";
            }
        }
    }

    synchronized void randomChat(long a, long b) {
        member(account(a)).history.add(new History(2, b, nowSeconds()));
        member(account(b)).history.add(new History(2, a, nowSeconds()));
    }

    // ---- sprints ----

    /** The sprint running at time (seconds): id, start, end. */
    public long[] sprintAt(long time) {
        long index = Math.floorDiv(time - sprintEpoch, sprintLength);
        long start = sprintEpoch + index * sprintLength;
        return new long[]{index + 1, start, start + sprintLength};
    }

    // ---- long poll ----

    /** A long-poll message from one account to another: type, s, r, n (name), p (photo). */
    JsonObject lp(String type, VallenixBackend.Account from, long to) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("s", from.id);
        json.addProperty("r", to);
        json.addProperty("n", from.name == null ? "" : from.name);
        Map<String, Object> avatar = avatar(from);
        json.addProperty("p", avatar == null ? "" : (String) avatar.get("urlS"));
        json.addProperty("ts", nowMillis());
        return json;
    }

    /**
     * Queues a long-poll message for each connection of the account (but the one that caused it);
     * with no connection it waits for the first.
     */
    public synchronized void publish(long accountId, JsonObject message, String exceptConnection) {
        VallenixBackend.Account account = account(accountId);
        if (account == null) return;
        Member m = member(account);
        if (m.queues.isEmpty()) {
            if (exceptConnection == null) m.backlog.add(message);
        } else {
            for (Map.Entry<String, List<JsonObject>> queue : m.queues.entrySet()) {
                if (!queue.getKey().equals(exceptConnection)) queue.getValue().add(message);
            }
        }
        notifyAll();
    }

    /** The messages queued for one connection of the account (none yet: an empty list). */
    synchronized List<JsonObject> take(Member m, String connection) {
        List<JsonObject> queue = m.queues.get(connection);
        if (queue == null || queue.isEmpty()) return Collections.emptyList();
        List<JsonObject> list = new ArrayList<>(queue);
        queue.clear();
        return list;
    }

    /** A connection of an account started a poll (made with the backlog when new). */
    synchronized void pollStarted(Member m, String connection) {
        if (!m.queues.containsKey(connection)) {
            m.queues.put(connection, new ArrayList<>(m.backlog));
            m.backlog.clear();
        }
        m.connectionSeen.put(connection, nowMillis());
        m.openPolls++;
        m.lastPoll = nowMillis();
        if (!m.announcedOnline) {
            m.announcedOnline = true;
            if (!m.stealth) tellPartners(m, "become_online");
        }
    }

    synchronized void pollEnded(Member m, String connection) {
        m.openPolls--;
        m.lastPoll = nowMillis();
        m.connectionSeen.put(connection, nowMillis());
    }

    /** Marks accounts that stopped polling offline (told to their partners); drops idle connections. */
    synchronized void sweep() {
        long now = nowMillis();
        for (Member m : members.values()) {
            m.connectionSeen.entrySet().removeIf(e -> {
                boolean idle = now - e.getValue() > 2 * ONLINE_WINDOW && m.openPolls == 0;
                if (idle) m.queues.remove(e.getKey());
                return idle;
            });
            if (m.announcedOnline && m.openPolls == 0 && now - m.lastPoll > ONLINE_WINDOW / 4) {
                m.announcedOnline = false;
                if (!m.stealth) tellPartners(m, "become_offline");
            }
        }
    }

    private void tellPartners(Member m, String type) {
        VallenixBackend.Account account = account(m.id);
        for (Conversation c : conversations.values()) {
            if (c.a != m.id && c.b != m.id) continue;
            long other = c.other(m.id);
            if (!blocked(m.id, other)) publish(other, lp(type, account, other), null);
        }
    }

    /** Waits (releasing the state) until notified or the time passes. */
    synchronized void await(long millis) throws InterruptedException {
        wait(millis);
    }

    /** The member whose long-poll key this is. */
    public synchronized Member byChatSalt(String key) {
        for (VallenixBackend.Account account : vallenix.accounts()) {
            Member m = member(account);
            if (m.chatSalt.equals(key)) return m;
        }
        return null;
    }

    // ---- tracking ----

    synchronized void track(Map<String, String> event) {
        tracked.add(event);
    }

    /** The events the tracking server kept, oldest first. */
    public synchronized List<Map<String, String>> tracked() {
        return new ArrayList<>(tracked);
    }

    // ---- for tests ----

    /**
     * Makes one account send a text message to another, as the app API does for POST
     * messages/thread: the receiver gets it on the long poll and in its conversation.
     */
    public Message sendText(VallenixBackend.Account from, VallenixBackend.Account to, String text) {
        return send(from, to, 1, text, null, 101, null);
    }

    /**
     * Keeps a photo of the account on the image server, as an upload of the app leaves it (served
     * at its URL, added to the account's photos); answers its URL.
     */
    public String uploadPhoto(VallenixBackend.Account account, byte[] bytes) {
        long id = uploadApi.keep(account, bytes);
        String url = uploadApi.photoUrl(id);
        addPhoto(id, account.id, url);
        return url;
    }

    /** The conversation of two accounts as one of them reads it (oldest first). */
    public synchronized List<Message> messages(VallenixBackend.Account viewer, VallenixBackend.Account other) {
        Conversation c = existing(viewer.id, other.id);
        return c == null ? new ArrayList<Message>() : c.visible(viewer.id);
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /**
     * Starts the servers of the main app and of vallenix over one state, each on its own port with
     * its setting pointed at it: vallenix login, main (with its gift endpoint), upload, places; the
     * main app's API, auth, photo, tracking servers, the long-poll node and the video chat
     * signalling server (both named by the warmup); and the GIF, Norravia and partner tracker APIs.
     */
    public static WelvonorBackend startAll(List<StandInServer> started) throws IOException {
        WelvonorBackend backend = new WelvonorBackend(new VallenixBackend());
        backend.mainApi = new GiftApi(backend);
        VallenixBackend.startAll(started, backend.vallenix, backend.mainApi);
        for (StandInServer server : started) {
            if (server instanceof UploadApi) backend.uploadApi = (UploadApi) server;
        }
        backend.giphy = new GiphyApi();
        backend.app = new AppApi(backend);
        backend.photo = new PhotoApi(backend);
        if (backend.uploadApi != null) backend.uploadApi.videos = backend.photo;
        backend.node = new NodeServer(backend);
        backend.videochat = new VideoChatServer(backend);
        for (StandInServer server : new StandInServer[]{backend.giphy, new NorraviaApi(), new TrackerApi(),
                backend.app, new AppAuthApi(backend), backend.photo, new TrackApi(backend), backend.node, backend.videochat}) {
            started.add(server.start());
        }
        return backend;
    }

    static JsonArray array(List<?> list) {
        return StandInServer.GSON.toJsonTree(list).getAsJsonArray();
    }
}
