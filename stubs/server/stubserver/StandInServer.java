// Stand-in for the app's backend, the places web API, the India-Post pincode API and the WordPress
// blog (not the real servers): main class, routing, HTTP helpers and placeholder images.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInServer {

    /** Answers one route; returns what goes out as JSON, or a {@link Raw} body. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Thrown by {@link Req#login()} when the call carries no valid token: 401 for an unknown one, 200 for none. */
    static class NeedLogin extends RuntimeException {
    }

    /** One request: query, JSON or multipart body, token, and the path parameter after the route. */
    class Req {
        String method, path, param, token;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        JsonElement json;
        String respToken;

        /** A value from the JSON body, the multipart form or the query, as text ("" when absent). */
        String s(String key) {
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(key);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(key)) return form.get(key);
            String q = query.get(key);
            return q == null ? "" : q;
        }

        int n(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The query lat/long pair as {lat, lng}, or null when missing or empty. */
        double[] at(String latKey, String lngKey) {
            try {
                return new double[]{Double.parseDouble(s(latKey)), Double.parseDouble(s(lngKey))};
            } catch (NumberFormatException e) {
                return null;
            }
        }

        State.User user() {
            return state.userByToken(token);
        }

        State.User login() {
            State.User u = user();
            if (u == null) throw new NeedLogin();
            return u;
        }
    }

    public final State state;
    public final int port;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    StandInServer(int port) throws Exception {
        this.port = port;
        state = State.load(System.getProperty("standin.seed", "stubs/server/seed.json"));
        state.base = "http://127.0.0.1:" + port;
        AccountApi.register(this);
        VenueApi.register(this);
        ShopApi.register(this);
        OtherApis.register(this);
        route("GET images", r -> image(r.param));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The one-time code last made for the number (null when none is pending). */
    public String otpFor(String mobile) {
        return state.otps.get(mobile);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    void route(String key, Handler h) {
        routes.put(key, h);
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            r.token = ex.getRequestHeaders().getFirst("token");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/form-data")) multipart(r, ct, body);
            else if (body.length > 0) r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            Handler h = routes.get(r.method + " " + r.path);
            if (h == null && r.path.lastIndexOf('/') > 0) {
                int i = r.path.lastIndexOf('/');
                h = routes.get(r.method + " " + r.path.substring(0, i));
                r.param = dec(r.path.substring(i + 1));
            }
            Object out;
            int code = 200;
            if (h == null) {
                code = 404;
                out = fail("No such endpoint: " + r.method + " /" + r.path);
            } else {
                try {
                    out = h.handle(r);
                } catch (NeedLogin e) {
                    if (r.token != null && !r.token.isEmpty()) code = 401; // a session it does not know (expired)
                    out = fail("Please login first");
                } catch (Exception e) {
                    e.printStackTrace();
                    out = fail("Could not handle the request: " + e);
                }
            }
            byte[] bytes;
            if (out instanceof Raw) {
                ex.getResponseHeaders().set("Content-Type", ((Raw) out).type);
                bytes = ((Raw) out).bytes;
            } else {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
            if (r.respToken != null) ex.getResponseHeaders().set("token", r.respToken);
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Minimal multipart/form-data: text parts go to form, parts with a filename to files. */
    private static void multipart(Req r, String ct, byte[] body) {
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, b, 0);
        while (pos >= 0) {
            int start = pos + b.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, b, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) r.files.put(name, content);
                else r.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** An uploaded photo, or a solid-colour PNG whose colour comes from the name. */
    private Object image(String file) throws Exception {
        String name = file == null ? "" : file.replaceAll("\\.png$", "");
        byte[] up = state.uploads.get(name);
        if (up != null) return new Raw("image/jpeg", up);
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    // JSON helpers for the area classes

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> m = obj("status", true, "message", message);
        m.putAll(obj(kv));
        return m;
    }

    static Map<String, Object> fail(String message) {
        return obj("status", false, "message", message);
    }

    /** The slice of a list for a 1-based page of the given size. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pageCount(int total, int size) {
        return size <= 0 ? 0 : (total + size - 1) / size;
    }

    static JsonObject jobj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
