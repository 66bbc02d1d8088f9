package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the GIF API (api.giphy.com), which can't be had here. It serves the two calls the
 * app makes, {@code GET /v1/gifs/trending} and {@code GET /v1/gifs/search}, with answers computed
 * from the request: a search for a term finds five GIFs per character of the term, trending holds
 * 100, each page is cut by {@code limit} and {@code offset}. The GIFs it names are served under
 * {@code /media/}, made on the fly. The app reaches it through the system property
 * {@value #PROPERTY}.
 */
public final class GiphyApi extends StandInServer {

    public static final String PROPERTY = "giphy.base.url";
    private static final int TRENDING = 100;

    public GiphyApi() {
        super(PROPERTY);
    }

    @Override
    protected Response answer(Request request) throws IOException {
        if (request.path.startsWith("/media/")) return new Response(200, "image/gif", gif(request.path));
        if (!request.query.containsKey("api_key")) {
            return json(401, map("meta", map("status", 401, "msg", "No API key found in request.")));
        }
        int limit = number(request.query.get("limit"), 25);
        int offset = number(request.query.get("offset"), 0);
        String term = request.query.get("q");
        if (request.path.equals("/v1/gifs/trending")) return page("trending", TRENDING, limit, offset);
        if (request.path.equals("/v1/gifs/search") && term != null) {
            return page(term.trim().toLowerCase().replaceAll("[^a-z0-9]+", "-"), 5 * term.length(), limit, offset);
        }
        return json(404, map("meta", map("status", 404, "msg", "Not Found")));
    }

    private Response page(String prefix, int total, int limit, int offset) {
        List<Object> data = new ArrayList<>();
        for (int i = offset; i < Math.min(total, offset + limit); i++) {
            String id = prefix + "-" + i;
            int width = 150 + (i % 3) * 50;
            data.add(map("type", "gif", "id", id, "images", map(
                    "fixed_width", source(id, width, 200),
                    "original", source(id, width * 2, 400),
                    "fixed_width_small_still", source(id, width / 2, 100))));
        }
        return json(200, map(
                "data", data,
                "pagination", map("total_count", total, "count", data.size(), "offset", offset),
                "meta", map("status", 200, "msg", "OK")));
    }

    private Map<String, Object> source(String id, int width, int height) {
        return map("url", baseUrl() + "media/" + id + "/" + width + "x" + height + ".gif", "width", width, "height", height);
    }

    /** A GIF of the size the path names, in a colour taken from the GIF's id. */
    private static byte[] gif(String path) throws IOException {
        String[] parts = path.split("/");
        String[] size = parts[parts.length - 1].replace(".gif", "").split("x");
        BufferedImage image = new BufferedImage(number(size[0], 1), number(size[1], 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(parts[parts.length - 2].hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", out);
        return out.toByteArray();
    }
}
