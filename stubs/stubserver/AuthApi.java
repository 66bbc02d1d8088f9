package stubserver;

import java.time.format.DateTimeParseException;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Stand-in for the login server (login.service), which can't be had here: sign-in by e-mail and
 * by social network, registration (the password goes out by mail), token refresh, e-mail check,
 * password recovery and the city of the caller. Errors: 1002 a field is not valid, 1003 wrong
 * e-mail or password, 1004 no such user, 401 a refresh with unknown tokens. The app reaches it
 * through the system property {@value #PROPERTY}.
 */
public final class AuthApi extends StandInServer {

    public static final String PROPERTY = "vallenix.auth.base.url";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
    private static final java.util.Map<String, String> NETWORKS = java.util.Map.of("2", "facebook", "3", "google", "4", "snapchat");

    private final VallenixBackend backend;

    public AuthApi(VallenixBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) {
        switch (request.method + " " + request.path) {
            case "POST /login": return login(request);
            case "POST /soclogin": return socialLogin(request);
            case "POST /registration": return register(request);
            case "POST /refresh": return refresh(request);
            case "POST /email": return checkEmail(request.field("email"));
            case "POST /recovery/request": return recovery(request.field("email"));
            case "GET /geo": return json(200, map("cityName", city(request.header("Locale"))));
            default: return VallenixBackend.error(404, 404, "Not Found");
        }
    }

    private Response login(Request request) {
        VallenixBackend.Account account = backend.account(String.valueOf(request.field("email")));
        if (account == null || !account.password.equals(request.field("pwd"))) {
            return VallenixBackend.error(400, 1003, "Wrong e-mail or password", "pwd", "Wrong e-mail or password");
        }
        return json(200, backend.issueAuth(account));
    }

    private Response socialLogin(Request request) {
        VallenixBackend.Account account = backend.social(String.valueOf(request.field("network")), String.valueOf(request.field("social_id")));
        if (account == null) return VallenixBackend.error(404, 1004, "User not found");
        return json(200, backend.issueAuth(account));
    }

    private Response register(Request request) {
        String email = String.valueOf(request.field("email"));
        Response invalid = checkEmail(email);
        if (invalid.code != 200) return invalid;
        String name = request.field("name");
        if (name == null || name.trim().isEmpty()) return VallenixBackend.error(422, 1002, "Name is required", "name", "Name is required");
        String gender = request.field("gender");
        if (!"male".equals(gender) && !"female".equals(gender)) {
            return VallenixBackend.error(422, 1002, "Gender is required", "gender", "Gender is required");
        }
        String birthDate = request.field("birth_date");
        try {
            if (VallenixBackend.age(birthDate) < 18) {
                return VallenixBackend.error(422, 1002, "You must be 18 or older", "birth_date", "You must be 18 or older");
            }
        } catch (DateTimeParseException | NullPointerException e) {
            return VallenixBackend.error(422, 1002, "Birth date is not valid", "birth_date", "Birth date is not valid");
        }
        VallenixBackend.Account account = backend.create(email);
        account.password = UUID.randomUUID().toString().substring(0, 8);
        account.name = name.trim();
        account.gender = gender;
        account.lookingFor = "male".equals(gender) ? "female" : "male";
        account.birthDate = birthDate;
        account.socialId = String.valueOf(request.field("social_id"));
        // the network a social registration came from, by its type code: what /soclogin names
        account.network = NETWORKS.getOrDefault(String.valueOf(request.field("type")), "");
        account.type = String.valueOf(request.field("type"));
        account.regType = String.valueOf(request.field("reg_type"));
        if (request.form.get("profile_photos[]") != null) account.photos.addAll(request.form.get("profile_photos[]"));
        backend.mail(email, "Welcome", "Your password: " + account.password);
        return json(200, backend.issueAuth(account));
    }

    private Response refresh(Request request) {
        VallenixBackend.Account account = backend.refresh(String.valueOf(request.field("access_token")), String.valueOf(request.field("refresh_token")));
        if (account == null) return VallenixBackend.error(401, 401, "Unknown tokens");
        return json(200, backend.issueAuth(account));
    }

    private Response checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return VallenixBackend.error(422, 1002, "E-mail is not valid", "email", "E-mail is not valid");
        }
        if (backend.account(email) != null) {
            return VallenixBackend.error(422, 1002, "This e-mail is already taken", "email", "This e-mail is already taken");
        }
        return json(200, map());
    }

    private Response recovery(String email) {
        if (email == null || backend.account(email) == null) return VallenixBackend.error(404, 1004, "No user with this e-mail", "email", "No user with this e-mail");
        backend.mail(email, "Password recovery", "Set a new password: https://liti.example/recovery?hash=" + UUID.randomUUID());
        return json(200, map());
    }

    /** The city of a caller: this machine's stand-in knows its callers by their language. */
    private static String city(String language) {
        if (language == null) return "London";
        switch (language) {
            case "de": return "Berlin";
            case "fr": return "Paris";
            case "es": return "Madrid";
            case "it": return "Rome";
            default: return "London";
        }
    }
}
