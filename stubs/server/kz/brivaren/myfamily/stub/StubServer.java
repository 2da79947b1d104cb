// Stand-in for the app's REST server, which can't be had here: it serves every call in
// network/ApiMethods.kt from memory, seeded from seed.json beside this file, and computes each
// reply from that data and from earlier calls. It also serves the photos that the app loads
// (uploaded ones, and the seed's in files/ beside this file).
package kz.brivaren.myfamily.stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final String PREFIX = "/astana/socialcard/";
    /** Where the seed is read from when it is not on the class path; relative to the project dir. */
    private static final String SEED_FILE = "stubs/server/kz/brivaren/myfamily/stub/seed.json";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss");
    /** Seed and model fields are named in lower camel case and map to the server's "Id", "OwnId"... */
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).serializeNulls().create();
    /** Calls that need a bearer token; the lists, the map and an object's details are open to guests. */
    private static final Set<String> AUTHORISED = new HashSet<>(Arrays.asList("GET api/family", "POST api/objects/check",
            "POST api/objects", "POST api/properties", "DELETE api/objects", "GET api/user",
            "PUT api/user/photo", "DELETE api/users/file/delete"));

    static class User { String id, phone, password, fullname, email, role, position, photo, dateOfCreation, dateModified; }
    static class Family { String iin, id, fullname; }
    static class Node { String id; Integer ownId; String name, color, parent; List<Node> items; }
    static class PropDef { String id; Integer ownId; String name, type; Integer directory; }
    static class Value { Integer property; String valueStr, valueDate; Double valueDouble; Integer valueInt; }
    static class Obj {
        String id, ownCode, address; Integer category, subCategory, state; Double lat, lng;
        List<String> photos = new ArrayList<>(); List<Value> properties = new ArrayList<>();
    }
    static class Addr { String address; double lat, lng; }
    static class Seed {
        List<User> users; List<Family> families; Map<String, List<Node>> directories;
        Map<String, List<PropDef>> properties; List<Obj> objects; List<Addr> addresses;
    }

    private static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Reply(int status, String type, String body) { this(status, type + "; charset=utf-8", body.getBytes(UTF_8)); }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** One part of a multipart body; filename is null for plain fields, and only files keep their type and bytes. */
    private static final class Part {
        final String name, filename, value, type;
        final byte[] bytes;
        Part(String name, String filename, String value, String type, byte[] bytes) {
            this.name = name; this.filename = filename; this.value = value; this.type = type; this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final Seed data;
    private final Map<String, String> tokens = new HashMap<>(); // token -> user id
    private final Map<String, String> codes = new HashMap<>();  // phone -> current one-time code
    private final Map<String, Part> files = new HashMap<>();    // photo id -> the file served under it
    private final Random random = new SecureRandom();

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at http://127.0.0.1:" + stub.port() + "/");
    }

    private StubServer(int port) throws IOException {
        data = loadSeed();
        for (User u : data.users) seedFile(u.photo);
        for (Obj o : data.objects) o.photos.forEach(this::seedFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private static Seed loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("stub.seed", SEED_FILE)));
        Seed seed;
        try (Reader reader = new InputStreamReader(in, UTF_8)) {
            seed = GSON.fromJson(reader, Seed.class);
        }
        for (List<Node> nodes : seed.directories.values()) link(nodes, null);
        for (User u : seed.users) if (u.dateModified == null) u.dateModified = u.dateOfCreation;
        return seed;
    }

    /** A seed photo's file is files/NAME beside the seed; a photo id without one is not served. */
    private void seedFile(String id) {
        if (id == null) return;
        try (InputStream in = StubServer.class.getResourceAsStream(id)) {
            byte[] bytes = in != null ? readAll(in)
                    : Files.readAllBytes(Paths.get(System.getProperty("stub.seed", SEED_FILE)).resolveSibling(id));
            files.put(id, new Part("files", id, null, URLConnection.guessContentTypeFromName(id), bytes));
        } catch (IOException e) {
            System.out.println("[stub] no file for seed photo " + id);
        }
    }

    private static void link(List<Node> nodes, String parent) {
        for (Node n : nodes) {
            n.parent = parent;
            if (n.items == null) n.items = new ArrayList<>();
            link(n.items, n.id);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            reply = route(ex, body);
        } catch (Fail f) {
            reply = json(f.status, map("Message", f.getMessage()));
        } catch (NumberFormatException | JsonParseException | IllegalStateException | NullPointerException e) {
            reply = json(400, map("Message", "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, map("Message", e.toString()));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) throw new Fail(404, "No such resource");
        String call = ex.getRequestMethod() + " " + path.substring(PREFIX.length()).replaceAll("/+$", "");
        User user = AUTHORISED.contains(call) ? bearer(ex) : null;
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Part photo = ex.getRequestMethod().equals("GET") ? files.get(path.substring(PREFIX.length())) : null;
        if (photo != null) return new Reply(200, photo.type, photo.bytes);
        switch (call) {
            case "POST token": return token(query(new String(body, UTF_8)));
            case "GET api/user/code": return code(q);
            case "POST api/user/confirm": return confirm(GSON.fromJson(new String(body, UTF_8), JsonObject.class));
            case "GET api/directory/items/tree": return json(200, directory(q.get("directoryId")));
            case "GET api/directory/items": return json(200, page(directoryItems(q.get("directoryId")),
                    q.get("page"), q.get("pageLimit"), 100));
            case "GET api/properties": return json(200, page(data.properties.getOrDefault(
                    String.valueOf(Integer.parseInt(q.get("category"))), Collections.emptyList()), q.get("page"), q.get("pagelimit"), 100));
            case "POST api/properties": return setProperties(GSON.fromJson(new String(body, UTF_8), JsonObject.class));
            case "GET api/family": return json(200, family(q.get("iin")));
            case "POST api/objects/check": return json(200, check(GSON.fromJson(new String(body, UTF_8), String[].class)));
            case "POST api/objects": return saveObject(multipart(ex, body));
            case "GET api/objects": return json(200, page(listItems(q), q.get("page"), q.get("pageLimit"), 10));
            case "GET api/objects/map": return json(200, mapItems(q));
            case "GET api/object": return json(200, details(object(q.get("id"))));
            case "DELETE api/objects": {
                Obj o = object(q.get("id"));
                data.objects.remove(o);
                o.photos.forEach(files::remove);
                return json(200, map("Id", o.id));
            }
            case "DELETE api/files/delete": {
                Obj o = object(q.get("id"));
                if (!o.photos.remove(q.get("filePath"))) throw new Fail(404, "The object has no such photo");
                files.remove(q.get("filePath"));
                return json(200, map("Id", o.id, "Photos", o.photos));
            }
            case "GET api/address": return json(200, addresses(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))));
            case "GET api/user": return json(200, profile(user));
            case "PUT api/user/photo": {
                Part file = multipart(ex, body).stream().filter(p -> p.filename != null).findFirst()
                        .orElseThrow(() -> new Fail(400, "No file part"));
                files.remove(user.photo);
                user.photo = store(file);
                user.dateModified = LocalDateTime.now().format(STAMP);
                return new Reply(200, "text/plain", user.photo);
            }
            case "DELETE api/users/file/delete": {
                files.remove(user.photo);
                user.photo = null;
                user.dateModified = LocalDateTime.now().format(STAMP);
                return new Reply(200, "text/plain", "ok");
            }
            default: throw new Fail(404, "No such resource");
        }
    }

    // ---- users, tokens and codes

    /** The user of the first "Authorization: Bearer" value that is a live token (the app may send two). */
    private User bearer(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Authorization", Collections.emptyList())) {
            for (String value : header.split(",")) {
                value = value.trim();
                if (value.regionMatches(true, 0, "Bearer ", 0, 7) && tokens.containsKey(value.substring(7).trim())) {
                    String id = tokens.get(value.substring(7).trim());
                    return data.users.stream().filter(u -> u.id.equals(id)).findFirst().get();
                }
            }
        }
        throw new Fail(401, "Authorization has been denied for this request.");
    }

    /** Phone numbers compare as 11 digits starting with 8: "+7 (701) 123-45-67" is 87011234567. */
    private static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.length() == 10) digits = "8" + digits;
        if (digits.length() == 11 && digits.startsWith("7")) digits = "8" + digits.substring(1);
        return digits;
    }

    private User userByPhone(String raw) {
        String p = phone(raw);
        return data.users.stream().filter(u -> u.phone.equals(p)).findFirst().orElse(null);
    }

    private Reply token(Map<String, String> form) {
        if (!"password".equals(form.get("grant_type"))) {
            return json(400, map("error", "unsupported_grant_type", "error_description", "grant_type must be password"));
        }
        User u = userByPhone(form.get("username"));
        String password = form.get("password");
        if (u == null || password == null || !(password.equals(u.password) || password.equals(codes.get(u.phone)))) {
            return json(400, map("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return json(200, map("access_token", token, "token_type", "bearer", "expires_in", 86399));
    }

    private Reply code(Map<String, String> q) {
        User u = userByPhone(q.get("phoneNumber"));
        if (u == null) throw new Fail(404, "No user with this phone number");
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(u.phone, code);
        System.out.println("[stub SMS] to " + u.phone + ": your code is " + code);
        return json(200, map("Code", code));
    }

    private Reply confirm(JsonObject body) {
        String p = phone(body.get("Phone").getAsString());
        String code = codes.get(p);
        if (code == null || !code.equals(body.get("ConfirmCode").getAsString())) throw new Fail(400, "Wrong code");
        return json(200, map("Phone", p));
    }

    private Map<String, Object> profile(User u) {
        return map("Id", u.id, "Fullname", u.fullname, "Email", u.email, "Phone", u.phone, "Role", u.role,
                "Position", u.position, "Photo", u.photo, "Password", map("Length", String.valueOf(u.password.length())),
                "DateOfCreation", u.dateOfCreation, "DateModified", u.dateModified);
    }

    // ---- directories and property definitions

    private List<Node> directory(String id) {
        List<Node> nodes = data.directories.get(id);
        if (nodes == null) throw new Fail(404, "No directory " + id);
        return nodes;
    }

    private List<Map<String, Object>> directoryItems(String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Node n : directory(id)) out.add(map("OwnId", n.ownId, "Name", n.name, "Color", n.color, "Id", n.id));
        return out;
    }

    private static Node child(List<Node> nodes, Integer ownId) {
        return nodes.stream().filter(n -> n.ownId.equals(ownId)).findFirst().orElse(null);
    }

    /** Any node of a directory, at any depth. */
    private Node find(Integer directory, Integer ownId) {
        Deque<Node> todo = new ArrayDeque<>(data.directories.getOrDefault(String.valueOf(directory), Collections.emptyList()));
        while (!todo.isEmpty()) {
            Node n = todo.pop();
            if (n.ownId.equals(ownId)) return n;
            todo.addAll(n.items);
        }
        return null;
    }

    private Node category(Integer ownId) { return child(data.directories.get("1"), ownId); }

    private Node state(Integer ownId) { return child(data.directories.get("4").get(0).items, ownId); }

    private PropDef propDef(Integer ownId) {
        return data.properties.values().stream().flatMap(List::stream)
                .filter(d -> d.ownId.equals(ownId)).findFirst().orElse(null);
    }

    /** Stores property values; each type keeps only its own field, dates as yyyy-MM-dd'T'HH:mm:ss. */
    private Reply setProperties(JsonObject body) {
        Obj o = object(body.get("Id").getAsString());
        List<Value> values = new ArrayList<>();
        for (Value in : GSON.fromJson(body.get("Properties"), Value[].class)) {
            PropDef d = propDef(in.property);
            if (d == null) throw new Fail(400, "Unknown property " + in.property);
            Value v = new Value();
            v.property = d.ownId;
            switch (d.type) {
                case "string": v.valueStr = in.valueStr; break;
                case "double": v.valueDouble = in.valueDouble; break;
                case "date": v.valueDate = in.valueDate == null ? null : date(in.valueDate); break;
                case "directory":
                    if (find(d.directory, in.valueInt) == null) throw new Fail(400, "No item " + in.valueInt + " for " + d.name);
                    v.valueInt = in.valueInt;
                    break;
                default: v.valueStr = in.valueStr;
            }
            if (v.valueStr == null && v.valueDouble == null && v.valueDate == null && v.valueInt == null) {
                throw new Fail(400, "No " + d.type + " value for " + d.name);
            }
            values.add(v);
        }
        for (Value v : values) {
            o.properties.removeIf(p -> p.property.equals(v.property));
            o.properties.add(v);
        }
        return json(200, map("Id", o.id));
    }

    /** Accepts "2020-03-15T00:00:00", "2020-03-15" and the date picker's "15.03.2020". */
    private static String date(String text) {
        try {
            return LocalDateTime.parse(text.trim(), STAMP).format(STAMP);
        } catch (DateTimeParseException ignored) {
            // try the date-only forms
        }
        for (String pattern : new String[] {"uuuu-MM-dd", "d.M.uuuu"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern)).atStartOfDay().format(STAMP);
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        throw new Fail(400, "Bad date " + text);
    }

    // ---- families and objects

    private Map<String, Object> family(String iin) {
        Family f = data.families.stream().filter(x -> x.iin.equals(iin)).findFirst()
                .orElseThrow(() -> new Fail(404, "No family with IIN " + iin));
        return map("Id", f.id, "Fullname", f.fullname);
    }

    private List<Map<String, Object>> check(String[] ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Obj o = data.objects.stream().filter(x -> id.equals(x.ownCode)).findFirst().orElse(null);
            Family f = data.families.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
            out.add(map("Id", o == null ? null : o.id, "IsExist", o != null, "Name", f == null ? null : f.fullname,
                    "OwnCode", id));
        }
        return out;
    }

    private Obj object(String id) {
        return data.objects.stream().filter(o -> o.id.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "No object " + id));
    }

    /** Creates an object, or updates the one named by the Id part; uploaded files are added to its Photos. */
    private Reply saveObject(List<Part> parts) {
        Map<String, String> f = new HashMap<>();
        List<Part> uploads = new ArrayList<>();
        for (Part p : parts) {
            if (p.filename != null) uploads.add(p);
            else f.put(p.name, p.value);
        }
        String id = f.get("Id");
        boolean create = id == null || id.isEmpty() || id.equals("null");
        Obj o = create ? new Obj() : object(id);
        Node cat = category(Integer.valueOf(f.get("Category")));
        if (cat == null) throw new Fail(400, "Unknown category " + f.get("Category"));
        Node sub = child(cat.items, Integer.valueOf(f.get("SubCategory")));
        if (sub == null) throw new Fail(400, "Unknown subcategory " + f.get("SubCategory") + " of " + cat.name);
        Node state = state(Integer.valueOf(f.get("State")));
        if (state == null) throw new Fail(400, "Unknown state " + f.get("State"));
        double lat = Double.parseDouble(f.get("Lat")), lng = Double.parseDouble(f.get("Lng"));
        String address = f.get("Address"), code = f.get("Code");
        if (address == null || address.trim().isEmpty()) throw new Fail(400, "Address is required");
        if (create && (code == null || code.trim().isEmpty())) throw new Fail(400, "Code is required");
        if (create) {
            o.id = UUID.randomUUID().toString();
            data.objects.add(0, o);
        }
        if (code != null && !code.trim().isEmpty()) o.ownCode = code;
        o.category = cat.ownId;
        o.subCategory = sub.ownId;
        o.state = state.ownId;
        o.lat = lat;
        o.lng = lng;
        o.address = address;
        for (Part p : uploads) o.photos.add(store(p));
        return json(200, map("Id", o.id));
    }

    /** Keeps an uploaded file and returns the photo id that it is served under. */
    private String store(Part upload) {
        int dot = upload.filename.lastIndexOf('.');
        String id = "files/" + UUID.randomUUID() + (dot < 0 ? ".jpg" : upload.filename.substring(dot).toLowerCase(Locale.ROOT));
        files.put(id, upload);
        return id;
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> out = new HashSet<>();
        if (list != null) for (String s : list.split(",")) if (!s.trim().isEmpty()) out.add(Integer.valueOf(s.trim()));
        return out;
    }

    /** Objects in the given categories (all if none) whose address contains the text, any case. */
    private List<Obj> filtered(Map<String, String> q) {
        Set<Integer> cats = ids(q.get("categories")), subs = ids(q.get("subcategories")), states = ids(q.get("states"));
        String text = q.get("address") == null ? "" : q.get("address").trim().toLowerCase(Locale.ROOT);
        List<Obj> out = new ArrayList<>();
        for (Obj o : data.objects) {
            if (!cats.isEmpty() && !cats.contains(o.category)) continue;
            // Subcategories narrow only the categories that they belong to.
            if (!subs.contains(o.subCategory) && category(o.category).items.stream().anyMatch(s -> subs.contains(s.ownId))) continue;
            if (!states.isEmpty() && !states.contains(o.state)) continue;
            if (o.address.toLowerCase(Locale.ROOT).contains(text)) out.add(o);
        }
        return out;
    }

    private List<Map<String, Object>> listItems(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Obj o : filtered(q)) {
            out.add(map("Id", o.id, "Address", o.address, "Category", category(o.category).name,
                    "SubCategory", nameOf(find(1, o.subCategory)), "Photos", o.photos));
        }
        return out;
    }

    private List<Map<String, Object>> mapItems(Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Obj o : filtered(q)) {
            Node cat = category(o.category), sub = find(1, o.subCategory);
            out.add(map("Id", o.id, "Name", sub != null ? sub.name : cat.name, "Color", cat.color, "Lat", o.lat, "Lng", o.lng));
        }
        return out;
    }

    private Map<String, Object> details(Obj o) {
        List<Map<String, Object>> props = new ArrayList<>();
        for (Value v : o.properties) {
            PropDef d = propDef(v.property);
            Map<String, Object> p = map("Property", v.property, "Name", d.name, "Type", d.type);
            // A directory value is shown by its item's name, and its OwnId goes along as ValueInt.
            String str = "directory".equals(d.type) ? nameOf(find(d.directory, v.valueInt)) : v.valueStr;
            if (str != null) p.put("ValueStr", str);
            if (v.valueInt != null) p.put("ValueInt", v.valueInt);
            if (v.valueDouble != null) p.put("ValueDouble", v.valueDouble);
            if (v.valueDate != null) p.put("ValueDate", v.valueDate);
            props.add(p);
        }
        return map("Id", o.id, "OwnCode", o.ownCode, "Address", o.address,
                "Category", category(o.category).name, "CategoryId", o.category,
                "SubCategory", nameOf(find(1, o.subCategory)), "SubCategoryId", o.subCategory,
                "State", nameOf(state(o.state)), "StateId", o.state,
                "Lat", o.lat, "Lng", o.lng, "Photos", o.photos, "Properties", props);
    }

    private static String nameOf(Node n) { return n == null ? null : n.name; }

    /** The five seed addresses nearest to the point, nearest first. */
    private List<String> addresses(double lat, double lng) {
        double k = Math.cos(Math.toRadians(lat));
        List<String> out = new ArrayList<>();
        data.addresses.stream()
                .sorted(Comparator.comparingDouble(a -> Math.hypot(a.lat - lat, (a.lng - lng) * k)))
                .limit(5).forEach(a -> out.add(a.address));
        return out;
    }

    // ---- HTTP helpers

    private static Reply json(int status, Object body) { return new Reply(status, "application/json", GSON.toJson(body)); }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** Page numbers start at 1. */
    private static <T> List<T> page(List<T> all, String page, String limit, int defaultLimit) {
        long p = Math.max(1, page == null || page.isEmpty() ? 1 : Integer.parseInt(page));
        long n = Math.max(1, limit == null || limit.isEmpty() ? defaultLimit : Integer.parseInt(limit));
        int from = (int) Math.min(all.size(), (p - 1) * n);
        return all.subList(from, (int) Math.min(all.size(), from + n));
    }

    /**
     * Query or form fields. A name given twice keeps its last value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
                    eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)Content-Type:\\s*([^\r\n;]+)");

    /** Parts of a multipart/form-data body. String parts sent through Gson arrive JSON-quoted; the quotes are removed. */
    private static List<Part> multipart(HttpExchange ex, byte[] body) {
        String boundary = null;
        for (String type : ex.getRequestHeaders().getOrDefault("Content-Type", Collections.emptyList())) {
            Matcher m = BOUNDARY.matcher(type);
            if (type.startsWith("multipart/") && m.find()) boundary = m.group(1);
        }
        if (boundary == null) throw new Fail(400, "Expected multipart/form-data");
        List<Part> parts = new ArrayList<>();
        // ISO-8859-1 maps bytes to chars one to one, so binary file parts survive the split.
        for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue; // preamble or the closing "--"
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            Matcher name = NAME.matcher(head), filename = FILENAME.matcher(head), type = TYPE.matcher(head);
            if (!name.find()) continue;
            if (filename.find()) {
                String file = new String(filename.group(1).getBytes(ISO_8859_1), UTF_8);
                parts.add(new Part(name.group(1), file, null,
                        type.find() ? type.group(1) : URLConnection.guessContentTypeFromName(file), content.getBytes(ISO_8859_1)));
            } else {
                String value = new String(content.getBytes(ISO_8859_1), UTF_8);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) value = GSON.fromJson(value, String.class);
                parts.add(new Part(name.group(1), null, value, null, null));
            }
        }
        return parts;
    }
}
