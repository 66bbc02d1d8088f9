package stubserver;

import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the main app's auth server (auth.backend), which can't be had here: sign-in by
 * e-mail or by a social network's token, registration by the e-mail form, the new password of a recovery, and the token refresh the
 * app makes on a 401. It signs in the vallenix accounts ({@link VallenixBackend}): a token it hands
 * out is the vallenix token and the other way round. Errors of login and registration come as the
 * app parses them (HTTP 200 with the error object); a refresh of tokens that are still valid answers
 * error 428 (the app keeps them), unknown tokens HTTP 401; a recovery with an unknown link or a short
 * password HTTP 422. The app reaches it through the system property {@value #PROPERTY}.
 */
public final class AppAuthApi extends StandInServer {

    public static final String PROPERTY = "welvonor.auth.base.url";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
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
            case "POST /login": return login(request);
            case "POST /registration": return register(request);
            case "POST /soclogin": return socialLogin(request);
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

    private Response login(Request request) {
        VallenixBackend.Account account = backend.vallenix.account(String.valueOf(request.field("email")));
        if (account == null || account.password == null || !account.password.equals(request.field("pwd"))) {
            return AppApi.fail(1003, "Wrong e-mail or password", "pwd", "Wrong e-mail or password");
        }
        synchronized (backend) {
            if (backend.member(account).removed) return AppApi.fail(WelvonorBackend.ERR_NO_USER, "This account was removed");
        }
        return json(200, auth(account));
    }

    /** Sign-in with a social network's access token (network 2 Facebook, 3 Google). */
    private Response socialLogin(Request request) {
        VallenixBackend.Account account = backend.socialAccount(number(request.field("network"), 0), request.field("token"));
        if (account == null) return AppApi.fail(WelvonorBackend.ERR_NO_USER, "No account signs in with this token", "token", "Unknown token");
        synchronized (backend) {
            if (backend.member(account).removed) return AppApi.fail(WelvonorBackend.ERR_NO_USER, "This account was removed");
        }
        return json(200, auth(account));
    }

    /** Registration by the e-mail form (type 1): name, e-mail, password, gender, birth date (18 or older). */
    private Response register(Request request) {
        if (!"1".equals(request.field("type"))) return AppApi.fail(WelvonorBackend.ERR_FIELD, "Unknown form", "type", "Unknown form");
        String email = String.valueOf(request.field("email")).trim();
        if (!EMAIL.matcher(email).matches()) return AppApi.fail(WelvonorBackend.ERR_FIELD, "E-mail is not valid", "email", "E-mail is not valid");
        if (backend.vallenix.account(email) != null) return AppApi.fail(WelvonorBackend.ERR_FIELD, "This e-mail is already taken", "email", "Taken");
        String name = request.field("name");
        if (name == null || name.trim().isEmpty()) return AppApi.fail(WelvonorBackend.ERR_FIELD, "Name is required", "name", "Name is required");
        String password = request.field("pwd");
        if (password == null || password.length() < MIN_PASSWORD) {
            return AppApi.fail(WelvonorBackend.ERR_FIELD, "The password needs " + MIN_PASSWORD + " characters", "pwd", "Too short");
        }
        String gender = request.field("gender");
        if (!"male".equals(gender) && !"female".equals(gender)) return AppApi.fail(WelvonorBackend.ERR_FIELD, "Gender is required", "gender", "Gender is required");
        String birthDate = request.field("birth_date");
        try {
            if (VallenixBackend.age(birthDate) < 18) return AppApi.fail(WelvonorBackend.ERR_FIELD, "You must be 18 or older", "birth_date", "Too young");
        } catch (DateTimeParseException | NullPointerException e) {
            return AppApi.fail(WelvonorBackend.ERR_FIELD, "Birth date is not valid", "birth_date", "Not valid");
        }
        VallenixBackend.Account account = backend.createAccount(email, password, name.trim(), gender, birthDate);
        synchronized (account) {
            account.regType = "email";
            account.type = "1";
        }
        return json(200, auth(account));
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
