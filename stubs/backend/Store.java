// Backend replacement: the data store behind BackendServer, tables of JSON rows seeded from seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of rows keyed by table name. Every row carries a unique numeric "sn"; rows of the seed without one get
 * one when loaded. Filters compare a row's value as text with the sent value: a filter whose value is empty or
 * "-1" ("all" in the app's queries), or whose key is no column of the row, is no filter.
 */
public class Store {

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final java.util.Set<String> written = new java.util.HashSet<>();
    private final JSONObject config;
    private long nextSn = 1000;

    public Store(JSONObject seed) {
        config = seed.getJSONObject("config") == null ? new JSONObject() : seed.getJSONObject("config");
        JSONObject t = seed.getJSONObject("tables");
        for (String name : t.keySet()) {
            written.add(name);
            for (Object o : t.getJSONArray(name)) {
                JSONObject row = (JSONObject) o;
                nextSn = Math.max(nextSn, row.getLongValue("sn") + 1);
                table(name).add(row);
            }
        }
        long now = System.currentTimeMillis();
        for (List<JSONObject> rows : tables.values())
            for (JSONObject row : rows) {
                if (!row.containsKey("sn")) row.put("sn", nextSn++);
                // a time given as "now-3d" in the seed: that many days before the server's start
                for (Map.Entry<String, Object> e : row.entrySet())
                    if (e.getValue() instanceof String && ((String) e.getValue()).matches("now[+-]\\d+d"))
                        e.setValue(now + Long.parseLong(((String) e.getValue()).substring(3).replace("+", "").replace("d", "")) * 86_400_000L);
                    // a month given as "now-1m": the month ("yyyy-MM") that many months before the server's start
                    else if (e.getValue() instanceof String && ((String) e.getValue()).matches("now[+-]\\d+m"))
                        e.setValue(java.time.YearMonth.now().plusMonths(Long.parseLong(((String) e.getValue()).substring(3).replace("+", "").replace("m", ""))).toString());
            }
    }

    /** The seed file: stubs/backend/seed.json, or the class-path resource backend/seed.json. */
    public static Store load(String path) throws IOException {
        File f = new File(path);
        if (f.isFile()) return new Store(JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("no seed file " + path);
            return new Store(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    public JSONObject config() {
        return config;
    }

    /** Whether the table is one of the seed's or has had a row added: one the store keeps, not a name nothing writes. */
    public synchronized boolean holds(String name) {
        return written.contains(name) || tables.containsKey(name) && !tables.get(name).isEmpty();
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized long newSn() {
        return nextSn++;
    }

    static boolean matches(JSONObject row, Map<String, String> filter) {
        for (Map.Entry<String, String> e : filter.entrySet()) {
            String want = e.getValue();
            if (want == null || want.isEmpty() || want.equals("-1") || !row.containsKey(e.getKey())) continue;
            String have = String.valueOf(row.get(e.getKey()));
            String k = e.getKey().toLowerCase();
            boolean text = k.endsWith("name") || k.endsWith("title") || k.equals("keyword");
            if (text ? !have.contains(want) : !have.equals(want)) return false;
        }
        return true;
    }

    public synchronized List<JSONObject> where(String table, Map<String, String> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table))
            if (matches(row, filter)) out.add(row);
        return out;
    }

    public List<JSONObject> where(String table, String... keyValues) {
        Map<String, String> f = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) f.put(keyValues[i], keyValues[i + 1]);
        return where(table, f);
    }

    /** The first row whose column key holds value (compared as text), or null. */
    public synchronized JSONObject first(String table, String key, Object value) {
        for (JSONObject row : table(table))
            if (row.containsKey(key) && String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        return null;
    }

    public synchronized JSONObject add(String table, Map<String, ?> values) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        row.putAll(values);
        if (!row.containsKey("sn") || row.getString("sn").isEmpty() || row.getLongValue("sn") == 0) row.put("sn", newSn());
        written.add(table);
        table(table).add(row);
        return row;
    }

    /** Sets the given columns on the row with this sn; false when there is none. */
    public synchronized boolean mod(String table, Object sn, Map<String, ?> values) {
        JSONObject row = first(table, "sn", sn);
        if (row == null) return false;
        for (Map.Entry<String, ?> e : values.entrySet())
            if (!e.getKey().equals("sn")) row.put(e.getKey(), e.getValue());
        return true;
    }

    public synchronized boolean del(String table, Object sn) {
        return table(table).removeIf(r -> String.valueOf(r.get("sn")).equals(String.valueOf(sn)));
    }

    /** One page: firstIndex is the 1-based position of the page's first row (the app steps it by pageSize). */
    public static List<JSONObject> page(List<JSONObject> rows, long firstIndex, long pageSize) {
        int from = (int) Math.max(0, firstIndex - 1);
        int to = pageSize <= 0 ? rows.size() : (int) Math.min(rows.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(rows.subList(from, to));
    }

    static JSONArray array(List<JSONObject> rows) {
        return new JSONArray(new ArrayList<>(rows));
    }
}
