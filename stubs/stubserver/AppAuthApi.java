package stubserver;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the main app's auth server (auth.backend), which can't be had here: the new password
 * of a recovery, and the token refresh the app makes on a 401 (the app's sign-in and sign-up go
 * through the vallenix auth server, {@link AuthApi}). Its tokens are the vallenix accounts' own
 * ({@link VallenixBackend}); a refresh of tokens that are still valid answers error 428 (the app
 * keeps them), unknown tokens HTTP 401; a recovery with an unknown link or a short password HTTP 422.
 * The app reaches it through the system property {@value #PROPERTY}.
 */
public final class AppAuthApi extends StandInServer {

    public static final String PROPERTY = "welvonor.auth.base.url";
    private static final Pattern HASH = Pattern.compile("[?&]hash=([\\w-]+)");
    private static final int MIN_PASSWORD = 6;

    private final WelvonorBackend backend;
    /** Recovery links already used. */
    private final Set<String> usedHashes = new HashSet<>();

    public AppAuthApi(WelvonorBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) {
        switch (request.method + " " + request.path) {
            case "POST /refresh": return refresh(request);
            case "POST /recovery/password": return recoveryPassword(request);
            default: return json(404, map("error", map("code", 404, "message", "Not Found")));
        }
    }

    /** The tokens as the main app reads them (AuthResponse). */
    private Map<String, Object> auth(VallenixBackend.Account account) {
        Map<String, Object> issued = backend.signIn(account);
        return map("accessToken", issued.get("accessToken"), "refreshToken", issued.get("refreshToken"),
                "expires", issued.get("expires"), "userId", account.id, "partnerId", issued.get("partnerId"));
    }

    /**
     * New tokens for tokens that expired; tokens still valid answer error 428 (the app keeps them),
     * unknown ones 401.
     */
    private Response refresh(Request request) {
        String access = String.valueOf(request.field("access_token"));
        VallenixBackend.Account account = backend.vallenix.refresh(access, String.valueOf(request.field("refresh_token")));
        if (account == null) return json(401, map("error", map("code", 401, "message", "Unknown tokens")));
        synchronized (backend.vallenix) {
            if (account.expires > backend.vallenix.now) return AppApi.fail(428, "The token is still valid");
        }
        return json(200, auth(account));
    }

    /** Sets the password of the account a recovery mail (its link's hash) went to; each link once. */
    private Response recoveryPassword(Request request) {
        String hash = request.field("hash");
        String password = request.field("pwd");
        VallenixBackend.Account account = hash == null ? null : owner(hash);
        if (account == null || usedHashes.contains(hash)) {
            return json(422, map("error", map("code", WelvonorBackend.ERR_FIELD, "message", "The link is not valid")));
        }
        if (password == null || password.trim().length() < MIN_PASSWORD) {
            return json(422, map("error", map("code", WelvonorBackend.ERR_FIELD, "message", "The password needs " + MIN_PASSWORD + " characters")));
        }
        usedHashes.add(hash);
        synchronized (account) {
            account.password = password;
        }
        return json(200, map());
    }

    /** The account a recovery link with this hash was mailed to. */
    private VallenixBackend.Account owner(String hash) {
        for (VallenixBackend.Account account : backend.vallenix.accounts()) {
            for (VallenixBackend.Mail mail : backend.vallenix.mails(account.email)) {
                Matcher matcher = HASH.matcher(mail.text);
                while (matcher.find()) if (matcher.group(1).equals(hash)) return account;
            }
        }
        return null;
    }
}
