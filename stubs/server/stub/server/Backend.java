package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which can't be had. It answers only the paths the app calls
 * (request/ApiService), with the JSON shapes the beans read: {"code":1,"msg":...,"data":...}.
 * Every answer is computed from the request and the state kept in memory, seeded from data.json beside
 * this file. The app reaches it through the yqwp.server system property (see request/RetrofitClient).
 * Run alone: java stub.server.Backend [port]
 */
public class Backend {
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextUserId = 100;
    private volatile String lastSms;

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on the given port (0 takes a free one). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("backend stand-in on " + b.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent by SMS (it is also logged, as an SMS gateway would deliver it). */
    public String lastSmsCode() {
        return lastSms;
    }

    /** The stored user of this mobile number, or null. */
    public synchronized JsonObject user(String mobile) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) return e.getAsJsonObject();
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = null;
        if (type != null && type.startsWith("multipart/")) {
            file = filePart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            parse(new String(body, StandardCharsets.UTF_8), p);
        }
        if (path.startsWith("/uploads/")) {
            byte[] img = uploads.get(path.substring(9));
            send(ex, img == null ? 404 : 200, img == null ? new byte[0] : img, "image/png");
            return;
        }
        int api = path.indexOf("/api/");
        String route = api >= 0 ? path.substring(api + 5) : path.substring(1);
        Object reply;
        synchronized (this) {
            reply = route(route, p, file, "http://" + ex.getRequestHeaders().getFirst("Host"));
        }
        if (reply == null) {
            send(ex, 404, ("no such path: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
        } else {
            send(ex, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        }
    }

    private Object route(String route, Map<String, String> p, byte[] file, String host) {
        JsonObject me = p.get("token") == null ? null : tokens.get(p.get("token"));
        switch (route) {
            case "ajax/send_sms": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(mobile, code);
                lastSms = code;
                System.out.println("[backend] SMS code for " + mobile + ": " + code);
                return ok("验证码已发送", null);
            }
            case "user/login": {
                String mobile = p.getOrDefault("mobile", "");
                String code = smsCodes.get(mobile);
                if (code == null || !code.equals(p.get("code"))) return fail("验证码错误");
                smsCodes.remove(mobile);
                JsonObject user = user(mobile);
                int exist = user != null && str(user, "name") != null ? 1 : 0;
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("id", nextUserId++);
                    user.addProperty("mobile", mobile);
                    user.addProperty("balance", "0.00");
                    user.addProperty("vip_level", 0);
                    data.getAsJsonArray("users").add(user);
                }
                if (p.get("openid") != null) {
                    user.addProperty("openid", p.get("openid"));
                    user.addProperty("wechat", p.get("wechat"));
                }
                user.addProperty("registration_id", p.get("registration_id"));
                JsonObject d = new JsonObject();
                d.addProperty("token", login(user));
                d.addProperty("exist", exist);
                d.add("user", publicUser(user));
                return ok("登录成功", d);
            }
            case "user/get_protocol": {
                JsonElement text = data.getAsJsonObject("protocols").get(p.getOrDefault("type", ""));
                if (text == null) return fail("协议不存在");
                JsonObject d = new JsonObject();
                d.add("protocol", text);
                return ok("", d);
            }
            case "ajax/upload": {
                if (me == null) return fail("请先登录");
                if (file == null || file.length == 0) return fail("没有上传文件");
                String name = UUID.randomUUID() + ".png";
                uploads.put(name, file);
                JsonObject d = new JsonObject();
                d.addProperty("url", host + "/uploads/" + name);
                return ok("上传成功", d);
            }
            case "user/add_info": {
                if (me == null) return fail("请先登录");
                for (String k : new String[]{"name", "birth", "gender", "avatar"}) {
                    if (p.get(k) == null || p.get(k).isEmpty()) return fail("资料不完整: " + k);
                }
                for (String k : new String[]{"name", "birth", "gender", "avatar"}) me.addProperty(k, p.get(k));
                return ok("资料已保存", null);
            }
            case "user/get_agent": {
                if (me == null) return fail("请先登录");
                JsonObject agent = agent(p.get("agent_code"));
                if (agent == null) return fail("经纪人不存在");
                JsonObject d = new JsonObject();
                d.add("agent", agent);
                return ok("", d);
            }
            case "user/bind_agent": {
                if (me == null) return fail("请先登录");
                JsonObject agent = agent(p.get("agent_code"));
                if (agent == null) return fail("经纪人不存在");
                me.addProperty("agent_code", str(agent, "code"));
                return ok("绑定成功", null);
            }
            case "sns/oauth2/access_token": {
                String code = p.get("code");
                if (code == null || code.isEmpty()) return wxError("invalid code");
                JsonObject d = new JsonObject();
                String openid = "wx_openid_" + code;
                d.addProperty("access_token", "at_" + openid);
                d.addProperty("expires_in", 7200);
                d.addProperty("refresh_token", "rt_" + openid);
                d.addProperty("openid", openid);
                d.addProperty("scope", p.getOrDefault("scope", "snsapi_userinfo"));
                d.addProperty("unionid", "union_" + code);
                return d;
            }
            case "sns/userinfo": {
                String openid = p.getOrDefault("openid", "");
                if (!("at_" + openid).equals(p.get("access_token"))) return wxError("invalid access_token");
                JsonObject d = new JsonObject();
                d.addProperty("openid", openid);
                d.addProperty("nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
                d.addProperty("sex", 1);
                d.addProperty("headimgurl", "");
                d.addProperty("unionid", "union_" + openid);
                return d;
            }
            case "user/wechat_login": {
                String openid = p.get("openid");
                if (openid == null || openid.isEmpty()) return fail("缺少openid");
                for (JsonElement e : data.getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (openid.equals(str(u, "openid"))) {
                        JsonObject d = new JsonObject();
                        d.addProperty("token", login(u));
                        d.addProperty("exist", str(u, "name") != null ? 1 : 0);
                        d.add("user", publicUser(u));
                        return ok("登录成功", d);
                    }
                }
                return reply(2, "请先绑定手机号", null);
            }
            case "user/wechat_bind": {
                if (me == null) return fail("请先登录");
                if (p.get("openid") == null) return fail("缺少openid");
                me.addProperty("openid", p.get("openid"));
                me.addProperty("wechat", p.get("wechat"));
                return ok("绑定成功", null);
            }
            default:
                return null;
        }
    }

    private String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private JsonObject agent(String code) {
        if (code == null) return null;
        for (JsonElement e : data.getAsJsonArray("agents")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("registration_id");
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject reply(int code, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("time", (int) (System.currentTimeMillis() / 1000));
        if (d != null) o.add("data", d);
        return o;
    }

    static JsonObject ok(String msg, JsonElement d) {
        return reply(1, msg, d);
    }

    static JsonObject fail(String msg) {
        return reply(0, msg, null);
    }

    private static JsonObject wxError(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 40029);
        o.addProperty("errmsg", msg);
        return o;
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            try {
                into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    /** The bytes of the first part of a multipart body that carries a filename. */
    private static byte[] filePart(byte[] body, String boundary) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int at = s.indexOf("filename=");
        if (at < 0) return null;
        int start = s.indexOf("\r\n\r\n", at) + 4;
        int end = s.indexOf("\r\n--" + boundary, start);
        return s.substring(start, end < 0 ? s.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
