package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's server (which can't be had here): accounts, codes, sessions, the channel
 * catalogue (catalogue.json beside this file), boxes and pairings, and the HLS playlists of its VDN
 * address, all kept in memory and served on a loopback port. Subscriptions start unpaid; only the
 * Java API (grantSubscription, grantBoxSubscription) grants one; activation codes are refused.
 */
public class StandInServer {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    static class Group { String uuid, parent; Map<String, String> name; }
    static class Channel { String uuid, slot, name; int number; boolean epg; List<String> groups; }
    static class Catalogue { List<Group> groups; List<Channel> channels; }
    static class Account {
        String email, password, first = "", last = "", uuid = UUID.randomUUID().toString(),
                streamToken = UUID.randomUUID().toString(), lastToken = "", deviceName = "", serial = "",
                code, resetCode;
        boolean confirmed, resetVerified;
        Integer days;
        List<String> chosen = new ArrayList<>();
        Set<String> flags = new HashSet<>();
    }
    static class Box { String mac, serial, pin, uuid = UUID.randomUUID().toString(), token = UUID.randomUUID().toString(); int max; Integer days; List<String> slots = new ArrayList<>(); }
    static class Pairing { String id = UUID.randomUUID().toString(), boxMac, phoneMac, model; }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Catalogue catalogue;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Box> boxes = new LinkedHashMap<>();
    private final Map<String, Pairing> pairings = new LinkedHashMap<>();
    private final List<JsonObject> ispAnswers = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private String vdnUuid = UUID.randomUUID().toString();
    private HttpServer http;
    private String base;

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = gson.fromJson(new InputStreamReader(in, "UTF-8"), Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- Java API for tests

    /** Starts on a free loopback port; returns the base URL http://127.0.0.1:port. */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        System.out.println("[standin] serving at " + base);
        return base;
    }

    public synchronized String baseUrl() { return base; }

    public void stop() { if (http != null) http.stop(0); }

    /** A confirmed account, unpaid. */
    public synchronized void addAccount(String email, String password) {
        Account a = new Account();
        a.email = email; a.password = password; a.confirmed = true;
        accounts.put(key(email), a);
    }

    public synchronized String confirmationCode(String email) { return find(email).code; }

    public synchronized String resetCode(String email) { return find(email).resetCode; }

    public void grantSubscription(String email) { grantSubscription(email, 30); }

    public synchronized void grantSubscription(String email, int days) { find(email).days = days; }

    /** Ends the subscription; keep-alive says is_expired once. */
    public synchronized void expire(String email) { Account a = find(email); a.days = null; a.flags.add("is_expired"); }

    /** A new session (api token) for the account, as a sign-in would give. */
    public synchronized String apiToken(String email) { return session(find(email)); }

    /** The client JSON that sign-in answers (with the account's latest api token), as saved in LOGIN_USER. */
    public synchronized String clientJson(String email) { Account a = find(email); return gson.toJson(client(a, a.lastToken)); }

    public synchronized void chooseGroups(String email, String... groupUuids) { find(email).chosen = new ArrayList<>(Arrays.asList(groupUuids)); }

    public synchronized List<String> chosenGroups(String email) { return new ArrayList<>(find(email).chosen); }

    /** Adds a channel to the catalogue; keep-alive says channel_update once to every account. */
    public synchronized void addChannel(String uuid, String name, String slot, String... subgroupUuids) {
        Channel c = new Channel();
        c.uuid = uuid; c.name = name; c.slot = slot; c.groups = Arrays.asList(subgroupUuids);
        for (Channel o : catalogue.channels) c.number = Math.max(c.number, o.number + 1);
        catalogue.channels.add(c);
        for (Account a : accounts.values()) a.flags.add("channel_update");
    }

    /** Drops a channel from the catalogue (its slot's playlist then answers 404); keep-alive says channel_update once. */
    public synchronized void removeChannel(String uuid) {
        catalogue.channels.removeIf(c -> c.uuid.equals(uuid));
        for (Account a : accounts.values()) a.flags.add("channel_update");
    }

    /** A new VDN entry and new stream tokens (boxes too, so a connected phone holds an old one); keep-alive says vdns_update once to every account. */
    public synchronized void changeVdns() {
        vdnUuid = UUID.randomUUID().toString();
        for (Account a : accounts.values()) { a.streamToken = UUID.randomUUID().toString(); a.flags.add("vdns_update"); }
        for (Box x : boxes.values()) x.token = UUID.randomUUID().toString();
    }

