package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.VallenixBackend.Account;
import stubserver.WelvonorBackend.Act;
import stubserver.WelvonorBackend.Conversation;
import stubserver.WelvonorBackend.Event;
import stubserver.WelvonorBackend.Failure;
import stubserver.WelvonorBackend.Member;
import stubserver.WelvonorBackend.Message;

/**
 * Stand-in for the main app's API server (app.backend), which can't be had here: the warmup, the
 * signed-in user and other users' profiles, counters, dialogs and threads with their messages
 * (text, GIF, sticker, image, location, ice breaker, gift, video; read, delete, chat requests,
 * paid and secret messages), likes and skips with the like limit of non-subscribers, the activity
 * lists, the notification centre, settings, filters and notification settings, blacklist,
 * complaints, calls and their history, top users, boost, sprints, the snap share card, photo
 * verification, location, mass messages, deactivation and removal, stealth, push tokens and the
 * device check. Answers come from {@link WelvonorBackend}, which is built on the vallenix accounts.
 *
 * <p>Every call but the warmup and the files it serves needs a valid access token (else 401, on
 * which the app refreshes). Errors come as the app parses them: HTTP 200 with
 * {@code {"error": {"code", "message", "errorsDetails": [{"key", "error"}]}}}. The app reaches it
 * through the system property {@value #PROPERTY}.
 */
public final class AppApi extends StandInServer {

    public static final String PROPERTY = "welvonor.api.base.url";
    /** The app version (as the User-agent names it) the backend's latest and minimum start at. */
    public static final int MIN_VERSION = 240010020;
    private static final Pattern VERSION = Pattern.compile("okhttp/(\\d+)");
    private static final Pattern FILE = Pattern.compile("^/(attachments|stickers)/([\\w-]+)\\.(jpg|png)$");
    private static final int PAGE = 15;

    private final WelvonorBackend backend;

    public AppApi(WelvonorBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) throws IOException {
        if (backend.apiDown) return json(503, map("error", map("code", 503, "message", "Service Unavailable", "errorsDetails", new ArrayList<>())));
        Matcher file = FILE.matcher(request.path);
        if (request.method.equals("GET") && file.matches()) return file(file.group(1), file.group(2));
        if (request.method.equals("GET") && request.path.equals("/android/warmup")) return warmup(request);
        Account owner = backend.authorized(request);
        if (owner == null) return json(401, map("error", map("code", 401, "message", "Unauthorized", "errorsDetails", new ArrayList<>())));
        try {
            synchronized (backend) {
                return route(owner, request);
            }
        } catch (Failure failure) {
            return fail(failure.code, failure.getMessage());
        }
    }

    private Response route(Account owner, Request r) throws IOException {
        switch (r.method + " " + r.path) {
            case "GET /user/me": return me(owner, r);
            case "GET /user": return profile(owner, r);
            case "GET /v2/user": return profileV2(owner, r);
            case "GET /video/profiles": return topUsers(owner);
            case "GET /user/mutual_interests": return mutualInterests(owner, r);
            case "GET /utils/likescount": return likesCount(owner);
            case "GET /utils/share": return snapShare(owner);
            case "GET /finder": return finder(owner, r);
            case "GET /sympathy/filters": return ok(map("filters", filter(owner)));
            case "POST /sympathy/filters": return saveFilter(owner, r);
            case "GET /sympathy/available": return likeLimit(owner);
            case "GET /activity/liked": return activity(owner, r, "liked");
            case "GET /activity/mylikes": return activity(owner, r, "mylikes");
            case "GET /activity/mutual": return activity(owner, r, "mutual");
            case "GET /activity/visitors": return activity(owner, r, "visitors");
            case "POST /activity/mutual": return readActivity(owner, r, true);
            case "POST /activity/mylikes": return readActivity(owner, r, false);
            case "GET /v2/user/profile": return editProfile(owner);
            case "POST /v2/user/profile": return saveEditProfile(owner, r);
            case "POST /v2/photo/order": return photoOrder(owner, r);
            case "GET /v2/user/quiz/answer": return quizAnswers(owner, r);
            case "GET /messages": return dialogs(owner, r);
            case "DELETE /messages": return deleteDialog(owner, r);
            case "GET /messages/thread": return thread(owner, r);
            case "POST /messages/thread": return sendMessage(owner, r);
            case "DELETE /messages/thread": return deleteMessage(owner, r);
            case "POST /messages/read": return read(owner, r);
            case "POST /messages/request": return chatRequest(owner, r);
            case "POST /messages/unlock": return unlockMessage(owner, r);
            case "POST /messages/thread_unlock": return unlockThread(owner, r);
            case "POST /messages/attachment/image": return threadImage(owner, r);
            case "POST /android/push/token": return pushToken(owner, r);
            case "POST /sympathy/like": return like(owner, r);
            case "POST /sympathy/skip": return skip(owner, r);
            case "DELETE /sympathy/like": return unlike(owner, r);
            case "POST /utils/request": return wowLike(owner, r);
            case "DELETE /utils/request": return wowDislike(owner, r);
            case "POST /video/like": return videoLike(owner, r);
            case "POST /utils/pantomime": return verificationPhoto(owner, r);
            case "POST /utils/verify": return verify(owner, r);
            case "GET /user/counters": return counters(owner);
            case "GET /user/center": return notificationCentre(owner, r);
            case "POST /user/geo/change": return changeLocation(owner, r);
            case "POST /user/geo/coord": return geo(owner, r);
            case "POST /user/geo/zipcode": return zipcode(owner, r);
            case "GET /user/massmessages": return ok(WelvonorBackend.massMessages());
            case "POST /user/massmessages": return massMessage(owner, r);
            case "GET /user/notifications": return ok(map("settings", backend.member(owner).notifications));
            case "POST /user/notifications": return saveNotifications(owner, r);
            case "GET /user/blacklist": return blacklist(owner);
            case "POST /user/blacklist": return addBlacklist(owner, r);
            case "DELETE /user/blacklist": return removeBlacklist(owner, r);
            case "POST /user/boost": return boost(owner);
            case "GET /user/boost": return ok(boostInfo(backend.member(owner)));
            case "DELETE /user/photos": return deletePhoto(owner, r);
            case "POST /user/photos/avatar": return avatar(owner, r);
            case "POST /user/activate": return activate(owner, false);
            case "POST /user/deactivate": return activate(owner, true);
            case "POST /user/remove": return remove(owner, r);
            case "GET /user/preremove": return preRemove(owner, null);
            case "POST /user/preremove": return preRemove(owner, r.field("reasons"));
            case "POST /utils/feedback": return feedback(owner, r.field("topic"), r.field("text"), "feedback");
            case "POST /utils/support": return feedback(owner, null, r.field("text"), "support");
            case "POST /user/feedback": return profileFeedback(owner, r);
            case "POST /utils/complaint": return complaint(owner, r);
            case "POST /user/stealth": return stealth(owner, r);
            case "POST /rate": return rate(owner, r);
            case "GET /video/call_history": return callHistory(owner);
            case "POST /video/call": return call(owner, r);
            case "POST /video/reverse_call": return reverseCall(owner, r);
            case "POST /video/answer": return answerCall(owner, r);
            case "GET /sprint/start": return availableSprint(owner);
            case "GET /sprint/timer": return ok(map("sprint", sprint(backend.sprintAt(backend.nowSeconds())[2])));
            case "POST /sprint/start": return startSprint(owner, r);
            case "GET /sprint": return sprintUsers(owner, r);
            case "POST /sprint/like": return sprintAction(owner, r, true);
            case "POST /sprint/skip": return sprintAction(owner, r, false);
            case "GET /sprint/results": return sprintResults(owner);
            case "GET /streamer/tasks": return hostTasks(owner);
            case "POST /streamer/activity": return activity(owner);
            case "GET /streamer/secret_gallery": return gallery(owner);
            case "POST /streamer/secret_gallery": return addGalleryItem(owner, r);
            case "DELETE /streamer/secret_gallery": return deleteGalleryItem(owner, r);
            case "POST /payments/gpmarket": return purchase(owner, r);
            default: return json(404, map("error", map("code", 404, "message", "Not Found", "errorsDetails", new ArrayList<>())));
        }
    }

    // ---- answers ----

    private static Response ok(Object body) {
        return json(200, body);
    }

    private static Response ok() {
        return json(200, map());
    }

