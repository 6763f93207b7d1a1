// Stand-in for the Ixsalix app's backend, which can't be had here: the in-memory state behind BackendStub
// (users, tokens, OTPs, per-user tracker records, stored objects, logs) and the views the app reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Keeps a backend's state in memory and builds the JSON replies that the app reads. The
 * constructor indexes the seed's routines, meals, library and blogs items by _id, tagging each
 * with its kind, and indexes spotlights the same way. Users, tokens and OTPs live in plain maps;
 * lookups scan every user in insertion order, and each OTP code is passed to the log consumer.
 * View methods such as userDoc, programme, dashboard and trimesterNew merge per-user records and
 * overlays with deep copies of seed data, computed from the user's opted date or from the due date
 * minus 280 days.
 */
final class Store {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final String[] TRIMESTERS = {"First_Trimester", "Second_Trimester", "Third_Trimester", "Hospital_bag"};

    static final class User {
        String id, userId, email, countryCode = "", mobile = "", passwordHash, salt, userName, name = "", profilePic = "";
        String deviceUniqueId, googleId, dueDate, optedDate, createdOn, wifeId;
        boolean guest, verified, premium, firstLabour, metric = true, reminders = true, waterNotification = true, isReset, phoneVerified;
        List<String> interestIds = new ArrayList<>(), pregnancyIds = new ArrayList<>(), specialIds = new ArrayList<>();
        long loginTime;
        JsonObject deviceInfo = new JsonObject(), subscription, initialBump;
        final Map<String, String> social = new HashMap<>();
        final Set<String> bookmarks = new LinkedHashSet<>();
        final Map<String, Integer> likes = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> cols = new HashMap<>();
        final Map<String, JsonObject> trimesterOverlay = new HashMap<>();

        List<JsonObject> col(String name) { return cols.computeIfAbsent(name, k -> new ArrayList<>()); }
    }

    static final class Token {
        final String userId; Instant expires; boolean revoked;
        Token(String userId, Instant expires) { this.userId = userId; this.expires = expires; }
    }

    record Otp(String code, String userId, String purpose) {}
    record Upload(String signature, Instant expires, String userId) {}

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<String, JsonObject> content = new LinkedHashMap<>();
    final Map<String, JsonObject> spotlights = new LinkedHashMap<>();
    final Map<String, byte[]> objects = new LinkedHashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, String> pwaTokens = new HashMap<>();
    final List<JsonObject> ctaLogs = new ArrayList<>(), spotlightViews = new ArrayList<>(), spotlightClicks = new ArrayList<>(),
            spotlightFeedback = new ArrayList<>(), purchases = new ArrayList<>();
    final List<String> requestLog = new ArrayList<>();
    Duration tokenTtl = Duration.ofHours(24);
    private final SecureRandom rnd = new SecureRandom();
    private final Consumer<String> log;
    private long idCounter, userCounter;

    Store(JsonObject seed, Consumer<String> log) {
        this.seed = seed;
        this.log = log;
        for (String kind : List.of("routines", "meals", "library", "blogs")) {
            for (JsonObject item : seedList(kind)) {
                item.addProperty("kind", s(item, "kind") != null ? s(item, "kind") : kind);
                content.put(s(item, "_id"), item);
            }
        }
        for (JsonObject sp : seedList("spotlights")) spotlights.put(s(sp, "_id"), sp);
    }

