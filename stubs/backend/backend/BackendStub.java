// Stand-in for the Ixsalix app's backend, which can't be had here: a small working replacement on the JDK's
// HTTP server with Gson. Everything lives in memory; content comes from seed.json (classpath "/seed.json" or
// stubs/backend/seed.json). It serves the paths the app's API.kt calls under "/", including the absolute-URL
// DELETEs the app's RestClient moves to this host. Use: new BackendStub().start(0); baseUrl(); stop().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import static backend.Store.*;

public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final DateTimeFormatter TIME_OUT = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final DateTimeFormatter TIME_12 = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mm[ ]a").toFormatter(Locale.US);
    private static final DateTimeFormatter TIME_24 = DateTimeFormatter.ofPattern("H:mm");

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    private volatile int port = -1;
    private volatile boolean logging = true;

    @FunctionalInterface
    interface Handler { Object handle(Req r) throws Exception; }

    static final class ApiError extends RuntimeException {
        final int status;
        private static final long serialVersionUID = 1L;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static ApiError bad(String message) { return new ApiError(400, message); }
    static ApiError notFound(String message) { return new ApiError(404, message); }

    static final class Out {
        final int status; final byte[] body; final String type; final Map<String, String> headers = new HashMap<>();
        Out(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    // ================================================================ lifecycle
    public BackendStub() { this(loadSeed()); }

    public BackendStub(String seedJson) {
        store = new Store(JsonParser.parseString(seedJson).getAsJsonObject(), this::log);
        registerRoutes();
    }

    static String loadSeed() {
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String p : List.of(System.getProperty("backend.seed", "stubs/backend/seed.json"), "seed.json")) {
                if (Files.isRegularFile(Path.of(p))) return Files.readString(Path.of(p));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
        throw new IllegalStateException("seed.json not found on the classpath or in stubs/backend/");
    }

    /** Starts on 127.0.0.1 (port 0 = any free port). */
    public synchronized BackendStub start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
        log("listening on " + baseUrl());
        return this;
    }

    public int port() {
        if (port < 0) throw new IllegalStateException("not started");
        return port;
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        port = -1;
    }

    public void setLogging(boolean on) { logging = on; }

    /** The Android version guest/getVersion announces (the app offers an update when it is newer than its own). */
    public void setAndroidVersion(String versionName, int versionCode) {
        synchronized (store) { store.seedObj("version").add("android", obj("versionName", versionName, "versionCode", versionCode)); }
    }

    private void log(String message) { if (logging) System.out.println("[backend-stub] " + message); }

    public static void main(String[] args) throws Exception {
        BackendStub stub = new BackendStub().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stand-in at " + stub.baseUrl() + " (run the app with -Dixsalix.baseUrl=" + stub.baseUrl() + ")");
        new CountDownLatch(1).await();
    }

    // ================================================================ inspection helpers for tests
    public String lastOtp(String who) { synchronized (store) { return store.lastOtp.get(Store.whoKey(who)); } }

    /** Bytes stored by a PUT to s3/<key> (a pre-signed upload or an AmazonS3 object PUT); key, "s3/<key>" or a full URL. */
    public byte[] storedBytes(String keyOrUrl) {
        synchronized (store) { byte[] b = store.objects.get(objectKey(keyOrUrl)); return b == null ? null : b.clone(); }
    }

    public List<String> storedKeys() { synchronized (store) { return new ArrayList<>(store.objects.keySet()); } }
    public List<JsonObject> ctaLogs() { synchronized (store) { return copies(store.ctaLogs); } }
    public List<JsonObject> spotlightViews() { synchronized (store) { return copies(store.spotlightViews); } }
    public List<JsonObject> spotlightClicks() { synchronized (store) { return copies(store.spotlightClicks); } }
    public List<JsonObject> spotlightFeedback() { synchronized (store) { return copies(store.spotlightFeedback); } }
    public List<JsonObject> androidPurchases() { synchronized (store) { return copies(store.purchases); } }
    /** "VERB /path" of every request so far. */
    public List<String> requests() { synchronized (store) { return new ArrayList<>(store.requestLog); } }

    /** The only way premium turns on: a test's own call. who = _id, user_id, email, mobile, user name or token. */
    public void setPremium(String who, boolean premium) { synchronized (store) { user(who).premium = premium; } }
    public boolean isPremium(String who) { synchronized (store) { return user(who).premium; } }
    public String userId(String who) { synchronized (store) { User u = store.find(who); return u == null ? null : u.id; } }
    public JsonObject profile(String who) { synchronized (store) { return store.userDoc(user(who), null); } }
    public JsonObject subscription(String who) { synchronized (store) { JsonObject s = user(who).subscription; return s == null ? null : s.deepCopy(); } }
    /** Adds a content item (kind routines, meals, library or blogs) as the seed's own. */
    public void addContent(String kind, JsonObject item) { synchronized (store) { item.addProperty("kind", kind); store.content.put(s(item, "_id"), item); } }
    public Set<String> bookmarks(String who) { synchronized (store) { return new LinkedHashSet<>(user(who).bookmarks); } }

    /** A user's stored records: kicks, contractions, pills, reminders, water, intake, weights, pressures, bumps,
     *  todos, trimesterItems, files, ocr, notifications. */
    public List<JsonObject> records(String who, String collection) { synchronized (store) { return copies(user(who).col(collection)); } }
    /** A user's trimester checklists and hospital bag as user/trimestersDataNew gives them (trimesterData). */
    public JsonObject trimesters(String who) { synchronized (store) { return store.trimesterNew(user(who)).getAsJsonObject("trimesterData").deepCopy(); } }

    /** A fresh access token for a user, as a login would give. */
    public String tokenFor(String who) { synchronized (store) { return store.issueToken(user(who)); } }
    public void expireToken(String token) { synchronized (store) { Store.Token t = store.tokens.get(token); if (t != null) t.expires = Instant.now().minusSeconds(1); } }
    public void setTokenLifetime(Duration ttl) { synchronized (store) { store.tokenTtl = ttl; } }

    private User user(String who) {
        User u = store.find(who);
        if (u == null) throw new IllegalArgumentException("no such user: " + who);
        return u;
    }

    static String objectKey(String keyOrUrl) {
        String k = keyOrUrl;
        int q = k.indexOf('?');
        if (q >= 0) k = k.substring(0, q);
        int at = k.indexOf("/s3/");
        if (at >= 0) k = k.substring(at + 4);
        k = k.replaceAll("/{2,}", "/").replaceAll("^/+", "");
        return k.startsWith("s3/") ? k.substring(3) : k;
    }

    // ================================================================ HTTP plumbing
    static final class Req {
        String method, path, rest = "", contentType = "";
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        Headers headers;

        static Req parse(HttpExchange ex, String path) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = path;
            r.headers = ex.getRequestHeaders();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String part : q.split("&")) {
                if (part.isEmpty()) continue;
                int i = part.indexOf('=');
                r.query.putIfAbsent(dec(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : dec(part.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
            r.contentType = Objects.requireNonNullElse(r.headers.getFirst("Content-Type"), "").toLowerCase(Locale.ROOT);
            if (r.raw.length > 0 && !path.startsWith("s3/")) {
                String text = new String(r.raw, StandardCharsets.UTF_8).trim();
                if (r.contentType.contains("x-www-form-urlencoded") || (!text.startsWith("{") && !text.startsWith("[") && text.contains("="))) {
                    r.body = form(text);
                } else if (!text.isEmpty()) {
                    JsonElement e;
                    try { e = JsonParser.parseString(text); } catch (JsonParseException x) { throw bad("The body is not valid JSON"); }
                    if (!e.isJsonObject()) throw bad("The body must be a JSON object");
                    r.body = e.getAsJsonObject();
                }
            }
            return r;
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        static JsonObject form(String text) {
            JsonObject o = new JsonObject();
            for (String part : text.split("&")) {
                if (part.isEmpty()) continue;
                int i = part.indexOf('=');
                String k = dec(i < 0 ? part : part.substring(0, i)), v = i < 0 ? "" : dec(part.substring(i + 1));
                if (k.endsWith("[]")) k = k.substring(0, k.length() - 2);
                JsonElement old = o.get(k);
                if (old == null) o.addProperty(k, v);
                else { JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray(); if (!old.isJsonArray()) a.add(old); a.add(v); o.add(k, a); }
            }
            return o;
        }

        boolean has(String key) { return (body.has(key) && !body.get(key).isJsonNull()) || query.containsKey(key); }

        /** The first of keys present in the body, then in the query. */
        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (query.containsKey(k)) return query.get(k);
            }
            return null;
        }

        String need(String... keys) {
            String v = str(keys);
            if (v == null || v.isBlank()) throw bad(keys[0] + " is required");
            return v.trim();
        }

        boolean flag(String key, Boolean def) {
            String v = str(key);
            if (v == null || v.isBlank()) { if (def == null) throw bad(key + " is required"); return def; }
            if (v.equalsIgnoreCase("true") || v.equals("1")) return true;
            if (v.equalsIgnoreCase("false") || v.equals("0")) return false;
            throw bad(key + " must be true or false");
        }

        double number(String key) {
            try { return Double.parseDouble(need(key)); } catch (NumberFormatException e) { throw bad(key + " must be a number"); }
        }

        int integer(String key, Integer def) {
            String v = str(key);
            if ((v == null || v.isBlank()) && def != null) return def;
            try { return (int) Math.round(Double.parseDouble(need(key))); } catch (NumberFormatException e) { throw bad(key + " must be a number"); }
        }

        List<String> list(String key) {
            JsonElement e = body.get(key);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) out.addAll(strings(e));
            else if (str(key) != null) out.add(str(key));
            return out;
        }

        LocalDate day(String key) {
            String v = str(key);
            return v == null || v.isBlank() ? LocalDate.now() : parseDay(v);
        }

        String token() {
            String h = headers.getFirst("Authorization");
            if (h == null || h.isBlank()) return null;
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }
    }

    static LocalDate parseDay(String v) {
        String t = v.trim();
        int cut = t.indexOf('T') > 0 ? t.indexOf('T') : t.indexOf(' ');
        if (cut > 0) t = t.substring(0, cut);
        try { return LocalDate.parse(t, DateTimeFormatter.ofPattern("uuuu-M-d")); } catch (DateTimeParseException e) { throw bad("Invalid date: " + v); }
    }

    static LocalTime parseTime(String v) {
        for (DateTimeFormatter f : List.of(TIME_12, TIME_24)) {
            try { return LocalTime.parse(v.trim(), f); } catch (DateTimeParseException ignored) { }
        }
        throw bad("Invalid time: " + v + " (expected hh:mm AM/PM)");
    }

    static String normalise(String path) {
        return path == null ? "" : path.replaceAll("/{2,}", "/").replaceAll("^/+", "").replaceAll("/+$", "");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = normalise(ex.getRequestURI().getPath());
        Out out;
        try {
            Req r = Req.parse(ex, path);
            synchronized (store) {
                if (store.requestLog.size() >= 10_000) store.requestLog.remove(0);
                store.requestLog.add(r.method + " /" + path);
                out = dispatch(r);
            }
        } catch (ApiError e) {
            out = error(path, e.status, e.getMessage());
        } catch (Exception e) {
            log("failure on /" + path + ": " + e);
            out = error(path, 500, "Internal error: " + e.getMessage());
        }
        if (out.status >= 400) log(ex.getRequestMethod() + " /" + path + " -> " + out.status + " " + new String(out.body, StandardCharsets.UTF_8));
        try {
            ex.getResponseHeaders().set("Content-Type", out.type);
            out.headers.forEach(ex.getResponseHeaders()::set);
            ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            if (out.body.length > 0) ex.getResponseBody().write(out.body);
        } finally {
            ex.close();
        }
    }

    private Out dispatch(Req r) throws Exception {
        Handler h = routes.get(r.method + " " + r.path);
        if (h == null) {
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String key = e.getKey();
                if (!key.endsWith("/*") || !key.startsWith(r.method + " ")) continue;
                String prefix = key.substring(r.method.length() + 1, key.length() - 1);
                if (r.path.startsWith(prefix) && r.path.length() > prefix.length()) { r.rest = r.path.substring(prefix.length()); h = e.getValue(); break; }
            }
        }
        if (h == null) {
            boolean otherVerb = routes.keySet().stream().anyMatch(k -> k.substring(k.indexOf(' ') + 1).equals(r.path));
            throw new ApiError(otherVerb ? 405 : 404, (otherVerb ? "Method not allowed: " : "Not found: ") + r.method + " /" + r.path);
        }
        Object res = h.handle(r);
        return res instanceof Out o ? o : json(200, (JsonElement) res);
    }

    static Out json(int status, JsonElement body) {
        return new Out(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static boolean authStyle(String path) { return path.startsWith("auth/") || path.startsWith("analytics/"); }

    static Out error(String path, int status, String message) {
        if (authStyle(path)) return json(status, obj("statusCode", String.valueOf(status), "data", null, "responseInfo",
                obj("httpCode", status, "message", message, "description", message)));
        String reason = switch (status) {
            case 400 -> "Bad Request"; case 401 -> "Unauthorized"; case 403 -> "Forbidden"; case 404 -> "Not Found";
            case 405 -> "Method Not Allowed"; case 409 -> "Conflict"; default -> "Internal Server Error";
        };
        return json(status, obj("statusCode", status, "error", reason, "message", message, "data", null));
    }

    /** The user/*, guest/* and api/* envelope. */
    static JsonObject ok(String message, Object data) { return obj("statusCode", 200, "message", message, "data", data); }

    /** The auth/* envelope. */
    static JsonObject authOk(String message, String description, Object data) {
        return obj("statusCode", "200", "data", data, "responseInfo", obj("httpCode", 200, "message", message, "description", description));
    }

    static JsonObject deleted(String message) {
        return obj("statusCode", 200, "message", message, "data", obj("customMessage", message, "statusCode", 200, "type", "Default"));
    }

    private User auth(Req r) {
        String t = r.token();
        if (t == null) throw new ApiError(401, "Access token is missing");
        Store.Token k = store.tokens.get(t);
        if (k == null || k.revoked || !store.users.containsKey(k.userId)) throw new ApiError(401, "Invalid access token");
        if (k.expires.isBefore(Instant.now())) throw new ApiError(401, "Session expired, please log in again");
        return store.users.get(k.userId);
    }

    private User optionalUser(Req r) {
        try { return r.token() == null ? null : auth(r); } catch (ApiError e) { return null; }
    }

    private void route(String verb, String path, Handler h) { routes.put(verb + " " + path, h); }

    private JsonObject record(User u, Object... kv) {
        JsonObject o = obj("_id", store.newId(), "userId", u.id, "created_on", Store.now(), "isBlocked", false, "isDeleted", false, "__v", 0);
        JsonObject extra = obj(kv);
        for (String k : extra.keySet()) o.add(k, extra.get(k));
        return o;
    }

    private static JsonObject byId(List<JsonObject> list, String id, String what) {
        for (JsonObject o : list) if (id.equals(s(o, "_id"))) return o;
        throw notFound(what + " not found");
    }

    private static void removeById(List<JsonObject> list, String id, String what) {
        if (!list.removeIf(o -> id.equals(s(o, "_id")))) throw notFound(what + " not found");
    }

    // ================================================================ routing table
    private void registerRoutes() {
        // ---- app meta (no login)
        route("GET", "guest/getVersion", r -> ok("App version", store.seedObj("version").deepCopy()));
        route("GET", "guest/onBoarding", r -> ok("Onboarding", arr(copies(store.seedList("onboarding")))));
        route("GET", "user/questions", r -> ok("Questions", questions()));

        // ---- accounts (auth/* envelope)
        route("POST", "auth/user/signup", this::signup);
        route("POST", "auth/user/verify", this::verifySignup);
        route("POST", "auth/user/resendotp", this::resendSignupOtp);
        route("POST", "auth/user/login", this::login);
        route("POST", "auth/user/login/guest", this::guestLogin);
        route("POST", "auth/user/googlelogin", r -> socialLogin(r, "google"));
        route("POST", "auth/user/facebooklogin", r -> socialLogin(r, "facebook"));
        route("POST", "auth/user/Refreshtoken", this::refresh);
        route("POST", "auth/user/forgotpassword", r -> forgotPassword(r, false));
        route("POST", "auth/user/forgotpasswordresendotp", r -> forgotPassword(r, true));
        route("POST", "auth/user/resetpassword", this::resetPassword);
        route("GET", "auth/Profile/pwaAuth", this::pwaAuth);
        route("POST", "auth/Profile/CheckUserName", this::checkUserName);
        route("POST", "auth/Profile/ChangeUserName", this::changeUserName);
        route("POST", "auth/Profile/log/out", r -> { logout(r); return authOk("Logged out successfully", "Logged out", true); });
        route("PUT", "user/logout", r -> { logout(r); return ok("Logged out successfully", null); });

        // ---- older account endpoints (user/* envelope)
        route("POST", "user/login", this::legacyLogin);
        route("POST", "user/googleLogin", this::legacyGoogleLogin);
        route("POST", "user/forgotPassword", this::legacyForgotPassword);
        route("POST", "user/sendOtp", this::sendPhoneOtp);
        route("POST", "user/verifyOtp", this::verifyPhoneOtp);
        route("POST", "user/signUp", r -> { User u = auth(r); applyProfile(u, r); return ok("Your profile has been updated", store.userDoc(u, r.token())); });

        // ---- profile
        route("GET", "user/profile", r -> ok("User profile", store.userDoc(auth(r), r.token())));
        route("POST", "user/onboarding", this::onboarding);
        route("POST", "user/updateProfile", this::updateProfile);
        route("POST", "user/deliveryReset", this::deliveryReset);
        route("POST", "user/changePassword", this::changePassword);

        // ---- dashboard and trackers
        route("GET", "user/dashboardNew", r -> { User u = auth(r); return ok("Dashboard", store.dashboard(u, r.day("date"))); });
        route("GET", "dashboardNew", r -> { User u = auth(r); return ok("Dashboard", store.dashboard(u, r.day("date"))); });
        route("POST", "user/updateBabyKicks", this::addKicks);
        route("DELETE", "user/deleteKick", r -> { removeById(auth(r).col("kicks"), r.need("id"), "Kick entry"); return deleted("Kick entry deleted"); });
        route("POST", "user/updateContraction", r -> {
            User u = auth(r);
            JsonObject rec = record(u, "date", r.day("date").toString(), "timeing", r.need("timeing"));
            u.col("contractions").add(rec);
            return ok("Contraction saved", rec);
        });
        route("DELETE", "user/deleteContraction", this::deleteContractions);
        route("POST", "user/updatePill", this::updatePill);
        route("DELETE", "user/deletePill", r -> { removeById(auth(r).col("pills"), r.need("id"), "Pill reminder"); return deleted("Pill reminder deleted"); });
        route("POST", "user/updateReminderWater", this::waterReminder);
        route("POST", "user/toggleNotification", r -> {
            User u = auth(r);
            u.waterNotification = r.flag("isEnabled", null);
            return ok(u.waterNotification ? "Water reminders turned on" : "Water reminders turned off", obj("isEnabled", u.waterNotification));
        });
        route("POST", "user/updateIntakeWater", this::addIntake);
        route("POST", "user/editIntakeWater", this::editIntake);
        route("DELETE", "user/deleteIntakeWater", this::deleteIntake);
        route("POST", "user/updateWeight", r -> daily(r, "weights", "weight", 1, 400, "Weight saved"));
        route("POST", "user/updateBumpSize", r -> daily(r, "bumps", "size", 1, 300, "Bump size saved"));
        route("POST", "user/updateInitialBumpSize", r -> {
            User u = auth(r);
            double size = r.number("size");
            if (size <= 0 || size > 300) throw bad("size must be between 1 and 300");
            u.initialBump = obj("_id", store.newId(), "created_on", Store.now(), "size", size);
            return ok("Initial bump size saved", record(u, "size", size));
        });
        route("POST", "user/updatePressureLevel", this::addPressure);
        route("DELETE", "user/deleteBp", r -> { removeById(auth(r).col("pressures"), r.need("id"), "Blood pressure entry"); return ok("Blood pressure entry deleted", null); });
        route("POST", "user/addEditTodoList", this::addEditTodo);
        route("POST", "user/checkMarkedToDoList", r -> {
            User u = auth(r);
            JsonObject t = byId(u.col("todos"), r.need("id"), "To-do");
            t.addProperty("isMarked", r.flag("isMarked", null));
            return ok("To-do updated", t.deepCopy());
        });
        route("DELETE", "user/deleteTodo", r -> { removeById(auth(r).col("todos"), r.need("id"), "To-do"); return ok("To-do deleted", null); });
        route("POST", "user/saveOCR", r -> {
            User u = auth(r);
            JsonObject rec = record(u, "text", r.need("text"));
            u.col("ocr").add(rec);
            return ok("Report text saved", rec);
        });

        // ---- trimester checklists, hospital bag, reports
        route("GET", "user/trimestersDataNew", r -> { User u = auth(r); r.day("date"); return ok("Trimester data", store.trimesterNew(u)); });
        route("POST", "user/addTrimester", this::addTrimester);
        route("POST", "user/updateTrimesterAndCopy", this::updateTrimesterAndCopy);
        route("POST", "user/updateTrimester", this::updateTrimester);
        route("POST", "user/checkMarkedTrimester", r -> {
            User u = auth(r);
            String id = r.need("id");
            JsonObject item = store.findTrimesterItem(u, id);
            if (item == null) throw notFound("Checklist item not found");
            store.overlay(u, id).addProperty("isMarked", r.flag("isMarked", null));
            return ok("Checklist item updated", store.trimesterView(u, item, store.overlay(u, id)));
        });
        route("DELETE", "user/deleteTriester", this::deleteTrimesterItem);
        route("DELETE", "user/deleteUrl", r -> {
            User u = auth(r);
            String id = r.need("id");
            if (store.findTrimesterItem(u, id) == null) throw notFound("Checklist item not found");
            JsonObject ov = store.overlay(u, id);
            ov.addProperty("url", "");
            ov.addProperty("fileName", "");
            return ok("Report removed", null);
        });

        // ---- content
        route("GET", "user/exerciseVideosDayWise", r -> { User u = auth(r); return ok("Exercise videos", store.exerciseDay(u, r.day("date"))); });
        route("GET", "user/mealsDayWise", this::meals);
        route("GET", "user/categoriesWellness", this::categories);
        route("GET", "user/library", r -> {
            auth(r);
            String type = r.str("libraryType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store.seedList("libraryCategories")) {
                if (type != null && !type.isBlank() && !type.equals(s(c, "libraryType"))) continue;
                JsonObject v = c.deepCopy();
                v.addProperty("created_on", s(c, "created_on", ""));
                v.addProperty("isDeleted", false);
                v.add("deleteBy", new JsonArray());
                v.addProperty("url", s(c, "url", ""));
                list.add(v);
            }
            return ok("Library", obj("count", list.size(), "listing", list));
        });
        route("GET", "user/blogs", r -> {
            User u = auth(r);
            List<JsonObject> list = store.contentWhere(i -> "blogs".equals(s(i, "kind"))).stream().map(i -> store.itemView(u, i)).toList();
            return ok("Blogs", obj("count", list.size(), "listing", list));
        });
        route("GET", "user/blogdetail", r -> {
            User u = auth(r);
            JsonObject item = store.content.get(r.need("blog_id"));
            if (item == null) throw notFound("Blog not found");
            return ok("Blog", obj("count", 1, "listing", List.of(store.itemView(u, item))));
        });
        route("GET", "user/videos", r -> {
            auth(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : store.seedList("videos")) {
                JsonObject o = v.deepCopy();
                for (String k : List.of("created_on", "description", "thumbUrl")) if (!o.has(k)) o.addProperty(k, "");
                o.addProperty("isBlocked", false);
                o.addProperty("isDeleted", false);
                list.add(o);
            }
            return ok("Videos", obj("count", list.size(), "listing", list));
        });
        route("GET", "user/notification", r -> {
            User u = auth(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : store.seedList("notifications")) { JsonObject o = n.deepCopy(); o.addProperty("userId", ""); list.add(o); }
            list.addAll(copies(u.col("notifications")));
            for (JsonObject o : list) { o.addProperty("isBlocked", false); o.addProperty("isDeleted", false); }
            list.sort(Comparator.comparing((JsonObject o) -> s(o, "createdAt", "")).reversed());
            return ok("Notifications", obj("count", list.size(), "listing", list));
        });
        route("POST", "user/bookmarkAll", r -> {
            User u = auth(r);
            String id = r.need("recordId");
            if (!store.content.containsKey(id)) throw notFound("Item not found");
            boolean on = toggleBookmark(u, id);
            return ok(on ? "Added to your bookmarks" : "Removed from your bookmarks", obj("recordId", id, "isBookmarked", on));
        });
        route("POST", "user/bookmarkedMeal", r -> {
            User u = auth(r);
            JsonObject meal = contentOf(r.need("mealId"), "meals", "Meal");
            boolean on = toggleBookmark(u, s(meal, "_id"));
            return ok(on ? "Added to your bookmarks" : "Removed from your bookmarks", bookmarkData(u, meal));
        });
        route("POST", "user/bookmarkExerciseVideo", r -> {
            User u = auth(r);
            JsonObject video = contentOf(r.need("videoId"), "routines", "Exercise video");
            boolean on = toggleBookmark(u, s(video, "_id"));
            return ok(on ? "Added to your bookmarks" : "Removed from your bookmarks", obj("isPremiumUser", u.premium, "recordId", s(video, "_id"), "isBookmarked", on));
        });
        route("GET", "user/bookmarkedExerciseVideos", r -> {
            User u = auth(r);
            List<JsonObject> list = bookmarked(u).stream().filter(i -> "routines".equals(s(i, "kind"))).map(i -> store.itemView(u, i)).toList();
            return ok("Bookmarked exercise videos", obj("count", list.size(), "listing", list));
        });
        route("GET", "user/getAllbookmark", r -> {
            User u = auth(r);
            List<JsonObject> all = bookmarked(u);
            List<JsonObject> page = Store.page(all, r.integer("skip", 0), r.integer("limit", 0)).stream().map(i -> store.itemView(u, i)).toList();
            return ok("Bookmarks", obj("count", all.size(), "isPremiumUser", u.premium, "discount", 0, "listing", page, "folders", new JsonArray()));
        });
        route("POST", "user/likeUnlike", r -> {
            User u = auth(r);
            String id = r.need("mealId");
            JsonObject item = store.content.get(id);
            if (item == null) throw notFound("Item not found");
            int type = r.integer("textType", null);
            if (type < 1 || type > 3) throw bad("textType must be 1, 2 or 3");
            boolean same = Objects.equals(u.likes.get(id), type);
            if (same) u.likes.remove(id); else u.likes.put(id, type);
            return ok(same ? "Rating removed" : "Rating saved", bookmarkData(u, item));
        });

        // ---- spotlights
        route("GET", "user/spolight", this::spotlights);
        route("GET", "user/spolightbyid", r -> {
            User u = auth(r);
            JsonObject sp = store.spotlights.get(r.need("spotlight_id"));
            if (sp == null) throw notFound("Spotlight not found");
            JsonObject v = sp.deepCopy();
            v.add("feedback", arr(store.spotlightFeedback.stream().filter(f -> u.id.equals(s(f, "userId")) && s(sp, "_id").equals(s(f, "spotlightID"))).map(JsonObject::deepCopy).toList()));
            return ok("Spotlight", obj("count", 1, "listing", List.of(v)));
        });
        route("POST", "user/spotlightviewsclicks", this::spotlightViewOrClick);
        route("POST", "user/spotlightfeedback", this::spotlightFeedback);

        // ---- your files, pre-signed uploads and the object store
        route("GET", "api/yourfiles/master/categories", r -> { auth(r); return ok("File categories", arr(copies(store.seedList("fileCategories")))); });
        route("GET", "api/yourfiles/uploadurl", this::uploadUrl);
        route("POST", "api/yourfiles/file", this::saveFile);
        route("GET", "api/yourfiles/files", this::listFiles);
        route("PUT", "api/yourfiles/file/*", this::editFile);
        route("DELETE", "api/yourfiles/files", this::deleteFiles);
        route("PUT", "s3/*", this::putObject);
        route("GET", "s3/*", r -> {
            String key = objectKey(r.rest);
            byte[] b = store.objects.get(key);
            if (b == null) throw notFound("No object " + key);
            return new Out(200, b, store.objectTypes.getOrDefault(key, "application/octet-stream"));
        });

        // ---- plans and subscriptions (premium is never turned on from here)
        route("GET", "user/plans", r -> { auth(r); return ok("Plans", arr(copies(store.seedList("plans")))); });
        route("POST", "user/createSubscription", this::createSubscription);
        route("PATCH", "user/updateSubscription", this::updateSubscription);
        route("POST", "user/cancelSubscription", r -> {
            User u = auth(r);
            if (u.subscription == null || "cancelled".equals(s(u.subscription, "status"))) throw notFound("No active subscription to cancel");
            u.subscription.addProperty("status", "cancelled");
            u.subscription.addProperty("ended_at", Instant.now().getEpochSecond());
            return ok("Your subscription has been cancelled", null);
        });
        route("POST", "user/paymentForAndroid", this::androidPurchase);
        route("GET", "pay/*", this::paymentPage);

        // ---- click (CTA) logs
        route("POST", "analytics/cta/auth/update/logs", r -> ctaLog(r, auth(r)));
        route("POST", "analytics/cta/unAuth/update/logs", r -> ctaLog(r, optionalUser(r)));
    }

    // ================================================================ accounts
    private JsonObject questions() {
        JsonObject q = store.seedObj("questions").deepCopy();
        for (String group : List.of("interests", "pregnancy", "special"))
            for (JsonObject x : objects(q.get(group))) { x.addProperty("isBlocked", false); x.addProperty("isDeleted", false); x.addProperty("isSelected", false); }
        return q;
    }

    private JsonObject loginResponse(Req r, User u, String message) {
        if (r.body.get("deviceInfo") instanceof JsonObject info) u.deviceInfo = info.deepCopy();
        String token = store.issueToken(u);
        return authOk(message, "User Logged into the System", obj("accessToken", token, "accountFlag", u.dueDate != null || u.optedDate != null, "tokenType", "Bearer"));
    }

    private void welcome(User u) {
        u.col("notifications").add(obj("_id", store.newId(), "title", "Welcome", "text", "Welcome to Ixsalix, " + u.userName + "! Your account is ready.",
                "createdAt", Store.now(), "userId", u.id));
    }

    private String defaultUserName(String email, String mobile) {
        return store.uniqueUserName(email != null ? email.substring(0, email.indexOf('@')) : "mom" + mobile.substring(Math.max(0, mobile.length() - 4)));
    }

    private JsonObject signup(Req r) {
        String email = r.str("email"), mobile = Store.digits(r.str("mobileNo", "phoneNo")), cc = Store.digits(r.str("countryCode")), password = r.str("password");
        if (email != null && !email.isBlank()) {
            email = email.trim().toLowerCase(Locale.ROOT);
            if (!EMAIL.matcher(email).matches()) throw bad("Please enter a valid email address");
            mobile = "";
        } else {
            email = null;
            if (mobile.length() < 6 || mobile.length() > 15) throw bad("Please enter a valid email address or mobile number");
        }
        if (password == null || password.length() < 8) throw bad("Password must be at least 8 characters");
        User existing = email != null ? store.byEmail(email) : store.byPhone(cc, mobile);
        if (existing != null && existing.verified)
            throw new ApiError(409, email != null ? "An account with this email already exists" : "An account with this mobile number already exists");
        User guest = store.byDevice(r.str("deviceUniqueId"));
        if (guest == null) { User t = optionalUser(r); if (t != null && t.guest) guest = t; }
        User u = existing != null ? existing : guest != null ? guest : store.newUser(false);
        if (email != null) u.email = email; else { u.mobile = mobile; u.countryCode = cc; }
        store.setPassword(u, password);
        if (u.userName == null || u.guest) u.userName = defaultUserName(email, mobile);
        store.issueOtp("signup:" + u.id, u, "sign-up verification", store.whos(u));
        JsonObject data = obj("profileId", u.id, "userId", u.userId, "userName", u.userName, "email", u.email, "countryCode", u.countryCode,
                "phoneCode", cc.isEmpty() ? "" : "+" + cc, "phoneExt", 0, "phoneNo", u.mobile, "firstName", null, "lastName", null, "profilePhoto", null);
        return authOk("OTP sent to your " + (email != null ? "email" : "mobile number"), "OTP sent", data);
    }

    private JsonObject verifySignup(Req r) {
        String profileId = r.need("profileId"), otp = r.need("otp");
        User u = store.users.get(profileId);
        if (u == null) throw notFound("Account not found");
        Store.Otp o = store.otps.get("signup:" + profileId);
        if (o == null) throw bad(u.verified ? "This account is already verified" : "No OTP is pending for this account");
        if (!o.code().equals(otp)) throw bad("Invalid OTP");
        store.otps.remove("signup:" + profileId);
        u.verified = true;
        u.guest = false;
        u.deviceUniqueId = null;
        welcome(u);
        return authOk("Your account has been verified", "OTP is Authenticated", true);
    }

    private JsonObject resendSignupOtp(Req r) {
        User u = store.users.get(r.need("profileId"));
        if (u == null) throw notFound("Account not found");
        if (u.verified || !store.otps.containsKey("signup:" + u.id)) throw bad("This account has no pending verification");
        store.issueOtp("signup:" + u.id, u, "sign-up verification", store.whos(u));
        return authOk("OTP has been sent again", "OTP sent", true);
    }

    private User accountOf(Req r, boolean phone) {
        if (phone) return store.byPhone(r.str("countryCode"), r.need("phoneNo"));
        String name = r.need("userName");
        User u = store.byEmail(name);
        if (u == null) u = store.byUserName(name);
        if (u == null && name.matches("[+\\d\\s()-]{6,}")) u = store.byPhone("", name);
        return u;
    }

    private JsonObject login(Req r) {
        boolean phone = r.flag("phoneLogin", r.str("userName") == null && r.str("phoneNo") != null);
        User u = accountOf(r, phone);
        if (u == null || !Store.checkPassword(u, r.need("password"))) throw new ApiError(401, "Invalid username or password");
        if (!u.verified) throw new ApiError(403, "Please verify your account with the OTP we sent before logging in");
        return loginResponse(r, u, "Login successful");
    }

    private JsonObject guestLogin(Req r) {
        String device = r.str("deviceUniqueId");
        User u = store.byDevice(device);
        if (u == null) {
            u = store.newUser(true);
            u.deviceUniqueId = device == null || device.isBlank() ? null : device;
        }
        return loginResponse(r, u, "Guest login successful");
    }

    private JsonObject socialLogin(Req r, String provider) {
        String clientToken = r.str("clientToken");
        if (clientToken == null || clientToken.isBlank()) throw new ApiError(401, "The " + provider + " sign-in token is missing");
        User u = null;
        for (User x : store.users.values()) if (clientToken.equals(x.social.get(provider))) u = x;
        if (u == null) {
            u = store.byDevice(r.str("deviceUniqueId"));
            if (u == null) { User t = optionalUser(r); if (t != null && t.guest) u = t; }
            if (u == null) u = store.newUser(false);
            u.social.put(provider, clientToken);
            if (u.userName == null || u.guest) u.userName = store.uniqueUserName(provider + "user");
            boolean fresh = !u.verified;
            u.verified = true;
            u.guest = false;
            u.deviceUniqueId = null;
            if (fresh) welcome(u);
        }
        return loginResponse(r, u, "Login successful");
    }

    private JsonObject refresh(Req r) {
        String t = r.token();
        Store.Token k = t == null ? null : store.tokens.get(t);
        User u;
        if (k != null && !k.revoked && store.users.containsKey(k.userId)) {
            k.revoked = true;
            u = store.users.get(k.userId);
        } else { // the app clears its token before it refreshes: the device's notification id names the user
            String device = r.str("notificationId");
            u = device == null || device.isBlank() ? null : store.users.values().stream()
                .filter(x -> device.equals(s(x.deviceInfo, "notificationId", ""))).findFirst().orElse(null);
            if (u == null) return obj("statusCode", "200", "data", null, "responseInfo", obj("httpCode", 300, "message", "Please log in again", "description", "Please log in again"));
        }
        JsonObject info = r.body.deepCopy();
        if (info.size() > 0) u.deviceInfo = info;
        return authOk("Access token refreshed", "New access token", obj("accessToken", store.issueToken(u), "accountFlag", u.dueDate != null || u.optedDate != null, "tokenType", "Bearer"));
    }

    private JsonObject forgotPassword(Req r, boolean resend) {
        boolean phone = r.flag("phoneLogin", r.str("userName") == null);
        User u = accountOf(r, phone);
        if (u == null || u.passwordHash == null) throw notFound("No account found with these details");
        if (!u.verified) throw bad("This account is not verified yet");
        store.issueOtp("reset:" + u.id, u, "password reset", store.whos(u));
        return authOk(resend ? "OTP has been sent again" : "OTP sent to your " + (phone ? "mobile number" : "email"), "OTP sent", true);
    }

    private JsonObject resetPassword(Req r) {
        boolean phone = r.flag("phoneLogin", r.str("userName") == null || r.str("userName").isBlank());
        User u = accountOf(r, phone);
        if (u == null) throw notFound("No account found with these details");
        Store.Otp o = store.otps.get("reset:" + u.id);
        if (o == null || !o.code().equals(r.need("otp"))) throw bad("Invalid OTP");
        String password = r.need("password"), confirm = r.str("confirmPassword");
        if (confirm != null && !confirm.equals(password)) throw bad("Passwords do not match");
        if (password.length() < 8) throw bad("Password must be at least 8 characters");
        store.otps.remove("reset:" + u.id);
        store.setPassword(u, password);
        store.revokeTokens(u, null);
        return authOk("Your password has been changed, please log in", "Password changed successfully", true);
    }

    private JsonObject pwaAuth(Req r) {
        User u = auth(r);
        String token = "pwa_" + store.randomToken(18);
        store.pwaTokens.put(token, u.id);
        return obj("statusCode", "200", "message", "Community access granted", "data", obj("token", token, "appUrl", s(store.seedObj("pwa"), "appUrl", "")),
                "responseInfo", obj("httpCode", 200, "message", "Community access granted", "description", "Community access granted"));
    }

    private JsonObject checkUserName(Req r) {
        User u = auth(r);
        User other = store.byUserName(r.need("userName", "username", "user_name"));
        boolean taken = other != null && other != u;
        return authOk(taken ? "This user name is taken" : "This user name is available", taken ? "User name exists" : "User name available", taken);
    }

    private JsonObject changeUserName(Req r) {
        User u = auth(r);
        String name = r.need("userName", "username", "user_name");
        if (!name.matches("[A-Za-z0-9._]{4,30}")) throw bad("A user name has 4 to 30 letters, digits, dots or underscores");
        User other = store.byUserName(name);
        if (other != null && other != u) throw new ApiError(409, "This user name is taken");
        u.userName = name;
        return authOk("Your user name has been changed", "User name changed", true);
    }

    private void logout(Req r) {
        auth(r);
        store.tokens.get(r.token()).revoked = true;
    }

    // ---- older account endpoints
    private JsonObject legacyLogin(Req r) {
        String who = r.need("email_or_number");
        User u = store.byEmail(who);
        if (u == null) u = store.byUserName(who);
        if (u == null) u = store.byPhone("", who);
        if (u == null || !Store.checkPassword(u, r.need("password"))) throw new ApiError(401, "Invalid email/number or password");
        if (!u.verified) throw new ApiError(403, "Please verify your account with the OTP we sent before logging in");
        if (r.str("device_token") != null) u.deviceInfo.addProperty("notificationId", r.str("device_token"));
        return ok("Login successful", store.userDoc(u, store.issueToken(u)));
    }

    private JsonObject legacyGoogleLogin(Req r) {
        String googleId = r.need("google_id"), email = r.str("email");
        User u = null;
        for (User x : store.users.values()) if (googleId.equals(x.googleId)) u = x;
        if (u == null && email != null && !email.isBlank()) u = store.byEmail(email);
        if (u == null) {
            u = store.newUser(false);
            if (email != null && EMAIL.matcher(email.trim()).matches()) u.email = email.trim().toLowerCase(Locale.ROOT);
            u.userName = defaultUserName(u.email, "google");
            u.name = Objects.requireNonNullElse(r.str("name"), "");
            welcome(u);
        }
        u.googleId = googleId;
        u.verified = true;
        if (r.str("device_token") != null) u.deviceInfo.addProperty("notificationId", r.str("device_token"));
        return ok("Login successful", store.userDoc(u, store.issueToken(u)));
    }

    private JsonObject legacyForgotPassword(Req r) {
        User u = store.byEmail(r.need("email"));
        if (u == null || u.passwordHash == null) throw notFound("No account found with this email");
        store.issueOtp("reset:" + u.id, u, "password reset", store.whos(u));
        return ok("OTP sent to your email", obj("customMessage", "OTP sent to your email", "statusCode", 200, "type", "Default"));
    }

    private JsonObject sendPhoneOtp(Req r) {
        String cc = Store.digits(r.str("country_code", "countryCode")), phone = Store.digits(r.need("phone_number", "phone", "phoneNo"));
        if (phone.length() < 6 || phone.length() > 15) throw bad("Please enter a valid mobile number");
        User u = optionalUser(r);
        if (u == null) u = store.byPhone(cc, phone);
        store.issueOtp("phone:" + cc + phone, u, "phone verification", phone, cc + phone, u == null ? null : u.id);
        return ok("OTP sent to your mobile number", obj("customMessage", "OTP sent", "statusCode", 200, "type", "Default"));
    }

    private JsonObject verifyPhoneOtp(Req r) {
        String cc = Store.digits(r.str("country_code", "countryCode")), phone = Store.digits(r.need("phone_number", "phone", "phoneNo"));
        Store.Otp o = store.otps.get("phone:" + cc + phone);
        if (o == null || !o.code().equals(r.need("otp"))) throw bad("Invalid OTP");
        store.otps.remove("phone:" + cc + phone);
        User u = optionalUser(r);
        if (u == null && o.userId() != null) u = store.users.get(o.userId());
        if (u == null) u = store.byPhone(cc, phone);
        if (u != null) {
            u.phoneVerified = true;
            if (u.mobile.isEmpty()) { u.mobile = phone; u.countryCode = cc; }
        }
        return ok("Your mobile number has been verified", u == null ? obj("phone_number", phone, "country_code", cc) : store.userDoc(u, null));
    }

    // ================================================================ profile
    private void setDates(User u, String opted, String due) {
        boolean noOpted = opted == null || opted.isBlank(), noDue = due == null || due.isBlank();
        if (noOpted && noDue) return;
        LocalDate o = noOpted ? null : parseDay(opted), d = noDue ? null : parseDay(due), today = LocalDate.now();
        if (o != null && o.isAfter(today)) throw bad("The last period date cannot be in the future");
        if (d != null && d.isAfter(today.plusDays(300))) throw bad("The due date is too far ahead");
        u.optedDate = o == null ? null : Store.isoDay(o);
        u.dueDate = d == null ? null : Store.isoDay(d);
        u.pregnancyIds = store.pregnancyType(d != null);
        u.isReset = false;
    }

    /** interestIds / pregnancyIds / specialIds / opted_date / due_date / profile_pic / wifeId, as far as given. */
    private void applyProfile(User u, Req r) {
        Map<String, String> groups = Map.of("interestIds", "interests", "pregnancyIds", "pregnancy", "specialIds", "special");
        Map<String, List<String>> chosen = new HashMap<>();
        for (Map.Entry<String, String> g : groups.entrySet()) {
            if (!r.has(g.getKey())) continue;
            List<String> ids = r.list(g.getKey()).stream().filter(x -> !x.isBlank()).distinct().toList();
            for (String id : ids) if (!store.questionExists(g.getValue(), id)) throw bad("Unknown answer id " + id + " in " + g.getKey());
            chosen.put(g.getKey(), new ArrayList<>(ids));
        }
        setDates(u, r.str("opted_date"), r.str("due_date"));
        if (chosen.containsKey("interestIds")) u.interestIds = chosen.get("interestIds");
        if (chosen.containsKey("pregnancyIds")) u.pregnancyIds = chosen.get("pregnancyIds");
        if (chosen.containsKey("specialIds")) u.specialIds = chosen.get("specialIds");
        if (r.str("profile_pic") != null && !r.str("profile_pic").isBlank()) u.profilePic = r.str("profile_pic").trim();
        if (r.str("wifeId") != null && !r.str("wifeId").isBlank()) u.wifeId = r.str("wifeId").trim();
    }

    private JsonObject onboarding(Req r) {
        User u = auth(r);
        if (!r.has("opted_date") && !r.has("due_date")) throw bad("opted_date or due_date is required");
        setDates(u, r.str("opted_date"), r.str("due_date"));
        return obj("statusCode", 200, "message", "Your profile has been updated", "data", true);
    }

    private JsonObject updateProfile(Req r) {
        User u = auth(r);
        if (r.has("interestIds") || r.has("pregnancyIds") || r.has("specialIds")) {
            applyProfile(u, r);
        } else if (r.has("name") || r.has("profile_pic")) {
            String name = r.str("name");
            if (name != null) {
                if (name.isBlank()) throw bad("name cannot be empty");
                u.name = name.trim();
            }
            applyProfile(u, r);
        } else if (r.has("first_labour") || r.has("matric_system") || r.has("reminders")) {
            u.firstLabour = r.flag("first_labour", u.firstLabour);
            u.metric = r.flag("matric_system", u.metric);
            u.reminders = r.flag("reminders", u.reminders);
        } else {
            throw bad("Nothing to update");
        }
        return ok("Your profile has been updated", store.userDoc(u, r.token()));
    }

    private JsonObject deliveryReset(Req r) {
        User u = auth(r);
        u.isReset = true;
        u.dueDate = null;
        u.optedDate = null;
        return ok("Your pregnancy tracking has been reset", store.userDoc(u, r.token()));
    }

    private JsonObject changePassword(Req r) {
        User u = auth(r);
        if (u.passwordHash == null) throw bad("This account has no password to change");
        if (!Store.checkPassword(u, r.need("oldPassword"))) throw bad("Your old password is not correct");
        String next = r.need("newPassword");
        if (next.length() < 8) throw bad("Password must be at least 8 characters");
        store.setPassword(u, next);
        store.revokeTokens(u, r.token());
        return ok("Password changed successfully", null);
    }

    // ================================================================ trackers
    private JsonObject addKicks(Req r) {
        User u = auth(r);
        int kicks = r.integer("kick", null);
        if (kicks < 0 || kicks > 1000) throw bad("kick must be between 0 and 1000");
        JsonObject rec = record(u, "date", r.day("date").toString(), "kick", kicks, "time", Objects.requireNonNullElse(r.str("time"), ""));
        u.col("kicks").add(rec);
        return ok("Kicks saved", rec);
    }

    private JsonObject deleteContractions(Req r) {
        User u = auth(r);
        List<JsonObject> list = u.col("contractions");
        String id = r.str("id");
        if (id != null && !id.isBlank()) { removeById(list, id, "Contraction"); return deleted("Contraction deleted"); }
        String day = r.str("date") == null || r.str("date").isBlank() ? null : parseDay(r.str("date")).toString();
        int before = list.size();
        list.removeIf(c -> day == null || day.equals(Store.date(c)));
        return deleted((before - list.size()) + " contraction(s) deleted");
    }

    private JsonObject updatePill(Req r) {
        User u = auth(r);
        String name = r.need("name");
        List<String> times = new ArrayList<>();
        for (String t : r.list("time")) if (!t.isBlank()) times.add(TIME_OUT.format(parseTime(t)));
        String start = r.str("start_time"), end = r.str("end_time");
        start = start == null || start.isBlank() ? "" : TIME_OUT.format(parseTime(start));
        end = end == null || end.isBlank() ? "" : TIME_OUT.format(parseTime(end));
        if (times.isEmpty() && !start.isEmpty()) times.add(start);
        if (times.isEmpty()) throw bad("Add at least one reminder time");
        JsonObject pill = u.col("pills").stream().filter(p -> name.equalsIgnoreCase(s(p, "name"))).findFirst().orElse(null);
        if (pill == null) { pill = record(u, "name", name); u.col("pills").add(pill); }
        pill.add("time", arr(times.stream().distinct().toList()));
        pill.addProperty("start_time", start);
        pill.addProperty("end_time", end);
        pill.addProperty("duration", Objects.requireNonNullElse(r.str("duration"), ""));
        if (r.str("date") != null && !r.str("date").isBlank()) pill.addProperty("date", parseDay(r.str("date")).toString());
        return ok("Pill reminder saved", obj("pill", store.pills(u)));
    }

    private JsonObject waterReminder(Req r) {
        User u = auth(r);
        String day = r.day("date").toString();
        LocalTime start = parseTime(r.need("start_time")), end = parseTime(r.need("end_time"));
        int from = start.toSecondOfDay() / 60, to = end.toSecondOfDay() / 60;
        if (to < from) to += 1440;
        List<String> slots = new ArrayList<>();
        for (int m = from; m <= to && slots.size() < 24; m += 60) slots.add(TIME_OUT.format(LocalTime.ofSecondOfDay((m % 1440) * 60L)));
        u.col("reminders").removeIf(x -> day.equals(Store.date(x)));
        JsonObject rec = record(u, "date", day, "start_time", TIME_OUT.format(start), "end_time", TIME_OUT.format(end), "duration", slots);
        u.col("reminders").add(rec);
        return ok("Water reminder saved", rec);
    }

    private JsonObject waterDoc(User u, String day) {
        for (JsonObject w : u.col("water")) if (day.equals(Store.date(w))) return w;
        JsonObject w = record(u, "date", day);
        u.col("water").add(w);
        return w;
    }

    private JsonObject addIntake(Req r) {
        User u = auth(r);
        int q = r.integer("quantity", null);
        if (q <= 0 || q > 10000) throw bad("quantity must be between 1 and 10000 ml");
        String day = r.day("date").toString();
        JsonObject rec = record(u, "waterId", s(waterDoc(u, day), "_id"), "date", day, "quantity", q);
        u.col("intake").add(rec);
        return ok("Water intake saved", rec);
    }

    private JsonObject editIntake(Req r) {
        User u = auth(r);
        JsonObject rec = byId(u.col("intake"), r.need("intakeWaterId"), "Water intake entry");
        double q = r.number("quantity");
        if (q <= 0 || q > 10000) throw bad("quantity must be between 1 and 10000 ml");
        rec.addProperty("quantity", Math.round(q));
        if (r.str("date") != null && !r.str("date").isBlank()) {
            String day = parseDay(r.str("date")).toString();
            rec.addProperty("date", day);
            rec.addProperty("waterId", s(waterDoc(u, day), "_id"));
        }
        rec.addProperty("updatedAt", Store.now());
        return ok("Water intake updated", rec.deepCopy());
    }

    private JsonObject deleteIntake(Req r) {
        User u = auth(r);
        String a = r.str("intakeWaterId"), b = r.str("waterId");
        if ((a == null || a.isBlank()) && (b == null || b.isBlank())) throw bad("intakeWaterId is required");
        if (!u.col("intake").removeIf(x -> s(x, "_id").equals(a) || s(x, "_id").equals(b))) throw notFound("Water intake entry not found");
        return deleted("Water intake deleted");
    }

    /** One value per day (weight, bump size): a second entry for the same day replaces the first. */
    private JsonObject daily(Req r, String col, String field, double min, double max, String message) {
        User u = auth(r);
        double v = r.number(field);
        if (v < min || v > max) throw bad(field + " must be between " + (int) min + " and " + (int) max);
        String day = r.day("date").toString();
        u.col(col).removeIf(x -> day.equals(Store.date(x)));
        JsonObject rec = record(u, "date", day, field, v);
        u.col(col).add(rec);
        return ok(message, rec);
    }

    private JsonObject addPressure(Req r) {
        User u = auth(r);
        int min = r.integer("min", null), max = r.integer("max", null);
        if (min < 20 || min > 250 || max < 40 || max > 300) throw bad("Please enter a real blood pressure reading");
        if (min >= max) throw bad("The lower value (min) must be below the upper value (max)");
        String advice = max >= 140 || min >= 90 ? "Your blood pressure is high. Please talk to your doctor."
                : max < 90 || min < 60 ? "Your blood pressure is low. Rest, drink water and talk to your doctor if you feel dizzy."
                : max >= 120 ? "Your blood pressure is slightly raised. Keep an eye on it." : "Your blood pressure is normal.";
        JsonObject rec = record(u, "date", r.day("date").toString(), "min", min, "max", max, "adviceText", advice);
        u.col("pressures").add(rec);
        return ok("Blood pressure saved", rec);
    }

    private JsonObject addEditTodo(Req r) {
        User u = auth(r);
        String id = r.str("id"), text = r.need("text"), time = Objects.requireNonNullElse(r.str("time"), ""), day = r.day("date").toString();
        JsonObject rec;
        if (id == null || id.isBlank()) {
            rec = record(u, "text", text, "time", time, "date", day, "isMarked", false);
            u.col("todos").add(rec);
        } else {
            rec = byId(u.col("todos"), id, "To-do");
            rec.addProperty("text", text);
            rec.addProperty("time", time);
            rec.addProperty("date", day);
        }
        return ok("To-do saved", rec.deepCopy());
    }

    // ---- trimesters
    private JsonObject addTrimester(Req r) {
        User u = auth(r);
        String name = r.need("name");
        if (Store.trimesterKey(name) == null) throw bad("Unknown trimester: " + name);
        JsonObject rec = record(u, "name", name, "text", r.need("text"), "description", r.need("description"),
                "category", Objects.requireNonNullElse(r.str("category"), "Reports"), "url", Objects.requireNonNullElse(r.str("url"), ""),
                "fileName", Objects.requireNonNullElse(r.str("fileName"), ""), "quantity", r.integer("quantity", 0));
        u.col("trimesterItems").add(rec);
        return ok("Added successfully", store.trimesterNew(u));
    }

    private JsonObject updateTrimesterAndCopy(Req r) {
        User u = auth(r);
        String id = r.need("trimesterId");
        JsonObject item = store.findTrimesterItem(u, id);
        if (item == null) throw notFound("Checklist item not found");
        JsonObject ov = store.overlay(u, id);
        if (r.has("quantity")) {
            int q = r.integer("quantity", 0);
            if (q < 0 || q > 100) throw bad("quantity must be between 0 and 100");
            ov.addProperty("quantity", q);
        }
        if (r.str("url") != null && !r.str("url").isBlank()) ov.addProperty("url", r.str("url"));
        ov.addProperty("userId", u.id);
        return ok("Checklist updated", store.trimesterView(u, item, ov));
    }

    private JsonObject updateTrimester(Req r) {
        User u = auth(r);
        String id = r.str("trimesterId");
        if (id != null && !id.isBlank()) {
            JsonObject item = store.findTrimesterItem(u, id);
            if (item == null) throw notFound("Checklist item not found");
            JsonObject ov = store.overlay(u, id);
            ov.addProperty("url", r.need("url"));
            return ok("Report attached", store.trimesterView(u, item, ov));
        }
        String name = r.need("name"), text = r.need("text");
        if (Store.trimesterKey(name) == null) throw bad("Unknown trimester: " + name);
        JsonObject rec = u.col("trimesterItems").stream().filter(x -> name.equals(s(x, "name")) && text.equals(s(x, "text"))).findFirst().orElse(null);
        if (rec == null) { rec = record(u, "name", name, "text", text, "category", "Reports", "quantity", 0); u.col("trimesterItems").add(rec); }
        rec.addProperty("description", Objects.requireNonNullElse(r.str("description"), ""));
        rec.addProperty("url", Objects.requireNonNullElse(r.str("url"), ""));
        return ok("Checklist updated", store.trimesterView(u, rec, store.overlay(u, s(rec, "_id"))));
    }

    private JsonObject deleteTrimesterItem(Req r) {
        User u = auth(r);
        String id = r.need("id");
        if (u.col("trimesterItems").removeIf(x -> id.equals(s(x, "_id")))) { u.trimesterOverlay.remove(id); return deleted("Checklist item deleted"); }
        if (store.findTrimesterItem(u, id) == null || b(u.trimesterOverlay.get(id), "deleted")) throw notFound("Checklist item not found");
        store.overlay(u, id).addProperty("deleted", true);
        return deleted("Checklist item deleted");
    }

    // ================================================================ content
    private JsonObject contentOf(String id, String kind, String what) {
        JsonObject item = store.content.get(id);
        if (item == null || !kind.equals(s(item, "kind"))) throw notFound(what + " not found");
        return item;
    }

    private boolean toggleBookmark(User u, String id) {
        if (u.bookmarks.remove(id)) return false;
        u.bookmarks.add(id);
        return true;
    }

    private List<JsonObject> bookmarked(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.bookmarks) if (store.content.containsKey(id)) out.add(0, store.content.get(id));
        return out;
    }

    private JsonObject bookmarkData(User u, JsonObject item) {
        JsonObject v = store.itemView(u, item);
        String id = s(item, "_id");
        v.add("bookmarkedBy", arr(store.users.values().stream().filter(x -> x.bookmarks.contains(id)).map(x -> x.id).toList()));
        v.add("likeBy", arr(store.users.values().stream().filter(x -> x.likes.containsKey(id)).map(x -> x.id).toList()));
        v.addProperty("textType", u.likes.getOrDefault(id, 0));
        return v;
    }

    private JsonObject meals(Req r) {
        User u = auth(r);
        int type = r.integer("type", 1);
        List<JsonObject> meals = store.contentWhere(i -> "meals".equals(s(i, "kind")) && (int) Math.max(1, d(i, "type")) == type);
        JsonElement listing, extra;
        int count;
        if (type == 1) {
            JsonObject p = store.programme(u, meals, r.day("date"), true);
            listing = p.get("today");
            extra = p.get("extra");
            count = listing.getAsJsonArray().size();
        } else {
            listing = arr(Store.page(meals, r.integer("skip", 0), r.integer("limit", 0)).stream().map(i -> store.itemView(u, i)).toList());
            extra = new JsonArray();
            count = meals.size();
        }
        return ok("Meals", obj("count", count, "isPremiumUser", u.premium, "discount", 0, "listing", listing, "extra", extra));
    }

    private JsonObject categories(Req r) {
        User u = auth(r);
        String search = r.str("search"), categoryId = r.str("categoryId"), libraryType = r.str("libraryType"), country = r.str("countries");
        List<JsonObject> items, folders;
        if (search != null) {
            items = store.contentWhere(i -> Store.nameMatches(i, search));
            folders = store.seedList("folders").stream().filter(f -> Store.nameMatches(f, search)).toList();
        } else if (categoryId != null && !categoryId.isBlank()) {
            items = store.contentWhere(i -> categoryId.equals(s(i, "categoryId")));
            folders = store.seedList("folders").stream().filter(f -> categoryId.equals(s(f, "parentId"))).toList();
        } else {
            boolean any = libraryType == null || libraryType.isBlank();
            items = store.contentWhere(i -> "library".equals(s(i, "kind")) && (any || libraryType.equals(s(i, "libraryType"))));
            folders = store.seedList("folders").stream().filter(f -> any || libraryType.equals(s(f, "libraryType"))).toList();
        }
        if (country != null && !country.isBlank())
            items = items.stream().filter(i -> strings(i.get("countries")).isEmpty() || strings(i.get("countries")).stream().anyMatch(country::equalsIgnoreCase)).toList();
        List<JsonObject> page = Store.page(items, r.integer("skip", 0), r.integer("limit", 0)).stream().map(i -> store.itemView(u, i)).toList();
        List<JsonObject> folderViews = new ArrayList<>();
        for (JsonObject f : folders) {
            JsonObject v = f.deepCopy();
            for (String k : List.of("created_on", "isInsideFolder", "libraryType", "url")) if (!v.has(k)) v.addProperty(k, "");
            v.add("deleteBy", new JsonArray());
            v.addProperty("isDeleted", false);
            folderViews.add(v);
        }
        return ok("Library items", obj("count", items.size(), "isPremiumUser", u.premium, "discount", 0, "listing", page, "folders", folderViews));
    }

    // ================================================================ spotlights
    private JsonObject spotlights(Req r) {
        auth(r);
        String city = r.str("target_city");
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sp : store.spotlights.values()) {
            if (!"active".equalsIgnoreCase(s(sp, "status", "active"))) continue;
            String from = s(sp, "spotlight_start_date", ""), to = s(sp, "spotlight_end_date", "");
            if (from.length() >= 10 && from.substring(0, 10).compareTo(today) > 0) continue;
            if (to.length() >= 10 && to.substring(0, 10).compareTo(today) < 0) continue;
            List<JsonObject> audience = objects(sp.get("target_audience"));
            boolean forCity = city == null || city.isBlank() || audience.isEmpty()
                    || audience.stream().anyMatch(a -> s(a, "target_city", "").isBlank() || s(a, "target_city").equalsIgnoreCase(city.trim()));
            if (!forCity) continue;
            JsonObject v = sp.deepCopy();
            v.addProperty("feedback", "");
            list.add(v);
        }
        return ok("Spotlights", obj("count", list.size(), "listing", list));
    }

    private JsonObject spotlightViewOrClick(Req r) {
        User u = auth(r);
        String spotlightId = r.need("spotlight_id");
        if (!store.spotlights.containsKey(spotlightId)) throw notFound("Spotlight not found");
        String city = Objects.requireNonNullElse(r.str("city"), "");
        if (!r.has("clickviews_id") && !r.has("click_status")) {
            JsonObject view = obj("_id", store.newId(), "spotlightID", spotlightId, "userId", u.id, "city", city, "click_status", "0", "created_on", Store.now());
            store.spotlightViews.add(view);
            return ok("Spotlight view saved", view.deepCopy());
        }
        String viewId = r.need("clickviews_id"), status = r.need("click_status");
        if (!status.equals("0") && !status.equals("1")) throw bad("click_status must be 0 or 1");
        JsonObject view = store.spotlightViews.stream().filter(v -> viewId.equals(s(v, "_id")) && u.id.equals(s(v, "userId"))).findFirst()
                .orElseThrow(() -> notFound("Spotlight view not found"));
        if (!spotlightId.equals(s(view, "spotlightID"))) throw bad("This view belongs to another spotlight");
        view.addProperty("click_status", status);
        store.spotlightClicks.add(obj("_id", store.newId(), "spotlightID", spotlightId, "clickviews_id", viewId, "userId", u.id, "city", city,
                "click_status", status, "created_on", Store.now()));
        return ok(status.equals("1") ? "Spotlight click saved" : "Spotlight click undone", view.deepCopy());
    }

    private JsonObject spotlightFeedback(Req r) {
        User u = auth(r);
        String spotlightId = r.need("spotlight_id"), type = r.need("feedback_type").toLowerCase(Locale.ROOT);
        if (!store.spotlights.containsKey(spotlightId)) throw notFound("Spotlight not found");
        if (!List.of("sad", "ok", "happy").contains(type)) throw bad("feedback_type must be sad, ok or happy");
        store.spotlightFeedback.removeIf(f -> u.id.equals(s(f, "userId")) && spotlightId.equals(s(f, "spotlightID")));
        JsonObject f = obj("_id", store.newId(), "__v", 0, "spotlightID", spotlightId, "userId", u.id, "feedbackType", type, "isDeleted", false, "created_on", Store.now());
        store.spotlightFeedback.add(f);
        return ok("Thank you for your feedback", f.deepCopy());
    }

    // ================================================================ files and objects
    private JsonObject uploadUrl(Req r) {
        User u = auth(r);
        String label = r.need("label"), name = r.need("file_name").replaceAll("[^A-Za-z0-9._-]", "_");
        if (fileCategory(label) == null) throw bad("Unknown label: " + label);
        String key = "yourfiles/" + u.userId + "/" + store.newId() + "-" + name;
        // The signature here is a SHA-256 hex digest of a random token plus the key, kept in
        // memory and later matched as a plain string. Real S3 pre-signed URLs work differently:
        // their signature is a SigV4 HMAC-SHA256 over the canonical request, keyed from the
        // caller's secret key, and they also carry X-Amz-Credential and X-Amz-SignedHeaders. S3
        // checks such a URL by recomputing the HMAC, so URLs built by this stub would not be
        // accepted by S3.
        String signature = Store.sha256(store.randomToken(16) + key);
        Instant expires = Instant.now().plusSeconds(900);
        store.uploads.put(key, new Store.Upload(signature, expires, u.id));
        String url = baseUrl() + "s3/" + key + "?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Date="
                + DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(LocalDateTime.now(ZoneOffset.UTC)) + "&X-Amz-Expires=900&X-Amz-Signature=" + signature;
        return obj("statusCode", 200, "message", "Upload URL created", "data", url);
    }

    private JsonObject fileCategory(String label) {
        for (JsonObject c : store.seedList("fileCategories")) if (s(c, "label", "").equalsIgnoreCase(label.trim())) return c;
        return null;
    }

    private Out putObject(Req r) {
        String key = objectKey(r.rest);
        Store.Upload up = store.uploads.get(key);
        String sig = r.query.get("X-Amz-Signature");
        if (up != null || sig != null) {
            if (up == null || !up.signature().equals(sig)) throw new ApiError(403, "The request signature does not match");
            if (up.expires().isBefore(Instant.now())) throw new ApiError(403, "The upload URL has expired");
        }
        store.objects.put(key, r.raw);
        store.objectTypes.put(key, r.contentType.isBlank() ? "application/octet-stream" : r.contentType);
        Out out = new Out(200, new byte[0], "application/octet-stream");
        // S3 answers a plain single-part PUT (without SSE-KMS or SSE-C) with an ETag that is the
        // quoted hex MD5 of the body. This stub's ETag is different: it takes the first 32 hex
        // characters of the SHA-256 of the body's Base64 text. It has the same length and quoting
        // as S3's, but a different value, so a client that compares it with a locally computed MD5
        // will find they do not match.
        out.headers.put("ETag", "\"" + Store.sha256(Base64.getEncoder().encodeToString(r.raw)).substring(0, 32) + "\"");
        return out;
    }

    private JsonObject saveFile(Req r) {
        User u = auth(r);
        String url = r.need("file_url", "fileUrl"), name = r.need("file_name", "fileName"), label = r.need("label");
        JsonObject category = fileCategory(label);
        if (category == null) throw bad("Unknown label: " + label);
        String upload = r.str("upload_date", "uploadDate");
        String uploadDate;
        if (upload == null || upload.isBlank()) uploadDate = Store.now();
        else {
            LocalDate day = parseDay(upload);
            String t = upload.trim().length() > 10 ? upload.trim().substring(11).replaceAll("[^0-9:]", "") : "";
            LocalTime time = t.matches("\\d{1,2}:\\d{2}(:\\d{2})?") ? LocalTime.parse(t.length() == 4 || t.length() == 7 ? "0" + t : t) : LocalTime.MIDNIGHT;
            uploadDate = Store.ISO.format(day.atTime(time).toInstant(ZoneOffset.UTC));
        }
        String size = r.str("file_size", "fileSize");
        byte[] blob = store.objects.get(objectKey(url));
        if ((size == null || size.isBlank()) && blob != null) size = String.valueOf(Math.max(1, blob.length / 1024));
        String now = Store.now();
        JsonObject rec = obj("_id", store.newId(), "userId", u.userId, "fileName", name, "label", s(category, "label"), "labelColour", s(category, "labelColour"),
                "uploadDate", uploadDate, "notes", Objects.requireNonNullElse(r.str("notes"), ""), "fileUrl", url.split("\\?")[0],
                "fileSize", Objects.requireNonNullElse(size, ""), "fileType", Objects.requireNonNullElse(r.str("file_type", "fileType"), ""),
                "createdAt", now, "updatedAt", now, "__v", 0);
        u.col("files").add(rec);
        return obj("statusCode", 200, "message", "File uploaded successfully", "data", rec.deepCopy());
    }

    private JsonObject listFiles(Req r) {
        User u = auth(r);
        String label = r.str("label"), from = r.str("from_date");
        String day = from == null || from.isBlank() ? null : parseDay(from).toString();
        List<JsonObject> list = u.col("files").stream()
                .filter(f -> label == null || label.isBlank() || label.equalsIgnoreCase("All") || label.equalsIgnoreCase(s(f, "label")))
                .filter(f -> day == null || s(f, "uploadDate").startsWith(day))
                .sorted(Comparator.comparing((JsonObject f) -> s(f, "uploadDate")).reversed()).map(JsonObject::deepCopy).toList();
        return obj("statusCode", 200, "message", list.isEmpty() ? "No files found" : "Files", "data", arr(list));
    }

    private JsonObject editFile(Req r) {
        User u = auth(r);
        JsonObject f = byId(u.col("files"), r.rest, "File");
        String name = r.str("file_name", "fileName"), label = r.str("label"), notes = r.str("notes");
        if (name != null) { if (name.isBlank()) throw bad("file_name cannot be empty"); f.addProperty("fileName", name.trim()); }
        if (label != null && !label.isBlank()) {
            JsonObject c = fileCategory(label);
            if (c == null) throw bad("Unknown label: " + label);
            f.addProperty("label", s(c, "label"));
            f.addProperty("labelColour", s(c, "labelColour"));
        }
        if (notes != null) f.addProperty("notes", notes);
        f.addProperty("updatedAt", Store.now());
        return obj("statusCode", 200, "message", "File updated successfully", "data", f.deepCopy());
    }

    private JsonObject deleteFiles(Req r) {
        User u = auth(r);
        List<String> ids = r.list("file_ids");
        if (ids.isEmpty()) throw bad("file_ids is required");
        List<JsonObject> gone = u.col("files").stream().filter(f -> ids.contains(s(f, "_id"))).toList();
        if (gone.isEmpty()) throw notFound("No matching files");
        u.col("files").removeAll(gone);
        for (JsonObject f : gone) store.objects.remove(objectKey(s(f, "fileUrl")));
        return obj("statusCode", 200, "message", gone.size() + " file(s) deleted", "data", arr(gone.stream().map(f -> s(f, "_id")).toList()));
    }

    // ================================================================ plans and subscriptions
    private JsonObject[] planAndSubPlan(String planPlanId, String planId, String subPlanId) {
        for (JsonObject plan : store.seedList("plans")) {
            if (planId != null && !planId.isBlank() && !planId.equals(s(plan, "_id"))) continue;
            for (JsonObject sp : objects(plan.get("subPlanData")))
                if ((subPlanId == null || subPlanId.isBlank() || subPlanId.equals(s(sp, "_id"))) && planPlanId.equals(s(sp, "plan_id"))) return new JsonObject[]{plan, sp};
        }
        return null;
    }

    private JsonObject createSubscription(Req r) {
        User u = auth(r);
        if (u.guest) throw new ApiError(403, "Please sign up before subscribing");
        JsonObject[] p = planAndSubPlan(r.need("plan_id"), r.str("plan"), r.str("sub_plan_id"));
        if (p == null) throw notFound("Plan not found");
        long now = Instant.now().getEpochSecond();
        String id = "sub_" + store.randomToken(9).replaceAll("[^A-Za-z0-9]", "x");
        String payUrl = baseUrl() + "pay/" + id;
        JsonObject sub = obj("id", id, "entity", "subscription", "plan", s(p[0], "_id"), "plan_id", s(p[1], "plan_id"), "sub_plan_id", s(p[1], "_id"),
                "seven_days_trail", r.flag("seven_days_trail", false), "status", "created", "paymentUrl", payUrl, "short_url", payUrl,
                "quantity", 1, "total_count", 12, "paid_count", 0, "remaining_count", 12, "auth_attempts", 0, "customer_notify", true,
                "created_at", now, "start_at", now, "charge_at", now, "end_at", now + 365L * 86400, "expire_by", now + 86400,
                "current_start", null, "current_end", null, "ended_at", null, "change_scheduled_at", null, "has_scheduled_changes", false,
                "source", "api", "notes", obj("notes_key_1", s(p[0], "name"), "notes_key_2", s(p[1], "name"), "email", u.email, "userId", u.id));
        u.subscription = sub;
        return ok("Subscription created; complete the payment to start it", sub.deepCopy());
    }

    private JsonObject updateSubscription(Req r) {
        User u = auth(r);
        if (u.subscription == null || "cancelled".equals(s(u.subscription, "status"))) throw notFound("No subscription to change");
        JsonObject[] p = planAndSubPlan(r.need("plan_id"), null, null);
        if (p == null) throw notFound("Plan not found");
        u.subscription.addProperty("plan", s(p[0], "_id"));
        u.subscription.addProperty("plan_id", s(p[1], "plan_id"));
        u.subscription.addProperty("sub_plan_id", s(p[1], "_id"));
        u.subscription.addProperty("has_scheduled_changes", false);
        JsonObject out = u.subscription.deepCopy();
        out.addProperty("current_start", 0);
        out.addProperty("current_end", 0);
        out.add("customer_id", null);
        out.add("offer_id", null);
        out.addProperty("payment_method", "");
        return ok("Your plan has been changed", out);
    }

    private JsonObject androidPurchase(Req r) {
        User u = auth(r);
        JsonObject rec = obj("_id", store.newId(), "__v", 0, "creator_id", u.id, "packageName", r.need("packageName"), "productId", r.need("productId"),
                "purchaseToken", r.need("purchaseToken"), "status", "pending_verification", "eligibleForTrial", false, "isPremiumUser", u.premium,
                "isBlocked", false, "isDeleted", false, "created_on", Store.now());
        store.purchases.add(rec);
        return ok("Purchase received; Google Play can't confirm it here, so premium stays off", rec.deepCopy());
    }

    private Out paymentPage(Req r) {
        JsonObject sub = null;
        for (User u : store.users.values()) if (u.subscription != null && r.rest.equals(s(u.subscription, "id"))) sub = u.subscription;
        String html = sub == null ? "<html><body><h1>Payment</h1><p>No such subscription.</p></body></html>"
                : "<html><body><h1>Payment</h1><p>Subscription " + s(sub, "id") + " (" + s(s(sub, "notes") == null ? null : sub.getAsJsonObject("notes"), "notes_key_2")
                + ") is " + s(sub, "status") + ". Payments can't be taken by this stand-in.</p></body></html>";
        return new Out(sub == null ? 404 : 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ================================================================ CTA logs
    private JsonObject ctaLog(Req r, User u) {
        String cta = r.need("ctaName");
        JsonElement request = r.body.get("request");
        store.ctaLogs.add(obj("_id", store.newId(), "ctaName", cta, "pageName", Objects.requireNonNullElse(r.str("pageName"), ""),
                "app", Objects.requireNonNullElse(r.str("app"), ""), "request", request == null ? new JsonObject() : request.deepCopy(),
                "userId", u == null ? null : u.id, "authenticated", r.path.contains("/auth/"), "created_on", Store.now()));
        return authOk("Click logged", "Logs updated", true);
    }
}
