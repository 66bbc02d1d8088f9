package stubserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the image server (images.service), which can't be had here: {@code upload.php}
 * takes a photo with the fields the app signs it with (app, app_name, source, user_id, pk, type,
 * hash, order), checks that hash is the SHA-1 of the file and that user_id is a known user, keeps
 * the photo and answers its id (the main photo, order 0, which each onboarding funnel uploads,
 * leaves the profile filled: the next sign-in goes to the main screen), and serves it at the URL
 * it gives the user ({@code photos/<id>.jpg});
 * {@code video/upload.php} it hands on to the media server ({@link PhotoApi}) when one runs. The app
 * reaches it through the system property {@value #PROPERTY}.
 */
public final class UploadApi extends StandInServer {

    public static final String PROPERTY = "vallenix.upload.base.url";
    private static final String[] FIELDS = {"app", "app_name", "source", "user_id", "pk", "type", "hash"};
    private static final Pattern PHOTO = Pattern.compile("^/photos/(\\d+)\\.jpg$");

    private final VallenixBackend backend;
    /** The photos kept, the one of id n at n - 1. */
    private final List<byte[]> photos = new ArrayList<>();

    public UploadApi(VallenixBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    /** The media server videos are handed on to, when one runs (set by {@link WelvonorBackend#startAll}). */
    StandInServer videos;

    @Override
    protected Response answer(Request request) throws java.io.IOException {
        if (videos != null && request.method.equals("POST") && request.path.equals("/video/upload.php")) return videos.answer(request);
        Matcher photo = PHOTO.matcher(request.path);
        if (request.method.equals("GET") && photo.matches()) return photo(number(photo.group(1), 0));
        if (!request.method.equals("POST") || !request.path.equals("/upload.php")) return VallenixBackend.error(404, 404, "Not Found");
        Map<String, byte[]> parts = request.parts();
        for (String field : FIELDS) {
            if (parts.get(field) == null || parts.get(field).length == 0) return VallenixBackend.error(422, 1002, "Missing " + field, field, "Missing");
        }
        byte[] file = parts.get("file");
        if (file == null) return VallenixBackend.error(422, 1002, "Missing file", "file", "Missing");
        if (!sha1(file).equals(request.part("hash"))) return VallenixBackend.error(422, 1002, "Hash does not match the file", "hash", "Does not match");
        VallenixBackend.Account account = backend.accountById(number(request.part("user_id"), -1));
        if (account == null) return VallenixBackend.error(404, 1004, "User not found", "user_id", "User not found");
        long photoId = keep(account, file);
        if ("0".equals(request.part("order"))) {
            synchronized (account) {
                account.profileFilled = true;
            }
        }
        return json(200, map("photoId", photoId));
    }

    /** Keeps a photo of the account, added to its photos; answers its id. */
    long keep(VallenixBackend.Account account, byte[] file) {
        long photoId;
        synchronized (photos) {
            photos.add(file);
            photoId = photos.size();
        }
        synchronized (account) {
            account.photos.add(photoUrl(photoId));
        }
        return photoId;
    }

    /** The URL a kept photo is served at. */
    String photoUrl(long photoId) {
        return baseUrl() + "photos/" + photoId + ".jpg";
    }

    private Response photo(int id) {
        synchronized (photos) {
            if (id < 1 || id > photos.size()) return VallenixBackend.error(404, 404, "Not Found");
            return received(photos.get(id - 1), "image/jpeg");
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
