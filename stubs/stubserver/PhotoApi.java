package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the media server the warmup names (uploadPhotoUrl; without a warmup the app's
 * default), which can't be had here. Both apps upload to it, signed with the warmup's key
 * ("pk"), which it checks: {@code video/upload.php} takes a video (part "video", fields app,
 * app_name, user_id, pk, type; a "hash" when sent must be the SHA-1 of the file) of a known user and
 * answers its videoId, serving it at {@code video/<id>.mp4} and a still of it at
 * {@code video/<id>.jpg} (a picture in a colour taken from the video); {@code upload.php} takes a
 * photo and hands it to the image server ({@link UploadApi}), which checks its signing fields and
 * keeps it with the user's photos. Errors as the vallenix servers send them (non-2xx with the error
 * object). The app reaches it through the system property {@value #PROPERTY}.
 */
public final class PhotoApi extends StandInServer {

    public static final String PROPERTY = "welvonor.photo.base.url";
    private static final String[] VIDEO_FIELDS = {"app", "app_name", "user_id", "pk", "type"};
    private static final Pattern VIDEO = Pattern.compile("^/video/(\\d+)\\.(mp4|jpg)$");

    private final WelvonorBackend backend;

    public PhotoApi(WelvonorBackend backend) {
        super(PROPERTY);
        this.backend = backend;
    }

    @Override
    protected Response answer(Request request) throws IOException {
        Matcher video = VIDEO.matcher(request.path);
        if (request.method.equals("GET") && video.matches()) return video(number(video.group(1), 0), video.group(2).equals("jpg"));
        if (!request.method.equals("POST")) return VallenixBackend.error(404, 404, "Not Found");
        switch (request.path) {
            case "/upload.php": return photo(request);
            case "/video/upload.php": return video(request);
            default: return VallenixBackend.error(404, 404, "Not Found");
        }
    }

    private boolean signed(Request request) {
        return backend.uploadKey.equals(request.part("pk"));
    }

    private Response photo(Request request) throws IOException {
        if (!signed(request)) return VallenixBackend.error(403, 1002, "Upload key is not valid", "pk", "Not valid");
        if (backend.uploadApi == null) return VallenixBackend.error(503, 503, "No image server");
        Response response = backend.uploadApi.answer(request);
        if (response.code == 200) {
            JsonObject body = new JsonParser().parse(new String(response.body, StandardCharsets.UTF_8)).getAsJsonObject();
            VallenixBackend.Account account = backend.account(number(request.part("user_id"), -1));
            if (account != null && body.has("photoId")) {
                String url;
                synchronized (account) {
                    url = account.photos.get(account.photos.size() - 1);
                }
                backend.addPhoto(body.get("photoId").getAsLong(), account.id, url);
            }
        }
        return response;
    }

    private Response video(Request request) {
        Map<String, byte[]> parts = request.parts();
        for (String field : VIDEO_FIELDS) {
            if (parts.get(field) == null || parts.get(field).length == 0) return VallenixBackend.error(422, 1002, "Missing " + field, field, "Missing");
        }
        if (!signed(request)) return VallenixBackend.error(403, 1002, "Upload key is not valid", "pk", "Not valid");
        byte[] file = parts.get("video");
        if (file == null || file.length == 0) return VallenixBackend.error(422, 1002, "Missing video", "video", "Missing");
        if (parts.get("hash") != null && !sha1(file).equals(request.part("hash"))) {
            return VallenixBackend.error(422, 1002, "Hash does not match the file", "hash", "Does not match");
        }
        VallenixBackend.Account account = backend.account(number(request.part("user_id"), -1));
        if (account == null) return VallenixBackend.error(404, 1004, "User not found", "user_id", "User not found");
        WelvonorBackend.Upload video = backend.addVideo(account.id, baseUrl(), file);
        return json(200, map("videoId", video.id));
    }

    /** A video kept here, or its still. */
    private Response video(long id, boolean still) {
        WelvonorBackend.Upload video = backend.video(id);
        if (video == null) return VallenixBackend.error(404, 404, "Not Found");
        return still ? picture(Arrays.hashCode(video.bytes), "jpeg") : received(video.bytes, "video/mp4");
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