    public synchronized void changeIsp(String email) { find(email).flags.add("isp_updated"); }

    public synchronized void requireReconnect(String email) { find(email).flags.add("reconnect"); }

    /** A box showing the given PIN, with the whole catalogue as its channels, unpaid. */
    public synchronized void addBox(String mac, String serial, String pin, int maxPhones) {
        Box b = new Box();
        b.mac = mac; b.serial = serial; b.pin = pin; b.max = maxPhones;
        for (Channel c : catalogue.channels) b.slots.add(c.slot);
        boxes.put(mac, b);
        System.out.println("[standin] box " + mac + " shows PIN " + pin);
    }

    public synchronized String boxPin(String mac) { return boxes.get(mac).pin; }

    public synchronized void grantBoxSubscription(String mac) { boxes.get(mac).days = 30; }

    public synchronized List<String> pairedPhones(String mac) {
        List<String> r = new ArrayList<>();
        for (Pairing p : pairings.values()) if (p.boxMac.equals(mac)) r.add(p.phoneMac);
        return r;
    }

    /** The CheckISP bodies received, in order. */
    public synchronized List<JsonObject> ispAnswers() { return new ArrayList<>(ispAnswers); }

    /** "METHOD /path" of every request received, in order. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String m = ex.getRequestMethod(), p = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Headers h = ex.getRequestHeaders();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        requests.add(m + " " + p);
        try {
            JsonObject b = buf.size() == 0 ? null : gson.fromJson(buf.toString("UTF-8"), JsonObject.class);
            route(ex, m, p, q, h, b == null ? new JsonObject() : b);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null);
        }
    }

    private void route(HttpExchange ex, String m, String p, Map<String, String> q, Headers h, JsonObject b) throws IOException {
        Account s = sessions.get(h.getFirst("X-API-TOKEN"));
        switch (m + " " + p) {
            case "POST /v_device/subscribe": { send(ex, 200, subscribe(b)); return; }
            case "GET /v_device/confirm_subscription": {
                for (Account a : accounts.values())
                    if (!a.confirmed && a.code != null && a.code.equals(q.get("uuid"))) {
                        a.confirmed = true; a.code = null;
                        a.serial = str(q.get("serial_number")); a.deviceName = str(q.get("device_name"));
                        send(ex, 200, signedIn(a)); return;
                    }
                send(ex, 200, answer(-1, "wrong code")); return;
            }
            case "POST /v_device/resend_access_code": {
                Account a = accounts.get(key(str(b, "email")));
                if (a == null) send(ex, 200, answer(-1, "no such account"));
                else if (!a.confirmed) { issueConfirmation(a); send(ex, 200, answer(1, "code sent")); }
                else if (a.resetCode != null) { issueReset(a); send(ex, 200, answer(1, "code sent")); }
                else send(ex, 200, answer(-2, "nothing to resend"));
                return;
            }
            case "GET /v_device/forget_password": {
                Account a = accounts.get(key(q.get("email")));
                if (a == null) { send(ex, 200, answer(-1, "no such account")); return; }
                issueReset(a); send(ex, 200, answer(0, "code sent")); return;
            }
            case "GET /v_device/confirm_code": {
                Account a = accounts.get(key(q.get("email")));
                if (a == null) send(ex, 200, answer(-1, "no such account"));
                else if (a.resetCode == null || !a.resetCode.equals(q.get("access_code"))) send(ex, 200, answer(-2, "wrong code"));
                else { a.resetVerified = true; send(ex, 200, answer(0, "code right")); }
                return;
            }
            case "POST /v_device/reset_password": {
                Account a = accounts.get(key(str(b, "email")));
                String pw = str(b, "password");
                if (a == null) send(ex, 200, answer(-1, "no such account"));
                else if (!a.resetVerified) send(ex, 200, answer(2, "no confirmed reset code"));
                else if (a.password.equals(pw)) send(ex, 200, answer(-2, "same password"));
                else { a.password = pw; a.resetVerified = false; a.resetCode = null; send(ex, 200, answer(0, "password changed")); }
                return;
            }
            case "POST /v_device/authenticate": {
                String id = "google:" + str(b, "token");
                Account a = accounts.get(id);
                if (a == null) {
                    a = new Account();
                    a.email = jwtEmail(str(b, "token")); a.password = ""; a.confirmed = true;
                    a.first = str(b, "first_name"); a.last = str(b, "last_name");
                    a.serial = str(b, "serial_number"); a.deviceName = str(b, "device_name");
                    accounts.put(id, a);
                }
                send(ex, 200, signedIn(a)); return;
            }
            case "POST /v_device/activate": {
                if (s == null) send(ex, 401, null);
                else send(ex, 403, o("status", "refused", "message", "activation codes are not accepted", "name", ""));
                return;
            }
            case "GET /v_device/vdns": {
                if (s == null) { send(ex, 401, null); return; }
                send(ex, 200, o("token", s.days != null ? s.streamToken : "", "vdn", vdns(), "is_expired", s.days == null,
                        "my_vdn", new ArrayList<>(), "subscription", subscription(s.days)));
                return;
            }
            case "GET /v_device/keep_alive": {
                if (s == null) { send(ex, 401, null); return; }
                send(ex, 200, o("channel_update", s.flags.contains("channel_update"), "vdns_update", s.flags.contains("vdns_update"),
                        "reconnect", s.flags.contains("reconnect"), "is_expired", s.flags.contains("is_expired"),
                        "isp_updated", s.flags.contains("isp_updated")));
                // The app acts on the first true flag alone, in this order: only that one is cleared.
                for (String f : new String[]{"channel_update", "vdns_update", "isp_updated", "reconnect", "is_expired"})
                    if (s.flags.remove(f)) break;
                return;
            }
            case "POST /check_isp_popup": { ispAnswers.add(b); send(ex, 200, null); return; }
            case "GET /channel/v_device": {
                if (sessions.get(h.getFirst("token")) == null) { send(ex, 401, null); return; }
                send(ex, 200, o("data", channels(null, null))); return;
            }
            case "GET /channel/fv_group": {
                Account a = byUuid(q.get("device_uuid"));
                if (a == null || sessions.get(q.get("token")) != a) { send(ex, 401, null); return; }
                List<Object> data = new ArrayList<>();
                for (String id : a.chosen) {
                    Group g = group(id);
                    if (g == null) continue;
                    Map<String, Object> d = groupJson(g, q.get("iso_code"));
                    d.put("device_uuid", a.uuid);
                    d.put("logo_name", g.uuid + ".png");
                    d.put("channels", channels(g.uuid, null));
                    data.add(d);
                }
                send(ex, 200, o("data", data, "error_code", "0")); return;
            }
            case "POST /channel/fv_group": {
                Account a = byUuid(q.get("device_uuid"));
                if (a == null) { send(ex, 404, null); return; }
                Set<String> ids = new LinkedHashSet<>();
                if (b.has("group_uuids") && b.get("group_uuids").isJsonArray())
                    for (JsonElement e : b.getAsJsonArray("group_uuids")) ids.add(e.getAsString());
                a.chosen = new ArrayList<>(ids);
                a.flags.add("channel_update");
                send(ex, 200, null); return;
            }
            case "PUT /device/pair_device/create": { send(ex, 200, createPairing(b)); return; }
            case "POST /device/pair_device/connect": {
                Pairing pr = pairings.get(str(b, "pair_device_id"));
                if (pr == null) { send(ex, 404, null); return; }
                if (!pr.phoneMac.equalsIgnoreCase(str(b, "mac_address"))) { send(ex, 403, null); return; }
                Box x = boxes.get(pr.boxMac);
                Map<String, Object> current = o("with_my_tv_channel", "false", "expire_after", x.days == null ? 0 : x.days,
                        "uuid", x.uuid, "description", "", "all_ravo_channel", "true", "is_default", "false",
                        "activation_date", "", "nb_pair_device_live_stream", x.max, "name", x.days == null ? "" : "standard");
                send(ex, 200, o("is_enabled", "true", "subscription", o("current", current, "status", x.days == null ? "expired" : "active",
                        "is_expired", x.days == null), "token", x.token, "device_model", pr.model, "suspension_reason", "",
                        "uuid", x.uuid, "mac_address", x.mac, "vdns", vdns(), "permissions", permissions(),
                        "my_vdn", new ArrayList<>(), "error", 0));
                return;
            }
            case "GET /channel/device/all": {
                Box x = boxByToken(h.getFirst("token"));
                if (x == null) { send(ex, 401, null); return; }
                send(ex, 200, o("data", channels(null, x.slots))); return;
            }
        }
        if (m.equals("GET") && p.startsWith("/channel_group/")) {
            List<Object> r = new ArrayList<>();
            for (Group g : catalogue.groups) r.add(groupJson(g, p.substring(15)));
            send(ex, 200, r);
        } else if (m.equals("GET") && p.startsWith("/get_parent_group/")) {
            List<Object> r = new ArrayList<>();
            for (Group g : catalogue.groups) if (g.parent.isEmpty()) { Map<String, Object> j = groupJson(g, p.substring(18)); j.put("logo_name", g.uuid + ".png"); r.add(j); }
            send(ex, 200, r);
        } else if (m.equals("DELETE") && p.startsWith("/device/pair_device/delete/")) {
            Pairing pr = pairings.get(p.substring(27));
            if (pr == null) send(ex, 404, null);
            else if (!boxes.get(pr.boxMac).uuid.equals(h.getFirst("parent_uuid"))) send(ex, 403, null);
            else { pairings.remove(pr.id); send(ex, 200, pairJson(pr)); }
        } else if (m.equals("GET") && p.endsWith(".m3u8") && p.lastIndexOf('/') == 0) {
            playlist(ex, p.substring(1, p.length() - 5), str(q.get("token")));
        } else if (m.equals("GET") && p.startsWith("/logos/")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, PNG.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(PNG); }
        } else {
            send(ex, 404, null);
        }
    }

    private Object subscribe(JsonObject b) {
        String email = str(b, "email"), pw = str(b, "password"), first = str(b, "first_name"), last = str(b, "last_name");
        Account a = accounts.get(key(email));
        if (!first.isEmpty() || !last.isEmpty()) {
            if (a != null) return answer(-2, "account exists");
            a = new Account();
            a.email = email; a.password = pw; a.first = first; a.last = last;
            a.deviceName = str(b, "device_name"); a.serial = str(b, "serial_number");
            accounts.put(key(email), a);
            issueConfirmation(a);
            return answer(1, "account made, confirmation code sent");
        }
        if (a == null) return answer(-3, "no such account");
        if (!a.password.equals(pw)) return answer(3, "wrong password");
        if (!a.confirmed) return answer(4, "account not confirmed");
        return signedIn(a);
    }

    private Object createPairing(JsonObject b) {
        Box x = null;
        for (Box o : boxes.values()) if (o.pin.equals(str(b, "pair_device_pin_code"))) x = o;
        if (x == null) return o("error", -1, "message", "wrong PIN");
        String phone = str(b, "mac_address");
        Pairing pr = null;
        for (Pairing o : pairings.values()) if (o.boxMac.equals(x.mac) && o.phoneMac.equalsIgnoreCase(phone)) pr = o;
        if (pr == null) {
            if (pairedPhones(x.mac).size() >= x.max) return o("error", 1, "message", "the box has its most paired phones");
            pr = new Pairing();
            pr.boxMac = x.mac; pr.phoneMac = phone; pr.model = str(b, "device_model");
            pairings.put(pr.id, pr);
            System.out.println("[standin] phone " + phone + " paired with box " + x.mac + " as " + pr.id);
        }
        return o("error", 0, "message", "paired", "paire", pairJson(pr), "mac", x.mac, "serial", x.serial);
    }

    private void playlist(HttpExchange ex, String slot, String token) throws IOException {
        boolean ok = false;
        List<String> slots = null;
        for (Account a : accounts.values()) if (a.days != null && a.streamToken.equals(token)) ok = true;
        Box x = boxByToken(token);
        if (x != null && x.days != null) { ok = true; slots = x.slots; }
        if (!ok) { send(ex, 401, null); return; }
        boolean known = false;
        for (Channel c : catalogue.channels) known |= c.slot.equals(slot) && (slots == null || slots.contains(slot));
        if (!known) { send(ex, 404, null); return; }
        byte[] text = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:6.0,\n"
                + slot + "-0.ts\n").getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
        ex.sendResponseHeaders(200, text.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(text); }
    }

    // ---------------------------------------------------------------- answers from state

    private Map<String, Object> answer(int code, String message) { return o("errorcode", code, "message", message); }

    private Map<String, Object> signedIn(Account a) {
        String token = session(a);
        return o("api_token", token, "errorcode", 0, "message", "signed in", "client", client(a, token));
    }

    private String session(Account a) {
        a.lastToken = UUID.randomUUID().toString();
        sessions.put(a.lastToken, a);
        return a.lastToken;
    }

    private Map<String, Object> client(Account a, String token) {
        return o("uuid", a.uuid, "code", "", "ip_address", "127.0.0.1", "country", "", "version", "",
                "last_notif_keep_alive", "", "token", token, "creation_date", "", "device_name", a.deviceName,
                "phone_number", "", "email", a.email, "password", a.password, "first_name", a.first,
                "last_name", a.last, "serial_number", a.serial, "subscription", subscription(a.days),
                "my_vdn", vdns(), "is_subscribed", a.days != null, "is_fake", false, "remember", false,
                "reconnect", false, "api_session_token", token);
    }

    private Map<String, Object> subscription(Integer days) {
        return o("with_my_tv_channel", false, "expire_after", days == null ? "0" : String.valueOf(days),
                "description", days == null ? "no subscription" : days + " days left",
                "all_ravo_channel", days != null, "settingsName", days == null ? "" : "standard");
    }

    private List<Object> vdns() {
        return new ArrayList<Object>(Arrays.asList(o("uuid", vdnUuid, "protocol", "http", "ip_address", "127.0.0.1",
                "order", "1", "port", String.valueOf(http.getAddress().getPort()))));
    }

    private Map<String, Object> groupJson(Group g, String lang) {
        String name = g.name.containsKey(lang) ? g.name.get(lang) : g.name.get("en");
        return o("uuid", g.uuid, "parent_group_uuid", g.parent, "name", name,
                "logo_url", base + "/logos/" + g.uuid + ".png", "description", name);
    }

    /** Catalogue channels, of one subgroup and/or among some slots when given. */
    private List<Object> channels(String subgroup, List<String> slots) {
        List<Object> r = new ArrayList<>();
        for (Channel c : catalogue.channels) {
            if ((subgroup != null && !c.groups.contains(subgroup)) || (slots != null && !slots.contains(c.slot))) continue;
            Group sub = c.groups.isEmpty() ? null : group(c.groups.get(0));
            r.add(o("uuid", c.uuid, "is_with_epg", c.epg, "group_uuid", sub == null ? "" : sub.parent,
                    "slot_number", c.number, "slot", c.slot, "name", c.name, "subgroup_uuid", c.groups,
                    "is_mytv", false, "logo_url", base + "/logos/" + c.slot + ".png"));
        }
        return r;
    }

