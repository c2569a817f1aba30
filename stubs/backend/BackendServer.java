// Backend replacement: the app's server, a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) over Store.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the paths the app calls under its BASE_URL. Requests come as GET with a query, form POSTs, multipart
 * uploads or JSON bodies; all their fields land in one parameter map. Replies are the app's JSON envelope
 * {code, msg, result, data, rows, total}, code 0 and result true on success. Uploaded files are kept in a
 * temporary folder and served back under files/; a PUT (the object store the app's OSS client writes to) keeps
 * its body under its own path.
 *
 * Start: new BackendServer(0).start(), then point the app at getUrl() with the system property app.base.url.
 */
public class BackendServer {

    /** One endpoint: returns the reply (a JSONObject, or a String sent as an HTML page). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A parsed request: its path (no leading slash), the last path segment after a prefix route, the fields. */
    public static class Req {
        public String method, path, arg;
        public final Map<String, String> p = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public byte[] body;

        public String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        public long l(String key, long def) {
            try {
                return Long.parseLong(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final int port;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> objects = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    private File fileDir;

    /** port 0 takes a free port; the seed is stubs/backend/seed.json (or the system property app.backend.seed). */
    public BackendServer(int port) throws IOException {
        this(port, Store.load(System.getProperty("app.backend.seed", "stubs/backend/seed.json")));
    }

    public BackendServer(int port, Store store) {
        this.port = port;
        this.store = store;
        Routes.register(this);
    }

    /** Registers a path; a path ending in "/" takes one more segment, handed over as Req.arg. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public Store getStore() {
        return store;
    }

    public synchronized void start() throws IOException {
        fileDir = Files.createTempDirectory("backend-files").toFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The base address with its trailing slash, e.g. http://127.0.0.1:40123/ (the value for app.base.url). */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- switches only a test may pull (the app itself can never pay or buy here) ----

    /** Makes the user a VIP member of the company (what a paid membership would do). */
    public void grantVip(String userId, String orgId) {
        grantVip(userId, orgId, 1);
    }

    /** Makes the user a VIP member of the company for months months (the package bought). */
    public void grantVip(String userId, String orgId, int months) {
        Map<String, Object> v = new HashMap<>();
        v.put("userId", userId);
        v.put("orgId", orgId);
        v.put("vipMark", 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        v.put("beginDate", end.getTimeInMillis());
        end.add(java.util.Calendar.MONTH, months);
        v.put("endDate", end.getTimeInMillis());
        store.add("userVip", v);
    }

    /** Marks a function as bought for the company, e.g. mark "examFreeMark" or "eeExamPeriodMark". */
    public void grantFunction(String orgId, String mark) {
        JSONObject org = store.first("organization", "orgId", orgId);
        if (org != null) org.put(mark, 1);
    }

    /** Marks a bill (the order number the app got) as paid, with its effect: a membership, the driver-check function, a meeting's viewing. */
    public void payBill(String billNo) {
        JSONObject bill = store.first("firmBill", "billNo", billNo);
        if (bill == null) return;
        bill.put("state", 1);
        JSONObject pack = store.first("trainingIndvPrice", "tivpSn", bill.getString("itemSn")); // a membership's package: its months
        if ("vip".equals(bill.getString("kind"))) grantVip(bill.getString("userId"), bill.getString("orgId"), pack == null ? 1 : pack.getIntValue("monthNo"));
        if ("spec".equals(bill.getString("kind"))) Routes.enrol(store, bill.getString("userId"), bill.getString("orgId"), bill.getString("itemSn"));
        if ("uvt".equals(bill.getString("kind")))
            Routes.violationTraining(store, bill.getString("userId"), bill.getString("orgId"), bill.getString("itemSn").split(":")[0],
                    bill.getString("itemSn").substring(bill.getString("itemSn").indexOf(':') + 1));
        if ("at".equals(bill.getString("kind"))) store.mod("useTcHour", bill.getString("itemSn"), java.util.Collections.singletonMap("payMark", 1));
        if ("prejob".equals(bill.getString("kind"))) Routes.applyPrejob(store, bill.getString("userId"), bill.getString("orgId"), bill.getString("itemSn"));
        if ("eeExamVip".equals(bill.getString("kind")))
            for (JSONObject uo : store.where("userOrg", "userId", bill.getString("userId"), "orgId", bill.getString("orgId")))
                uo.put("eeExamPeriodMark2", 1);
        if ("meet".equals(bill.getString("kind")) && store.first("orgMeetingUser", "sn", bill.getString("itemSn")) != null)
            store.first("orgMeetingUser", "sn", bill.getString("itemSn")).put("payMark", 1);
    }

    /** How many requests reached this path (what the app has sent). */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** The last SMS code sent to this phone, or null (what the phone would receive). */
    public String sentCode(String mobile) {
        JSONObject c = store.first("smsCode", "mobile", mobile);
        return c == null ? null : c.getString("code");
    }

    // ---- replies ----

    public static JSONObject envelope(boolean ok, String msg) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("code", ok ? 0 : 1);
        o.put("msg", msg);
        o.put("result", ok);
        o.put("data", null);
        o.put("rows", null);
        o.put("total", null);
        return o;
    }

    public static JSONObject ok(Object data) {
        JSONObject o = envelope(true, "操作成功");
        o.put("data", data);
        return o;
    }

    public static JSONObject fail(String msg) {
        return envelope(false, msg);
    }

    /** A page of rows with the count of all matches (the page by firstIndex, or by curPage where a call sends that). */
    public static JSONObject rows(List<JSONObject> all, Req r) {
        JSONObject o = envelope(true, "操作成功");
        long size = r.l("pageSize", 0), first = r.p.containsKey("curPage") ? (r.l("curPage", 1) - 1) * size + 1 : r.l("firstIndex", 1);
        o.put("rows", Store.array(Store.page(all, first, size)));
        o.put("total", all.size());
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            Req r = parse(ex);
            hits.merge(r.path, 1, Integer::sum);
            if (r.method.equals("PUT")) {
                // an object store's PUT (the OSS client the app uploads with): kept under its path
                objects.put(r.path, saveFile("object", r.body));
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.body)) + "\"");
                out = new byte[0];
            } else if (r.path.startsWith("files/") || objects.containsKey(r.path)) {
                byte[] b = readFile(r.path.startsWith("files/") ? getUrl() + r.path : objects.get(r.path));
                if (b == null) throw new NotFound();
                out = b;
                type = "application/octet-stream";
            } else {
                Object reply;
                synchronized (store) {
                    reply = dispatch(r);
                }
                if (reply instanceof String) type = "text/html;charset=utf-8";
                out = (reply instanceof String ? (String) reply
                        : JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue,
                        SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (NotFound e) {
            status = 404;
            out = JSON.toJSONString(fail("404 " + ex.getRequestURI().getPath())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = JSON.toJSONString(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static class NotFound extends RuntimeException {
    }

    Object dispatch(Req r) throws Exception {
        Handler h = routes.get(r.path);
        for (int i = r.path.lastIndexOf('/'); h == null && i > 0; i = r.path.lastIndexOf('/', i - 1)) {
            h = routes.get(r.path.substring(0, i + 1));
            if (h != null) r.arg = r.path.substring(i + 1);
        }
        if (h != null) return h.handle(r);
        Object generic = Routes.generic(this, r);
        if (generic == null) throw new NotFound();
        return generic;
    }

    /** Stores an uploaded file and returns the address it is served at. */
    public String saveFile(String name, byte[] content) throws IOException {
        String safe = store.newSn() + "_" + (name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.write(new File(fileDir, safe).toPath(), content);
        return getUrl() + "files/" + safe;
    }

    /** The content of a file this server serves, by its address, or null. */
    public byte[] readFile(String url) throws IOException {
        if (url != null && url.startsWith(getUrl()) && objects.containsKey(url.substring(getUrl().length())))
            url = objects.get(url.substring(getUrl().length()));
        if (url == null || !url.startsWith(getUrl() + "files/")) return null;
        File f = new File(fileDir, url.substring((getUrl() + "files/").length()));
        return f.isFile() && f.getParentFile().equals(fileDir) ? Files.readAllBytes(f.toPath()) : null;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = r.body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (r.method.equals("PUT")) {
            return r;
        } else if (ct.startsWith("multipart/")) {
            multipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (ct.contains("json") || (body.length > 0 && body[0] == '{')) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (o != null) for (String k : o.keySet()) r.p.put(k, o.getString(k));
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // CRLF before the boundary
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, content);
                r.fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Starts the server on the port given (default 8080) until the process ends. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("Backend at " + s.getUrl() + "  (run the app with -Dapp.base.url=" + s.getUrl() + ")");
    }
}
