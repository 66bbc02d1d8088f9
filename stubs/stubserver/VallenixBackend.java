package stubserver;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the state behind the vallenix servers (login, main, upload), which can't be had
 * here: accounts with their tokens, answers, interests, photos, coins and place, and the mail the
 * servers send. One instance is shared by {@link AuthApi}, {@link MainApi} and {@link UploadApi}.
 */
public final class VallenixBackend {

    /** Seconds an access token lives. */
    public static final long TOKEN_TTL = 3600;
    /** Coins a new account gets. */
    public static final long START_BALANCE = 50;
    /** Roles the servers give: a user, and a host (who streams and is paid for calls). */
    public static final int ROLE_USER = 1;
    public static final int ROLE_HOST = 8;

    public static final class Account {
        public final long id;
        public final String email;
        public String password;
        public String name;
        public String gender;
        public String lookingFor;
        public String birthDate;
        public String socialId = "";
        public String network = "";
        public String regType = "";
        public String type = "";
        public int role = ROLE_USER;
        public boolean profileFilled;
        public long balance = START_BALANCE;
        public final Map<String, String> answers = new LinkedHashMap<>();
        public final List<Integer> interests = new ArrayList<>();
        public final List<String> photos = new ArrayList<>();
        public final Map<String, String> place = new LinkedHashMap<>();
        /** The sku of the subscription the user pays for, or null; the free coins taken; the special
         *  offers shown; the store purchases already credited (their tokens). */
        public String subscription;
        public boolean giftTaken;
        public final List<String> specialsShown = new ArrayList<>();
        public final List<String> purchaseTokens = new ArrayList<>();
        /** A host's nationality and languages. */
        public final Map<String, String> host = new LinkedHashMap<>();
        String accessToken;
        String refreshToken;
        long expires;

        Account(long id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    /** A mail the servers sent: registration passwords and recovery links. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    private final List<Account> accounts = new ArrayList<>();
    private final List<Mail> mails = new ArrayList<>();

    /** The table of accounts the servers start with: a host an agency signed up, who has not yet
     *  filled the profile (e-mail, password, gender). */
    private static final String[][] HOSTS = {{"host@agency.example", "host-secret", "female"}};

    public VallenixBackend() {
        for (String[] row : HOSTS) {
            Account host = create(row[0]);
            host.password = row[1];
            host.gender = row[2];
            host.role = ROLE_HOST;
        }
    }
    /** Clock of the tokens, in seconds; tests may move it. */
    public volatile long now = System.currentTimeMillis() / 1000;

    public synchronized Account account(String email) {
        for (Account account : accounts) if (account.email.equalsIgnoreCase(email)) return account;
        return null;
    }

    public synchronized Account accountById(long id) {
        for (Account account : accounts) if (account.id == id) return account;
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    public synchronized Account social(String network, String socialId) {
        for (Account account : accounts) {
            if (!socialId.isEmpty() && account.socialId.equals(socialId) && account.network.equals(network)) return account;
        }
        return null;
    }

    /** The account whose access token the request carries, if it has not expired. */
    public synchronized Account authorized(StandInServer.Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) return null;
        String token = header.substring(7);
        for (Account account : accounts) {
            if (token.equals(account.accessToken) && account.expires > now) return account;
        }
        return null;
    }

    public synchronized Account refresh(String accessToken, String refreshToken) {
        for (Account account : accounts) {
            if (accessToken.equals(account.accessToken) && refreshToken.equals(account.refreshToken)) return account;
        }
        return null;
    }

    public synchronized Account create(String email) {
        Account account = new Account(1000 + accounts.size(), email);
        accounts.add(account);
        return account;
    }

    public synchronized void mail(String to, String subject, String text) {
        mails.add(new Mail(to, subject, text));
    }

    public synchronized List<Mail> mails(String to) {
        List<Mail> list = new ArrayList<>();
        for (Mail mail : mails) if (mail.to.equalsIgnoreCase(to)) list.add(mail);
        return list;
    }

    /** New tokens for the account, as the Auth the app reads. */
    public synchronized Map<String, Object> issueAuth(Account account) {
        account.accessToken = UUID.randomUUID().toString();
        account.refreshToken = UUID.randomUUID().toString();
        account.expires = now + TOKEN_TTL;
        return StandInServer.map(
                "accessToken", account.accessToken,
                "partnerId", null,
                "userId", String.valueOf(account.id),
                "expires", account.expires,
                "refreshToken", account.refreshToken,
                "isProfileFilled", account.profileFilled,
                "lookingForGender", account.lookingFor,
                "role", account.role);
    }

    /** Whole years since the birth date (yyyy-MM-dd). */
    public static int age(String birthDate) {
        return Period.between(LocalDate.parse(birthDate), LocalDate.now()).getYears();
    }

    /** The error body the servers answer with; details are pairs of field and message. */
    public static StandInServer.Response error(int status, int code, String message, String... details) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < details.length; i += 2) list.add(StandInServer.map("key", details[i], "error", details[i + 1]));
        return StandInServer.json(status, StandInServer.map("error",
                StandInServer.map("code", code, "message", message, "errorsDetails", list)));
    }

    /** Starts the login, main, upload and places servers over one backend. */
    public static VallenixBackend startAll(List<StandInServer> started) throws IOException {
        VallenixBackend backend = new VallenixBackend();
        startAll(started, backend, new MainApi(backend));
        return backend;
    }

    /** The same over the given state, with the given main server (one that serves more of it). */
    public static void startAll(List<StandInServer> started, VallenixBackend backend, MainApi main) throws IOException {
        for (StandInServer server : new StandInServer[]{new AuthApi(backend), main, new UploadApi(backend), new PlacesApi()}) {
            started.add(server.start());
        }
    }
}
