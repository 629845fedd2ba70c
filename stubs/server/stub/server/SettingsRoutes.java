/*
 * Answers the settings paths by reading and changing the logged-in user's JSON object in place:
 * notification switches, a phone change that needs an earlier successful ajax/check_mobile_code
 * for that same number, WeChat unbinding, feedback kept on the user, and an open list of common
 * questions; any other path, or update_material without a phone, yields null.
 */
package stub.server;

import static stub.server.Backend.fail;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.page;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the backend stand-in (see Backend): the paths of the settings screens, i.e. notification
 * switches, changing the phone number, unbinding WeChat, common questions and feedback.
 */
class SettingsRoutes implements Backend.Routes {
    private final Backend b;

    SettingsRoutes(Backend b) {
        this.b = b;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        if (route.equals("index/questions")) {
            JsonObject d = new JsonObject();
            d.add("questions", page(b.where("questions", "", null), p, 100, "id", "title", "content"));
            return ok("", d);
        }
        if (!route.matches("user/(receive_notice|receive_group|unbind_wechat|advise)|ajax/check_mobile_code")
                && !(route.equals("user/update_material") && p.containsKey("phone"))) return null;
        if (me == null) return fail("请先登录");
        switch (route) {
            case "user/receive_notice":
            case "user/receive_group": {
                // One switch each: a value sent is stored, and the stored value (on when never set) is answered.
                String key = route.substring(5);
                if (p.containsKey(key)) me.addProperty(key, "1".equals(p.get(key)) ? 1 : 0);
                JsonObject d = new JsonObject();
                d.addProperty(key, me.has(key) ? num(me, key) : 1);
                return ok("设置成功", d);
            }
            case "ajax/check_mobile_code": {
                String mobile = p.getOrDefault("mobile", "");
                String code = b.smsCodes.get(mobile);
                if (code == null || !code.equals(p.get("code"))) return fail("验证码错误");
                b.smsCodes.remove(mobile);
                JsonObject owner = b.user(mobile);
                if (owner != null && owner != me) return fail("该手机号已被注册");
                // The number whose code checked out; user/update_material takes only this one as the new number.
                me.addProperty("checked_mobile", mobile);
                return ok("验证成功", null);
            }
            case "user/update_material": {
                String phone = p.get("phone");
                if (!phone.equals(str(me, "checked_mobile")) || phone.equals(str(me, "mobile"))) return fail("请先验证新手机号");
                if (b.user(phone) != null) return fail("该手机号已被注册");
                me.addProperty("mobile", phone);
                me.remove("checked_mobile");
                return ok("手机号修改成功", null);
            }
            case "user/unbind_wechat": {
                if (str(me, "openid") == null || str(me, "openid").isEmpty()) return fail("未绑定微信");
                me.remove("openid");
                me.remove("wechat");
                return ok("解绑成功", null);
            }
            case "user/advise": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) return fail("请输入反馈内容");
                // Kept with the user who sent it.
                if (!me.has("advices")) me.add("advices", new JsonArray());
                JsonObject advice = new JsonObject();
                advice.addProperty("content", content);
                advice.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                me.getAsJsonArray("advices").add(advice);
                return ok("提交成功", null);
            }
            default:
                return null;
        }
    }
}