    /** An error as the app reads it: HTTP 200 with the error object; details are field, text pairs. */
    static Response fail(int code, String message, String... details) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < details.length; i += 2) list.add(map("key", details[i], "error", details[i + 1]));
        return json(200, map("error", map("code", code, "message", message, "errorsDetails", list)));
    }

    private static long id(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject body(Request r) {
        try {
            JsonElement element = new JsonParser().parse(r.text());
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static long longOf(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? -1 : value.getAsLong();
    }

    /** The other account a request names, visible to the owner, else a failure. */
    private Account other(Account owner, String id) {
        Account other = backend.account(id(id));
        if (other == null || other.id == owner.id || !backend.visible(other)) throw new Failure(WelvonorBackend.ERR_NO_USER, "User not found");
        return other;
    }

    private Account other(Account owner, long id) {
        return other(owner, String.valueOf(id));
    }

    // ---- start-up ----

    /**
     * The warmup: whether the app needs an update (older than the latest version) and must (older
     * than the minimum), and where its servers are.
     */
    private Response warmup(Request r) {
        Matcher version = VERSION.matcher(String.valueOf(r.header("User-agent")));
        int appVersion = version.find() ? Integer.parseInt(version.group(1)) : 0;
        Map<String, Object> warmup = new LinkedHashMap<>();
        warmup.put("needUpdate", appVersion < backend.latestVersion);
        warmup.put("forceUpdate", appVersion < backend.minVersion);
        warmup.put("datePattern", "dd.MM.yyyy");
        warmup.put("loginType", 1);
        warmup.put("stickersRevision", 1);
        warmup.put("nodeUrl", backend.node == null ? null : backend.node.baseUrl());
        warmup.put("uploadPhotoPk", backend.uploadKey);
        warmup.put("uploadPhotoUrl", backend.photo == null ? null : backend.photo.baseUrl());
        warmup.put("videochatUrl", backend.videochat == null ? null : backend.videochat.url());
        warmup.put("regTypes", Arrays.asList("email", "facebook", "google", "snapchat"));
        // Pairings here are on one machine: no relay is needed, so no ICE servers are named.
        warmup.put("webRtc", map("servers", new ArrayList<>()));
        warmup.put("nearbyEnabled", false);
        return ok(warmup);
    }

    /** A thread image uploaded here, or a sticker (a picture made in a colour taken from its id). */
    private Response file(String kind, String name) throws IOException {
        if (kind.equals("attachments")) {
            WelvonorBackend.Upload upload = backend.image(id(name));
            if (upload == null || upload.bytes == null) return json(404, map("error", map("code", 404, "message", "Not Found")));
            return new Response(200, "image/jpeg", upload.bytes);
        }
        return picture(name.hashCode(), "png");
    }

    // ---- users ----

    private Response me(Account owner, Request r) {
        Member m = backend.member(owner);
        if (r.query.get("locale") != null) m.locale = r.query.get("locale");
        return ok(map("user", backend.user(owner, owner)));
    }

    /** Another user's profile (the visit is kept for their visitors list). */
    private Response profile(Account owner, Request r) {
        long id = id(r.query.get("id"));
        if (id == owner.id) return ok(map("user", backend.user(owner, owner)));
        Account other = other(owner, r.query.get("id"));
        backend.visit(owner, other);
        return ok(map("user", backend.user(owner, other)));
    }

    private Response profileV2(Account owner, Request r) {
        long id = id(r.query.get("id"));
        Account other = id == owner.id ? owner : other(owner, r.query.get("id"));
        if (other != owner) backend.visit(owner, other);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", other.id);
        user.put("name", other.name);
        user.put("about", backend.member(other).about);
        user.put("geoPlace", backend.city(other));
        user.put("age", WelvonorBackend.age(other));
        user.put("avatar", backend.avatar(other));
        user.put("profilePhotos", backend.photoList(other));
        user.put("interests", profileInterests(owner, other));
        user.put("receivedGifts", receivedGifts(other));
        user.put("languages", other.host.containsKey("languages") ? Arrays.asList(other.host.get("languages").split(", ")) : null);
        user.put("quiz", quiz(owner, other));
        user.put("isBlacklisted", backend.member(owner).blacklist.contains(other.id));
        user.put("isOnline", backend.online(other) && !backend.member(other).stealth);
        user.put("isMe", other == owner);
        user.put("isSuspended", backend.member(other).deactivated);
        user.put("gender", other.gender);
        user.put("role", other.role);
        user.put("isMutual", backend.liked(owner.id, other.id) && backend.liked(other.id, owner.id));
        user.put("isLiked", backend.liked(owner.id, other.id));
        user.put("isSkipped", backend.skipped(owner.id, other.id));
        user.put("isChatReqAllowed", !backend.blocked(owner.id, other.id));
        return ok(map("user", user));
    }

    private List<Object> profileInterests(Account viewer, Account account) {
        Map<Integer, JsonObject> interests = backend.interests(viewer);
        List<Object> list = new ArrayList<>();
        for (Integer id : account.interests) {
            JsonObject interest = interests.get(id);
            if (interest == null) continue;
            String image = interest.get("image").getAsString();
            list.add(map("id", id, "title", interest.get("title").getAsString(), "image", image, "icon", image,
                    "match", viewer != account && viewer.interests.contains(id)));
        }
        return list;
    }

    /** The gifts an account got (in its conversations, video chats and on its profile): id and how many. */
    private List<Object> receivedGifts(Account account) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : backend.member(account).receivedGifts.entrySet()) list.add(map("giftId", e.getKey(), "count", e.getValue()));
        return list;
    }

    /** The answered questions with values: ProfileQuiz (id, name, value, valueId, key, icon). */
    private List<Object> quiz(Account viewer, Account account) {
        List<Object> list = new ArrayList<>();
        int index = 0;
        for (JsonObject question : backend.questions(viewer).values()) {
            JsonArray values = question.getAsJsonArray("values");
            if (values.size() == 0) continue;
            String key = question.get("key").getAsString();
            String answer = key.equals("looking_for_gender") ? account.lookingFor : account.answers.get(key);
            String value = "";
            String valueId = "";
            for (JsonElement v : values) {
                JsonObject option = v.getAsJsonObject();
                if (option.get("id").getAsString().equals(answer) || option.get("name").getAsString().equals(answer)) {
                    value = option.get("name").getAsString();
                    valueId = option.get("id").getAsString();
                }
            }
            list.add(map("id", ++index, "name", question.get("name").getAsString(), "value", value, "valueId", valueId,
                    "key", key, "icon", question.get("image").getAsString()));
        }
        return list;
    }

    /** Top users: visible accounts, hosts first, then by likes received; with their chat status. */
    private Response topUsers(Account owner) {
        List<Account> list = new ArrayList<>();
        for (Account a : backend.vallenix.accounts()) {
            if (a.id != owner.id && backend.visible(a) && !backend.blocked(owner.id, a.id)) list.add(a);
        }
        list.sort((x, y) -> {
            int hosts = Boolean.compare(WelvonorBackend.isHost(y), WelvonorBackend.isHost(x));
            return hosts != 0 ? hosts : Integer.compare(backend.acts("like", 0, y.id).size(), backend.acts("like", 0, x.id).size());
        });
        List<Object> users = new ArrayList<>();
        for (Account a : list.subList(0, Math.min(20, list.size()))) {
            boolean online = backend.online(a) && !backend.member(a).stealth;
            int status = !online ? 0 : backend.busy(a.id) ? 2 : 1;
            users.add(map("id", a.id, "name", a.name, "gender", a.gender, "genderValue", WelvonorBackend.genderValue(a),
                    "age", WelvonorBackend.age(a), "avatar", backend.avatar(a), "videochatStatus", status, "role", a.role));
        }
        return ok(map("users", users));
    }

    private Response mutualInterests(Account owner, Request r) {
        Account other = other(owner, r.query.get("id"));
        Map<Integer, JsonObject> interests = backend.interests(owner);
        List<Object> list = new ArrayList<>();
        for (Integer id : other.interests) {
            JsonObject interest = interests.get(id);
            if (interest != null) list.add(map("title", interest.get("title").getAsString(), "id", id, "match", owner.interests.contains(id)));
        }
        return ok(map("interests", list));
    }

    /** Likes the owner got and hasn't answered (liked back or skipped), with the newest liker's photo. */
    private Response likesCount(Account owner) {
        int count = 0;
        Map<String, Object> avatar = null;
        for (Act act : backend.acts("like", 0, owner.id)) {
            Account from = backend.account(act.from);
            if (from == null || !backend.visible(from) || backend.blocked(owner.id, from.id)) continue;
            if (backend.liked(owner.id, from.id) || backend.skipped(owner.id, from.id)) continue;
            if (count++ == 0) avatar = backend.avatar(from);
        }
        return ok(map("count", count, "avatar", avatar));
    }

    /**
     * The rating card to share: offered once, after the first like the owner got. The rating is the
     * likes got; percent the share of users with fewer likes.
     */
    private Response snapShare(Account owner) {
        Member m = backend.member(owner);
        int likes = backend.acts("like", 0, owner.id).size();
        if (m.shareOffered || likes == 0) return ok(map("type", null, "screenType", 0, "percent", 0));
        m.shareOffered = true;
        int fewer = 0;
        int total = 0;
        for (Account a : backend.vallenix.accounts()) {
            if (!backend.visible(a)) continue;
            total++;
            if (backend.acts("like", 0, a.id).size() < likes) fewer++;
        }
        int percent = total == 0 ? 0 : fewer * 100 / total;
        int screenType = percent >= 50 ? 2 : percent >= 20 ? 3 : 4;
        return ok(map("type", "rating", "screenType", screenType, "rating", String.valueOf(1000 + 10 * likes),
                "previewText", "You are more liked than " + percent + "% of people", "shareText", "Liked " + likes + " times",
                "description", "Your rating", "shareDescription", "See who likes you", "link", baseUrl() + "share/" + owner.id,
                "percent", percent));
    }

    // ---- finder and likes ----

    private boolean matchesFilter(Account owner, Account a) {
        Member m = backend.member(owner);
        int gender = ((Number) m.filter.getOrDefault("gender", 0)).intValue();
        if (gender != 0 && WelvonorBackend.genderValue(a) != gender) return false;
        int age = WelvonorBackend.age(a);
        int from = ((Number) m.filter.getOrDefault("ageStart", 18)).intValue();
        int to = ((Number) m.filter.getOrDefault("ageEnd", 99)).intValue();
        if (age != 0 && (age < from || age > to)) return false;
        if (Integer.valueOf(1).equals(m.filter.get("hotUsers")) && !WelvonorBackend.isHost(a)) return false;
        if (Integer.valueOf(1).equals(m.filter.get("mutualInterests"))) {
            Set<Integer> shared = new HashSet<>(a.interests);
            shared.retainAll(owner.interests);
            if (shared.isEmpty()) return false;
        }
        return true;
    }

    /**
     * The finder's cards: visible users the filter lets through, not yet liked or skipped, not in
     * exclude_ids; boosted users first. With nobody left, one empty card.
     */
    private Response finder(Account owner, Request r) {
        Set<Long> exclude = new HashSet<>();
        String ids = r.query.get("exclude_ids");
        if (ids != null) for (String id : ids.split(",")) if (id(id) > 0) exclude.add(id(id));
        long now = backend.nowMillis();
        List<Account> list = new ArrayList<>();
        for (Account a : backend.vallenix.accounts()) {
            if (a.id == owner.id || !backend.visible(a) || exclude.contains(a.id) || backend.blocked(owner.id, a.id)) continue;
            if (backend.liked(owner.id, a.id) || backend.skipped(owner.id, a.id) || !matchesFilter(owner, a)) continue;
            list.add(a);
        }
        list.sort((x, y) -> Boolean.compare(backend.member(y).boostEnd > now, backend.member(x).boostEnd > now));
        List<Object> cards = new ArrayList<>();
        for (Account a : list.subList(0, Math.min(10, list.size()))) {
            Map<String, Object> card = backend.user(owner, a);
            card.put("profilePhotos", card.remove("photos"));
            Set<Integer> shared = new HashSet<>(a.interests);
            shared.retainAll(owner.interests);
            card.put("mutualInterestCount", shared.size());
            cards.add(map("type", 1, "skippable", true, "payload", card));
        }
        if (cards.isEmpty()) cards.add(map("type", 2, "skippable", false, "payload", map()));
        return ok(map("cards", cards));
    }

    /** The search filter (pojo.filter.Filter) with the owner's natural and chosen cities. */
    private Map<String, Object> filter(Account owner) {
        Member m = backend.member(owner);
        List<Object> cities = new ArrayList<>();
        String natural = owner.place.get("place_id");
        if (natural != null) cities.add(map("formattedAddress", owner.place.get("name"), "id", natural, "type", "natural", "active", m.customActive ? 0 : 1));
        if (m.customCityId != null) cities.add(map("formattedAddress", m.customCityName, "id", m.customCityId, "type", "selected", "active", m.customActive ? 1 : 0));
        int distance = ((Number) m.filter.getOrDefault("distance", 100)).intValue();
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("cities", cities);
        filter.put("gender", m.filter.get("gender"));
        filter.put("city", m.filter.containsKey("city") ? m.filter.get("city") : backend.city(owner));
        filter.put("ageStart", m.filter.get("ageStart"));
        filter.put("ageEnd", m.filter.get("ageEnd"));
        filter.put("distance", map("min", 1, "max", 500, "current", distance));
        filter.put("hotUsers", Integer.valueOf(1).equals(m.filter.get("hotUsers")));
        filter.put("mutualInterests", Integer.valueOf(1).equals(m.filter.get("mutualInterests")));
        return filter;
    }

    /** Saves the search filter; hot users and mutual interests need a subscription. */
    private Response saveFilter(Account owner, Request r) {
        Member m = backend.member(owner);
        int gender = (int) id(r.field("gender"));
        int from = (int) id(r.field("ageStart"));
        int to = (int) id(r.field("ageEnd"));
        if (gender < 0 || gender > 2) return fail(WelvonorBackend.ERR_FIELD, "Choose who you look for", "gender", "Unknown gender");
        if (from < 18 || to < from) return fail(WelvonorBackend.ERR_FIELD, "Ages must be 18 or more, the first not above the second", "ageStart", "Not valid");
        boolean premium = "1".equals(r.field("hotUsers")) || "1".equals(r.field("mutualInterests"));
        if (premium && !backend.isSubscribed(owner)) return fail(1017, "This filter needs a subscription");
        m.filter.put("gender", gender);
        m.filter.put("ageStart", from);
        m.filter.put("ageEnd", to);
        if (r.field("distance") != null) m.filter.put("distance", (int) Math.max(1, id(r.field("distance"))));
        if (r.field("city") != null) m.filter.put("city", r.field("city"));
        m.filter.put("hotUsers", "1".equals(r.field("hotUsers")) ? 1 : 0);
        m.filter.put("mutualInterests", "1".equals(r.field("mutualInterests")) ? 1 : 0);
        return ok();
    }

    /** Likes left in the window (a subscriber has no limit) and the seconds until one frees up. */
    private Response likeLimit(Account owner) {
        if (backend.isSubscribed(owner)) return ok(map("likesLeft", WelvonorBackend.LIKE_LIMIT, "time", 0));
        List<Act> recent = backend.recentLikes(owner.id);
        int left = Math.max(0, WelvonorBackend.LIKE_LIMIT - recent.size());
        long time = 0;
        if (left == 0) {
            long oldest = recent.get(recent.size() - 1).ts;
            time = Math.max(0, oldest + WelvonorBackend.LIKE_WINDOW - backend.nowSeconds());
        }
        return ok(map("likesLeft", left, "time", time));
    }

    private Response like(Account owner, Request r) {
        backend.like(owner, other(owner, r.field("user_id")), true);
        return ok();
    }

    private Response skip(Account owner, Request r) {
        backend.skip(owner, other(owner, r.field("user_id")));
        return ok();
    }

    private Response unlike(Account owner, Request r) {
        backend.unlike(owner, other(owner, r.query.get("user_id")));
        return ok();
    }

    private Response videoLike(Account owner, Request r) {
        backend.like(owner, other(owner, r.field("user_id")), false);
        return ok();
    }

    private Response wowLike(Account owner, Request r) {
        backend.wow(owner, other(owner, r.field("receiver_id")));
        return ok();
    }

    private Response wowDislike(Account owner, Request r) {
        if (!backend.declineWow(owner, id(r.query.get("sender_id")))) return fail(WelvonorBackend.ERR_FIELD, "No such request");
        return ok();
    }

    // ---- activity ----

    /** One of the activity lists (I like, like me, mutual, visitors), 15 a page below less_id. */
    private Response activity(Account owner, Request r, String list) {
        Member m = backend.member(owner);
        List<Act> acts;
        switch (list) {
            case "liked": acts = backend.acts("like", owner.id, 0); break;
            case "mylikes": acts = backend.acts("like", 0, owner.id); break;
            case "mutual": acts = backend.mutuals(owner.id); break;
            default: acts = backend.acts("visit", 0, owner.id);
        }
        long lessId = r.query.get("less_id") == null ? Long.MAX_VALUE : id(r.query.get("less_id"));
        int limit = (int) Math.max(1, id(r.query.getOrDefault("limit", String.valueOf(PAGE))));
        List<Object> users = new ArrayList<>();
        int count = 0;
        for (Act act : acts) {
            long otherId = act.from == owner.id ? act.to : act.from;
            Account other = backend.account(otherId);
            if (other == null || !backend.visible(other) || backend.blocked(owner.id, otherId)) continue;
            count++;
            if (act.id >= lessId || users.size() >= limit) continue;
            boolean isNew = list.equals("mutual") ? act.id > m.mutualReadId : list.equals("mylikes") && act.id > m.likesReadId;
            users.add(map(list.equals("mutual") ? "mutualTs" : "likeTs", act.ts, "id", act.id, "isNew", isNew,
                    "user", backend.shortUser(owner, other)));
        }
        return ok(map("users", users, "count", count));
    }

    private Response readActivity(Account owner, Request r, boolean mutual) {
        Member m = backend.member(owner);
        long id = id(r.field("read_id"));
        if (mutual) m.mutualReadId = Math.max(m.mutualReadId, id);
        else m.likesReadId = Math.max(m.likesReadId, id);
        return ok();
    }

    // ---- own profile ----

    private Response editProfile(Account owner) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("geoCity", backend.city(owner));
        user.put("name", owner.name);
        user.put("gender", owner.gender);
        user.put("height", owner.answers.get("height"));
        user.put("about", backend.member(owner).about);
        user.put("profilePhotos", backend.photoList(owner));
        user.put("userInterests", profileInterests(owner, owner));
        user.put("quiz", quiz(owner, owner));
        return ok(map("user", user));
    }

    /** Saves the profile: name, about, gender here; height, answers and interests on the vallenix server. */
    private Response saveEditProfile(Account owner, Request r) {
        JsonObject body = body(r);
        String name = body.has("name") ? body.get("name").getAsString().trim() : "";
        if (name.isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Enter your name", "name", "Enter your name");
        String about = body.has("about") ? body.get("about").getAsString().trim() : "";
        if (about.length() > 500) return fail(WelvonorBackend.ERR_FIELD, "About is longer than 500 characters", "about", "Too long");
        int gender = body.has("gender") ? body.get("gender").getAsInt() : 3;
        Map<String, List<String>> answers = new LinkedHashMap<>();
        if (body.has("height") && !body.get("height").getAsString().isEmpty()) {
            answers.put("height", Collections.singletonList(body.get("height").getAsString()));
        }
        if (body.has("quiz")) {
            for (JsonElement item : body.getAsJsonArray("quiz")) {
                JsonObject quiz = item.getAsJsonObject();
                answers.put(quiz.get("id").getAsString(), Collections.singletonList(quiz.get("value").getAsString()));
            }
        }
        if (!answers.isEmpty()) backend.vallenixCall(owner, "POST", "/user/profile", answers);
        if (body.has("interests")) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : body.getAsJsonArray("interests")) ids.add(id.getAsString());
            Map<String, List<String>> form = new LinkedHashMap<>();
            form.put("interests[]", ids);
            backend.vallenixCall(owner, "POST", "/user/interests", form);
        }
        synchronized (owner) {
            owner.name = name;
            owner.gender = gender == 1 ? "male" : gender == 2 ? "female" : "non-binary";
        }
        backend.member(owner).about = about;
        return ok();
    }

    /** Puts the owner's photos in the order given; photos not named keep their order after them. */
    private Response photoOrder(Account owner, Request r) {
        JsonObject body = body(r);
        List<long[]> order = new ArrayList<>();
        for (JsonElement item : body.has("photos") ? body.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject photo = item.getAsJsonObject();
            order.add(new long[]{id(photo.get("id").getAsString()), photo.get("order").getAsLong()});
        }
        order.sort((x, y) -> Long.compare(x[1], y[1]));
        synchronized (owner) {
            List<String> sorted = new ArrayList<>();
            for (long[] entry : order) {
                String url = backend.photoUrl(owner, entry[0]);
                if (url == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown photo " + entry[0], "photos", "Unknown photo");
                if (!sorted.contains(url)) sorted.add(url);
            }
            for (String url : owner.photos) if (!sorted.contains(url)) sorted.add(url);
            owner.photos.clear();
            owner.photos.addAll(sorted);
        }
        return ok();
    }

    /** The answers of one question: answer id → name. */
    private Response quizAnswers(Account owner, Request r) {
        JsonObject question = backend.questions(owner).get(String.valueOf(r.query.get("key")));
        if (question == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown question", "key", "Unknown question");
        Map<String, String> answers = new LinkedHashMap<>();
        for (JsonElement v : question.getAsJsonArray("values")) {
            answers.put(v.getAsJsonObject().get("id").getAsString(), v.getAsJsonObject().get("name").getAsString());
        }
        return ok(map("answers", answers));
    }

    private Response deletePhoto(Account owner, Request r) {
        String url = backend.photoUrl(owner, id(r.query.get("photo_id")));
        if (url == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown photo", "photo_id", "Unknown photo");
        synchronized (owner) {
            owner.photos.remove(url);
        }
        return ok();
    }

    /**
     * Makes a photo the avatar (the first photo); with the face's box on it (x1, x2 its left and
     * right, y1, y2 its top and bottom, in the photo's pixels) the box is kept.
     */
    private Response avatar(Account owner, Request r) {
        String url = backend.photoUrl(owner, id(r.field("photo_id")));
        if (url == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown photo", "photo_id", "Unknown photo");
        double[] face = null;
        if (r.field("x1") != null) {
            face = new double[4];
            String[] corners = {"x1", "x2", "y1", "y2"};
            for (int i = 0; i < 4; i++) face[i] = r.field(corners[i]) == null ? -1 : Double.parseDouble(r.field(corners[i]));
            if (face[0] < 0 || face[2] < 0 || face[1] <= face[0] || face[3] <= face[2]) {
                return fail(WelvonorBackend.ERR_FIELD, "The face box is empty", "x1", "Not valid");
            }
        }
        synchronized (owner) {
            owner.photos.remove(url);
            owner.photos.add(0, url);
        }
        backend.member(owner).avatarFace = face;
        return ok();
    }

    // ---- dialogs and threads ----

    /**
     * The owner's dialogs, newest first, 15 a page older than ts; the first page starts with the
     * wow likes waiting for an answer.
     */
    private Response dialogs(Account owner, Request r) {
        Long before = r.query.get("ts") == null ? null : id(r.query.get("ts"));
        int limit = (int) Math.max(1, id(r.query.getOrDefault("limit", String.valueOf(PAGE))));
        List<Object> list = new ArrayList<>();
        if (before == null) {
            for (Act act : backend.acts("wow", 0, owner.id)) {
                Account from = backend.account(act.from);
                if (from == null || !backend.visible(from) || backend.blocked(owner.id, from.id)) continue;
                if (backend.existing(owner.id, from.id) != null && !backend.messages(owner, from).isEmpty()) continue;
                list.add(map("read", 0, "counts", 1, "ts", act.ts * 1000, "readTime", 0, "userReadTime", 0, "threadType", 109,
                        "lastMessage", from.name + " wants to talk to you", "lastUserId", from.id, "user", dialogUser(owner, from)));
            }
        }
        int unreadDialogs = 0;
        int requests = 0;
        for (Conversation c : backend.conversations(owner.id)) {
            Account other = backend.account(c.other(owner.id));
            if (other == null || !backend.visible(other)) continue;
            int unread = backend.unread(c, owner.id);
            if (unread > 0) unreadDialogs++;
            int threadType = backend.threadType(c, owner.id);
            if (threadType == 103 && c.requester != owner.id) requests++;
            long ts = WelvonorBackend.lastTs(c, owner.id);
            if (before != null && ts >= before || list.size() >= limit) continue;
            List<Message> visible = c.visible(owner.id);
            Message last = visible.isEmpty() ? null : visible.get(visible.size() - 1);
            long userRead = c.readTime.getOrDefault(other.id, 0L);
            list.add(map("read", last != null && last.from == owner.id && userRead >= last.ts ? 1 : 0, "counts", unread,
                    "ts", ts, "readTime", c.readTime.getOrDefault(owner.id, 0L), "userReadTime", userRead,
                    "threadType", threadType, "lastMessage", last == null ? "" : last.text,
                    "lastUserId", last == null ? (c.requester == null ? 0 : c.requester) : last.from, "user", dialogUser(owner, other)));
        }
        return ok(map("counters", unreadDialogs, "countChatRequests", requests, "messages", list));
    }

    private Map<String, Object> dialogUser(Account owner, Account other) {
        Map<String, Object> user = backend.shortUser(owner, other);
        user.put("photos", backend.photoList(other));
        return user;
    }

    /** Removes a dialog from the owner's list; a wow like (type 109) is turned down. */
    private Response deleteDialog(Account owner, Request r) {
        long userId = id(r.query.get("ids[]"));
        if (userId <= 0) return fail(WelvonorBackend.ERR_FIELD, "Name the dialog", "ids", "Missing");
        if ("109".equals(r.query.get("type"))) backend.declineWow(owner, userId);
        backend.clear(owner, userId);
        return ok();
    }

    /**
     * The thread with a user, 30 messages older than ts (oldest first); an empty one offers ice
     * breakers. A conversation a host began stays closed until the owner pays to open it. The
     * incoming messages loaded (of an open thread) are read from then on; the answer still names
     * the read time before them.
     */
    private Response thread(Account owner, Request r) {
        Account other = other(owner, r.query.get("user_id"));
        if (backend.member(other).blacklist.contains(owner.id)) return fail(WelvonorBackend.ERR_NO_MUTUAL, "This user doesn't take messages from you");
        Conversation c = backend.conversation(owner.id, other.id);
        Long before = r.query.get("ts") == null ? null : id(r.query.get("ts"));
        int limit = (int) Math.max(1, id(r.query.getOrDefault("limit", "30")));
        boolean locked = backend.mustUnlock(c, owner) && !backend.unlockedBy(c, owner.id);
        List<Message> visible = c.visible(owner.id);
        List<Object> messages = new ArrayList<>();
        long readUntil = c.readTime.getOrDefault(owner.id, 0L);
        long newestRead = readUntil;
        for (int i = visible.size() - 1; i >= 0 && messages.size() < limit; i--) {
            Message m = visible.get(i);
            if (before != null && m.ts >= before) continue;
            messages.add(0, locked ? map("t", m.type, "ts", m.ts, "o", m.from == owner.id ? 1 : 0) : backend.thread(m, owner.id));
            if (!locked && m.from != owner.id) newestRead = Math.max(newestRead, m.ts);
        }
        Message last = visible.isEmpty() ? null : visible.get(visible.size() - 1);
        long userRead = c.readTime.getOrDefault(other.id, 0L);
        Map<String, Object> thread = new LinkedHashMap<>();
        thread.put("icebreakers", c.messages.isEmpty() ? WelvonorBackend.icebreakers() : new ArrayList<>());
        thread.put("read", last != null && last.from == owner.id && userRead >= last.ts ? 1 : 0);
        thread.put("threadType", backend.threadType(c, owner.id));
        thread.put("ownerId", owner.id);
        thread.put("userId", other.id);
        thread.put("ts", last == null ? 0 : last.ts);
        thread.put("readTime", c.readTime.getOrDefault(owner.id, 0L));
        thread.put("ownerReadTime", c.readTime.getOrDefault(owner.id, 0L));
        thread.put("userReadTime", userRead);
        thread.put("lastUserId", last != null ? last.from : c.requester != null ? c.requester : 0L);
        thread.put("isPaid", backend.mustUnlock(c, owner) ? (Object) backend.unlockedBy(c, owner.id) : null);
        thread.put("messagePrice", backend.messagePrice(owner, other));
        thread.put("unlockPrice", WelvonorBackend.THREAD_UNLOCK_PRICE);
        thread.put("messages", messages);
        if (newestRead > readUntil) backend.readUntil(owner, c, newestRead);
        return ok(thread);
    }

    /**
     * Sends a message by its type: 1 text, 2 GIF (a = GIF id), 3 image (a = id of an image
     * uploaded to /messages/attachment/image), 5 location (a[title], a[address], a[lat], a[lon]),
     * 6 sticker (a = sticker id), 7 ice breaker (a = its id), 8 video message and 9 video (a = id of
     * a video uploaded to the photo server), 11 gift (a = gift id, paid in coins). The answer is the
     * message as stored ({"msg": ...}).
     */
    private Response sendMessage(Account owner, Request r) {
        Account other = other(owner, r.field("user_id"));
        int type = (int) id(r.field("type"));
        int threadType = r.field("thread_type") == null ? 101 : (int) id(r.field("thread_type"));
        String a = r.field("a");
        String text;
        long giftPrice = 0;
        JsonElement attach = null;
        switch (type) {
            case 1:
                text = r.field("text");
                if (text == null || text.trim().isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Write a message", "text", "Empty");
                break;
            case 2:
                if (a == null || a.isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Choose a GIF", "a", "Missing");
                attach = gif(a);
                text = "GIF";
                break;
            case 3: {
                WelvonorBackend.Upload image = backend.image(id(a));
                if (image == null || image.owner != owner.id) return fail(WelvonorBackend.ERR_FIELD, "Unknown image", "a", "Unknown image");
                Map<String, Object> json = WelvonorBackend.image(image.id, image.url);
                json.put("imagePrice", backend.price(owner, "paidMessages", "messageOpenPriceImage"));
                attach = GSON.toJsonTree(json);
                text = "Photo";
                break;
            }
            case 5: {
                String title = r.field("a[title]");
                if (title == null || r.field("a[lat]") == null || r.field("a[lon]") == null) {
                    return fail(WelvonorBackend.ERR_FIELD, "Choose a place", "a", "Missing");
                }
                double lat, lon;
                try {
                    lat = Double.parseDouble(r.field("a[lat]"));
                    lon = Double.parseDouble(r.field("a[lon]"));
                } catch (NumberFormatException e) {
                    return fail(WelvonorBackend.ERR_FIELD, "Not a place", "a", "Not valid");
                }
                attach = GSON.toJsonTree(map("title", title, "address", r.field("a[address]"), "lat", lat, "lon", lon));
                text = title;
                break;
            }
            case 6:
                if (a == null || a.isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Choose a sticker", "a", "Missing");
                attach = GSON.toJsonTree(map("id", a, "url", baseUrl() + "stickers/" + a.replaceAll("[^\\w-]", "_") + ".png"));
                text = "Sticker";
                break;
            case 7:
                text = WelvonorBackend.icebreaker(a);
                if (text == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown ice breaker", "a", "Unknown");
                attach = new JsonPrimitive(text);
                break;
            case 8:
            case 9: {
                WelvonorBackend.Upload video = backend.video(id(a));
                if (video == null || video.owner != owner.id) return fail(WelvonorBackend.ERR_FIELD, "Unknown video", "a", "Unknown video");
                attach = GSON.toJsonTree(map("id", video.id, "url", video.url, "preview", video.preview, "width", 0, "height", 0,
                        "videoPrice", backend.price(owner, "paidMessages", "messageOpenPriceVideo")));
                text = type == 8 ? "Video message" : "Video";
                break;
            }
            case 11: {
                JsonObject gift = backend.gift(owner, id(a));
                if (gift == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown gift", "a", "Unknown gift");
                giftPrice = WelvonorBackend.isHost(owner) ? 0 : gift.get("price").getAsLong();
                if (owner.balance < giftPrice) return fail(WelvonorBackend.ERR_NOT_ENOUGH_COINS, "Not enough coins");
                attach = GSON.toJsonTree(map("id", String.valueOf(gift.get("id").getAsLong()), "url", gift.get("imageSrc").getAsString()));
                text = "Gift";
                break;
            }
            default:
                return fail(WelvonorBackend.ERR_FIELD, "Unknown message type", "type", "Unknown type");
        }
        Message m = backend.send(owner, other, type, text.trim(), attach, threadType, r.field("c"));
        if (type == 11) {
            // A gift is paid once it is sent (its price goes to a host who gets it); the receiver's profile counts it.
            backend.charge(owner, giftPrice);
            if (WelvonorBackend.isHost(other)) backend.credit(other, giftPrice);
            backend.member(other).receivedGifts.merge(id(a), 1, Integer::sum);
        }
        return ok(map("msg", backend.thread(m, owner.id)));
    }

    /** A GIF of the GIF API by its id ("term-index"), sized as that API sizes it. */
    private static JsonElement gif(String id) {
        String base = System.getProperty(GiphyApi.PROPERTY, "http://api.giphy.com/");
        if (!base.endsWith("/")) base += "/";
        int index = id.lastIndexOf('-') < 0 ? 0 : number(id.substring(id.lastIndexOf('-') + 1), 0);
        int width = 150 + (index % 3) * 50;
        return GSON.toJsonTree(map("id", id, "img", base + "media/" + id + "/" + (width / 2) + "x100.gif",
                "gif", base + "media/" + id + "/" + width + "x200.gif", "width", width, "height", 200));
    }

    private Response deleteMessage(Account owner, Request r) {
        Account other = other(owner, r.query.get("user_id"));
        if (!backend.deleteMessage(owner, other.id, id(r.query.get("ts")))) return fail(WelvonorBackend.ERR_FIELD, "No such message", "ts", "Unknown");
        return ok();
    }

    private Response read(Account owner, Request r) {
        backend.read(owner, other(owner, r.field("user_id")).id);
        return ok();
    }

    /** With operation=create in the query: a chat request with its first message; else accept or reject. */
    private Response chatRequest(Account owner, Request r) {
        Account other = other(owner, r.field("user_id"));
        if ("create".equals(r.query.get("operation"))) {
            String text = r.field("message");
            if (text == null || text.trim().isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Write a message", "message", "Empty");
            Conversation c = backend.conversation(owner.id, other.id);
            if (!c.messages.isEmpty() || c.requester != null) return fail(WelvonorBackend.ERR_FIELD, "You already talk to this user");
            Message m = backend.send(owner, other, 1, text.trim(), null, 103, r.field("c"));
            return ok(map("msg", backend.thread(m, owner.id)));
        }
        String operation = r.field("operation");
        if (!"accept".equals(operation) && !"reject".equals(operation)) return fail(WelvonorBackend.ERR_FIELD, "Unknown operation", "operation", "Unknown");
        backend.answerRequest(owner, other.id, operation.equals("accept"));
        return ok();
    }

    private Response unlockMessage(Account owner, Request r) {
        JsonObject body = body(r);
        backend.unlock(owner, other(owner, longOf(body, "userId")).id, longOf(body, "messageTs"));
        return ok();
    }

    private Response unlockThread(Account owner, Request r) {
        backend.unlockConversation(owner, other(owner, longOf(body(r), "userId")).id);
        return ok();
    }

    /** An image for a thread (part "image"): kept and served here, answered as {"image": ...}. */
    private Response threadImage(Account owner, Request r) {
        byte[] bytes = r.parts().get("image");
        if (bytes == null || bytes.length == 0) return fail(WelvonorBackend.ERR_FIELD, "Choose an image", "image", "Missing");
        WelvonorBackend.Upload upload = backend.addImage(owner.id, baseUrl() + "attachments/{id}.jpg", bytes);
        return ok(map("image", WelvonorBackend.image(upload.id, upload.url)));
    }

    private Response pushToken(Account owner, Request r) {
        if (id(r.field("user_id")) != owner.id) return fail(WelvonorBackend.ERR_FIELD, "Not your user id", "user_id", "Not valid");
        String token = r.field("token");
        if (token == null || token.isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "No token", "token", "Missing");
        Member m = backend.member(owner);
        if (!m.pushTokens.contains(token)) m.pushTokens.add(token);
        return ok();
    }

    // ---- checks, counters, notifications ----

    /** The photo for the photo verification (part "file"): it waits for moderation. */
    private Response verificationPhoto(Account owner, Request r) {
        byte[] file = r.parts().get("file");
        if (file == null || file.length == 0) return fail(WelvonorBackend.ERR_FIELD, "Take a photo", "file", "Missing");
        backend.member(owner).pantomime = -1;
        return ok();
    }

    /**
     * The device check: its facts are kept; an account the servers banned is refused (the app then
     * shows the banned screen).
     */
    private Response verify(Account owner, Request r) {
        Member m = backend.member(owner);
        for (String fact : new String[]{"carrier", "isVpn", "isRooted", "isEmulator"}) {
            if (r.field(fact) != null) m.device.put(fact, r.field(fact));
        }
        if (m.banned) return fail(1040, "Your account is blocked");
        return ok();
    }

    private Response counters(Account owner) {
        Member m = backend.member(owner);
        int notifications = 0;
        for (Event event : m.events) if (event.id > m.centreSeenId) notifications++;
        int messages = 0;
        for (Conversation c : backend.conversations(owner.id)) if (backend.unread(c, owner.id) > 0) messages++;
        int hearts = 0;
        for (Act act : backend.acts("like", 0, owner.id)) if (act.id > m.likesReadId) hearts++;
        int missed = 0;
        for (WelvonorBackend.History h : m.history) if (h.type == 1 && h.ts > m.missedSeen) missed++;
        return ok(map("notifications", notifications, "messages", messages, "hearts", hearts, "missedCalls", missed));
    }

    /** The notification centre, newest first, 15 a page below less_id; the first page marks it seen. */
    private Response notificationCentre(Account owner, Request r) {
        Member m = backend.member(owner);
        long lessId = r.query.get("less_id") == null ? Long.MAX_VALUE : id(r.query.get("less_id"));
        int limit = (int) Math.max(1, id(r.query.getOrDefault("limit", String.valueOf(PAGE))));
        List<Event> events = backend.events(owner);
        List<Object> list = new ArrayList<>();
        for (Event event : events) {
            if (event.id >= lessId || list.size() >= limit) continue;
            Account user = event.userId == 0 ? null : backend.account(event.userId);
            if (user != null && backend.blocked(owner.id, user.id)) continue;
            boolean blur = event.type == 4 && !backend.isSubscribed(owner);
            list.add(map("id", event.id, "ts", event.ts, "type", event.type, "msg", event.msg, "tokens", event.tokens,
                    "user", user == null ? null : backend.shortUser(owner, user), "blur", blur, "read", event.id <= m.centreSeenId ? 1 : 0,
                    "hearts", WelvonorBackend.MESSAGE_PRICE, "unblurMethod", 2, "deeplink", event.deeplink));
        }
        if (r.query.get("less_id") == null && !events.isEmpty()) m.centreSeenId = Math.max(m.centreSeenId, events.get(0).id);
        return ok(map("events", list, "count", events.size()));
    }

    private Response saveNotifications(Account owner, Request r) {
        Member m = backend.member(owner);
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) {
            if (!m.notifications.containsKey(field.getKey())) return fail(WelvonorBackend.ERR_FIELD, "Unknown setting " + field.getKey(), field.getKey(), "Unknown");
            long value = id(field.getValue().get(0));
            if (value != 0 && value != 1) return fail(WelvonorBackend.ERR_FIELD, "A setting is 0 or 1", field.getKey(), "Not valid");
        }
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) m.notifications.put(field.getKey(), (int) id(field.getValue().get(0)));
        return ok();
    }

    // ---- location ----

    /** Searches from the natural place (the vallenix place) or the chosen city; choosing needs a subscription. */
    private Response changeLocation(Account owner, Request r) {
        Member m = backend.member(owner);
        String id = r.field("id");
        if (id != null && id.equals(m.customCityId)) {
            if (!backend.isSubscribed(owner)) return fail(1017, "Changing your location needs a subscription");
            m.customActive = true;
        } else if (id != null && id.equals(owner.place.get("place_id"))) {
            m.customActive = false;
        } else {
            return fail(WelvonorBackend.ERR_FIELD, "Unknown city", "id", "Unknown city");
        }
        return ok();
    }

    /** Either the device's coordinates, or (objectId) a city chosen to search from. */
    private Response geo(Account owner, Request r) {
        Member m = backend.member(owner);
        String objectId = r.field("objectId");
        if (objectId != null) {
            PlacesApi.City city = PlacesApi.byId(objectId);
            if (city == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown place", "objectId", "Unknown place");
            m.customCityId = city.placeId;
            m.customCityName = city.name + ", " + city.country;
            return ok(map("city", map("formattedAddress", m.customCityName, "id", city.placeId, "type", "selected", "active", m.customActive ? 1 : 0)));
        }
        if (r.field("lat") == null || r.field("lon") == null) return fail(WelvonorBackend.ERR_FIELD, "No position", "lat", "Missing");
        m.lat = Double.parseDouble(r.field("lat"));
        m.lon = Double.parseDouble(r.field("lon"));
        return ok();
    }

    private Response zipcode(Account owner, Request r) {
        String zipcode = r.field("zipcode");
        if (zipcode == null || !zipcode.trim().matches("[A-Za-z0-9 -]{3,10}")) return fail(WelvonorBackend.ERR_FIELD, "Not a postcode", "zipcode", "Not valid");
        backend.member(owner).zipcode = zipcode.trim();
        return ok();
    }

    // ---- mass messages ----

    /**
     * Sends a prepared message (type 10) to up to 10 users of the gender the owner looks for who
     * have no conversation with the owner yet; each message once.
     */
    private Response massMessage(Account owner, Request r) {
        String id = r.field("message_id");
        String text = WelvonorBackend.massMessage(id);
        if (text == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown message", "message_id", "Unknown");
        Member m = backend.member(owner);
        if (m.massSent.contains(id)) return fail(WelvonorBackend.ERR_FIELD, "You sent this message already", "message_id", "Sent");
        int sent = 0;
        for (Account a : backend.vallenix.accounts()) {
            if (sent >= 10) break;
            if (a.id == owner.id || !backend.visible(a) || backend.blocked(owner.id, a.id)) continue;
            if (owner.lookingFor != null && !owner.lookingFor.equals(a.gender)) continue;
            Conversation c = backend.existing(owner.id, a.id);
            if (c != null && !c.messages.isEmpty()) continue;
            Message message = backend.send(owner, a, 10, text, null, 101, null);
            if (message.delivered()) sent++;
        }
        if (sent == 0) return fail(WelvonorBackend.ERR_FIELD, "There is nobody new to send it to");
        m.massSent.add(id);
        return ok();
    }

    // ---- blacklist ----

    private Response blacklist(Account owner) {
        List<Object> users = new ArrayList<>();
        for (Long id : backend.member(owner).blacklist) {
            Account a = backend.account(id);
            if (a != null) users.add(backend.shortUser(owner, a));
        }
        return ok(map("users", users));
    }

    /** Blocks a user: neither sees nor writes to the other; the one blocked is told ("clean_user"). */
    private Response addBlacklist(Account owner, Request r) {
        Account other = backend.account(id(r.field("blacklist_id")));
        if (other == null || other.id == owner.id) return fail(WelvonorBackend.ERR_NO_USER, "User not found", "blacklist_id", "Unknown");
        if (backend.member(owner).blacklist.add(other.id)) backend.publish(other.id, backend.lp("clean_user", owner, other.id), null);
        return ok();
    }

    private Response removeBlacklist(Account owner, Request r) {
        if (!backend.member(owner).blacklist.remove(id(r.query.get("blacklist_id")))) {
            return fail(WelvonorBackend.ERR_FIELD, "This user is not blocked", "blacklist_id", "Unknown");
        }
        return ok();
    }

    // ---- boost ----

    private Map<String, Object> boostInfo(Member m) {
        long now = backend.nowMillis();
        if (m.boostEnd <= now) return map("duration", 0L, "leftMicroseconds", 0L);
        return map("duration", m.boostEnd - m.boostStart, "leftMicroseconds", m.boostEnd - now);
    }

    /** Uses one of the owner's boosts: the profile comes first in others' finders while it runs. */
    private Response boost(Account owner) {
        Member m = backend.member(owner);
        if (m.boostEnd > backend.nowMillis()) return ok(boostInfo(m));
        if (m.boostCount <= 0) return fail(WelvonorBackend.ERR_NOT_ENOUGH_COINS, "You have no boosts left");
        m.boostCount--;
        m.boostStart = backend.nowMillis();
        m.boostEnd = m.boostStart + WelvonorBackend.BOOST_DURATION;
        return ok(boostInfo(m));
    }

    // ---- the account ----

    /** Hides (or shows again) the account; its partners are told to drop it from their lists. */
    private Response activate(Account owner, boolean deactivate) {
        Member m = backend.member(owner);
        if (m.deactivated == deactivate) return fail(WelvonorBackend.ERR_FIELD, deactivate ? "The account is hidden already" : "The account is not hidden");
        m.deactivated = deactivate;
        if (deactivate) tellPartners(owner, "clean_user");
        return ok();
    }

    /** Removes the account; a password, when sent, must be the account's. */
    private Response remove(Account owner, Request r) {
        String password = r.field("pwd");
        if (password != null && !password.isEmpty() && !password.equals(owner.password)) {
            return fail(WelvonorBackend.ERR_FIELD, "Wrong password", "pwd", "Wrong password");
        }
        tellPartners(owner, "clean_user");
        backend.member(owner).removed = true;
        return ok();
    }

    private void tellPartners(Account owner, String type) {
        for (Conversation c : backend.conversations(owner.id)) {
            backend.publish(c.other(owner.id), backend.lp(type, owner, c.other(owner.id)), null);
        }
    }

    /**
     * Before a removal: the reasons to choose from and what the account would lose (its coins);
     * with reasons given, the answer's quote to the first of them.
     */
    private Response preRemove(Account owner, String reasons) {
        Member m = backend.member(owner);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("is_hidden", m.deactivated);
        answer.put("hearts", map("amount", owner.balance, "period", 0));
        answer.put("questions", WelvonorBackend.removeReasons());
        if (reasons != null) {
            String[] reason = WelvonorBackend.removeReason(reasons.split(",")[0].trim());
            if (reason == null) return fail(WelvonorBackend.ERR_FIELD, "Choose a reason", "reasons", "Unknown");
            m.removeReasons = reasons;
            answer.put("view", Integer.parseInt(reason[0]));
            answer.put("text", reason[2]);
        } else {
            answer.put("view", 0);
        }
        return ok(answer);
    }

    private Response feedback(Account owner, String topic, String text, String kind) {
        if (text == null || text.trim().isEmpty()) return fail(WelvonorBackend.ERR_FIELD, "Write your message", "text", "Empty");
        backend.member(owner).feedback.add(map("kind", kind, "topic", topic, "text", text.trim(), "ts", backend.nowSeconds()));
        return ok();
    }

    private Response profileFeedback(Account owner, Request r) {
        JsonObject body = body(r);
        int rate = body.has("rate") ? body.get("rate").getAsInt() : 0;
        if (rate < 1 || rate > 5) return fail(WelvonorBackend.ERR_FIELD, "Rate from 1 to 5", "rate", "Not valid");
        String text = body.has("text") ? body.get("text").getAsString().trim() : "";
        backend.member(owner).feedback.add(map("kind", "profile", "rate", rate, "text", text, "ts", backend.nowSeconds()));
        return ok();
    }

    private Response complaint(Account owner, Request r) {
        Account other = backend.account(id(r.field("user_id")));
        if (other == null || other.id == owner.id) return fail(WelvonorBackend.ERR_NO_USER, "User not found", "user_id", "Unknown");
        long type = id(r.field("type_id"));
        long place = id(r.field("place_id"));
        if (type < 1 || place < 1) return fail(WelvonorBackend.ERR_FIELD, "Choose what is wrong", "type_id", "Missing");
        if (r.field("photo_id") != null && backend.photoUrl(other, id(r.field("photo_id"))) == null) {
            return fail(WelvonorBackend.ERR_FIELD, "Unknown photo", "photo_id", "Unknown");
        }
        backend.member(other).complaints.add(map("from", owner.id, "type", type, "place", place,
                "photo", r.field("photo_id"), "comment", r.field("comment"), "ts", backend.nowSeconds()));
        return ok();
    }

    /** Stealth: others don't see the owner online. */
    private Response stealth(Account owner, Request r) {
        String enable = r.field("enable");
        if (!"0".equals(enable) && !"1".equals(enable)) return fail(WelvonorBackend.ERR_FIELD, "Enable is 0 or 1", "enable", "Not valid");
        backend.member(owner).stealth = enable.equals("1");
        return ok();
    }

    private Response rate(Account owner, Request r) {
        long stars = id(r.field("stars"));
        if (stars < 1 || stars > 5) return fail(WelvonorBackend.ERR_FIELD, "Rate from 1 to 5 stars", "stars", "Not valid");
        backend.member(owner).rating = (int) stars;
        return ok();
    }

    /** Credits a store purchase (the legacy form call) through the vallenix main server; a repeat is fine. */
    private Response purchase(Account owner, Request r) {
        String info = r.field("purchase_info");
        if (info == null) return fail(WelvonorBackend.ERR_FIELD, "No purchase", "purchase_info", "Missing");
        JsonObject purchase;
        try {
            purchase = new JsonParser().parse(info).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(WelvonorBackend.ERR_FIELD, "Not a purchase", "purchase_info", "Not valid");
        }
        String token = purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : "";
        if (owner.purchaseTokens.contains(token)) return ok();
        backend.vallenixCall(owner, "POST", "/payments/gpmarket", null, GSON.toJson(map("purchase_info", info)));
        return ok();
    }

    // ---- calls ----

    private Response callHistory(Account owner) {
        Member m = backend.member(owner);
        List<Object> items = new ArrayList<>();
        for (int i = m.history.size() - 1; i >= 0; i--) {
            WelvonorBackend.History h = m.history.get(i);
            Account user = backend.account(h.userId);
            if (user == null || !backend.visible(user) || backend.blocked(owner.id, user.id)) continue;
            items.add(map("type", h.type, "online", backend.online(user) && !backend.member(user).stealth, "user",
                    map("id", user.id, "name", user.name, "role", user.role, "age", WelvonorBackend.age(user),
                            "gender", WelvonorBackend.genderValue(user), "avatar", backend.avatar(user))));
            m.missedSeen = Math.max(m.missedSeen, h.ts);
        }
        return ok(map("items", items));
    }

    private Response call(Account owner, Request r) {
        JsonObject body = body(r);
        Account other = other(owner, longOf(body, "receiverId"));
        String tag = body.has("callTag") && !body.get("callTag").isJsonNull() ? body.get("callTag").getAsString() : null;
        return ok(backend.placeCall(owner, other, tag));
    }

    /** The owner missed a call of userId and asks for it again: userId calls the owner. */
    private Response reverseCall(Account owner, Request r) {
        Account other = other(owner, longOf(body(r), "userId"));
        Map<String, Object> call = backend.placeCall(other, owner, "reverse");
        if (!"success".equals(call.get("status"))) return fail(WelvonorBackend.ERR_FIELD, "The call can't be made: " + call.get("status"));
        return ok();
    }

    private Response answerCall(Account owner, Request r) {
        JsonObject body = body(r);
        if (!body.has("answer")) return fail(WelvonorBackend.ERR_FIELD, "No answer", "answer", "Missing");
        backend.answerCall(owner, longOf(body, "callerId"), longOf(body, "receiverId"), body.get("answer").getAsBoolean());
        return ok();
    }

    // ---- sprints ----

    private Map<String, Object> sprint(long time) {
        long[] sprint = backend.sprintAt(time);
        return map("id", sprint[0], "startTs", sprint[1], "endTs", sprint[2]);
    }

    /** The running sprint; once the owner's run of it is over, {@link #SPRINT_OVER}. */
    private Response availableSprint(Account owner) {
        long now = backend.nowSeconds();
        WelvonorBackend.Run run = backend.member(owner).sprint;
        if (run != null && run.sprintId == backend.sprintAt(now)[0] && run.endTs <= now) return sprintOver();
        return ok(map("sprint", sprint(now)));
    }

    /** The app's code for a run that is over, its results ready: it goes on to them. */
    private static final int SPRINT_OVER = 2001;

    private Response sprintOver() {
        return fail(SPRINT_OVER, "Your sprint is over: see who you liked");
    }

    /** Starts the owner's run of the running sprint: {@link WelvonorBackend#SPRINT_RUN} seconds, within it. */
    private Response startSprint(Account owner, Request r) {
        long now = backend.nowSeconds();
        long[] sprint = backend.sprintAt(now);
        if (id(r.field("sprint_id")) != sprint[0]) return fail(WelvonorBackend.ERR_FIELD, "This sprint is not running", "sprint_id", "Not running");
        Member m = backend.member(owner);
        if (m.sprint != null && m.sprint.sprintId == sprint[0]) {
            if (m.sprint.endTs > now) return ok(map("sprintId", m.sprint.sprintId, "startTs", m.sprint.startTs, "endTs", m.sprint.endTs));
            return fail(WelvonorBackend.ERR_FIELD, "You ran this sprint already");
        }
        m.sprint = new WelvonorBackend.Run(sprint[0], now, Math.min(sprint[2], now + WelvonorBackend.SPRINT_RUN));
        return ok(map("sprintId", m.sprint.sprintId, "startTs", m.sprint.startTs, "endTs", m.sprint.endTs));
    }

    private WelvonorBackend.Run run(Account owner, long sprintId) {
        WelvonorBackend.Run run = backend.member(owner).sprint;
        if (run == null || run.sprintId != sprintId) throw new Failure(WelvonorBackend.ERR_FIELD, "Start the sprint first");
        return run;
    }

    /** The next users of the run: of the gender the owner looks for, not yet handed out in it. */
    private Response sprintUsers(Account owner, Request r) {
        WelvonorBackend.Run run = run(owner, id(r.query.get("sprint_id")));
        if (run.endTs <= backend.nowSeconds()) return sprintOver();
        List<Object> users = new ArrayList<>();
        for (Account a : backend.vallenix.accounts()) {
            if (users.size() >= 10) break;
            if (a.id == owner.id || !backend.visible(a) || backend.blocked(owner.id, a.id)) continue;
            if (run.shown.contains(a.id)) continue;
            if (owner.lookingFor != null && !owner.lookingFor.equals(a.gender)) continue;
            run.shown.add(a.id);
            users.add(map("id", a.id, "name", a.name, "avatar", backend.avatar(a)));
        }
        return ok(map("users", users));
    }

    /** A like (also a like of the finder) or skip in the owner's running sprint run. */
    private Response sprintAction(Account owner, Request r, boolean like) {
        WelvonorBackend.Run run = run(owner, id(r.field("sprint_id")));
        if (run.endTs <= backend.nowSeconds()) return sprintOver();
        Account other = other(owner, r.field("user_id"));
        if (like) {
            run.liked.add(other.id);
            backend.like(owner, other, false);
        } else {
            run.skipped.add(other.id);
        }
        return ok();
    }

    /** The users the owner liked in the last run; mutual when they like the owner too. */
    private Response sprintResults(Account owner) {
        WelvonorBackend.Run run = backend.member(owner).sprint;
        List<Object> users = new ArrayList<>();
        if (run != null) {
            for (Long id : run.liked) {
                Account a = backend.account(id);
                if (a == null || !backend.visible(a)) continue;
                users.add(map("id", a.id, "name", a.name, "isMutual", backend.liked(a.id, owner.id), "avatar", backend.avatar(a)));
            }
        }
        return ok(map("users", users));
    }

    // ---- hosts ----

    private static String today() {
        return LocalDate.now().toString();
    }

    /** A host's tasks of the day, counted from today's calls, messages and active minutes. */
    private Response hostTasks(Account owner) {
        if (!WelvonorBackend.isHost(owner)) return fail(WelvonorBackend.ERR_FIELD, "Only hosts have tasks");
        Member m = backend.member(owner);
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int calls = 0;
        for (WelvonorBackend.History h : m.history) if ((h.type == 3 || h.type == 2) && h.ts >= dayStart) calls++;
        int messages = 0;
        for (Conversation c : backend.conversations(owner.id)) for (Message msg : c.messages) if (msg.from == owner.id && msg.ts >= dayStart * 1000) messages++;
        int minutes = m.activeMinutes.getOrDefault(today(), 0);
        List<Object> tasks = new ArrayList<>();
        tasks.add(map("title", "Answer calls", "subtitle", "Talk to 3 people on video", "current", Math.min(calls, 3), "goal", 3));
        tasks.add(map("title", "Write messages", "subtitle", "Send 10 messages", "current", Math.min(messages, 10), "goal", 10));
        tasks.add(map("title", "Be online", "subtitle", "Stay active for 60 minutes", "current", Math.min(minutes, 60), "goal", 60));
        return ok(Collections.singletonList(map("title", "Today", "tasks", tasks)));
    }

    /** One minute of activity (the app reports every minute while open). */
    private Response activity(Account owner) {
        backend.member(owner).activeMinutes.merge(today(), 1, Integer::sum);
        return ok();
    }

    private Map<String, Object> galleryItem(WelvonorBackend.GalleryItem item) {
        return map("id", item.id, "type", item.type, "canUpdate", true, "data",
                map("url_b", item.type == 1 ? item.url : null, "url", item.url, "preview", item.preview, "videoDuration", item.duration));
    }

    private Response gallery(Account owner) {
        if (!WelvonorBackend.isHost(owner)) return fail(WelvonorBackend.ERR_FIELD, "Only hosts have a secret album");
        List<Object> items = new ArrayList<>();
        for (WelvonorBackend.GalleryItem item : backend.member(owner).gallery) items.add(galleryItem(item));
        return ok(map("items", items));
    }

    /** Adds a photo (type 1) or video (type 2) the host uploaded to the photo server. */
    private Response addGalleryItem(Account owner, Request r) {
        if (!WelvonorBackend.isHost(owner)) return fail(WelvonorBackend.ERR_FIELD, "Only hosts have a secret album");
        JsonObject body = body(r);
        long id = longOf(body, "id");
        int type = (int) longOf(body, "type");
        Member m = backend.member(owner);
        for (WelvonorBackend.GalleryItem item : m.gallery) {
            if (item.id == id && item.type == type) return fail(WelvonorBackend.ERR_FIELD, "Already in the album");
        }
        WelvonorBackend.GalleryItem item;
        if (type == 1) {
            WelvonorBackend.Upload photo = backend.photo(id);
            String url = photo != null && photo.owner == owner.id ? photo.url : backend.photoUrl(owner, id);
            if (url == null) return fail(WelvonorBackend.ERR_FIELD, "Unknown photo", "id", "Unknown");
            item = new WelvonorBackend.GalleryItem(id, 1, url, url, null);
        } else if (type == 2) {
            WelvonorBackend.Upload video = backend.video(id);
            if (video == null || video.owner != owner.id) return fail(WelvonorBackend.ERR_FIELD, "Unknown video", "id", "Unknown");
            JsonObject data = body.has("additionalData") && body.get("additionalData").isJsonObject() ? body.getAsJsonObject("additionalData") : null;
            Long duration = data != null && data.has("videoDuration") ? data.get("videoDuration").getAsLong() : null;
            item = new WelvonorBackend.GalleryItem(id, 2, video.url, video.preview, duration);
        } else {
            return fail(WelvonorBackend.ERR_FIELD, "Unknown type", "type", "Unknown");
        }
        m.gallery.add(item);
        return ok(galleryItem(item));
    }

    private Response deleteGalleryItem(Account owner, Request r) {
        JsonObject body = body(r);
        long id = longOf(body, "id");
        int type = (int) longOf(body, "type");
        Member m = backend.member(owner);
        for (WelvonorBackend.GalleryItem item : new ArrayList<>(m.gallery)) {
            if (item.id == id && item.type == type) {
                m.gallery.remove(item);
                return ok(galleryItem(item));
            }
        }
        return fail(WelvonorBackend.ERR_FIELD, "Not in the album", "id", "Unknown");
    }
}
