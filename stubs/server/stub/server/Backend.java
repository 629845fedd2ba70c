package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
    final JsonObject data;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Random random = new Random();
    int nextUserId = 100;
    private volatile String lastSms;
    /** The paths kept in files of their own, each file added in the constructor in one line. */
    private final List<Routes> more = new ArrayList<>();

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // more.add(new SomeRoutes(this)); one line for each file of routes
        more.add(new MessageRoutes(this));
        more.add(new SettingsRoutes(this));
        more.add(new HomeActivityRoutes(this));
        more.add(new MyTaskRoutes(this));
        more.add(new MoneyRoutes(this));
        more.add(new ProfileRoutes(this));
        more.add(new WebRoutes(this));
        more.add(new TaskRoutes(this));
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

    /** The stored value under this top-level key of data.json (the tests read and change the stored state). */
    public synchronized JsonElement stored(String key) {
        return data.get(key);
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
        if (path.matches("/img/\\d+x\\d+\\.png")) {
            String[] wh = path.substring(5, path.length() - 4).split("x");
            BufferedImage img = new BufferedImage(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xD8E6F5);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, out.toByteArray(), "image/png");
            return;
        }
        int api = path.indexOf("/api/");
        String route = api >= 0 ? path.substring(api + 5) : path.substring(1);
        Object reply;
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        synchronized (this) {
            reply = route(route, p, file, host);
        }
        if (reply == null) {
            send(ex, 404, ("no such path: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
        } else if (reply instanceof String) {
            // A web page the app shows in its WebView.
            send(ex, 200, ((String) reply).replace("{host}", host).getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        } else {
            // Stored picture addresses are written "{host}/img/WxH.png": they point back at this server.
            String json = new Gson().toJson(reply).replace("{host}", host);
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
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
            // Any non-empty code succeeds here, and appid, secret and grant_type are ignored,
            // whereas WeChat's real token endpoint checks the code and the app's appid and secret.
            // The tokens are built from the code, so code abc gives openid wx_openid_abc and
            // access token at_wx_openid_abc.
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
            // The only check is that access_token is at_ followed by the openid. WeChat's own
            // answer also carries province, city, country and privilege, which are left out here,
            // and the nickname is made from the last four characters of the openid.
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
                for (JsonElement e : data.getAsJsonArray("users")) {
                    if (e != me && p.get("openid").equals(str(e.getAsJsonObject(), "openid"))) return fail("该微信已绑定其他账号");
                }
                me.addProperty("openid", p.get("openid"));
                me.addProperty("wechat", p.get("wechat"));
                return ok("绑定成功", null);
            }
            case "index/index": {
                if (me == null) return fail("请先登录");
                int hour = Integer.parseInt(new SimpleDateFormat("H").format(new Date()));
                JsonObject d = new JsonObject();
                d.addProperty("greet", (hour < 12 ? "早上好" : hour < 18 ? "下午好" : "晚上好") + "，" + str(me, "name"));
                JsonArray tasks = new JsonArray();
                for (JsonObject t : tasks(me)) {
                    if (tasks.size() < 6 && left(t) > 0) tasks.add(task(t, "id", "title", "left_number", "money", "type", "image", "is_end"));
                }
                d.add("tasks", tasks);
                return ok("", d);
            }
            case "user/mado_list": {
                if (me == null) return fail("请先登录");
                List<JsonObject> mados = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("users")) {
                    if (str(e.getAsJsonObject(), "pic") != null) mados.add(e.getAsJsonObject());
                }
                mados.sort(Comparator.comparingInt(u -> -num(u, "rec")));
                JsonObject d = new JsonObject();
                // A model's picture size is kept apart from the body's height and weight of the profile.
                JsonArray list = page(mados, p, 2, "id", "name", "gender", "pic", "avatar", "vip_level", "rec", "pic_width", "pic_height");
                for (JsonElement e : list) {
                    e.getAsJsonObject().add("width", e.getAsJsonObject().remove("pic_width"));
                    e.getAsJsonObject().add("height", e.getAsJsonObject().remove("pic_height"));
                }
                d.add("mados", list);
                return ok("", d);
            }
            case "user/get_articles": {
                List<JsonObject> list = where("articles", "type", p.get("type"));
                JsonObject d = new JsonObject();
                d.add("articles", page(list, p, list.size() + 1, "id", "pic", "type", "jump_type", "link"));
                return ok("", d);
            }
            case "index/get_version": {
                JsonElement v = data.getAsJsonObject("versions").get(p.getOrDefault("type", ""));
                return v == null ? fail("没有该类型的版本") : ok("", v);
            }
            case "tshop/tshop_index": {
                if (me == null) return fail("请先登录");
                JsonArray tasks = new JsonArray();
                for (JsonObject t : near(me, p)) {
                    tasks.add(task(t, "id", "title", "store_name", "distance", "image", "is_end", "is_random", "min_money", "max_money", "money"));
                }
                JsonObject d = new JsonObject();
                d.add("tasks", tasks);
                return ok("", d);
            }
            case "index/task_list": {
                if (me == null) return fail("请先登录");
                String type = p.getOrDefault("type", "");
                List<JsonObject> list = new ArrayList<>();
                if (type.equals("5")) {
                    list = near(me, p);
                } else {
                    for (JsonObject t : tasks(me)) if (matches(t, p)) list.add(t);
                    if (type.equals("1")) list.sort(Comparator.comparingInt(t -> -num(t, "id")));
                    else if ("2".equals(p.get("sort"))) list.sort(Comparator.comparingDouble(t -> -dbl(str(t, "money"), 0)));
                }
                list.replaceAll(Backend::task);
                JsonObject d = new JsonObject();
                if (type.equals("5")) {
                    d.addProperty("page", list.size());
                    d.add("tasks", page(list, p, 10, "id", "title", "money", "left_number", "type", "is_end", "image", "is_random", "min_money", "max_money"));
                } else {
                    JsonObject pg = new JsonObject();
                    pg.addProperty("total", list.size());
                    d.add("page", pg);
                    d.add("tasks", page(list, p, 10, "id", "title", "money", "left_number", "type", "is_end", "image", "gender", "min_age", "max_age",
                            "photo", "video", "day", "remark", "images_arr", "join_number", "number", "pre_money"));
                    d.add("process_pic", data.get("process_pic"));
                    d.add("stream_pic", data.get("stream_pic"));
                }
                return ok("", d);
            }
            case "index/task_detail": {
                if (me == null) return fail("请先登录");
                JsonObject t = byId("tasks", p.get("task_id"));
                if (t == null) return fail("通告不存在");
                JsonObject d = new JsonObject();
                d.addProperty("joined", userTask(me, num(t, "id")) == null ? 0 : 1);
                d.add("task", task(t, "id", "type", "title", "money", "min_money", "max_money", "pre_money", "number", "join_number", "is_random", "images_arr"));
                return ok("", d);
            }
            case "user/get_task": {
                if (me == null) return fail("请先登录");
                JsonObject t = byId("tasks", p.get("task_id"));
                if (t == null) return fail("通告不存在");
                // The gates, each answered with its status: 4 profile, 5 real-name verification, 2 deposit, 3 membership.
                int gate = str(me, "name") == null ? 4 : num(me, "verified") != 1 ? 5 : dbl(str(me, "deposit"), 0) <= 0 ? 2
                        : num(me, "vip_level") < num(t, "vip") ? 3 : 0;
                if (gate != 0) {
                    JsonObject d = new JsonObject();
                    d.addProperty("status", gate);
                    String[] say = {"", "", "请先缴纳保证金", "该通告仅限会员报名，请先开通会员", "请先完善个人资料", "请先完成实名认证"};
                    return ok(say[gate], d);
                }
                if (userTask(me, num(t, "id")) != null) return fail("您已抢过该通告");
                if (left(t) <= 0) return fail("名额已满");
                t.addProperty("join_number", num(t, "join_number") + 1);
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                JsonObject ut = new JsonObject();
                ut.addProperty("id", nextId("user_tasks"));
                ut.addProperty("user_id", num(me, "id"));
                ut.addProperty("task_id", num(t, "id"));
                ut.addProperty("status", 1);
                ut.addProperty("create_time", now);
                ut.addProperty("order_number", "YQ" + now.replaceAll("\\D", "") + num(ut, "id"));
                data.getAsJsonArray("user_tasks").add(ut);
                JsonObject n = new JsonObject();
                n.addProperty("id", nextId("notices"));
                n.addProperty("user_id", num(me, "id"));
                n.addProperty("type", 2);
                n.addProperty("title", "抢单成功");
                n.addProperty("content", "您已抢到通告「" + str(t, "title") + "」，请等待商家选人");
                n.addProperty("create_time", now);
                n.addProperty("with_id", str(ut, "id"));
                data.getAsJsonArray("notices").add(n);
                JsonObject d = new JsonObject();
                d.addProperty("user_task_id", str(ut, "id"));
                return ok("抢单成功", d);
            }
            case "user/nocare": {
                if (me == null) return fail("请先登录");
                JsonObject t = byId("tasks", p.get("task_id"));
                if (t == null) return fail("通告不存在");
                if (!me.has("nocare")) me.add("nocare", new JsonArray());
                me.getAsJsonArray("nocare").add(num(t, "id"));
                return ok("已为您减少此类通告", null);
            }
            case "user/my_task_number": {
                if (me == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                for (String k : STATUS_KEYS) if (!k.isEmpty()) d.addProperty(k, 0);
                for (JsonObject ut : where("user_tasks", "user_id", str(me, "id"))) {
                    String k = STATUS_KEYS[num(ut, "status")];
                    d.addProperty(k, num(d, k) + 1);
                }
                return ok("", d);
            }
            case "user/my_task_list": {
                if (me == null) return fail("请先登录");
                String status = p.getOrDefault("status", "0"), keyword = p.getOrDefault("keyword", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject ut : where("user_tasks", "user_id", str(me, "id"))) {
                    JsonObject t = byId("tasks", str(ut, "task_id"));
                    if ((status.isEmpty() || status.equals("0") || status.equals(str(ut, "status"))) && str(t, "title").contains(keyword)) {
                        JsonObject o = task(t, "type", "title", "money", "image");
                        for (String k : new String[]{"id", "create_time", "order_number"}) o.add(k, ut.get(k));
                        o.addProperty("status_name", STATUS_NAMES[num(ut, "status")]);
                        list.add(o);
                    }
                }
                list.sort(Comparator.comparingInt(o -> -num(o, "id")));
                JsonObject d = new JsonObject(), pg = new JsonObject();
                pg.addProperty("total", list.size());
                d.add("page", pg);
                d.add("list", page(list, p, 10));
                return ok("", d);
            }
            case "user/my_info": {
                if (me == null) return fail("请先登录");
                JsonObject u = new JsonObject();
                for (String k : new String[]{"id", "gender", "vip_level", "exp", "enter_server"}) u.addProperty(k, num(me, k));
                for (String k : new String[]{"name", "avatar", "openid", "wechat"}) u.addProperty(k, str(me, k) == null ? "" : str(me, k));
                u.addProperty("balance", str(me, "balance") == null ? "0.00" : str(me, "balance"));
                u.addProperty("code", "WP" + (10000 + num(me, "id")));
                u.addProperty("phone", str(me, "mobile"));
                u.addProperty("password", "");
                u.addProperty("has_pass", str(me, "pay_password") == null ? 0 : 1);
                int isAgent = 0;
                for (JsonElement e : data.getAsJsonArray("agents")) {
                    if (String.valueOf(str(me, "mobile")).equals(str(e.getAsJsonObject(), "phone"))) isAgent = 1;
                }
                u.addProperty("is_agent", isAgent);
                JsonObject level = null, next = null;
                for (JsonElement e : data.getAsJsonArray("levels")) {
                    JsonObject l = e.getAsJsonObject();
                    if (num(l, "level") == num(me, "vip_level")) level = l;
                    if (next == null && num(l, "level") > num(me, "vip_level")) next = l;
                }
                u.addProperty("level_name", level == null ? "" : str(level, "name"));
                JsonObject d = new JsonObject();
                d.add("user", u);
                if (next != null) {
                    next = next.deepCopy();
                    next.addProperty("left_exp", Math.max(0, num(next, "exp") - num(me, "exp")));
                    d.add("next_level", next);
                }
                JsonObject agent = agent(str(me, "agent_code"));
                if (agent != null) d.add("agent", agent);
                return ok("", d);
            }
            case "user/get_three_rank": {
                if (me == null) return fail("请先登录");
                List<JsonObject> users = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
                users.sort(Comparator.comparingInt(u -> -num(u, "exp")));
                JsonObject d = new JsonObject();
                d.addProperty("my_rank", String.valueOf(users.indexOf(me) + 1));
                d.add("rank", page(users.subList(0, Math.min(3, users.size())), new HashMap<>(), 3, "avatar"));
                return ok("", d);
            }
            case "user/vertify": {
                if (me == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                int info = 1;
                for (String k : new String[]{"name", "birth", "gender", "avatar"}) if (str(me, k) == null || str(me, k).isEmpty()) info = 0;
                JsonObject words = data.getAsJsonObject("certificates");
                for (String k : new String[]{"mado", "zhima", "moka", "base", "new"}) {
                    int c = k.equals("base") ? info : k.equals("zhima") ? num(me, "verified") : num(me, k + "_certificate");
                    d.addProperty(k + "_word", c == 1 ? "已认证" : "未认证");
                    d.add(k + "_word_detail", words.get(k));
                    if (!k.equals("base") && !k.equals("moka")) d.addProperty(k + "_certificate", c);
                }
                d.addProperty("info_certificate", info);
                return ok("", d);
            }
            case "wallet/my_pro_status": {
                if (me == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                // The user's "deposit" is the amount paid (0 or absent: none); unpaid, the amount to pay is shown.
                boolean paid = dbl(str(me, "deposit"), 0) > 0;
                d.addProperty("pre_money", paid ? str(me, "deposit") : str(data, "deposit"));
                d.addProperty("status", paid ? 1 : 0);
                return ok("", d);
            }
            case "user/notice_message": {
                if (me == null) return fail("请先登录");
                List<JsonObject> list = where("notices", "user_id", str(me, "id"));
                list.sort(Comparator.comparingInt(o -> -num(o, "id")));
                JsonObject d = new JsonObject();
                d.add("list", page(list, p, 10, "id", "type", "title", "content", "create_time", "with_id"));
                return ok("", d);
            }
            case "user/read_message": {
                if (me == null) return fail("请先登录");
                int n = 0;
                for (String id : p.getOrDefault("ids", "").split(",")) {
                    JsonObject m = byId("notices", id.trim());
                    if (m != null && num(m, "user_id") == num(me, "id")) {
                        m.addProperty("read", 1);
                        n++;
                    }
                }
                return ok("已读" + n + "条", null);
            }
            case "user/sys_message": {
                if (me == null) return fail("请先登录");
                JsonObject teach = data.getAsJsonObject("teaching");
                JsonObject t = pick(teach, "pic", "time");
                t.add("teaching_list", page(where("contents", "kind", "teaching"), p, 100, "id", "sub_title", "pic"));
                JsonObject d = new JsonObject();
                d.add("teaching", t);
                d.add("system", page(where("contents", "kind", "system"), p, 100, "id", "title", "sub_title", "create_time", "pic"));
                return ok("", d);
            }
            case "index/content": {
                JsonObject c = byId("contents", p.get("id"));
                if (c == null) c = byId("articles", p.get("id"));
                if (c == null) return fail("内容不存在");
                JsonObject d = new JsonObject();
                d.add("article", pick(c, "title", "content", "create_time"));
                return ok("", d);
            }
            default:
                for (Routes r : more) {
                    Object reply = r.route(route, p, me, file, host);
                    if (reply != null) return reply;
                }
                return null;
        }
    }

    /** A group of paths kept in a file of its own; it answers null for a path that is not one of its own. */
    interface Routes {
        Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host);
    }

    /** Index = status of a grabbed task (as the 通告管理 tabs number them); value = its my_task_number key. */
    static final String[] STATUS_KEYS = {"", "task", "buy", "receive", "photo", "back", "unfinish", "check", "finish", "cancel"};
    static final String[] STATUS_NAMES = {"", "待选人", "待下单", "待收货", "待拍摄", "待寄回", "待确认", "待审核", "已完成", "已取消"};

    /** Tasks the user has not marked as 不感兴趣, in stored order. */
    List<JsonObject> tasks(JsonObject me) {
        JsonArray nocare = me.has("nocare") ? me.getAsJsonArray("nocare") : new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            if (!nocare.contains(e.getAsJsonObject().get("id"))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /**
     * The task-list filters: type (request codes 2-4 stand for task types 1-3; 探店 tasks, type 4, are listed only
     * under request type 5), gender, age and price range, flags, keyword.
     */
    static boolean matches(JsonObject t, Map<String, String> p) {
        String type = p.getOrDefault("type", ""), gender = p.getOrDefault("gender", "");
        if (num(t, "type") == 4 || type.matches("[2-4]") && num(t, "type") != Integer.parseInt(type) - 1) return false;
        if (gender.matches("[12]") && num(t, "gender") != 0 && num(t, "gender") != Integer.parseInt(gender)) return false;
        if (num(t, "max_age") < dbl(p.get("min_age"), 0) || num(t, "min_age") > dbl(p.get("max_age"), 999)) return false;
        double money = dbl(str(t, "money"), 0);
        if (money < dbl(p.get("min_price"), 0) || money > dbl(p.get("max_price"), 1e9)) return false;
        if ("1".equals(p.get("no_check")) && num(t, "no_check") != 1 || "1".equals(p.get("no_task")) && num(t, "no_task") != 1) return false;
        return str(t, "title").contains(p.getOrDefault("keyword", ""));
    }

    /** 探店 tasks (type 4) with their distance in km from the given location, nearest first when it is known. */
    List<JsonObject> near(JsonObject me, Map<String, String> p) {
        double lon = dbl(p.get("longitude"), Double.NaN), lat = dbl(p.get("latitude"), Double.NaN);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : tasks(me)) {
            if (num(t, "type") != 4 || !str(t, "title").contains(p.getOrDefault("keyword", ""))) continue;
            double a = Math.toRadians(lat), b = Math.toRadians(dbl(str(t, "latitude"), 0)), dl = Math.toRadians(dbl(str(t, "longitude"), 0) - lon);
            double km = 6371 * Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(dl)));
            JsonObject o = t.deepCopy();
            o.addProperty("distance", Double.isNaN(km) ? "" : String.format(java.util.Locale.ROOT, "%.2f", km));
            list.add(o);
        }
        list.sort(Comparator.comparingDouble(t -> dbl(str(t, "distance"), 0)));
        return list;
    }

    static int left(JsonObject t) {
        return num(t, "number") - num(t, "join_number");
    }

    /** The task's given fields, with the computed ones (left_number, is_end) and counts as the strings the beans read. */
    static JsonObject task(JsonObject t, String... keys) {
        JsonObject o = t.deepCopy();
        o.addProperty("left_number", left(o));
        o.addProperty("is_end", left(o) <= 0 || num(o, "is_end") == 1 ? 1 : 0);
        o.addProperty("number", str(t, "number"));
        o.addProperty("join_number", str(t, "join_number"));
        return keys.length == 0 ? o : pick(o, keys);
    }

    JsonObject userTask(JsonObject me, int taskId) {
        for (JsonObject ut : where("user_tasks", "user_id", str(me, "id"))) if (num(ut, "task_id") == taskId) return ut;
        return null;
    }

    List<JsonObject> where(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (value == null || value.isEmpty() || value.equals(str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject byId(String list, String id) {
        List<JsonObject> found = id == null || id.isEmpty() ? new ArrayList<>() : where(list, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    int nextId(String list) {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray(list)) max = Math.max(max, num(e.getAsJsonObject(), "id"));
        return max + 1;
    }

    /** Page p.get("page") (from 1) of the list, each item cut to the given keys (all keys when none are given). */
    static JsonArray page(List<JsonObject> list, Map<String, String> p, int size, String... keys) {
        int from = ((int) dbl(p.get("page"), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + size); i++) {
            out.add(keys.length == 0 ? list.get(i) : pick(list.get(i), keys));
        }
        return out;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isEmpty() ? 0 : (int) dbl(s, 0);
    }

    static double dbl(String s, double dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    JsonObject agent(String code) {
        if (code == null) return null;
        for (JsonElement e : data.getAsJsonArray("agents")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("registration_id");
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A page the app shows in a WebView (title null: none); a button calls the app's bridge as the page's script would. */
    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" + (title == null ? "" : "<title>" + title + "</title>")
                + "</head><body>" + body + "</body></html>";
    }

    /** A button of such a page: it calls AndroidApp.BRIDGE with the argument (none when null). */
    static String button(String bridge, String arg, String label) {
        return jsButton(bridge, arg == null ? "" : "'" + arg + "'", label);
    }

    /** A button of such a page whose call to AndroidApp.BRIDGE takes the arguments as the script writes them. */
    static String jsButton(String bridge, String args, String label) {
        return "<button onclick=\"AndroidApp." + bridge + "(" + args + ")\">" + label + "</button>";
    }

    /** The MD5 of the text as 32 upper-case hex digits (the sign of a pay request). */
    static String md5(String s) {
        try {
            return String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * Every WeChat error gets errcode 40029, the code WeChat uses for an invalid code. This
     * includes the bad access token of sns/userinfo, for which WeChat itself gives a different
     * code.
     */
    static JsonObject wxError(String msg) {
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