    private Map<String, Object> pairJson(Pairing pr) {
        return o("is_enabled", true, "pair_device_id", pr.id, "token", "", "device_model", pr.model,
                "parent_device", boxes.get(pr.boxMac).uuid, "uuid", pr.id, "mac_address", pr.phoneMac,
                "permissions", permissions());
    }

    private Map<String, Object> permissions() {
        return o("use_cloud_storage", false, "use_remote_control", false, "watch_live_streaming", true, "use_miracast", false);
    }

    private void issueConfirmation(Account a) {
        a.code = newCode();
        System.out.println("[standin] confirmation code for " + a.email + ": " + a.code);
    }

    private void issueReset(Account a) {
        a.resetCode = newCode();
        a.resetVerified = false;
        System.out.println("[standin] reset code for " + a.email + ": " + a.resetCode);
    }

    /** Six digits, unique among pending codes (the confirmation code alone names its account). */
    private String newCode() {
        while (true) {
            String c = String.valueOf(100000 + random.nextInt(900000));
            boolean used = false;
            for (Account a : accounts.values()) used |= c.equals(a.code) || c.equals(a.resetCode);
            if (!used) return c;
        }
    }

    // ---------------------------------------------------------------- lookups and helpers

    private Account find(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        throw new IllegalArgumentException("no account " + email);
    }

    private Account byUuid(String uuid) {
        for (Account a : accounts.values()) if (a.uuid.equals(uuid)) return a;
        return null;
    }

    private Box boxByToken(String token) {
        for (Box x : boxes.values()) if (x.token.equals(token)) return x;
        return null;
    }

    private Group group(String uuid) {
        for (Group g : catalogue.groups) if (g.uuid.equals(uuid)) return g;
        return null;
    }

    private static String key(String email) { return str(email).trim().toLowerCase(); }

    private static String str(String s) { return s == null ? "" : s; }

    private static String str(JsonObject b, String k) {
        return b.has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsString() : "";
    }

    /** The unverified email claim of a Google ID token (a JWT); tokens can't be checked with Google here. */
    private String jwtEmail(String token) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), "UTF-8");
            return str(gson.fromJson(payload, JsonObject.class), "email");
        } catch (RuntimeException | IOException e) {
            return "";
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void send(HttpExchange ex, int code, Object json) throws IOException {
        byte[] body = json == null ? new byte[0] : gson.toJson(json).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
