// Stand-in for the park's backend server (CMS, push profiles, reservations, shop, rental, programme, payments): serves the app's requests on loopback from park.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final File FONTS = new File("/usr/share/fonts/truetype/dejavu");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd"), NL = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final HttpServer server;
    private final File dir;
    private final JsonObject park;
    private final Map<String, JsonObject> profiles = new HashMap<>(), payments = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> breadOrders = new ArrayList<>(), rentalOrders = new ArrayList<>(), registrations = new ArrayList<>(), tasks = new ArrayList<>(), logs = new ArrayList<>();
    private int seq = 1000;

    private Backend(int port, File dir) throws IOException {
        this.dir = dir;
        park = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "park.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on loopback; the data is read from stubs/backend (or -Dbackend.dir). */
    public static Backend start(int port) throws IOException {
        return new Backend(port, new File(System.getProperty("backend.dir", "stubs/backend")));
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests only: the log_action values recorded by Analytics/logAction, oldest first. */
    public synchronized List<String> loggedActions() {
        List<String> list = new ArrayList<>();
        for (JsonObject l : logs) if (s(l, "action").equals("logAction")) list.add(s(l, "log_action"));
        return list;
    }

    /** For tests only: lets every booking login session run out, as the session_minutes of the reservation system would. */
    public synchronized void expireSessions() {
        profiles.values().forEach(pr -> { if (pr.has("linked_at")) pr.addProperty("linked_at", 0); });
    }

    /** For tests only: the payment provider stand-in never pays by itself. */
    public synchronized void setPaymentPaid(String paymentId) {
        payments.get(paymentId).addProperty("status", "paid");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Park backend on http://localhost:" + port + "/");
    }

    // ---------------------------------------------------------------- transport

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), p, files);
            else if (ct.contains("urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), p);
            else if (body.length > 0) files.put("file", body);
            String path = ex.getRequestURI().getPath(), base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String action = p.getOrDefault("action", ""), pp = p.getOrDefault("push_profile", "");
            JsonObject prof = profiles.get(pp);
            String lang = p.getOrDefault("language", prof != null ? s(prof, "language") : "nl");
            if (!park.getAsJsonObject("translations").has(lang)) lang = "nl";
            JsonElement reply;
            if (path.startsWith("/pay/")) {
                JsonObject pay = payments.get(path.substring(5));
                String html = pay == null ? "<h1>404</h1>" : "<html><body><h1>" + s(pay, "description") + "</h1><p>Bedrag: &euro; " + s(pay, "amount")
                        + "</p><p>Status: " + s(pay, "status") + "</p></body></html>";
                send(ex, pay == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            } else if (path.startsWith("/access/tapkey/")) {
                JsonObject r = booking(profiles.get(path.substring(15)));
                reply = r != null && s(r, "access").equals("tapkey") ? obj("reason", null, "data", obj("access_token", GSON.toJson(obj("user_id", s(r, "user"), "keys", r.get("keys")))))
                        : obj("reason", t(lang, "tapkey_no_keys"), "data", null);
            } else if (action.isEmpty()) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                File f = new File(path.contains("/fonts/") ? FONTS : dir, path.contains("/fonts/") ? name : "files/" + name);
                byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : uploads.get(name);
                if (bytes == null || name.isEmpty()) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
                return;
            } else {
                reply = call(p.getOrDefault("module", ""), action, p, files, pp, prof, lang, base);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out(reply, lang, base)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            byte[] content = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) files.put(files.size() + "-" + (fileName.isEmpty() ? name : fileName), content);
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- requests

    private JsonElement call(String module, String action, Map<String, String> p, Map<String, byte[]> files, String pp, JsonObject prof, String lang, String base) {
        String id = p.getOrDefault("id", "");
        switch (action) {
            case "registerPushProfile": {
                String pid = "wm" + (++seq) + "-" + UUID.randomUUID().toString().substring(0, 8);
                profiles.put(pid, obj("language", "nl", "receive_notifications", false));
                return obj("data", obj("insertID", pid));
            }
            case "updatePushProfile": {
                String pid = p.getOrDefault("push_profile_id", "");
                JsonObject pr = profiles.computeIfAbsent(pid, k -> new JsonObject());
                JsonParser.parseString(p.getOrDefault("push_profile", "{}")).getAsJsonObject().entrySet().forEach(e -> pr.add(e.getKey(), e.getValue()));
                return obj("data", obj("insertID", pid));
            }
            case "appendPushToken":
                profiles.computeIfAbsent(p.getOrDefault("push_profile_id", ""), k -> new JsonObject()).addProperty("push_token", p.get("push_token"));
                return obj("data", obj("insertID", p.get("push_profile_id")));
            case "uploadFiles": {
                if (files.isEmpty()) return err(t(lang, "not_found"));
                Map.Entry<String, byte[]> f = files.entrySet().iterator().next();
                String name = (++seq) + "-" + new File(f.getKey()).getName();
                uploads.put(name, f.getValue());
                return obj("error", null, "data", obj("file_path", "uploads/" + name));
            }
            case "app_password_reset":
                return reservationBy("user", p.get("user_name")) != null || reservationBy("email", p.get("user_name")) != null ? obj("error", null) : err(t(lang, "login_error"));
            default:
        }
        if (action.equals("login") && p.containsKey("user_name")) {
            JsonObject r = reservationBy("user", p.get("user_name"));
            if (r == null) r = reservationBy("email", p.get("user_name"));
            if (r == null || !sha256(s(r, "password")).equals(p.get("user_pass"))) return err(t(lang, "login_error"));
            String token = UUID.randomUUID().toString();
            sessions.put(token, s(r, "booking_id"));
            return obj("error", null, "user", obj("_id", s(r, "booking_id")), "app_session_token", token);
        }
        if (action.equals("logout") && !p.containsKey("push_profile")) return obj("error", null);
        JsonObject r = booking(prof);
        if (module.equals("Page")) {
            JsonObject page = page(id.isEmpty() || page(id) == null ? action : id); // an item the page lacks (e.g. a lock error code) shows the page
            return page == null ? err(t(lang, "not_found")) : obj("error", null, "data", page);
        }
        switch (module + "/" + action) {
            case "Home/getForApp": return baseModel(prof, r, pp, lang, base);
            case "Analytics/logAction":
            case "Reservation/logAccessControlError":
                logs.add(obj("push_profile", pp, "action", action, "log_action", p.get("log_action"), "error", p.get("error"), "error_code", p.get("error_code")));
                return obj("error", null);
            case "AnimationProgram/getForApp": return obj("error", null, "data", programPage(pp, lang, id.startsWith("{") ? JsonParser.parseString(id).getAsJsonObject() : new JsonObject()));
            case "AnimationProgram/getSpotsLeftForDate": return obj("data", obj("leftSpots", spotsLeft(p.get("runTimeID"), p.get("registrationDate"))));
            case "AnimationProgram/register": return registerProgram(pp, p, lang, null);
            case "AnimationProgram/getCheckoutURL": {
                JsonObject a = activity(p.get("runTimeID"));
                int persons = JsonParser.parseString(p.getOrDefault("persons", "[]")).getAsJsonArray().size();
                JsonObject pay = payment("AnimationProgram", d(a, "price") * persons, a == null ? "" : title(a, lang), base);
                JsonElement res = registerProgram(pp, p, lang, s(pay, "id"));
                return res.getAsJsonObject().get("error").isJsonNull() ? obj("data", obj("id", s(pay, "id"), "checkoutURL", s(pay, "url"))) : res;
            }
            case "Recreatheek/placeOrder": return recreatheekOrder(pp, JsonParser.parseString(p.getOrDefault("content", "{}")).getAsJsonObject(), lang, base);
            case "Recreatheek/getCheckoutState": return checkoutState(p.get("mollie_id"), lang);
            case "BreadService/getCheckoutState": case "RentalOrder/getCheckoutState": case "AnimationProgram/getCheckoutState": return checkoutState(id, lang);
            case "BreadService/getAllForApp": return obj("error", null, "data", breadData(pp, r, lang));
            case "BreadService/getCheckoutUrl": {
                JsonObject bread = park.getAsJsonObject("bread");
                double amount = Double.parseDouble(p.getOrDefault("total_price", "0").replace(',', '.'))
                        + ("delivery".equals(p.get("transfer_method")) && b(bread, "delivery_costs_addition") ? d(bread, "delivery_costs") : 0)
                        + (b(bread, "transaction_costs_addition") ? d(bread, "transaction_costs") : 0);
                JsonObject pay = payment("BreadService", amount, "Broodjes " + park.get("name").getAsString(), base);
                return obj("data", obj("id", s(pay, "id"), "checkoutURL", s(pay, "url")), "id", s(pay, "id"), "checkoutURL", s(pay, "url"));
            }
            case "BreadService/placeOrder": return breadOrder(pp, r, JsonParser.parseString(p.getOrDefault("content", "{}")).getAsJsonObject(), lang);
            case "RentalConfiguration/getForApp": return rentalConfiguration(r, lang);
            case "RentalConfiguration/getAvailableTimeslots": return obj("error", null, "data", timeslots(p.get("category"), p.getOrDefault("date", "")));
            case "RentalProduct/getAllForApp": return obj("error", null, "data", rentalProducts(p.get("category"), l(p, "period_start"), l(p, "period_end")));
            case "RentalProductExtra/getForApp": return obj("error", null, "data", rentalExtras(p.get("category"), JsonParser.parseString(p.getOrDefault("products", "[]")).getAsJsonArray(), l(p, "period_start"), l(p, "period_end")));
            case "RentalOrder/placeOrder": return rentalOrder(pp, JsonParser.parseString(p.getOrDefault("order", "{}")).getAsJsonObject(), p.getOrDefault("payment_method", ""), lang, base);
            case "RentalOrder/getAllForApp": {
                JsonArray list = new JsonArray();
                for (int i = rentalOrders.size() - 1; i >= 0; i--) {
                    JsonObject o = rentalOrders.get(i);
                    if (s(o, "push_profile").equals(pp)) list.add(obj("_id", s(o, "_id"), "order_number", s(o, "order_number"), "order_date", s(o, "order_date"), "total", s(o, "total")));
                }
                return obj("error", null, "data", list);
            }
            case "RentalOrder/getForApp": {
                for (JsonObject o : rentalOrders) if (s(o, "_id").equals(id) && s(o, "push_profile").equals(pp)) return o;
                return err(t(lang, "not_found"));
            }
            case "ReservationCountdown/getForApp": {
                JsonObject c = countdown(r);
                JsonObject res = obj("error", null, "data", c);
                c.entrySet().forEach(e -> res.add(e.getKey(), e.getValue()));
                return res;
            }
            case "Reservation/login": return login(prof, JsonParser.parseString(p.getOrDefault("content", "{}")).getAsJsonObject(), pp, lang);
            case "Reservation/getForApp":
                if (prof != null && prof.has("expired")) {
                    prof.remove("expired");
                    return err("STRATECH_SESSION_EXPIRED");
                }
                return obj("error", null, "data", bookingPage(r, lang));
            case "Reservation/logout":
                if (prof != null) prof.remove("booking");
                JsonObject out = bookingPage(null, lang);
                out.getAsJsonObject("config").add("follow_up_action", obj("type", "reload_menu"));
                return obj("error", null, "data", out);
            case "Reservation/getAccessControlInfo": return obj("error", null, "data", access(r, pp, lang, base));
            case "Reservation/updateLicensePlates": return r == null ? err(t(lang, "not_linked")) : licensePlates(r, JsonParser.parseString(p.getOrDefault("content", "[]")).getAsJsonArray());
            case "Reservation/updateGuestList": return r == null ? err(t(lang, "not_linked")) : guests(r, JsonParser.parseString(p.getOrDefault("content", "[]")));
            case "Reservation/updateMainUser": {
                if (r == null) return err(t(lang, "not_linked"));
                JsonObject main = r.getAsJsonObject("main_guest");
                JsonParser.parseString(p.getOrDefault("content", "{}")).getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) main.add(e.getKey(), e.getValue());
                });
                return obj("error", null);
            }
            case "EasySecure/uploadPicture": {
                byte[] photo = files.isEmpty() ? null : files.values().iterator().next();
                if (photo == null || guest(p.getOrDefault("guest_id", "")) == null) return err(t(lang, "not_found"));
                uploads.put("face-" + p.get("guest_id") + ".jpg", photo);
                guest(p.get("guest_id")).addProperty("face_uploaded", true);
                return obj("error", null);
            }
            case "Task/createTask": {
                JsonObject task = JsonParser.parseString(p.getOrDefault("content", "{}")).getAsJsonObject();
                if (find(park.getAsJsonObject("task").getAsJsonArray("category"), "_id", s(task, "task_category")) == null || s(task, "title").isEmpty())
                    return err(t(lang, "not_found"));
                task.addProperty("task_id", "T" + (++seq));
                task.addProperty("images", files.size());
                files.forEach((n, bytes) -> uploads.put(s(task, "task_id") + "-" + new File(n).getName(), bytes));
                tasks.add(task);
                return obj("error", null, "status", "SUCCESS", "data", obj("task_id", s(task, "task_id")));
            }
            default: return err(t(lang, "unknown_call") + ": " + module + "/" + action);
        }
    }

    // ---------------------------------------------------------------- base data and pages

    private JsonObject baseModel(JsonObject prof, JsonObject r, String pp, String lang, String base) {
        JsonObject nav = park.getAsJsonObject("navigation").deepCopy();
        JsonArray menu = new JsonArray();
        for (JsonElement e : nav.getAsJsonObject("menu").getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject(), act = item.getAsJsonObject("action");
            if (b(item, "needs_booking") && r == null) continue;
            if (s(act, "type").equals("open_key")) act.addProperty("type", "open_" + s(r, "access"));
            if (s(act, "type").equals("open_recreatheek_register")) act.add("data", recreatheekData(activityById(s(act.getAsJsonObject("data"), "program_id")), lang));
            item.remove("needs_booking");
            menu.add(item);
        }
        nav.getAsJsonObject("menu").add("items", menu);
        JsonObject tr = park.getAsJsonObject("translations").getAsJsonObject("nl").deepCopy();
        park.getAsJsonObject("translations").getAsJsonObject(lang).entrySet().forEach(e -> tr.add(e.getKey(), e.getValue()));
        JsonObject task = obj("category", wrapAll(park.getAsJsonObject("task").getAsJsonArray("category"), "name", "description", "trigger", "bex_todolist_id", "phone_number", "phone_number_label"));
        JsonObject config = obj("log_action", "", "translations", tr, "language", park.get("languages"), "reservation_system", park.get("reservation_system"),
                "header_image", park.get("header_image"), "access_system", access(r, pp, lang, base), "map", park.get("map"), "task", task,
                "car_bingo", obj("items", wrapAll(park.getAsJsonObject("car_bingo").getAsJsonArray("items"), "name", "image")));
        JsonObject pages = park.getAsJsonObject("pages");
        return obj("request_ttl", now() + 6 * 3600, "navigation", nav, "design", park.get("design"), "config", config, "data", pages);
    }

    private JsonObject page(String key) {
        for (Map.Entry<String, JsonElement> e : park.getAsJsonObject("pages").entrySet()) {
            if (e.getKey().equals(key)) return e.getValue().getAsJsonObject();
            JsonObject items = e.getValue().getAsJsonObject().getAsJsonObject("items");
            if (items != null && items.has(key)) return items.getAsJsonObject(key);
        }
        return null;
    }

    private static JsonObject navBar(String style, Object title, String color, JsonArray items) {
        return obj("style", style, "title", title, "background_color", color, "text_color", "#FFFFFF", "items", items);
    }

    private static JsonObject item(String type, JsonObject action, Object... data) {
        return obj("type", type, "action", action == null ? new JsonObject() : action, "data", obj(data));
    }

    private static JsonObject dataObject(JsonObject navBar, JsonObject header, JsonObject call, JsonArray data) {
        return obj("config", obj("background_color", "#F3F1EC", "navigation_bar", navBar, "header", header,
                "data_behavior", obj("type", "pull_to_refresh", "action", obj("call", call))), "data", data, "items", new JsonObject(), "ttl_ts", now() + 600);
    }

    // ---------------------------------------------------------------- programme

    private JsonObject programPage(String pp, String lang, JsonObject filter) {
        JsonObject prog = park.getAsJsonObject("program"), weeks = new JsonObject(), ages = new JsonObject();
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZONE).plusWeeks(filter.has("week") ? filter.get("week").getAsInt() : 0);
        for (int i = 0; i < 3; i++) weeks.addProperty(String.valueOf(i), i == 0 ? "Deze week" : i == 1 ? "Volgende week" : "Over " + i + " weken");
        for (int i = 0; i < prog.get("days").getAsInt(); i++) {
            LocalDate day = today.plusDays(i);
            JsonArray list = new JsonArray();
            for (JsonElement e : prog.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                ages.addProperty(s(a, "age"), s(a, "age").matches("\\d.*") ? s(a, "age") + " jaar" : s(a, "age"));
                if (!runsOn(a, day) || filter.has("age") && !s(filter, "age").equals(s(a, "age"))) continue;
                String run = runtime(a), date = day.format(ISO);
                int left = spotsLeft(run, date);
                boolean past = day.atTime(LocalTime.parse(s(a, "time"))).isBefore(LocalDateTime.now(ZONE));
                JsonObject action = past ? null : d(a, "price") > 0 ? obj("type", "open_recreatheek_register", "data", recreatheekData(a, lang))
                        : obj("type", "open_program_register", "data", programData(a, day, pp));
                list.add(item("list_item_13", action, "label_1", a.get("title"), "label_2", s(a, "time") + " · " + s(a, "location"),
                        "label_3", "Leeftijd: " + s(a, "age") + (d(a, "price") > 0 ? " · € " + money(d(a, "price")) + " p.p." : ""),
                        "label_4", past ? "Afgelopen" : left > 0 ? "Nog " + left + " plekken" : t(lang, "program_full"), "img", s(a, "img")));
            }
            if (list.size() == 0) list.add(item("list_item_32", null, "label_1", "Geen activiteiten"));
            JsonObject tab = item("collection_item_7", null, "label_1", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.forLanguageTag(lang)) + " " + day.getDayOfMonth(),
                    "active", i == 0 ? "true" : "false");
            tab.add("items", list);
            days.add(tab);
        }
        JsonObject dayTabs = item("list_item_29", null);
        dayTabs.add("items", days);
        JsonArray buttons = new JsonArray();
        buttons.add(obj("type", "icon", "icon", "/files/ic_settings.png", "action", obj("type", "open_program_filter", "data", obj("week", weeks, "age", ages),
                "call", obj("module", "AnimationProgram", "action", "getForApp"))));
        JsonObject header = obj("type", "header_3", "items", arr(item("slide", null, "label_1", "Programma", "img", "/files/slide3.png")));
        return dataObject(navBar("navigation_3", obj("nl", "Programma", "en", "Programme", "de", "Programm"), "#7A4E9E", buttons), header,
                obj("module", "AnimationProgram", "action", "getForApp"), arr(dayTabs));
    }

    private static boolean runsOn(JsonObject a, LocalDate day) {
        for (JsonElement w : a.getAsJsonArray("weekdays")) if (w.getAsInt() == day.getDayOfWeek().getValue()) return true;
        return false;
    }

    private static String runtime(JsonObject a) {
        return s(a, "id") + "-" + s(a, "time").replace(":", "");
    }

    private JsonObject activity(String runtime) {
        for (JsonElement e : park.getAsJsonObject("program").getAsJsonArray("activities"))
            if (runtime(e.getAsJsonObject()).equals(runtime)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject activityById(String id) {
        return find(park.getAsJsonObject("program").getAsJsonArray("activities"), "id", id);
    }

    private int spotsLeft(String runtime, String date) {
        JsonObject a = activity(runtime);
        if (a == null) return 0;
        int used = 0;
        for (JsonObject reg : registrations)
            if (s(reg, "runTimeID").equals(runtime) && s(reg, "registrationDate").equals(date) && !paymentStatus(s(reg, "payment_id")).equals("cancelled"))
                used += reg.getAsJsonArray("persons").size();
        return Math.max(0, a.get("capacity").getAsInt() - used);
    }

    private JsonObject registrationOf(String pp, String runtime, String date) {
        for (JsonObject reg : registrations)
            if (s(reg, "push_profile").equals(pp) && s(reg, "runTimeID").equals(runtime) && s(reg, "registrationDate").equals(date)) return reg;
        return null;
    }

    private JsonObject programData(JsonObject a, LocalDate day, String pp) {
        String run = runtime(a), date = day.format(ISO);
        JsonObject reg = registrationOf(pp, run, date);
        JsonArray departures = a.has("departure_times") ? wrapAll(a.getAsJsonArray("departure_times"), "name") : new JsonArray();
        return obj("id", s(a, "id"), "runtimeID", run, "registrationDate", date, "title", a.get("title"),
                "max_persons", Math.min(a.get("max_persons").getAsInt(), spotsLeft(run, date) + (reg == null ? 0 : reg.getAsJsonArray("persons").size())),
                "show_departure_times", departures.size() > 0, "departure_times", departures,
                "registration", reg == null ? null : obj("persons", reg.get("persons"), "campID", s(reg, "campID"), "phone", s(reg, "phone"), "email", s(reg, "email"), "departure_time", s(reg, "departure_time")));
    }

    private JsonObject registerProgram(String pp, Map<String, String> p, String lang, String paymentId) {
        String run = p.getOrDefault("runTimeID", ""), date = p.getOrDefault("registrationDate", "");
        JsonArray persons = JsonParser.parseString(p.getOrDefault("persons", "[]")).getAsJsonArray();
        JsonObject a = activity(run), old = registrationOf(pp, run, date);
        if (a == null || !date.matches("\\d{4}-\\d{2}-\\d{2}") || LocalDate.parse(date, ISO).atTime(LocalTime.parse(s(a, "time"))).isBefore(LocalDateTime.now(ZONE)) || !runsOn(a, LocalDate.parse(date, ISO))) return err(t(lang, "not_found"));
        int left = spotsLeft(run, date) + (old == null ? 0 : old.getAsJsonArray("persons").size());
        if (persons.size() == 0 || persons.size() > Math.min(left, a.get("max_persons").getAsInt())) return err(t(lang, "program_full"));
        if (old != null) registrations.remove(old);
        registrations.add(obj("push_profile", pp, "runTimeID", run, "registrationDate", date, "campID", p.get("campID"), "phone", p.get("phone"),
                "email", p.get("email"), "departure_time", p.get("departure_time"), "persons", persons, "payment_id", paymentId));
        return obj("error", null);
    }

    private JsonObject recreatheekData(JsonObject a, String lang) {
        JsonArray slots = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < park.getAsJsonObject("program").get("days").getAsInt(); i++) {
            LocalDate day = today.plusDays(i);
            if (!runsOn(a, day) || day.atTime(LocalTime.parse(s(a, "time"))).isBefore(LocalDateTime.now(ZONE))) continue;
            if (spotsLeft(runtime(a), day.format(ISO)) > 0) slots.add(day.format(NL) + " " + s(a, "time"));
        }
        return obj("program_id", s(a, "id"), "activity_id", runtime(a), "title", a.get("title"), "price", d(a, "price"), "max_persons", a.get("max_persons"),
                "timeslots", slots, "questions", a.has("questions") ? a.get("questions") : new JsonArray());
    }

    private JsonObject recreatheekOrder(String pp, JsonObject c, String lang, String base) {
        JsonObject a = activityById(s(c, "program_id"));
        String slot = s(c, "timeslot");
        if (a == null || !slot.matches("\\d{2}-\\d{2}-\\d{4} .*")) return err(t(lang, "not_found"));
        JsonArray persons = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("persons"))
            persons.add(obj("firstName", s(e.getAsJsonObject(), "first_name"), "lastName", s(e.getAsJsonObject(), "last_name"), "age", s(e.getAsJsonObject(), "age")));
        JsonObject pay = payment("Recreatheek", d(a, "price") * persons.size(), title(a, lang), base);
        Map<String, String> p = new HashMap<>();
        p.put("runTimeID", runtime(a));
        p.put("registrationDate", LocalDate.parse(slot.substring(0, 10), NL).format(ISO));
        p.put("phone", s(c, "phone"));
        p.put("email", s(c, "email"));
        p.put("persons", persons.toString());
        JsonObject res = registerProgram(pp, p, lang, s(pay, "id"));
        return res.get("error").isJsonNull() ? obj("error", null, "data", obj("id", s(pay, "id"), "checkoutURL", s(pay, "url"))) : res;
    }

    // ---------------------------------------------------------------- payments

    private JsonObject payment(String module, double amount, String description, String base) {
        String id = "pay-" + (++seq);
        JsonObject pay = obj("id", id, "module", module, "amount", money(amount), "description", description, "status", "pending", "url", base + "pay/" + id);
        payments.put(id, pay);
        return pay;
    }

    private String paymentStatus(String id) {
        JsonObject pay = payments.get(id);
        return pay == null ? "" : s(pay, "status");
    }

    private JsonObject checkoutState(String id, String lang) {
        if (!payments.containsKey(id)) return err(t(lang, "not_found"));
        return obj("error", null, "data", obj("payment_status", paymentStatus(id), "status", paymentStatus(id)));
    }

    // ---------------------------------------------------------------- bread

    private List<LocalDate> breadDays(JsonObject r) {
        JsonObject bread = park.getAsJsonObject("bread");
        LocalDateTime now = LocalDateTime.now(ZONE);
        LocalDate first = now.toLocalDate().plusDays(now.toLocalTime().isBefore(LocalTime.parse(s(bread, "order_deadline"))) ? 1 : 2);
        LocalDate last = first.plusDays(bread.get("order_days").getAsInt() - 1);
        if (r != null) {
            LocalDate dep = arrival(r).plusDays(r.get("nights").getAsInt());
            first = first.isBefore(arrival(r)) ? arrival(r).plusDays(1) : first;
            last = dep.isBefore(last) || arrival(r).isAfter(now.toLocalDate()) ? dep : last;
        }
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) days.add(d);
        return days;
    }

    private JsonObject breadData(String pp, JsonObject r, String lang) {
        JsonObject bread = park.getAsJsonObject("bread");
        JsonArray range = new JsonArray(), history = new JsonArray();
        for (LocalDate d : breadDays(r)) range.add(obj("date", d.format(ISO), "products", new JsonArray(), "selected", false));
        for (int i = breadOrders.size() - 1; i >= 0; i--) {
            JsonObject o = breadOrders.get(i);
            if (!s(o, "push_profile").equals(pp)) continue;
            o.addProperty("is_paid", paymentStatus(s(o, "pay_id")).equals("paid"));
            history.add(o);
        }
        return obj("timeslots", bread.get("timeslots"), "items", wrapAll(bread.getAsJsonArray("items"), "name", "description", "price", "picture"),
                "bread_service_login_not_required", bread.get("login_not_required"), "bread_service_payment_source", bread.get("payment_source"), "dateRange", range,
                "bread_service_transaction_costs", dd(bread.get("transaction_costs")), "bread_service_transaction_costs_addition", dd(bread.get("transaction_costs_addition")),
                "bread_service_delivery_costs", dd(bread.get("delivery_costs")), "bread_service_delivery_costs_addition", dd(bread.get("delivery_costs_addition")),
                "paynl_payment_methods", bread.get("paynl_payment_methods"), "payment_methods", dd(bread.get("payment_methods")),
                "transfer_method", dd(bread.get("transfer_method")), "history", history);
    }

    private JsonObject breadOrder(String pp, JsonObject r, JsonObject c, String lang) {
        JsonObject bread = park.getAsJsonObject("bread");
        String invalid = t(lang, "bread_invalid");
        List<String> days = new ArrayList<>();
        breadDays(r).forEach(d -> days.add(d.format(ISO)));
        String pay = s(c, "payment_method"), transfer = s(c, "transfer_method");
        if (!bread.getAsJsonObject("payment_methods").has(pay) || !bread.getAsJsonObject("transfer_method").has(transfer)) return err(invalid.replace("{REASON}", pay + "/" + transfer));
        if (r == null && !b(bread, "login_not_required")) return err(t(lang, "bread_no_booking"));
        if (r == null && (s(c, "customer_email").isEmpty() || s(c, "customer_name").isEmpty())) return err(invalid.replace("{REASON}", "naam/e-mail"));
        double total = 0;
        int count = 0;
        JsonArray schedule = new JsonArray();
        for (JsonElement de : c.has("delivery_schedule") && c.get("delivery_schedule").isJsonArray() ? c.getAsJsonArray("delivery_schedule") : new JsonArray()) {
            JsonObject day = de.getAsJsonObject();
            if (!days.contains(s(day, "date"))) return err(invalid.replace("{REASON}", s(day, "date")));
            JsonArray lines = new JsonArray();
            for (JsonElement pe : day.getAsJsonArray("product")) {
                JsonObject line = pe.getAsJsonObject(), prod = find(bread.getAsJsonArray("items"), "_id", s(line, "_id"));
                int amount = line.get("amount").getAsInt();
                if (prod == null) return err(invalid.replace("{REASON}", s(line, "_id")));
                if (amount <= 0) continue;
                total += amount * d(prod, "price");
                count += amount;
                lines.add(obj("_id", s(prod, "_id"), "amount", amount, "price", money(d(prod, "price"))));
            }
            schedule.add(obj("date", s(day, "date"), "product", lines));
        }
        if (count == 0) return err(invalid.replace("{REASON}", "0"));
        if (transfer.equals("delivery") && b(bread, "delivery_costs_addition")) total += d(bread, "delivery_costs");
        if (pay.equals("online") && b(bread, "transaction_costs_addition")) total += d(bread, "transaction_costs");
        String payId = s(c, "pay_id");
        if (pay.equals("online")) {
            if (!payments.containsKey(payId)) return err(invalid.replace("{REASON}", "pay_id"));
            payments.get(payId).addProperty("amount", money(total));
        }
        JsonObject slot = find(bread.getAsJsonArray("timeslots"), "id", s(c, "timeslot"));
        JsonObject order = obj("push_profile", pp, "order_number", String.valueOf(++seq), "date", LocalDate.now(ZONE).format(NL), "total_price", money(total),
                "payment_method", pay, "transfer_method", transfer, "payment_label", bread.getAsJsonObject("payment_methods").get(pay),
                "transfer_label", bread.getAsJsonObject("transfer_method").get(transfer), "timeslot", slot == null ? "" : s(slot, "label"), "pay_id", payId,
                "is_paid", false, "customer_email", r == null ? s(c, "customer_email") : s(r, "email"), "customer_name", r == null ? s(c, "customer_name") : name(r),
                "reservation_id", r == null ? s(c, "reservation_id") : s(r, "booking_nr"), "accomodation", r == null ? s(c, "accomodation") : s(r, "accomodation_label"),
                "delivery_schedule", schedule);
        breadOrders.add((JsonObject) out(order, lang, ""));
        return obj("error", null);
    }

    // ---------------------------------------------------------------- rental

    private JsonObject category(String id) {
        return find(park.getAsJsonObject("rental").getAsJsonArray("category"), "_id", id);
    }

    private JsonObject rentalConfiguration(JsonObject r, String lang) {
        JsonObject rental = park.getAsJsonObject("rental");
        JsonArray cats = new JsonArray();
        for (JsonElement e : rental.getAsJsonArray("category")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            double from = Double.MAX_VALUE;
            for (JsonElement pe : c.getAsJsonArray("products")) from = Math.min(from, d(pe.getAsJsonObject(), "price"));
            c.addProperty("starting_from_price", from == Double.MAX_VALUE ? "" : money(from).replace('.', ','));
            if (s(c, "rental_period_type").equals("hour")) {
                c.add("pick_up_time", c.get("open"));
                c.add("return_time", c.get("close"));
            }
            c.remove("products");
            cats.add(wrap(c, "name", "overview_image", "starting_from_price", "category_type", "external_url", "rental_period_type", "pick_up_time", "return_time", "allow_same_day_rental"));
        }
        return obj("error", null, "rental_login_required", rental.get("login_required"), "activeReservation", r == null ? null : activeReservation(r),
                "header_image", rental.get("header_image"), "introduction", dd(rental.get("introduction")), "maximum_days_upfront", dd(rental.get("maximum_days_upfront")),
                "transaction_costs", dd(rental.get("transaction_costs")), "transaction_costs_addition", dd(rental.get("transaction_costs_addition")),
                "category", cats, "paymentMethods", rental.get("paymentMethods"));
    }

    /** Units of a product or extra held by orders overlapping [start, end) that are not cancelled. */
    private int booked(String itemId, long start, long end, String lines) {
        int n = 0;
        for (JsonObject o : rentalOrders) {
            if (paymentStatus(s(o, "payment_id")).equals("cancelled") || o.get("period_start_ts").getAsLong() >= end || start >= o.get("period_end_ts").getAsLong()) continue;
            for (JsonElement e : o.getAsJsonArray(lines)) if (s(e.getAsJsonObject(), "id").equals(itemId)) n += e.getAsJsonObject().get("amount").getAsInt();
        }
        return n;
    }

    private static double units(JsonObject cat, long start, long end) {
        return Math.max(1, Math.ceil((end - start) / (s(cat, "rental_period_type").equals("day") ? 86400.0 : 3600.0)));
    }

    private JsonArray rentalProducts(String categoryId, long start, long end) {
        JsonObject cat = category(categoryId);
        JsonArray list = new JsonArray();
        if (cat == null || end <= start) return list;
        for (JsonElement e : cat.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject().deepCopy();
            pr.addProperty("unit_price", Math.round(d(pr, "price") * units(cat, start, end) * 100) / 100.0);
            pr.addProperty("available_items", Math.max(0, pr.get("stock").getAsInt() - booked(s(pr, "_id"), start, end, "product")));
            for (String k : new String[]{"price", "stock", "extras"}) pr.remove(k);
            list.add(wrap(pr, "name", "overview_image", "images", "overview_description", "description", "deposit", "product_features"));
        }
        return list;
    }

    private JsonArray rentalExtras(String categoryId, JsonArray productIds, long start, long end) {
        JsonObject cat = category(categoryId);
        JsonArray sections = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement pid : productIds) {
            JsonObject prod = cat == null ? null : find(cat.getAsJsonArray("products"), "_id", pid.getAsString());
            if (prod == null || seen.contains(pid.getAsString())) continue;
            seen.add(pid.getAsString());
            JsonArray options = new JsonArray();
            for (JsonElement x : prod.getAsJsonArray("extras")) {
                JsonObject ex = find(park.getAsJsonObject("rental").getAsJsonArray("extras"), "id", x.getAsString());
                options.add(obj("id", s(ex, "id"), "name", s(ex, "name"), "unit_price", d(ex, "price"), "image", ex.get("image"),
                        "available_items", Math.max(0, ex.get("stock").getAsInt() - booked(s(ex, "id"), start, end, "extra"))));
            }
            sections.add(obj("_id", s(prod, "_id"), "name", s(prod, "name"), "options", options));
        }
        return sections;
    }

    private JsonArray timeslots(String categoryId, String date) {
        JsonObject cat = category(categoryId);
        JsonArray slots = new JsonArray();
        if (cat == null || !s(cat, "rental_period_type").equals("hour")) return slots;
        LocalDate day = LocalDate.parse(date, date.matches("\\d{4}-.*") ? ISO : NL);
        int open = LocalTime.parse(s(cat, "open")).getHour(), close = LocalTime.parse(s(cat, "close")).getHour();
        for (int h = open; h + cat.get("min_hours").getAsInt() <= close; h++) {
            long start = day.atTime(h, 0).atZone(ZONE).toEpochSecond();
            if (start < now()) continue;
            JsonArray ends = new JsonArray();
            for (int e = h + cat.get("min_hours").getAsInt(); e <= Math.min(close, h + cat.get("max_hours").getAsInt()); e++) {
                long end = day.atTime(e, 0).atZone(ZONE).toEpochSecond();
                for (JsonElement pe : rentalProducts(categoryId, start, end))
                    if (pe.getAsJsonObject().get("available_items").getAsInt() > 0) {
                        ends.add(obj("end_time", String.format("%02d:00", e), "end_time_ts", end));
                        break;
                    }
            }
            if (ends.size() > 0) slots.add(obj("start_time", String.format("%02d:00", h), "start_time_ts", start, "end_time", ends));
        }
        return slots;
    }

    private JsonObject rentalOrder(String pp, JsonObject o, String paymentMethod, String lang, String base) {
        JsonObject rental = park.getAsJsonObject("rental"), cat = category(s(o, "category"));
        long start = o.get("period_start_ts").getAsLong(), end = o.get("period_end_ts").getAsLong();
        if (cat == null || end <= start || find(rental.getAsJsonArray("paymentMethods"), "id", paymentMethod) == null) return err(t(lang, "not_found"));
        double subtotal = 0, deposit = 0;
        JsonArray products = new JsonArray(), extras = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("product")) {
            JsonObject line = e.getAsJsonObject(), pr = find(cat.getAsJsonArray("products"), "_id", s(line, "id"));
            int amount = line.get("amount").getAsInt();
            if (pr == null || amount <= 0) continue;
            if (pr.get("stock").getAsInt() - booked(s(pr, "_id"), start, end, "product") < amount) return err(t(lang, "rental_sold_out").replace("{NAME}", s(pr, "name")));
            double unit = Math.round(d(pr, "price") * units(cat, start, end) * 100) / 100.0;
            subtotal += unit * amount;
            deposit += d(pr, "deposit") * amount;
            products.add(obj("id", s(pr, "_id"), "name", s(pr, "name"), "amount", amount, "unit_price", unit, "deposit", d(pr, "deposit"), "image", pr.getAsJsonArray("images").get(0)));
        }
        for (JsonElement e : o.getAsJsonArray("extra")) {
            JsonObject line = e.getAsJsonObject(), ex = find(rental.getAsJsonArray("extras"), "id", s(line, "id"));
            int amount = line.get("amount").getAsInt();
            if (ex == null || amount <= 0) continue;
            if (ex.get("stock").getAsInt() - booked(s(ex, "id"), start, end, "extra") < amount) return err(t(lang, "rental_sold_out").replace("{NAME}", s(ex, "name")));
            subtotal += d(ex, "price") * amount;
            extras.add(obj("id", s(ex, "id"), "name", s(ex, "name"), "amount", amount, "unit_price", d(ex, "price")));
        }
        if (products.size() == 0) return err(t(lang, "not_found"));
        double total = subtotal + deposit + (b(rental, "transaction_costs_addition") ? d(rental, "transaction_costs") : 0);
        JsonObject pay = payment("RentalOrder", total, title(cat, lang), base);
        String number = "R" + (++seq);
        rentalOrders.add(obj("_id", "ro-" + seq, "order_number", number, "order_date", LocalDate.now(ZONE).format(NL), "push_profile", pp, "category", s(cat, "_id"),
                "category_label", title(cat, lang), "period_start_ts", start, "period_end_ts", end, "product", products, "extra", extras, "subtotal", price(subtotal),
                "deposit", price(deposit), "total", price(total), "customer", o.get("customer"), "payment_id", s(pay, "id"), "pickup_text", s(cat, "pickup_text")));
        return obj("error", null, "data", obj("id", s(pay, "id"), "payment_url", s(pay, "url"), "order_number", number, "pickup_text", s(cat, "pickup_text")));
    }

    // ---------------------------------------------------------------- reservations

    private JsonObject reservationBy(String key, String value) {
        for (JsonElement e : park.getAsJsonArray("reservations"))
            if (value != null && s(e.getAsJsonObject(), key).equalsIgnoreCase(value.trim())) return e.getAsJsonObject();
        return null;
    }

    /** The reservation linked to a push profile; an expired login session unlinks it. */
    private JsonObject booking(JsonObject prof) {
        if (prof == null || !prof.has("booking")) return null;
        if (prof.get("linked_at").getAsLong() + park.getAsJsonObject("reservation_system").get("session_minutes").getAsLong() * 60 < now()) {
            prof.remove("booking");
            prof.addProperty("expired", true);
            return null;
        }
        return reservationBy("booking_id", s(prof, "booking"));
    }

    private JsonObject login(JsonObject prof, JsonObject c, String pp, String lang) {
        JsonObject r = c.has("email") ? reservationBy("email", s(c, "email")) : reservationBy("user", s(c, "user"));
        if (r != null && !c.has("email") && !s(r, "password").equals(s(c, "password"))) r = null;
        if (r == null || prof == null) return obj("error", t(lang, "booking_login_error"), "data", new JsonObject());
        prof.addProperty("booking", s(r, "booking_id"));
        prof.addProperty("linked_at", now());
        prof.remove("expired");
        JsonObject page = bookingPage(r, lang);
        page.getAsJsonObject("config").add("follow_up_action", obj("type", "reload_menu"));
        return obj("error", null, "data", page);
    }

    private static LocalDate arrival(JsonObject r) {
        return LocalDate.now(ZONE).plusDays(r.get("arrival_in_days").getAsInt());
    }

    private long arrivalTs(JsonObject r) {
        return arrival(r).atTime(LocalTime.parse(s(park.getAsJsonObject("access"), "check_in"))).atZone(ZONE).toEpochSecond();
    }

    private long departureTs(JsonObject r) {
        return arrival(r).plusDays(r.get("nights").getAsInt()).atTime(LocalTime.parse(s(park.getAsJsonObject("access"), "check_out"))).atZone(ZONE).toEpochSecond();
    }

    private static String name(JsonObject r) {
        JsonObject m = r.getAsJsonObject("main_guest");
        return s(m, "first_name") + " " + s(m, "last_name");
    }

    private JsonObject activeReservation(JsonObject r) {
        JsonObject m = r.getAsJsonObject("main_guest");
        return obj("booking_id", s(r, "booking_id"), "booking_nr", s(r, "booking_nr"), "accomodation_label", s(r, "accomodation_label"), "state", s(r, "state"),
                "nights_left", Math.max(0, r.get("arrival_in_days").getAsInt()), "start_date", arrival(r).format(NL), "end_date", arrival(r).plusDays(r.get("nights").getAsInt()).format(NL),
                "arrival_ts", arrivalTs(r), "profile", obj("email", s(m, "email"), "name", name(r), "mobile", s(m, "mobile_phone")), "token", s(r, "booking_id"));
    }

    private JsonObject countdown(JsonObject r) {
        JsonObject days = new JsonObject();
        park.getAsJsonObject("countdown").entrySet().forEach(e -> {
            JsonObject c = e.getValue().getAsJsonObject().deepCopy();
            c.addProperty("_id", "cd-" + e.getKey());
            c.addProperty("days_left", e.getKey());
            c.addProperty("active", true);
            c.add("in_app_notification", c.get("notification_text"));
            days.add(e.getKey(), wrap(c, "active", "notification_text", "in_app_notification", "in_app_action", "days_left", "in_app_action_sound", "in_app_action_youtube"));
        });
        return obj("config", days, "activeReservation", r == null ? null : activeReservation(r));
    }

    private JsonObject access(JsonObject r, String pp, String lang, String base) {
        JsonObject a = park.getAsJsonObject("access");
        long now = now(), from = r == null ? 0 : arrivalTs(r), till = r == null ? 0 : departureTs(r);
        String type = r == null ? "" : s(r, "access");
        return obj("error", null, "type", type, "available", r != null && from <= now && now < till, "access_token", type.equals("tapkey") ? base + "access/tapkey/" + pp : "",
                "unavailable_error", a.get("unavailable_error"), "keys", type.equals("salto") ? r.get("keys") : new JsonArray(), "available_from", from, "available_till", till,
                "no_keys_found_action", a.get("no_keys_found_action"), "salto_error_occured_action", a.get("salto_error_occured_action"));
    }

    private JsonObject bookingPage(JsonObject r, String lang) {
        JsonArray data = new JsonArray();
        JsonObject header;
        if (r == null) {
            data.add(item("list_item_35", null, "label_1", t(lang, "not_linked")));
            data.add(item("list_item_26", obj("type", "open_booking_login"), "label_1", obj("nl", "Inloggen", "en", "Log in", "de", "Anmelden"), "icon", "/files/ic_booking.png"));
            header = obj("type", "header_5", "items", arr(item("slide", null, "label_1", "Mijn boeking", "label_2", "", "img", "/files/booking.png")));
        } else {
            String rid = s(r, "booking_id");
            JsonObject m = r.getAsJsonObject("main_guest");
            header = obj("type", "header_5", "items", arr(item("slide", null, "label_1", s(r, "accomodation_label"),
                    "label_2", arrival(r).format(NL) + " - " + arrival(r).plusDays(r.get("nights").getAsInt()).format(NL), "img", "/files/booking.png")));
            data.add(item("list_item_12", null, "label_1", "Boekingsnummer", "label_2", s(r, "booking_nr")));
            JsonObject mainData = m.deepCopy();
            mainData.addProperty("request_id", rid);
            mainData.addProperty("booking_id", rid);
            mainData.add("guests", r.get("guests"));
            data.add(item("list_item_1", obj("type", "open_main_guest_edit", "data", mainData), "label_1", "Hoofdboeker", "label_2", name(r), "label_3", s(m, "email")));
            JsonObject party = item("list_item_34", null, "label_1", "Reisgezelschap");
            JsonArray rows = new JsonArray();
            for (JsonElement g : r.getAsJsonArray("guests")) {
                JsonObject go = g.getAsJsonObject();
                rows.add(item("list_item_6", obj("type", "open_guest_edit", "dataIndex", s(go, "id"), "data", obj("reservation_id", rid, "request_id", rid, "booking_id", rid, "guests", r.get("guests"))),
                        "label_1", s(go, "first_name") + " " + s(go, "last_name"), "label_2", s(go, "birth_date"), "label_3", b(go, "face_uploaded") ? "Selfie ✓" : ""));
            }
            party.add("items", rows);
            data.add(party);
            data.add(item("list_item_26", obj("type", "open_guest_add", "data", obj("reservation_id", rid, "request_id", rid, "booking_id", rid, "guests", r.get("guests"))),
                    "label_1", "Gast toevoegen", "icon", "/files/ic_booking.png"));
            JsonArray stratech = new JsonArray();
            int i = 0;
            for (JsonElement pl : r.getAsJsonArray("license_plates")) stratech.add(obj("id", rid + "-" + (++i), "license_plate", pl));
            data.add(item("list_item_5", obj("type", "open_license_overview", "data", obj("reservation_id", rid, "max_license_plates", r.get("max_license_plates"),
                    "license_plates_bex", r.get("license_plates"), "license_plates_stratech", stratech)), "label_1", "Kentekens: " + String.join(", ", strings(r.getAsJsonArray("license_plates"))),
                    "img", "/files/ic_car.png"));
            for (JsonElement g : r.getAsJsonArray("guests"))
                data.add(item("list_item_25", obj("type", "open_facial_recognition", "data", obj("guest_id", s(g.getAsJsonObject(), "id"))),
                        "label_1", "Selfie voor toegang: " + s(g.getAsJsonObject(), "first_name"), "icon", "/files/ic_info.png"));
            data.add(item("list_item_25", obj("type", "open_" + s(r, "access")), "label_1", obj("nl", "Mijn sleutels", "en", "My keys", "de", "Meine Schlüssel"), "icon", "/files/ic_key.png"));
            data.add(item("list_item_26", obj("type", "api_call", "call", obj("module", "Reservation", "action", "logout")), "label_1", obj("nl", "Uitloggen", "en", "Log out", "de", "Abmelden"),
                    "icon", "/files/ic_more.png"));
        }
        return dataObject(navBar("navigation_5", obj("nl", "Mijn boeking", "en", "My booking", "de", "Meine Buchung"), "#3B5B8C", new JsonArray()), header,
                obj("module", "Reservation", "action", "getForApp"), data);
    }

    private JsonObject licensePlates(JsonObject r, JsonArray content) {
        JsonArray plates = new JsonArray();
        for (JsonElement e : content) {
            String plate = (e.isJsonObject() ? s(e.getAsJsonObject(), "license_plate") : e.getAsString()).trim().toUpperCase(Locale.ROOT);
            if (!plate.isEmpty() && plates.size() < r.get("max_license_plates").getAsInt()) plates.add(plate);
        }
        r.add("license_plates", plates);
        return obj("error", null);
    }

    private JsonObject guests(JsonObject r, JsonElement content) {
        JsonArray list = content.isJsonArray() ? content.getAsJsonArray() : arr(content);
        JsonArray guests = content.isJsonArray() ? new JsonArray() : r.getAsJsonArray("guests");
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject().deepCopy(), old = find(r.getAsJsonArray("guests"), "id", s(g, "id"));
            if (s(g, "id").isEmpty()) g.addProperty("id", "g" + (++seq));
            if (old != null && old.has("face_uploaded")) g.add("face_uploaded", old.get("face_uploaded"));
            if (!content.isJsonArray() && old != null) guests.remove(old);
            guests.add(g);
        }
        r.add("guests", guests);
        return obj("error", null);
    }

    private JsonObject guest(String id) {
        for (JsonElement e : park.getAsJsonArray("reservations")) {
            JsonObject g = find(e.getAsJsonObject().getAsJsonArray("guests"), "id", id);
            if (g != null) return g;
        }
        return null;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Resolves {"nl":..,"en":..} texts to the language, "#RRGGBB" colours to colour models and "/files/.." to addresses. */
    private JsonElement out(JsonElement e, String lang, String base) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x, lang, base)));
            return a;
        }
        if (e.isJsonPrimitive()) {
            String v = e.getAsJsonPrimitive().isString() ? e.getAsString() : null;
            return v != null && v.startsWith("/files/") && !base.isEmpty() ? new JsonPrimitive(base + v.substring(1)) : e;
        }
        JsonObject o = e.getAsJsonObject(), res = new JsonObject();
        if (localized(o)) return o.has(lang) ? o.get(lang) : o.get("nl");
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            String k = en.getKey();
            JsonElement v = out(en.getValue(), lang, base);
            if (k.contains("color") && !k.matches("color(_[12])?") && v.isJsonPrimitive() && v.getAsString().startsWith("#")) {
                String[] c = v.getAsString().split(">");
                v = obj("type", c.length > 1 ? "gradient" : "solid", "color_1", c[0], "color_2", c[c.length - 1], "direction", "left_right");
            }
            res.add(k, v);
        }
        return res;
    }

    private boolean localized(JsonObject o) {
        if (o.size() == 0) return false;
        for (Map.Entry<String, JsonElement> en : o.entrySet())
            if (!park.getAsJsonObject("translations").has(en.getKey()) || !en.getValue().isJsonPrimitive()) return false;
        return true;
    }

    /** A CMS field (DefaultData): the value, and for a choice its keys with their labels. */
    private JsonObject dd(JsonElement v) {
        if (v != null && v.isJsonObject() && !localized(v.getAsJsonObject())) {
            JsonArray keys = new JsonArray();
            v.getAsJsonObject().keySet().forEach(keys::add);
            return obj("data", keys, "dataOptions", v);
        }
        return obj("data", v, "dataOptions", null);
    }

    private JsonObject wrap(JsonObject o, String... fields) {
        for (String f : fields) if (o.has(f)) o.add(f, dd(o.get(f)));
        return o;
    }

    private JsonArray wrapAll(JsonArray list, String... fields) {
        JsonArray res = new JsonArray();
        list.forEach(e -> res.add(wrap(e.getAsJsonObject().deepCopy(), fields)));
        return res;
    }

    private String t(String lang, String key) {
        JsonObject tr = park.getAsJsonObject("translations");
        JsonElement v = tr.getAsJsonObject(lang).has(key) ? tr.getAsJsonObject(lang).get(key) : tr.getAsJsonObject("nl").get(key);
        return v == null ? key : v.getAsString();
    }

    private String title(JsonObject o, String lang) {
        JsonElement v = out(o.has("title") ? o.get("title") : o.get("name"), lang, "");
        return v.isJsonPrimitive() ? v.getAsString() : "";
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(el(i));
        return a;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    private static JsonObject err(String text) {
        return obj("error", text);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    private static double d(JsonObject o, String k) {
        return o == null || !o.has(k) ? 0 : o.get(k).getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).getAsBoolean();
    }

    private static long l(Map<String, String> p, String k) {
        return Long.parseLong(p.getOrDefault(k, "0"));
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** An amount in the app's display form, as its toPrice() writes it: "€ 335,50". */
    private static String price(double v) {
        return String.format(new Locale("nl", "NL"), "€ %.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
