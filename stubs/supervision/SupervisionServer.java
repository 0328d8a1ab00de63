// Stand-in for the supervision back end (http://supervision.example/api/), which can't be had here:
// a small working replacement on 127.0.0.1. Users, enterprises, tasks, groups, message types and
// hotlines are seeded from seed.json beside this file and kept in memory; every answer is computed
// from that state and the request. Codes "sent" by SMS or e-mail are written to the log.
// Run on its own: java supervision.SupervisionServer [port] (default: system property
// supervision.port, else 8089).
package supervision;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Each request goes through handle: it collapses repeated slashes, returns uploaded files straight
 * from memory, merges query and form-body fields into one map, refuses secrets passed in the
 * query, and calls route while holding the object's lock, so all shared maps and the seed data
 * change one request at a time. Route serves the login, code and password-reset calls without a
 * token, then needs an authorization header that login placed in tokens. Every JSON answer is a
 * code/msg/data envelope sent with HTTP status 200, and inbox reads what deliver last stored.
 */
public class SupervisionServer {
    public static final String BASE_HOST = "supervision.example";
    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> emailCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final HttpServer server;
    private int nextId = 10000;

    public SupervisionServer(int port) throws IOException {
        try (InputStream in = SupervisionServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("supervision.port", 8089);
        SupervisionServer s = new SupervisionServer(port).start();
        log("listening on 127.0.0.1:" + s.port());
    }

    /** Starts the server and sends the app's HTTP traffic for supervision.example to it. */
    public SupervisionServer start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last code or password "sent" to a phone number or e-mail address, as a person would read it. */
    public synchronized String inbox(String address) {
        return outbox.get(address);
    }

    private void deliver(String address, String text) {
        outbox.put(address, text);
        log("sent to " + address + ": " + text);
    }

    private static void log(String line) {
        System.out.println("[supervision server] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonElement answer;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/api/files/") && files.containsKey(path.substring(11))) {
                send(ex, 200, files.get(path.substring(11)), "image/png");
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            // passwords and codes are taken from the body only, never from the logged address
            boolean secretInAddress = q.keySet().stream().anyMatch(k -> k.matches("password|newPass|oldPass|captcha"));
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path;
            synchronized (this) {
                answer = secretInAddress ? envelope(400, "密码和验证码不能放在地址中", null)
                        : route(route, q, body, type, ex.getRequestHeaders().getFirst("authorization"));
            }
        } catch (RuntimeException e) {
            answer = envelope(500, e.toString(), null);
        }
        send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonElement route(String route, Map<String, String> q, byte[] body, String type, String token) {
        switch (route) {
            case "authorizer/captcha/login":
                return login(q);
            case "authorizer/captcha/sendCaptcha": {
                if (find("users", "phone", q.get("phoneNo")) == null) return envelope(1, "手机号未注册", null);
                String code = newCode();
                smsCodes.put(q.get("phoneNo"), code);
                deliver(q.get("phoneNo"), code);
                return envelope(0, "验证码已发送", null);
            }
            case "authorizer/captcha/modifyPass": {
                JsonObject user = find("users", "phone", q.get("phoneNo"));
                if (user == null || !smsCodes.containsKey(q.get("phoneNo")) || !smsCodes.get(q.get("phoneNo")).equals(q.get("captcha"))) {
                    return envelope(1, "验证码错误", null);
                }
                smsCodes.remove(q.get("phoneNo"));
                user.addProperty("password", q.get("newPass"));
                return envelope(0, "密码已修改", null);
            }
            case "authorizer/system/sendVCodeEmail": {
                JsonObject user = find("users", "loginName", q.get("loginName"));
                if (user == null) return envelope(1, "账号不存在", null);
                String code = newCode();
                emailCodes.put(code, user);
                deliver(str(user, "email"), code);
                return envelope(0, "邮箱验证码已发送", null);
            }
            case "authorizer/system/initialPasswordByEmail": {
                JsonObject user = emailCodes.remove(q.getOrDefault("vCode", ""));
                if (user == null) return envelope(1, "验证码错误", null);
                String password = "Init" + newCode();
                user.addProperty("password", password);
                deliver(str(user, "email"), password);
                return envelope(0, "密码已重置", null);
            }
            default:
                break;
        }
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) return envelope(200105, "登录已失效，请重新登录", null);
        if (route.startsWith("authorizer/system/sysHotlineInfo/")) {
            JsonObject tel = find("hotlines", "regionalismCode", route.substring(route.lastIndexOf('/') + 1));
            return tel == null ? envelope(1, "该地区暂无热线", null) : envelope(0, "成功", tel);
        }
        switch (route) {
            case "authorizer/system/updatePassword": {
                JsonObject sent = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (!str(user, "password").equals(str(sent, "oldPass"))) return envelope(1, "原密码错误", null);
                user.addProperty("password", str(sent, "newPass"));
                return envelope(0, "密码已修改", null);
            }
            case "authorizer/system/loginOut":
                tokens.remove(token);
                return envelope(0, "已退出", null);
            case "authorizer/system/confirmation":
            case "authorizer/system/confirmationAgain":
                return confirm(user);
            case "authorizer/system/sysDict/sysDictList":
                return envelope(0, "成功", filter("msgTypes", r -> str(r, "dictType").equals(q.get("dictType"))));
            case "subOperation/supIndex/getLoginInfo": {
                JsonObject info = user.deepCopy();
                info.remove("password");
                info.remove("loginName");
                info.remove("duty");
                return envelope(0, "成功", info);
            }
            case "subOperation/sup/updateSupPersonInfo":
            case "subOperation/sup/updateSupPersonInfoByLogin": {
                JsonObject sent = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (String key : new String[]{"phone", "email", "password"}) {
                    if (sent.has(key) && !sent.get(key).isJsonNull() && !sent.get(key).getAsString().isEmpty()) {
                        user.add(key, sent.get(key));
                    }
                }
                return envelope(0, "修改成功", null);
            }
            case "subOperation/sup/supPersonInfo/dutyListByLoginSup":
                return envelope(0, "成功", page(filter("enterprises", r -> has(user.getAsJsonArray("duty"), r.get("id"))), q));
            case "subOperation/supTaskList/page": {
                String name = q.getOrDefault("entName", ""), state = q.getOrDefault("testState", "");
                return envelope(0, "成功", page(filter("tasks", r -> r.get("supPersonId").equals(user.get("id"))
                        && str(r, "entName").contains(name) && (state.isEmpty() || str(r, "tastState").equals(state))), q));
            }
            case "subOperation/system/supGroupInfo/supGroupInfo/page": {
                String name = q.getOrDefault("groupName", ""), member = q.getOrDefault("groupMember", "");
                String state = q.getOrDefault("state", "-1");
                int wanted = "3".equals(state) ? 60 : "4".equals(state) ? 100 : -1;
                return envelope(0, "成功", page(filter("groups", r -> str(r, "groupName").contains(name)
                        && str(r, "groupMember").contains(member) && (wanted < 0 || r.get("state").getAsInt() == wanted)), q));
            }
            case "subOperation/supMessage/sendSupMessage":
                return sendMessage(user, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            case "subOperation/system/supAnnex/uploadMessage":
                return upload(body, type);
            default:
                return envelope(404, "未知接口：" + route, null);
        }
    }

    private JsonElement login(Map<String, String> q) {
        JsonObject user;
        if (q.containsKey("phoneNo")) {
            user = find("users", "phone", q.get("phoneNo"));
            String code = smsCodes.get(q.get("phoneNo"));
            if (user == null || code == null || !code.equals(q.get("captcha"))) return envelope(1, "验证码错误", null);
            smsCodes.remove(q.get("phoneNo"));
        } else {
            user = find("users", "loginName", q.get("loginName"));
            if (user == null || !str(user, "password").equals(q.get("password"))) return envelope(1, "用户名或密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return envelope(0, "登录成功", new com.google.gson.JsonPrimitive(token));
    }

    private JsonElement confirm(JsonObject user) {
        user.addProperty("confirmStatus", 1);
        for (JsonElement entId : user.getAsJsonArray("duty")) {
            Predicate<JsonObject> same = r -> r.get("supPersonId").equals(user.get("id")) && r.get("entId").equals(entId);
            if (!filter("tasks", same).isEmpty()) continue;
            JsonObject ent = find("enterprises", "id", entId.getAsString());
            JsonObject task = new JsonObject();
            task.addProperty("id", nextId++);
            task.add("entId", entId);
            task.add("entName", ent.get("entName"));
            task.add("grade", ent.get("grade"));
            task.add("phone", ent.get("phone"));
            task.add("representative", ent.get("representative"));
            task.add("unSocialCode", ent.get("unSocialCode"));
            task.add("supPersonId", user.get("id"));
            task.add("name", user.get("name"));
            task.addProperty("taskName", "包保督导任务");
            task.addProperty("tastState", "0");
            JsonObject dto = new JsonObject();
            for (String k : new String[]{"id", "entName", "entCategory", "grade", "licenceNo", "phone", "regionalismCode",
                    "registeredAddress", "riskLevel", "unSocialCode"}) {
                dto.add(k, ent.get(k));
            }
            task.add("entFoodRegisterInfoDTO", dto);
            db.getAsJsonArray("tasks").add(task);
        }
        return envelope(0, "确认成功", null);
    }

    private JsonElement sendMessage(JsonObject user, JsonObject req) {
        JsonObject msg = req.deepCopy();
        msg.addProperty("id", nextId++);
        msg.add("supPersonId", user.get("id"));
        msg.add("name", user.get("name"));
        msg.add("regionalismName", user.get("regionalismName"));
        msg.add("regionalismRealCode", user.get("regionalismRealCode"));
        msg.addProperty("state", "0");
        msg.addProperty("uniqueCode", System.currentTimeMillis());
        db.getAsJsonArray("messages").add(msg);
        log("message from " + str(user, "name") + ": " + str(req, "messageType") + " / " + str(req, "messageInfo"));
        return envelope(0, "发送成功", msg);
    }

    private JsonElement upload(byte[] body, String type) {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return envelope(1, "缺少文件", null);
        String bound = "--" + type.substring(b + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(bound))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) continue;
            String data = part.substring(headEnd + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            String name = nextId++ + "-" + (m.find() ? m.group(1).replaceAll("[^\\w.-]", "_") : "file");
            files.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            log("stored upload " + name + " (" + data.length() + " bytes)");
            return envelope(0, "上传成功", new com.google.gson.JsonPrimitive("http://" + BASE_HOST + "/api/files/" + name));
        }
        return envelope(1, "缺少文件", null);
    }

    private JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("size", "10").isEmpty() ? "10" : q.get("size"));
        int current = Math.max(1, Integer.parseInt(q.getOrDefault("current", "1").isEmpty() ? "1" : q.get("current")));
        JsonArray records = new JsonArray();
        int from = size <= 0 ? 0 : (current - 1) * size;
        int to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        for (int i = from; i < to; i++) records.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("current", current);
        p.addProperty("size", size);
        p.addProperty("total", rows.size());
        p.addProperty("pages", size <= 0 ? 1 : (rows.size() + size - 1) / size);
        p.add("records", records);
        return p;
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> found = filter(table, r -> value != null && r.has(key) && str(r, key).equals(value));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean has(JsonArray array, JsonElement value) {
        return array != null && array.contains(value);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
