// Stand-in for the app's backend server (the HttpApi endpoints under /dj-tools-api/, which can't be had):
// a small working replacement, plain JDK (com.sun.net.httpserver), one file, started with
//     java stubs/backend/Backend.java [port]
// from the project root. It answers only the endpoints the app calls, computed from what it is sent, from
// its settings (backend.properties, each key overridable by the system property backend.<key>) and from
// its data files; what it is sent it keeps in its data folder (devices, white list, ad reports, feedback).
//
// Settings (file stubs/backend/backend.properties unless -Dbackend.settings=FILE; re-read on each request):
//   port (8090; also the first argument or -Dbackend.port), host (127.0.0.1), data (stubs/backend/data),
//   issues (stubs/backend/issues.json), pages (stubs/backend/pages),
//   ads (true|false: the ad switch), check (true|false: the check flag), channel ("0" switches the second
//   ad slots off), rise.id (true|false: show each device's id on the app's screens), whitelist.password,
//   risky.ips (comma separated caller addresses answered as risky), start.list (adType:seconds,...).
// Answers: {"code":200,"msg":"ok","data":...}; errors use code 400/403/404 with a msg and "data":null.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Backend {
    static final String API = "/dj-tools-api";
    static final int OK = 200;
    static String settingsFile;

    public static void main(String[] args) throws IOException {
        settingsFile = System.getProperty("backend.settings", "stubs/backend/backend.properties");
        Properties s = settings();
        int port = Integer.parseInt(args.length > 0 ? args[0] : s.getProperty("port", "8090"));
        String host = s.getProperty("host", "127.0.0.1");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        Files.createDirectories(dataDir(s));
        System.out.println("Backend listening on http://" + host + ":" + port + "/ (settings " + settingsFile
                + ", data " + dataDir(s).toAbsolutePath() + ")");
    }

    /** The settings file, with each key overridden by the system property backend.KEY when that is set. */
    static Properties settings() throws IOException {
        Properties p = new Properties();
        Path f = Paths.get(settingsFile);
        if (Files.exists(f)) {
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                p.load(r);
            }
        }
        for (String k : System.getProperties().stringPropertyNames()) {
            if (k.startsWith("backend.") && !k.equals("backend.settings")) {
                p.setProperty(k.substring("backend.".length()), System.getProperty(k));
            }
        }
        return p;
    }

    static Path dataDir(Properties s) {
        return Paths.get(s.getProperty("data", "stubs/backend/data"));
    }

    static boolean flag(Properties s, String key) {
        return Boolean.parseBoolean(s.getProperty(key, "false").trim());
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        String caller = ex.getRemoteAddress().getAddress().getHostAddress();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Properties s = settings();
            Path page = path.matches("/pages/[a-z_]+\\.html")
                    ? Paths.get(s.getProperty("pages", "stubs/backend/pages"), path.substring(7)) : null;
            Map<String, Object> answer;
            if (method.equals("GET") && path.equals(API + "/app/v2/ipRisk")) {
                answer = ipRisk(s, caller);
            } else if (method.equals("POST") && path.equals(API + "/app/v2/install")) {
                answer = install(s, body(ex));
            } else if (method.equals("POST") && path.equals(API + "/app/v2/addWhiteList")) {
                answer = addWhiteList(s, body(ex));
            } else if (method.equals("POST") && path.equals(API + "/app/v2/report")) {
                answer = report(s, body(ex), caller);
            } else if (method.equals("GET") && path.equals(API + "/vip/issuesList")) {
                answer = issuesList(s);
            } else if (method.equals("POST") && path.equals(API + "/vip/afterSalesForm")) {
                answer = afterSalesForm(s, body(ex), caller);
            } else if (method.equals("GET") && page != null && Files.exists(page)) {
                // the agreement and privacy pages the app's WebView opens (AppConst.URL_*)
                type = "text/html; charset=utf-8";
                send(ex, 200, type, Files.readAllBytes(page), method, path, caller);
                return;
            } else {
                status = 404;
                answer = fail(404, "no such endpoint: " + method + " " + path);
            }
            out = Json.write(answer).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            status = 400;
            out = Json.write(fail(400, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = Json.write(fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out, method, path, caller);
    }

    static void send(HttpExchange ex, int status, String type, byte[] out, String method, String path, String caller)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println(stamp() + " " + method + " " + path + " from " + caller + " -> " + status + " "
                + (type.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : out.length + " bytes"));
    }

    // ---- endpoints ------------------------------------------------------------------------------------

    /** Risky when the caller's address is in risky.ips: data {"type":"1"}, otherwise {"type":"0"}. */
    static Map<String, Object> ipRisk(Properties s, String caller) {
        boolean risky = false;
        for (String ip : s.getProperty("risky.ips", "").split(",")) {
            risky |= ip.trim().equals(caller);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("type", risky ? "1" : "0");
        return ok(d);
    }

    /**
     * Gives a device seen for the first time (by androidId, else oaid) the next djId and remembers it; a known
     * device keeps its djId. Answers the switches from the settings and the device's white-list state.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> install(Properties s, Map<String, Object> in) throws IOException {
        String key = deviceKey(in);
        if (key.isEmpty()) {
            return fail(400, "androidId or oaid required");
        }
        Path file = dataDir(s).resolve("devices.json");
        Map<String, Object> devices = readObject(file);
        Map<String, Object> device = (Map<String, Object>) devices.get(key);
        if (device == null) {
            device = new LinkedHashMap<>();
            device.put("djId", String.valueOf(10000001L + devices.size()));
            devices.put(key, device);
        }
        for (String f : new String[]{"androidId", "oaid", "pkgName", "version", "brand", "model", "riskInfo"}) {
            if (in.get(f) != null) {
                device.put(f, String.valueOf(in.get(f)));
            }
        }
        write(file, Json.write(devices));

        String djId = (String) device.get("djId");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("djId", djId);
        d.put("riseId", flag(s, "rise.id") ? djId : "");
        d.put("showAd", flag(s, "ads"));
        d.put("checkFlag", flag(s, "check"));
        d.put("channel", s.getProperty("channel", "1").trim());
        d.put("whiteListState", whiteListed(s, key, djId) ? "2" : "0");
        List<Object> start = new ArrayList<>();
        for (String item : s.getProperty("start.list", "").split(",")) {
            String[] p = item.trim().split(":");
            if (p.length == 2) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("adType", p[0].trim());
                e.put("interval", String.valueOf(Integer.parseInt(p[1].trim())));
                start.add(e);
            }
        }
        d.put("startList", start);
        return ok(d);
    }

    /** With the right password the device goes on the white list (data {"whiteListState":"2"}); else 403. */
    static Map<String, Object> addWhiteList(Properties s, Map<String, Object> in) throws IOException {
        String password = str(in.get("password"));
        if (password.isEmpty() || !password.equals(s.getProperty("whitelist.password", ""))) {
            return fail(403, "密码错误");
        }
        String key = deviceKey(in);
        String djId = str(in.get("djId"));
        if (key.isEmpty() && djId.isEmpty()) {
            return fail(400, "djId or androidId required");
        }
        if (!whiteListed(s, key, djId)) {
            append(dataDir(s).resolve("whitelist.txt"), key + "\t" + djId + "\t" + stamp());
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("whiteListState", "2");
        return ok(d);
    }

    /** Records one ad event (request, load, show, click) as a line of ad_reports.jsonl. */
    static Map<String, Object> report(Properties s, Map<String, Object> in, String caller) throws IOException {
        if (in.get("type") == null || str(in.get("adUnitId")).isEmpty() && str(in.get("platformName")).isEmpty()) {
            return fail(400, "type and adUnitId or platformName required");
        }
        Map<String, Object> line = new LinkedHashMap<>(in);
        line.put("ip", caller);
        line.put("time", stamp());
        append(dataDir(s).resolve("ad_reports.jsonl"), Json.write(line));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ad_switch", flag(s, "ads") ? "1" : "0");
        d.put("djId", str(in.get("djId")));
        return ok(d);
    }

    /** The help questions of the issues file, each {"id","name"}; an id missing there is its position. */
    static Map<String, Object> issuesList(Properties s) throws IOException {
        Path file = Paths.get(s.getProperty("issues", "stubs/backend/issues.json"));
        List<Object> list = new ArrayList<>();
        for (Object o : (List<?>) Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", str(((Map<?, ?>) o).get("id")).isEmpty() ? String.valueOf(list.size() + 1) : str(((Map<?, ?>) o).get("id")));
            q.put("name", str(((Map<?, ?>) o).get("name")));
            list.add(q);
        }
        return ok(list);
    }

    /** Stores a feedback form (content required) as a line of feedback.jsonl; answers its number. */
    static Map<String, Object> afterSalesForm(Properties s, Map<String, Object> in, String caller) throws IOException {
        if (str(in.get("content")).trim().isEmpty()) {
            return fail(400, "content required");
        }
        Path file = dataDir(s).resolve("feedback.jsonl");
        long id = Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8).size() + 1 : 1;
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", String.valueOf(id));
        line.putAll(in);
        line.put("ip", caller);
        line.put("time", stamp());
        append(file, Json.write(line));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(id));
        return ok(d);
    }

    // ---- helpers --------------------------------------------------------------------------------------

    static String deviceKey(Map<String, Object> in) {
        String a = str(in.get("androidId"));
        return a.isEmpty() ? str(in.get("oaid")) : a;
    }

    static boolean whiteListed(Properties s, String key, String djId) throws IOException {
        Path file = dataDir(s).resolve("whitelist.txt");
        if (!Files.exists(file)) {
            return false;
        }
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] p = line.split("\t");
            if (p.length >= 2 && (!key.isEmpty() && p[0].equals(key) || !djId.isEmpty() && p[1].equals(djId))) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", (long) OK);
        m.put("msg", "ok");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", (long) code);
        m.put("msg", msg);
        m.put("data", null);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String stamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> body(HttpExchange ex) throws IOException {
        try (InputStream is = ex.getRequestBody()) {
            String text = new String(is.readAllBytes(), StandardCharsets.UTF_8).trim();
            Object o;
            try {
                o = text.isEmpty() ? null : Json.parse(text);
            } catch (IOException | RuntimeException e) {
                throw new IllegalArgumentException(String.valueOf(e.getMessage()));
            }
            if (!(o instanceof Map)) {
                throw new IllegalArgumentException("a JSON object body is required");
            }
            return (Map<String, Object>) o;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readObject(Path file) throws IOException {
        if (!Files.exists(file)) {
            return new LinkedHashMap<>();
        }
        return (Map<String, Object>) Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    static void write(Path file, String text) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    static void append(Path file, String line) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** Minimal JSON: objects (LinkedHashMap), arrays (ArrayList), strings, numbers (Long/Double), booleans, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) throws IOException {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) {
                throw j.error("trailing text");
            }
            return v;
        }

        private IOException error(String what) {
            return new IOException("bad JSON at " + i + ": " + what);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        private Object value() throws IOException {
            ws();
            if (i >= s.length()) {
                throw error("end of text");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    m.put(k, value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect('}');
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i) == ',') {
                        i++;
                    } else {
                        expect(']');
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            for (String w : new String[]{"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String n = s.substring(start, i);
            if (n.isEmpty()) {
                throw error("unexpected '" + c + "'");
            }
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private void expect(char c) throws IOException {
            if (i >= s.length() || s.charAt(i) != c) {
                throw error("'" + c + "' expected");
            }
            i++;
        }

        private String string() throws IOException {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            expect('"');
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Boolean || v instanceof Number) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(first ? "" : ",");
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    b.append(first ? "" : ",");
                    first = false;
                    write(o, b);
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) {
                                b.append(String.format("\\u%04x", (int) c));
                            } else {
                                b.append(c);
                            }
                    }
                }
                b.append('"');
            }
        }
    }
}
