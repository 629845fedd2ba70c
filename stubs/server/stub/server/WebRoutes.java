package stub.server;

import static stub.server.Backend.button;
import static stub.server.Backend.dbl;
import static stub.server.Backend.fail;
import static stub.server.Backend.html;
import static stub.server.Backend.jsButton;
import static stub.server.Backend.md5;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: the paths of the web container and its bridge (ranking notes, the
 * agent deposit order), the merchant centre's counts, and the real-person verification (request and result
 * check), and the web pages of the ranking, the merchant centre, the agent sign-up, the verification, a task's
 * requirements and pictures, and the user's wallet log ("wallet_logs", newest first). State is kept in
 * Backend.data under the keys "rank_intro", "agent_deposit", "shops" and "certifies"; a user's real-name state
 * is the user field "verified" (1 = verified).
 */
class WebRoutes implements Backend.Routes {
    private final Backend backend;

    WebRoutes(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "index/rank_page": {
                if (me == null) return html(null, "请先登录");
                List<JsonObject> users = new ArrayList<>();
                for (JsonElement e : backend.data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
                users.sort(Comparator.comparingInt(u -> -num(u, "exp")));
                StringBuilder body = new StringBuilder("<h3>" + ("1".equals(p.get("type")) ? "本周榜" : "总榜") + "</h3>");
                for (int i = 0; i < users.size(); i++) {
                    JsonObject u = users.get(i);
                    body.append("<p>第").append(i + 1).append("名 ").append(num(u, "exp")).append("经验</p>")
                            .append(button("paihangbang_coclick_head", str(u, "id"), str(u, "name") == null ? "新用户" : str(u, "name")));
                }
                return html(null, body.append("<p>我的排名：第").append(users.indexOf(me) + 1).append("名</p>").toString());
            }
            case "server/index": {
                if (me == null) return html(null, "请先登录");
                JsonObject shop = null;
                for (JsonObject s : backend.where("shops", "user_id", str(me, "id"))) shop = s;
                return html(null, "<h3>商家中心</h3><p>" + (shop == null ? "您还没有发布通告" : "已发布通告" + shop.getAsJsonArray("tasks").size() + "条")
                        + "</p>" + button("goServerCenter", null, "进入商家中心"));
            }
            case "index/agent_page": {
                if (me == null) return html(null, "请先登录");
                boolean agent = !backend.where("agents", "phone", str(me, "mobile")).isEmpty();
                return html(null, "<h3>成为经纪人</h3><p>" + (agent ? "您已是经纪人" : "填写邀请码并缴纳保证金" + str(backend.data, "agent_deposit")
                        + "元，即可成为经纪人") + "</p>");
            }
            case "index/task_detail_page": {
                JsonObject t = backend.byId("tasks", p.get("task_id"));
                if (t == null) return html(null, "通告不存在");
                StringBuilder body = new StringBuilder("<h3>通告要求</h3>");
                for (String key : new String[]{"photo", "video"}) {
                    for (JsonElement e : t.has(key) ? t.getAsJsonArray(key) : new JsonArray()) {
                        body.append("<p>").append(key.equals("photo") ? "照片要求：" : "视频要求：").append(e.getAsString()).append("</p>");
                    }
                }
                if (num(t, "gender") == 1 || num(t, "gender") == 2) {
                    body.append("<p>模特要求：").append(num(t, "gender") == 1 ? "男生 " : "女生 ").append(num(t, "min_age")).append("-")
                            .append(num(t, "max_age")).append("岁</p>");
                }
                body.append("<p>时长：").append(num(t, "day")).append("小时出图</p>");
                if (str(t, "remark") != null && !str(t, "remark").isEmpty()) body.append("<p>备注：").append(str(t, "remark")).append("</p>");
                // Each picture calls goImageDetail with all the pictures joined by "," and its place, counted from 1.
                List<String> pics = new ArrayList<>();
                for (JsonElement e : t.has("images_arr") ? t.getAsJsonArray("images_arr") : new JsonArray()) pics.add(e.getAsString());
                for (int i = 0; i < pics.size(); i++) {
                    body.append(jsButton("goImageDetail", "'" + String.join(",", pics) + "', " + (i + 1), "图片" + (i + 1)));
                }
                return html(null, body.toString());
            }
            case "index/balance_log_page": {
                if (me == null) return html(null, "请先登录");
                List<JsonObject> logs = backend.where("wallet_logs", "user_id", str(me, "id"));
                logs.sort(Comparator.comparingInt(l -> -num(l, "id")));
                StringBuilder body = new StringBuilder("<h3>交易明细</h3>");
                if (logs.isEmpty()) body.append("<p>暂无交易记录</p>");
                for (JsonObject l : logs) {
                    boolean in = str(l, "type").equals("income") || str(l, "type").equals("deposit_back");
                    body.append("<p>").append(str(l, "title")).append(" ").append(in ? "+" : "-").append(str(l, "money"))
                            .append(" ").append(str(l, "create_time")).append("</p>");
                }
                return html(null, body.toString());
            }
            case "certify/page": {
                JsonObject certifies = backend.data.getAsJsonObject("certifies");
                if (certifies == null || !certifies.has(p.getOrDefault("certifyid", ""))) return html(null, "认证已失效");
                return html(null, "<p>请在支付宝中完成刷脸认证</p><a href=\"alipays://platformapi/startapp?appId=20000067&amp;certifyid="
                        + p.get("certifyid") + "\">去支付宝认证</a>");
            }
            case "index/get_rank_intro": {
                if (me == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                d.add("intro", backend.data.get("rank_intro"));
                return ok("", d);
            }
            case "server/server_center": {
                if (me == null) return fail("请先登录");
                JsonObject shop = null;
                for (JsonObject s : backend.where("shops", "user_id", str(me, "id"))) shop = s;
                int unchoose = 0, uncheck = 0;
                for (JsonElement e : backend.data.getAsJsonArray("user_tasks")) {
                    JsonObject ut = e.getAsJsonObject();
                    if (shop == null || !shop.getAsJsonArray("tasks").contains(ut.get("task_id"))) continue;
                    if (num(ut, "status") == 1) unchoose++;
                    if (num(ut, "status") == 7) uncheck++;
                }
                JsonObject d = new JsonObject();
                d.addProperty("unpay", String.valueOf(shop == null ? 0 : shop.getAsJsonArray("unpaid").size()));
                d.addProperty("unchoose", String.valueOf(unchoose));
                d.addProperty("uncheck", String.valueOf(uncheck));
                return ok("", d);
            }
            case "user/gene_agent_order": {
                if (me == null) return fail("请先登录");
                JsonObject inviter = backend.byId("agents", p.get("agent_id"));
                if (inviter == null) return fail("经纪人不存在");
                if (!backend.where("agents", "phone", str(me, "mobile")).isEmpty()) return fail("您已是经纪人");
                String deposit = str(backend.data, "agent_deposit");
                if ("1".equals(p.get("type"))) {
                    double balance = dbl(str(me, "balance"), 0);
                    if (balance < dbl(deposit, 0)) return fail("可用余额不足");
                    me.addProperty("balance", String.format(Locale.ROOT, "%.2f", balance - dbl(deposit, 0)));
                    JsonObject agent = new JsonObject();
                    int id = backend.nextId("agents");
                    agent.addProperty("id", id);
                    agent.addProperty("code", "AG" + (1000 + id));
                    agent.addProperty("name", str(me, "name"));
                    agent.addProperty("phone", str(me, "mobile"));
                    agent.addProperty("avatar", str(me, "avatar") == null ? "" : str(me, "avatar"));
                    agent.addProperty("type", 1);
                    agent.addProperty("inviter_id", num(inviter, "id"));
                    backend.data.getAsJsonArray("agents").add(agent);
                    return ok("保证金缴纳成功，您已成为经纪人", null);
                }
                if (!"2".equals(p.get("type"))) return fail("暂不支持该支付方式");
                // WeChat Pay: an unpaid order whose pay request the app hands to the WeChat app.
                if (!backend.data.has("agent_orders")) backend.data.add("agent_orders", new JsonArray());
                JsonObject order = new JsonObject();
                order.addProperty("id", backend.nextId("agent_orders"));
                order.addProperty("user_id", num(me, "id"));
                order.addProperty("agent_id", num(inviter, "id"));
                order.addProperty("money", deposit);
                order.addProperty("paid", 0);
                backend.data.getAsJsonArray("agent_orders").add(order);
                JsonObject pay = new JsonObject();
                pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
                pay.addProperty("partnerid", "1900000109");
                // The prepay id here is made from the local order id, unlike WeChat Pay, where the
                // prepay id comes back from the merchant's unified-order request to WeChat and is
                // the only one the WeChat app will pay against.
                pay.addProperty("prepayid", "wx_agent_" + num(order, "id"));
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign here is Backend.md5 over this object's JSON text, in insertion order.
                // Under WeChat Pay, the app pay request is instead signed over its fields sorted
                // by name, together with the merchant's key.
                pay.addProperty("sign", md5(pay.toString()));
                JsonObject d = new JsonObject();
                d.add("data", pay);
                return ok("订单已生成", d);
            }
            case "test/tt": {
                if (me == null) return fail("请先登录");
                String name = p.getOrDefault("name", "").trim(), idcard = p.getOrDefault("idcard", "").trim();
                if (name.isEmpty() || !idcard.matches("\\d{17}[\\dXx]")) return fail("请填写正确的姓名和身份证号码");
                String certifyid = UUID.randomUUID().toString().replace("-", "");
                JsonObject c = new JsonObject();
                c.addProperty("user_id", num(me, "id"));
                c.addProperty("name", name);
                c.addProperty("idcard", idcard.toUpperCase(Locale.ROOT));
                if (!backend.data.has("certifies")) backend.data.add("certifies", new JsonObject());
                backend.data.getAsJsonObject("certifies").add(certifyid, c);
                JsonObject d = new JsonObject();
                d.addProperty("certifyid", certifyid);
                d.addProperty("url", "https://certify.example/api/certify/page?certifyid=" + certifyid);
                return ok("", d);
            }
            case "user/set_user_certificate": {
                if (me == null) return fail("请先登录");
                JsonObject certifies = backend.data.getAsJsonObject("certifies");
                JsonElement c = certifies == null ? null : certifies.get(p.getOrDefault("certifyid", ""));
                if (c == null || num(c.getAsJsonObject(), "user_id") != num(me, "id")) return fail("认证记录不存在");
                certifies.remove(p.get("certifyid"));
                // The face check passes for the holder of a well-formed ID number (GB 11643 check digit).
                String idcard = str(c.getAsJsonObject(), "idcard");
                if (!checkDigitFits(idcard)) return ok("实人认证失败", null);
                me.addProperty("verified", 1);
                me.addProperty("real_name", str(c.getAsJsonObject(), "name"));
                me.addProperty("idcard", idcard);
                return ok("实人认证成功", null);
            }
            default:
                return null;
        }
    }

    static boolean checkDigitFits(String idcard) {
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idcard.charAt(i) - '0') * weight[i];
        return "10X98765432".charAt(sum % 11) == idcard.charAt(17);
    }
}
