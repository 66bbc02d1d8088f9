package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


/**
 * Stand-in for the vallenix main server with its gift endpoint, which {@link MainApi} does not
 * serve: {@code POST /gift/submit} ({toUserId, giftId}) sends a gift of the items on sale to
 * another user, paid in coins by a non-host (error 3001 when they are too few), the price going to
 * a host who gets it; the receiver's profile counts it. The main app's state holds who got what.
 */
public final class GiftApi extends MainApi {

    private final WelvonorBackend backend;

    public GiftApi(WelvonorBackend backend) {
        super(backend.vallenix);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) {
        if (!(request.method + " " + request.path).equals("POST /gift/submit")) return super.answer(request);
        VallenixBackend.Account owner = backend.authorized(request);
        if (owner == null) return VallenixBackend.error(401, 401, "Unauthorized");
        JsonElement parsed = new JsonParser().parse(request.text());
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        long toUserId = body.has("toUserId") ? body.get("toUserId").getAsLong() : -1;
        long giftId = body.has("giftId") ? body.get("giftId").getAsLong() : -1;
        try {
            return submit(owner, toUserId, giftId);
        } catch (WelvonorBackend.Failure failure) {
            return VallenixBackend.error(422, failure.code, failure.getMessage());
        }
    }

    private Response submit(VallenixBackend.Account owner, long toUserId, long giftId) {
        synchronized (backend) {
            VallenixBackend.Account receiver = backend.account(toUserId);
            if (receiver == null || receiver.id == owner.id || !backend.visible(receiver) || backend.blocked(owner.id, receiver.id)) {
                return VallenixBackend.error(422, WelvonorBackend.ERR_NO_USER, "User not found", "toUserId", "User not found");
            }
            JsonObject gift = backend.gift(owner, giftId);
            if (gift == null) return VallenixBackend.error(422, WelvonorBackend.ERR_FIELD, "Unknown gift", "giftId", "Unknown gift");
            long price = gift.get("price").getAsLong();
            if (!WelvonorBackend.isHost(owner)) {
                if (!backend.charge(owner, price)) return VallenixBackend.error(422, WelvonorBackend.ERR_NOT_ENOUGH_COINS, "Not enough coins");
                if (WelvonorBackend.isHost(receiver)) backend.credit(receiver, price);
            }
            backend.member(receiver).receivedGifts.merge(giftId, 1, Integer::sum);
        }
        return json(200, map());
    }
}
