package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's money paths (part of the backend stand-in, see Backend): wallet, withdrawal, trade
 * password, deposit (保证金) and membership. The user keeps "balance", "pay_password", "deposit" (the amount paid;
 * absent or "0.00" = none), "vip_level" and "vip_time"; every movement of money is written to "wallet_logs", every
 * order to "pay_orders" (data.json). Paying from the balance is done here for real; a WeChat Pay order is only
 * created and stays unpaid, as no payment service answers this stand-in.
 */
class MoneyRoutes implements Backend.Routes {
    private final Backend b;

    MoneyRoutes(Backend backend) {
        b = backend;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "wallet/my_wallet":
            case "wallet/do_withdraw":
            case "user/set_password":
            case "user/reset_password":
            case "wallet/gene_pro_order":
            case "wallet/back_pro":
            case "user/vip_charge":
            case "user/gene_order":
            case "user/vip_center":
                if (me == null) return Backend.fail("请先登录");
                return answer(route, p, me);
            default:
                return null;
        }
    }

    private Object answer(String route, Map<String, String> p, JsonObject me) {
        JsonObject rules = b.data.getAsJsonObject("wallet");
        switch (route) {
            case "wallet/my_wallet": {
                BigDecimal today = money(null), yesterday = money(null), income = money(null), out = money(null);
                for (JsonObject log : b.where("wallet_logs", "user_id", Backend.str(me, "id"))) {
                    BigDecimal m = money(Backend.str(log, "money"));
                    String day = Backend.str(log, "create_time").substring(0, 10);
                    if (Backend.str(log, "type").equals("income")) {
                        income = income.add(m);
                        if (day.equals(day(0))) today = today.add(m);
                        if (day.equals(day(-1))) yesterday = yesterday.add(m);
                    } else if (Backend.str(log, "type").equals("withdraw")) {
                        out = out.add(m);
                    }
                }
                int tasks = 0;
                for (JsonObject ut : b.where("user_tasks", "user_id", Backend.str(me, "id"))) if (Backend.num(ut, "status") == 8) tasks++;
                JsonObject d = new JsonObject();
                d.addProperty("balance", balance(me).toPlainString());
                d.addProperty("today_money", today.toPlainString());
                d.addProperty("yesterday_money", yesterday.toPlainString());
                d.addProperty("history_money", income.toPlainString());
                d.addProperty("withdraw_money", out.toPlainString());
                d.addProperty("tasks", String.valueOf(tasks));
                d.addProperty("percent", Backend.str(vip(me), "percent"));
                d.addProperty("fee", Backend.str(rules, "fee"));
                d.addProperty("min_money", Backend.str(rules, "min_money"));
                return Backend.ok("", d);
            }
            case "wallet/do_withdraw": {
                if (Backend.str(me, "pay_password") == null) return Backend.fail("请先设置交易密码");
                if (!Backend.str(me, "pay_password").equals(p.get("password"))) return Backend.fail("交易密码错误");
                BigDecimal m;
                try {
                    m = money(p.get("money"));
                } catch (RuntimeException e) {
                    return Backend.fail("提现金额不正确");
                }
                if (m.compareTo(money(Backend.str(rules, "min_money"))) < 0) return Backend.fail("每笔提现金额需≥" + Backend.str(rules, "min_money") + "元");
                if (m.compareTo(balance(me)) > 0) return Backend.fail("余额不足");
                BigDecimal fee = money(Backend.str(rules, "fee"));
                JsonObject log = move(me, "withdraw", m.negate(), "提现（审核中，到账" + m.subtract(fee).max(BigDecimal.ZERO).toPlainString() + "元）");
                JsonObject d = new JsonObject();
                d.addProperty("money", m.toPlainString());
                d.addProperty("word", "审核中，扣除手续费" + fee.toPlainString() + "元，预计1-3个工作日到账");
                d.addProperty("time", Backend.str(log, "create_time"));
                return Backend.ok("提现申请已提交", d);
            }
            case "user/set_password": {
                if (!p.getOrDefault("password", "").matches("\\d{6}")) return Backend.fail("交易密码须为6位数字");
                me.addProperty("pay_password", p.get("password"));
                return Backend.ok("交易密码设置成功", null);
            }
            case "user/reset_password": {
                if (Backend.str(me, "pay_password") == null) return Backend.fail("请先设置交易密码");
                if (!Backend.str(me, "pay_password").equals(p.get("old_password"))) return Backend.fail("原交易密码错误");
                if (!p.getOrDefault("password", "").matches("\\d{6}")) return Backend.fail("交易密码须为6位数字");
                me.addProperty("pay_password", p.get("password"));
                return Backend.ok("交易密码修改成功", null);
            }
            case "wallet/gene_pro_order": {
                if (money(Backend.str(me, "deposit")).signum() > 0) return Backend.fail("保证金已缴纳");
                return order(me, "deposit", money(Backend.str(b.data, "deposit")), p.get("type"), "保证金缴纳成功");
            }
            case "wallet/back_pro": {
                BigDecimal paid = money(Backend.str(me, "deposit"));
                if (paid.signum() <= 0) return Backend.fail("没有可退回的保证金");
                move(me, "deposit_back", paid, "退回保证金");
                me.addProperty("deposit", "0.00");
                return Backend.ok("保证金已退回到余额", null);
            }
            case "user/vip_charge": {
                JsonObject offer = b.data.getAsJsonObject("vip_offer").deepCopy();
                offer.addProperty("type", Backend.num(offer, "level"));
                return Backend.ok("", offer);
            }
            case "user/gene_order": {
                JsonObject offer = b.data.getAsJsonObject("vip_offer");
                return order(me, "vip", money(Backend.str(offer, "price")), p.get("type"), "会员开通成功");
            }
            case "user/vip_center": {
                JsonObject d = new JsonObject();
                JsonObject user = Backend.pick(me, "avatar", "exp");
                if (!user.has("avatar")) user.addProperty("avatar", "");
                user.addProperty("vip_time", Backend.str(me, "vip_time") == null ? "" : Backend.str(me, "vip_time"));
                d.add("user", user);
                JsonObject level = vip(me);
                d.add("level", Backend.pick(level, "name", "percent"));
                d.addProperty("pre_pay", Backend.str(level, "pre_pay"));
                JsonArray vips = new JsonArray();
                for (JsonElement e : b.data.getAsJsonArray("vips")) {
                    JsonObject v = Backend.pick(e.getAsJsonObject(), "name", "exp", "percent");
                    // A level up to the user's own is reached; a higher one needs its growth value (成长值).
                    boolean reached = Backend.num(e.getAsJsonObject(), "level") <= Backend.num(me, "vip_level");
                    v.addProperty("left_exp", reached ? 0 : Math.max(0, Backend.num(v, "exp") - Backend.num(me, "exp")));
                    vips.add(v);
                }
                d.add("vips", vips);
                return Backend.ok("", d);
            }
            default:
                return null;
        }
    }

    /**
     * An order of the given kind: pay type 1 takes the amount from the balance and gives what was bought at once;
     * type 2 creates an unpaid WeChat Pay order and answers the fields of its pay request.
     */
    private Object order(JsonObject me, String kind, BigDecimal amount, String payType, String paidMsg) {
        if ("1".equals(payType)) {
            if (balance(me).compareTo(amount) < 0) return Backend.fail("余额不足");
            move(me, kind, amount.negate(), kind.equals("deposit") ? "缴纳保证金" : "开通会员");
            if (kind.equals("deposit")) {
                me.addProperty("deposit", amount.toPlainString());
            } else {
                JsonObject offer = b.data.getAsJsonObject("vip_offer");
                me.addProperty("vip_level", Math.max(Backend.num(me, "vip_level"), Backend.num(offer, "level")));
                Calendar until = Calendar.getInstance();
                String was = Backend.str(me, "vip_time");
                if (was != null && was.compareTo(day(0)) > 0) until.setTime(parse(was));
                until.add(Calendar.DAY_OF_YEAR, Backend.num(offer, "days"));
                me.addProperty("vip_time", new SimpleDateFormat("yyyy-MM-dd").format(until.getTime()));
            }
            addOrder(me, kind, amount, payType, "paid");
            return Backend.ok(paidMsg, null);
        }
        if (!"2".equals(payType)) return Backend.fail("暂不支持该支付方式");
        JsonObject o = addOrder(me, kind, amount, payType, "unpaid");
        JsonObject req = new JsonObject();
        req.addProperty("appid", Backend.str(b.data.getAsJsonObject("wallet"), "wechat_appid"));
        req.addProperty("partnerid", Backend.str(b.data.getAsJsonObject("wallet"), "wechat_partnerid"));
        req.addProperty("prepayid", Backend.str(o, "prepayid"));
        req.addProperty("package", "Sign=WXPay");
        req.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(k).append('=').append(Backend.str(req, k)).append('&');
        }
        // The signature uses the order id as its key, whereas WeChat Pay signs app pay requests
        // with the merchant's API key, and the prepayid is made up by addOrder rather than
        // returned by WeChat's order service.
        req.addProperty("sign", Backend.md5(signed.append("key=").append(Backend.str(o, "id")).toString()));
        JsonObject d = new JsonObject();
        d.add("data", req);
        return Backend.ok("订单已生成", d);
    }

    private JsonObject addOrder(JsonObject me, String kind, BigDecimal amount, String payType, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.nextId("pay_orders"));
        o.addProperty("user_id", Backend.num(me, "id"));
        o.addProperty("kind", kind);
        o.addProperty("money", amount.toPlainString());
        o.addProperty("pay_type", payType);
        o.addProperty("status", status);
        o.addProperty("prepayid", "wx" + System.currentTimeMillis() + Backend.str(o, "id"));
        o.addProperty("create_time", now());
        b.data.getAsJsonArray("pay_orders").add(o);
        return o;
    }

    /** Changes the balance by the amount and logs the movement. */
    private JsonObject move(JsonObject me, String type, BigDecimal amount, String title) {
        me.addProperty("balance", balance(me).add(amount).toPlainString());
        JsonObject log = new JsonObject();
        log.addProperty("id", b.nextId("wallet_logs"));
        log.addProperty("user_id", Backend.num(me, "id"));
        log.addProperty("type", type);
        log.addProperty("money", amount.abs().toPlainString());
        log.addProperty("title", title);
        log.addProperty("create_time", now());
        b.data.getAsJsonArray("wallet_logs").add(log);
        return log;
    }

    /** The user's entry in "vips": the one of its vip_level, the lowest for a user below it. */
    private JsonObject vip(JsonObject me) {
        JsonArray vips = b.data.getAsJsonArray("vips");
        JsonObject found = vips.get(0).getAsJsonObject();
        for (JsonElement e : vips) if (Backend.num(e.getAsJsonObject(), "level") <= Backend.num(me, "vip_level")) found = e.getAsJsonObject();
        return found;
    }

    private static BigDecimal balance(JsonObject me) {
        return money(Backend.str(me, "balance"));
    }

    private static BigDecimal money(String s) {
        return s == null || s.isEmpty() ? new BigDecimal("0.00") : new BigDecimal(s.trim()).setScale(2, RoundingMode.DOWN);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Date parse(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }
}