    // ---------------------------------------------------------------- small JSON helpers
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static String s(JsonObject o, String k, String def) { String v = s(o, k); return v == null ? def : v; }
    static double d(JsonObject o, String k) { String v = s(o, k); try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    static boolean b(JsonObject o, String k) { return "true".equalsIgnoreCase(s(o, k)); }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String str) return new JsonPrimitive(str);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean bo) return new JsonPrimitive(bo);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(tree(x)); return a; }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) { return (JsonArray) tree(items); }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    List<JsonObject> seedList(String key) { return objects(seed.get(key)); }
    JsonObject seedObj(String key) { JsonElement e = seed.get(key); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

    static List<JsonObject> copies(List<JsonObject> list) { List<JsonObject> out = new ArrayList<>(); for (JsonObject o : list) out.add(o.deepCopy()); return out; }

    // ---------------------------------------------------------------- ids, time, secrets
    synchronized String newId() { return String.format("%08x%016x", Instant.now().getEpochSecond(), ++idCounter); }
    static String now() { return ISO.format(Instant.now()); }
    static String isoDay(LocalDate day) { return ISO.format(day.atStartOfDay().toInstant(ZoneOffset.UTC)); }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    void setPassword(User u, String password) { u.salt = randomToken(12); u.passwordHash = sha256(u.salt + password); }
    static boolean checkPassword(User u, String password) { return u.passwordHash != null && password != null && u.passwordHash.equals(sha256(u.salt + password)); }

    // ---------------------------------------------------------------- users
    User newUser(boolean guest) {
        User u = new User();
        u.id = newId();
        u.userId = "IXS" + (100001 + userCounter++);
        u.guest = guest;
        u.createdOn = now();
        u.userName = guest ? "guest" + u.userId.substring(3) : null;
        u.pregnancyIds = pregnancyType(false);
        users.put(u.id, u);
        return u;
    }

    /** The pregnancy type a user's dates answer, as the app reads the seed's questions: the first is the due date's, the second the last period's. */
    List<String> pregnancyType(boolean dueDate) {
        return new ArrayList<>(List.of(s(objects(seedObj("questions").get("pregnancy")).get(dueDate ? 0 : 1), "_id")));
    }

    String uniqueUserName(String base) {
        String clean = base == null ? "" : base.replaceAll("[^A-Za-z0-9._]", "");
        if (clean.isEmpty()) clean = "mom";
        String name = clean;
        for (int i = 2; byUserName(name) != null; i++) name = clean + i;
        return name;
    }

    User byUserName(String name) {
        for (User u : users.values()) if (u.userName != null && u.userName.equalsIgnoreCase(name)) return u;
        return null;
    }

    User byEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    User byPhone(String countryCode, String phone) {
        String cc = digits(countryCode), p = digits(phone);
        if (p.isEmpty()) return null;
        for (User u : users.values()) {
            if (u.mobile.isEmpty()) continue;
            if (u.mobile.equals(p) && (cc.isEmpty() || u.countryCode.equals(cc))) return u;
            if (cc.isEmpty() && (u.countryCode + u.mobile).equals(p)) return u;
        }
        return null;
    }

    User byDevice(String deviceUniqueId) {
        if (deviceUniqueId == null || deviceUniqueId.isBlank()) return null;
        for (User u : users.values()) if (u.guest && deviceUniqueId.equals(u.deviceUniqueId)) return u;
        return null;
    }

    /** A user by _id, user_id, email, mobile (with or without country code), user name, device id or access token. */
    User find(String who) {
        if (who == null) return null;
        if (users.containsKey(who)) return users.get(who);
        Token t = tokens.get(who);
        if (t != null) return users.get(t.userId);
        for (User u : users.values()) if (who.equalsIgnoreCase(u.userId)) return u;
        User u = byEmail(who);
        if (u == null && who.matches("[+\\d\\s()-]{6,}")) u = byPhone("", who);
        if (u == null) u = byUserName(who);
        if (u == null) u = byDevice(who);
        return u;
    }

    // ---------------------------------------------------------------- tokens and OTPs
    String issueToken(User u) {
        String t = randomToken(24);
        tokens.put(t, new Token(u.id, Instant.now().plus(tokenTtl)));
        u.loginTime = System.currentTimeMillis();
        return t;
    }

    void revokeTokens(User u, String except) {
        tokens.forEach((k, t) -> { if (t.userId.equals(u.id) && !k.equals(except)) t.revoked = true; });
    }

    static String whoKey(String who) {
        if (who == null) return "";
        String w = who.trim();
        if (w.contains("@")) return w.toLowerCase(Locale.ROOT);
        if (w.matches("[+\\d\\s()-]+")) return digits(w);
        return w;
    }

    /** Makes a 4-digit OTP under key, "sends" it (prints it) and remembers it for every name in whos. */
    String issueOtp(String key, User u, String purpose, String... whos) {
        String code = String.format("%04d", rnd.nextInt(10000));
        otps.put(key, new Otp(code, u == null ? null : u.id, purpose));
        for (String w : whos) if (w != null && !w.isBlank()) lastOtp.put(whoKey(w), code);
        log.accept("OTP " + code + " sent for " + purpose + " to " + String.join(" / ", Arrays.stream(whos).filter(w -> w != null && !w.isBlank()).toList()));
        return code;
    }

    String[] whos(User u) {
        return new String[]{u.id, u.userId, u.email, u.mobile, u.mobile.isEmpty() ? null : u.countryCode + u.mobile, u.userName};
    }

    // ---------------------------------------------------------------- dates
    static LocalDate lmp(User u) {
        if (u.optedDate != null) return LocalDate.parse(u.optedDate.substring(0, 10));
        if (u.dueDate != null) return LocalDate.parse(u.dueDate.substring(0, 10)).minusDays(280);
        return null;
    }

    /** {pregnancy week (1..42), day in that week (1..7)} for day; week 1 when the user gave no dates. */
    static int[] weekDay(User u, LocalDate day) {
        LocalDate start = lmp(u);
        long days = start == null ? day.toEpochDay() : ChronoUnit.DAYS.between(start, day);
        int week = start == null ? 1 : (int) Math.max(1, Math.min(42, Math.floorDiv(days, 7) + 1));
        return new int[]{week, Math.floorMod(days, 7) + 1};
    }

    static String date(JsonObject rec) { return s(rec, "date", ""); }

    static List<JsonObject> on(List<JsonObject> recs, LocalDate day) {
        return recs.stream().filter(r -> date(r).equals(day.toString())).toList();
    }

    /** Records dated on or before day, oldest first. */
    static List<JsonObject> upTo(List<JsonObject> recs, LocalDate day) {
        return recs.stream().filter(r -> date(r).compareTo(day.toString()) <= 0)
                .sorted(Comparator.comparing(Store::date).thenComparing(r -> s(r, "created_on", ""))).toList();
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    // ---------------------------------------------------------------- views the app reads
    JsonObject userDoc(User u, String token) {
        JsonObject q = seedObj("questions");
        JsonObject o = obj("_id", u.id, "user_id", u.userId, "userName", u.userName, "name", u.name, "email", u.email == null ? "" : u.email,
                "country_code", u.countryCode, "phone_number", u.mobile, "number", u.countryCode + u.mobile, "profile_pic", u.profilePic,
                "profileText", "", "isPremiumUser", u.premium, "discount", 0, "due_date", u.dueDate, "opted_date", u.optedDate,
                "matric_system", u.metric, "first_labour", u.firstLabour, "reminders", u.reminders, "is_fertility_user", false,
                "isNotificationEnabled", u.waterNotification, "isGuestUser", u.guest, "otp_verified", u.verified || u.phoneVerified,
                "isReset", u.isReset, "isOnline", true, "isBlocked", false, "isDeleted", false, "created_on", u.createdOn,
                "loginTime", u.loginTime, "device_type", s(u.deviceInfo, "appOS", "android"), "device_token", s(u.deviceInfo, "notificationId", ""),
                "google_id", u.googleId == null ? "" : u.googleId, "couponCurrentWeek", "", "couponStartDate", "", "otp_code", "",
                "accessToken", token == null ? "" : token, "interestIds", u.interestIds, "pregnancyIds", u.pregnancyIds, "specialIds", u.specialIds,
                "interestData", pick(objects(q.get("interests")), u.interestIds), "pregnancyData", pick(objects(q.get("pregnancy")), u.pregnancyIds),
                "specialData", pick(objects(q.get("special")), u.specialIds));
        JsonObject sub = u.subscription;
        boolean cancelled = sub != null && "cancelled".equals(s(sub, "status"));
        JsonArray planData = new JsonArray(), subPlanData = new JsonArray();
        if (sub != null) {
            for (JsonObject plan : seedList("plans")) {
                if (!plan.get("_id").getAsString().equals(s(sub, "plan"))) continue;
                planData.add(plan.deepCopy());
                for (JsonObject sp : objects(plan.get("subPlanData"))) if (sp.get("plan_id").getAsString().equals(s(sub, "plan_id"))) subPlanData.add(sp.deepCopy());
            }
        }
        o.add("planData", planData);
        o.add("subPlanData", subPlanData);
        o.addProperty("subscription_cancled", cancelled);
        return o;
    }

    private static List<JsonObject> pick(List<JsonObject> all, List<String> ids) {
        return all.stream().filter(x -> ids.contains(s(x, "_id"))).map(JsonObject::deepCopy).toList();
    }

    boolean questionExists(String group, String id) {
        return objects(seedObj("questions").get(group)).stream().anyMatch(x -> id.equals(s(x, "_id")));
    }

    /** A seeded content item as the app's list rows read it, with the user's own bookmark flags. */
    JsonObject itemView(User u, JsonObject item) {
        JsonObject o = item.deepCopy();
        for (String k : List.of("_id", "name", "title", "description", "content", "audio_url", "video_url", "gif_url", "thumbUrl", "recipe_url",
                "blog_url", "content_url", "image", "categoryType", "libraryType", "created_on", "steps"))
            if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        if (!o.has("ingredients")) o.add("ingredients", new JsonArray());
        if (!o.has("duration")) o.addProperty("duration", 0);
        if (!o.has("forPremium")) o.addProperty("forPremium", false);
        boolean marked = u != null && u.bookmarks.contains(s(item, "_id"));
        o.addProperty("isBookmarked", marked);
        o.addProperty("isBookmarkedNew", marked);
        o.addProperty("isLiked", u != null && u.likes.containsKey(s(item, "_id")));
        o.addProperty("isCategory", false);
        o.addProperty("isBlocked", false);
        o.addProperty("isDeleted", false);
        return o;
    }

    /** Items of a day-wise programme (routines or meals) for the user's pregnancy week and day. */
    JsonObject programme(User u, List<JsonObject> items, LocalDate day, boolean mealsStyle) {
        int[] wd = weekDay(u, day);
        TreeSet<Integer> weeks = new TreeSet<>();
        for (JsonObject i : items) weeks.add((int) d(i, "week"));
        Integer effWeek = weeks.floor(wd[0]) != null ? weeks.floor(wd[0]) : weeks.isEmpty() ? 1 : weeks.first();
        TreeSet<Integer> days = new TreeSet<>();
        for (JsonObject i : items) if ((int) d(i, "week") == effWeek) days.add((int) d(i, "day"));
        int effDay = days.isEmpty() ? 1 : new ArrayList<>(days).get((wd[1] - 1) % days.size());
        JsonArray today = new JsonArray(), extra = new JsonArray();
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        List<JsonObject> sorted = items.stream().sorted(Comparator.comparingDouble((JsonObject i) -> d(i, "week")).thenComparingDouble(i -> d(i, "day"))).toList();
        for (JsonObject i : sorted) {
            JsonObject v = itemView(u, i);
            int w = (int) d(i, "week"), dd = (int) d(i, "day");
            v.addProperty("inWeek", w == effWeek);
            v.addProperty("Week", w);
            v.addProperty("week", w);
            if (mealsStyle) v.addProperty("day", String.valueOf(dd)); else v.addProperty("day", dd);
            if (w == effWeek && dd == effDay) today.add(v);
            byDay.computeIfAbsent(w + "/" + dd, k -> new JsonArray()).add(v.deepCopy());
        }
        int n = 1;
        for (JsonArray dayItems : byDay.values()) {
            boolean inWeek = dayItems.get(0).getAsJsonObject().get("inWeek").getAsBoolean();
            extra.add(obj("_id", n++, "inWeek", inWeek, "day", dayItems));
        }
        return obj("today", today, "extra", extra, "week", effWeek, "day", effDay);
    }

    JsonObject exerciseDay(User u, LocalDate day) {
        List<JsonObject> routines = content.values().stream().filter(i -> "routines".equals(s(i, "kind"))).toList();
        JsonObject p = programme(u, routines, day, false);
        JsonArray exercise = new JsonArray();
        JsonObject meditation = itemView(u, new JsonObject());
        for (JsonElement e : p.getAsJsonArray("today")) {
            JsonObject v = e.getAsJsonObject();
            if ("meditation".equals(s(v, "type"))) { if (s(meditation, "audio_url").isEmpty()) meditation = v; } else exercise.add(v);
        }
        int week = p.get("week").getAsInt();
        List<JsonObject> wellness = new ArrayList<>();
        for (JsonObject w : seedList("wellness")) {
            if ((int) d(w, "week") != week) continue;
            JsonObject v = w.deepCopy();
            v.addProperty("inWeek", true);
            if (!v.has("created_on")) v.addProperty("created_on", "");
            wellness.add(v);
        }
        return obj("exercise", exercise, "meditation", meditation, "extra", p.get("extra"), "wellness", wellness,
                "isPremiumUser", u.premium, "discount", 0);
    }

    // ---------------------------------------------------------------- trackers
    JsonObject dashboard(User u, LocalDate day) {
        String ds = day.toString();
        JsonObject o = new JsonObject();
        // kicks: today's total, average daily total, history up to the day (newest first)
        List<JsonObject> kicks = upTo(u.col("kicks"), day);
        Map<String, Long> perDay = new TreeMap<>();
        for (JsonObject k : kicks) perDay.merge(date(k), (long) d(k, "kick"), Long::sum);
        long today = perDay.getOrDefault(ds, 0L);
        double avg = perDay.values().stream().mapToLong(Long::longValue).average().orElse(0);
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject k : kicks) history.add(0, obj("_id", s(k, "_id"), "date", date(k), "time", s(k, "time", ""), "kick", (long) d(k, "kick")));
        o.add("kick", obj("gained_today", (double) today, "avg_gain", round2(avg), "todayKickTotalCount", today, "history", history));
        List<JsonObject> contractions = new ArrayList<>();
        for (JsonObject c : on(u.col("contractions"), day)) contractions.add(obj("_id", s(c, "_id"), "date", date(c), "timeing", s(c, "timeing", "")));
        o.add("Contraction", arr(contractions));
        o.add("contraction", arr(contractions));
        o.add("pill", arr(pills(u)));
        o.addProperty("notification", u.waterNotification);
        o.add("water", water(u, day));
        o.add("weight", series(u.col("weights"), day, "weight"));
        JsonObject bump = series(u.col("bumps"), day, "size");
        bump.add("initialBumpSize", u.initialBump == null ? obj("_id", "", "created_on", "", "size", 0.0) : u.initialBump.deepCopy());
        o.add("bumpSize", bump);
        // oldest first: the app shows the last entry as the latest reading
        List<JsonObject> bp = new ArrayList<>(copies(upTo(u.col("pressures"), day)));
        o.add("pressure", obj("pressureHistory", bp, "AdviceText", bp.isEmpty() ? "" : s(bp.get(bp.size() - 1), "adviceText")));
        o.add("trimesterData", trimesterFlat(u));
        List<JsonObject> todos = on(u.col("todos"), day);
        o.add("TodoList", arr(todos.stream().map(t -> s(t, "text")).toList()));
        o.add("todos", arr(copies(todos)));
        JsonArray intake = new JsonArray(), weights = new JsonArray(), bumps = new JsonArray();
        for (LocalDate x = day.minusDays(6); !x.isAfter(day); x = x.plusDays(1)) {
            final LocalDate dx = x;
            double q = on(u.col("intake"), x).stream().mapToDouble(r -> d(r, "quantity")).sum();
            JsonObject doc = on(u.col("water"), x).stream().findFirst().orElse(null);
            intake.add(obj("_id", doc == null ? "" : s(doc, "_id"), "created_on", doc == null ? "" : s(doc, "created_on"), "date", x.toString(),
                    "quantity", q, "day", x.getDayOfWeek().getValue()));
            for (JsonObject w : on(u.col("weights"), dx)) weights.add(obj("_id", s(w, "_id"), "created_on", s(w, "created_on"), "date", dx.toString(), "weight", d(w, "weight"), "day", dx.getDayOfWeek().getValue()));
            for (JsonObject b : on(u.col("bumps"), dx)) bumps.add(obj("_id", s(b, "_id"), "created_on", s(b, "created_on"), "date", dx.toString(), "size", d(b, "size"), "day", dx.getDayOfWeek().getValue()));
        }
        o.add("water_intake", intake);
        o.add("weight_chart", weights);
        o.add("bump_groth", bumps);
        o.addProperty("isPremiumUser", u.premium);
        o.addProperty("discount", 0);
        return o;
    }

    List<JsonObject> pills(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : u.col("pills")) out.add(obj("_id", s(p, "_id"), "name", s(p, "name"), "start_time", s(p, "start_time", ""),
                "end_time", s(p, "end_time", ""), "duration", s(p, "duration", ""), "time", p.get("time").deepCopy(), "created_on", s(p, "created_on")));
        return out;
    }

    /** Latest value on or before day, with the change from the entry before it and the average change per entry. */
    static JsonObject series(List<JsonObject> recs, LocalDate day, String field) {
        List<JsonObject> l = upTo(recs, day);
        if (l.isEmpty()) return obj("_id", "", "date", "", "created_on", "", field, 0.0, "gained_today", 0.0, "avg_gain", 0.0);
        JsonObject last = l.get(l.size() - 1);
        double v = d(last, field), gained = l.size() > 1 ? v - d(l.get(l.size() - 2), field) : 0,
                avg = l.size() > 1 ? (v - d(l.get(0), field)) / (l.size() - 1) : 0;
        return obj("_id", s(last, "_id"), "date", date(last), "created_on", s(last, "created_on"), field, v,
                "gained_today", round2(gained), "avg_gain", round2(avg));
    }

    JsonObject water(User u, LocalDate day) {
        JsonObject doc = on(u.col("water"), day).stream().findFirst().orElse(null);
        JsonObject reminder = null;
        for (JsonObject r : upTo(u.col("reminders"), day)) reminder = r;
        JsonArray intake = new JsonArray(), history = new JsonArray();
        for (JsonObject i : on(u.col("intake"), day)) {
            long q = Math.round(d(i, "quantity"));
            intake.add(obj("_id", s(i, "_id"), "created_on", s(i, "created_on"), "date", date(i), "isBlocked", false, "isDeleted", false, "quantity", q, "userId", u.id));
            history.add(obj("_id", s(i, "_id"), "intakeWaterId", s(i, "waterId"), "created_on", s(i, "created_on"), "updatedAt", s(i, "updatedAt", s(i, "created_on")),
                    "date", date(i), "day", day.getDayOfWeek().getValue(), "isBlocked", false, "isDeleted", false, "quantity", q, "userId", u.id, "__v", 0));
        }
        JsonObject rw = reminder == null ? obj("_id", "", "created_on", "", "date", "", "duration", new JsonArray(), "end_time", "", "start_time", "") : reminder.deepCopy();
        return obj("_id", doc == null ? "" : s(doc, "_id"), "created_on", doc == null ? "" : s(doc, "created_on"), "date", day.toString(),
                "duration", reminder == null ? "" : s(reminder, "start_time") + " - " + s(reminder, "end_time"),
                "start_time", s(rw, "start_time"), "end_time", s(rw, "end_time"), "intakeWater", intake, "history", history, "reminderWater", rw);
    }

    // ---------------------------------------------------------------- trimester checklists
    static String trimesterKey(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        if (n.contains("hospital") || n.contains("bag")) return "Hospital_bag";
        if (n.contains("third") || n.startsWith("3")) return "Third_Trimester";
        if (n.contains("second") || n.startsWith("2")) return "Second_Trimester";
        if (n.contains("first") || n.startsWith("1")) return "First_Trimester";
        return null;
    }

    /** The seeded items (less those the user deleted) and the user's own, merged with the user's marks. */
    List<JsonObject> trimesterItems(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : seedList("trimesterItems")) {
            JsonObject ov = u.trimesterOverlay.get(s(item, "_id"));
            if (ov != null && b(ov, "deleted")) continue;
            out.add(trimesterView(u, item, ov));
        }
        for (JsonObject item : u.col("trimesterItems")) out.add(trimesterView(u, item, u.trimesterOverlay.get(s(item, "_id"))));
        return out;
    }

    JsonObject trimesterView(User u, JsonObject base, JsonObject ov) {
        JsonObject o = base.deepCopy();
        if (ov != null) for (String k : ov.keySet()) if (!k.equals("deleted")) o.add(k, ov.get(k).deepCopy());
        boolean marked = b(o, "isMarked");
        for (String k : List.of("category", "description", "name", "text", "url", "fileName", "created_on")) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        if (!o.has("quantity")) o.addProperty("quantity", 0);
        o.addProperty("isMarked", marked);
        o.addProperty("isUpdated", ov != null);
        o.addProperty("isActive", true);
        o.addProperty("isBlocked", false);
        o.addProperty("isDeleted", false);
        o.add("markedBy", arr(marked ? List.of(u.id) : List.of()));
        o.add("deleteBy", new JsonArray());
        if (!o.has("userId")) o.addProperty("userId", "");
        o.addProperty("__v", 0);
        return o;
    }

    JsonObject findTrimesterItem(User u, String id) {
        for (JsonObject i : seedList("trimesterItems")) if (id.equals(s(i, "_id"))) return i;
        for (JsonObject i : u.col("trimesterItems")) if (id.equals(s(i, "_id"))) return i;
        return null;
    }

    JsonObject overlay(User u, String id) { return u.trimesterOverlay.computeIfAbsent(id, k -> new JsonObject()); }

    JsonObject trimesterFlat(User u) {
        JsonObject o = new JsonObject();
        List<JsonObject> items = trimesterItems(u);
        for (String key : TRIMESTERS) {
            List<JsonObject> mine = items.stream().filter(i -> key.equals(trimesterKey(s(i, "name")))).toList();
            o.add(key, arr(mine));
            o.add(key + "Url", arr(mine.stream().map(i -> s(i, "url")).filter(x -> !x.isEmpty()).toList()));
        }
        return o;
    }

    JsonObject trimesterNew(User u) {
        JsonObject o = obj("isPremiumUser", u.premium, "discount", 0);
        List<JsonObject> items = trimesterItems(u);
        for (String key : TRIMESTERS) {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject i : items) if (key.equals(trimesterKey(s(i, "name")))) groups.computeIfAbsent(s(i, "category"), k -> new ArrayList<>()).add(i);
            JsonArray list = new JsonArray(), urls = new JsonArray();
            groups.forEach((cat, its) -> {
                List<JsonObject> dataArray = its.stream().map(i -> obj("categoryname", cat, "data", i)).toList();
                List<String> u2 = its.stream().map(i -> s(i, "url")).filter(x -> !x.isEmpty()).toList();
                u2.forEach(urls::add);
                list.add(obj("categoryname", cat, "_id", key + ":" + cat, "isExpand", false, "trimesters", its, "dataArray", dataArray, "url", u2));
            });
            o.add(key, list);
            o.add(key + "Url", urls);
        }
        return obj("trimesterData", o);
    }

    // ---------------------------------------------------------------- content filters
    static boolean nameMatches(JsonObject i, String q) {
        String needle = q.toLowerCase(Locale.ROOT).trim();
        return s(i, "name", "").toLowerCase(Locale.ROOT).contains(needle) || s(i, "title", "").toLowerCase(Locale.ROOT).contains(needle);
    }

    static <T> List<T> page(List<T> all, int skip, int limit) {
        int from = Math.min(Math.max(skip, 0), all.size());
        return all.subList(from, Math.min(all.size(), from + (limit <= 0 ? all.size() : limit)));
    }

    List<JsonObject> contentWhere(Predicate<JsonObject> p) { return content.values().stream().filter(p).toList(); }
}
