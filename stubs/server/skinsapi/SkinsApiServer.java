// Stand-in for the app's "skins API" server (the real one is not available).
// Used by the tests and by the README's start command; serves the skins of stubs/server/skins.tsv.
package skinsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SkinsApiServer {
    private static final List<String> TYPES = List.of("shirt", "tshirt", "pants");
    private static final List<String> CATEGORIES = List.of("top", "favorite", "best", "latest");
    private static final int PAGE_SIZE = 20, IMAGE_WIDTH = 585, IMAGE_HEIGHT = 559;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One line of the data file. */
    private static final class Skin {
        int id; String name; String type_skin; String category; String description; int like; String color;
    }

    /** A request error answered with HTTP 400. */
    private static final class BadRequest extends Exception {
        BadRequest(String message) { super(message); }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Skin> skins;

    private SkinsApiServer(HttpServer server, ExecutorService executor, List<Skin> skins) {
        this.server = server; this.executor = executor; this.skins = skins;
    }

    public static SkinsApiServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        List<Skin> skins = load(Path.of(System.getProperty("skins.data", "stubs/server/skins.tsv")));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "skins-api"); t.setDaemon(true); return t;
        });
        SkinsApiServer api = new SkinsApiServer(http, executor, skins);
        http.createContext("/", api::handle);
        http.setExecutor(executor);
        http.start();
        return api;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        SkinsApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.baseUrl());
    }

    private static List<Skin> load(Path file) throws IOException {
        List<Skin> list = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            if (f.length != 7 || !TYPES.contains(f[1]) || !CATEGORIES.contains(f[2]) || !f[4].matches("#[0-9A-Fa-f]{6}")) {
                throw new IOException(file + ": bad line: " + line);
            }
            Skin s = new Skin();
            s.id = Integer.parseInt(f[0]); s.type_skin = f[1]; s.category = f[2]; s.like = Integer.parseInt(f[3]);
            s.color = f[4]; s.name = f[5]; s.description = f[6];
            list.add(s);
        }
        return list;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (method.equals("GET") && path.equals("/api/total_photo")) {
                json(ex, 200, Map.of("list_photo", totals()));
            } else if (method.equals("POST") && (path.equals("/api/list_photo") || path.equals("/api/search_photo"))) {
                listOrSearch(ex, path.endsWith("search_photo"));
            } else if (method.equals("GET") && path.matches("/images/\\d{1,9}\\.png")) {
                image(ex, Integer.parseInt(path.substring(8, path.length() - 4)));
            } else {
                json(ex, 404, Map.of("message", "not found: " + method + " " + path));
            }
        } catch (BadRequest e) {
            json(ex, 400, Map.of("message", e.getMessage()));
        } catch (RuntimeException e) {
            json(ex, 500, Map.of("message", "server error: " + e));
        } finally {
            ex.close();
        }
    }

    private List<Map<String, Object>> totals() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String type : TYPES) {
            for (String category : CATEGORIES) {
                long n = skins.stream().filter(s -> s.type_skin.equals(type) && s.category.equals(category)).count();
                if (n > 0) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("type_skin", type); entry.put("category", category); entry.put("total", n);
                    out.add(entry);
                }
            }
        }
        return out;
    }

    private void listOrSearch(HttpExchange ex, boolean search) throws IOException, BadRequest {
        JsonObject body;
        try {
            JsonElement parsed = new JsonParser().parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (!parsed.isJsonObject()) throw new BadRequest("request body must be a JSON object");
            body = parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("request body is not valid JSON");
        }
        String type = stringField(body, "type_skin"), category = stringField(body, "category");
        String keyword = search ? stringField(body, "keyword").trim().toLowerCase(Locale.ROOT) : "";
        JsonElement p = body.get("page");
        if (p == null || p.isJsonNull()) throw new BadRequest("missing field: page");
        if (!p.isJsonPrimitive() || !((JsonPrimitive) p).isNumber()) throw new BadRequest("page must be a number");
        long page;
        try {
            page = p.getAsBigDecimal().longValueExact();
        } catch (ArithmeticException e) {
            throw new BadRequest("page must be a whole number");
        }
        if (page < 1) throw new BadRequest("page must be 1 or more");

        Map<String, Object> out = new LinkedHashMap<>();
        if (!TYPES.contains(type) || !CATEGORIES.contains(category)) {
            out.put("list_photo", null);
            out.put("message", "unknown type_skin or category");
        } else {
            List<Map<String, Object>> list = new ArrayList<>();
            skins.stream()
                    .filter(s -> s.type_skin.equals(type) && s.category.equals(category))
                    .filter(s -> keyword.isEmpty() || s.name.toLowerCase(Locale.ROOT).contains(keyword))
                    .skip(Math.min(page - 1, Long.MAX_VALUE / PAGE_SIZE) * PAGE_SIZE)
                    .limit(PAGE_SIZE)
                    .forEach(s -> list.add(toOut(s)));
            out.put("list_photo", list);
        }
        json(ex, 200, out);
    }

    private static String stringField(JsonObject body, String name) throws BadRequest {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) throw new BadRequest("missing field: " + name);
        if (!e.isJsonPrimitive() || !((JsonPrimitive) e).isString()) throw new BadRequest(name + " must be a string");
        return e.getAsString();
    }

    private Map<String, Object> toOut(Skin s) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", s.id); o.put("name", s.name); o.put("type_skin", s.type_skin); o.put("category", s.category);
        o.put("description", s.description); o.put("like", s.like); o.put("url", baseUrl() + "images/" + s.id + ".png");
        return o;
    }

    private void image(HttpExchange ex, int id) throws IOException {
        Skin skin = skins.stream().filter(s -> s.id == id).findFirst().orElse(null);
        if (skin == null) {
            json(ex, 404, Map.of("message", "no image for id " + id));
            return;
        }
        BufferedImage img = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(skin.color).getRGB();
        for (int y = 0; y < IMAGE_HEIGHT; y++) for (int x = 0; x < IMAGE_WIDTH; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
