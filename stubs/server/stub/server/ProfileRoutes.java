package stub.server;

import static stub.server.Backend.dbl;
import static stub.server.Backend.fail;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.pick;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Backend): the paths of the profile, the photo wall and model card (模卡),
 * and the delivery addresses. Pictures are kept under the data key "albums" (type 1 album, type 2 one of the
 * nine moka pictures; "sort" orders them), the composed moka on the user ("moka": pic, width, height),
 * addresses under "addresses".
 */
class ProfileRoutes implements Backend.Routes {
    /** The profile fields user/update_material may change; the numeric ones are stored as numbers. */
    private static final String[] FIELDS = {"name", "gender", "birth", "avatar", "province", "city", "district", "word", "clothes", "pants", "shoes"};
    private static final String[] NUMBERS = {"height", "weight"};
    private static final String[] ADDRESS = {"name", "gender", "mobile", "province", "city", "district", "detail"};
    private final Backend b;

    ProfileRoutes(Backend backend) {
        b = backend;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "user/my_material": {
                if (me == null) return fail("请先登录");
                JsonObject u = owner(me, p);
                if (u == null) return fail("用户不存在");
                JsonObject o = pick(u, "name", "avatar", "gender", "vip_level", "birth", "province", "city", "district", "word",
                        "height", "weight", "header_pic", "clothes", "pants", "shoes");
                o.addProperty("code", "WP" + (10000 + num(u, "id")));
                JsonArray album = new JsonArray();
                for (JsonObject a : pictures(u, "0")) album.add(pick(a, "pic"));
                o.add("album", album);
                JsonObject d = new JsonObject();
                d.add("user", o);
                return ok("", d);
            }
            case "user/update_material": {
                if (me == null) return fail("请先登录");
                if (p.containsKey("name") && p.get("name").trim().isEmpty()) return fail("昵称不能为空");
                for (String k : NUMBERS) {
                    if (p.containsKey(k) && !p.get(k).matches("\\d{1,3}")) return fail("请输入正确的数字");
                }
                for (String k : FIELDS) if (p.containsKey(k)) me.addProperty(k, p.get(k).trim());
                for (String k : NUMBERS) if (p.containsKey(k)) me.addProperty(k, Integer.parseInt(p.get(k)));
                return ok("修改成功", null);
            }
            case "user/update_header_pic": {
                if (me == null) return fail("请先登录");
                if (p.getOrDefault("header_pic", "").isEmpty()) return fail("请上传封面");
                for (String k : new String[]{"header_pic", "header_width", "header_height"}) me.addProperty(k, p.getOrDefault(k, ""));
                return ok("封面已更换", null);
            }
            case "user/my_album": {
                if (me == null) return fail("请先登录");
                JsonObject u = owner(me, p);
                if (u == null) return fail("用户不存在");
                JsonArray albums = new JsonArray();
                for (JsonObject a : pictures(u, p.getOrDefault("type", "0"))) albums.add(pick(a, "id", "type", "pic", "width", "height"));
                JsonObject moka = u.has("moka") ? u.getAsJsonObject("moka") : new JsonObject();
                if (!moka.has("pic")) moka.addProperty("pic", "");
                JsonObject d = new JsonObject();
                d.add("albums", albums);
                d.add("moka", moka);
                return ok("", d);
            }
            case "user/delete_one_pic": {
                if (me == null) return fail("请先登录");
                JsonObject a = b.byId("albums", p.get("id"));
                if (a == null || num(a, "user_id") != num(me, "id")) return fail("图片不存在");
                if (num(a, "type") == 2) return fail("模卡图片不可删除，只可替换");
                b.data.getAsJsonArray("albums").remove(a);
                return ok("删除成功", null);
            }
            case "user/update_album": {
                if (me == null) return fail("请先登录");
                String[] pics = urls(p.get("images")), widths = split(p.get("widths")), heights = split(p.get("heights"));
                if (pics.length == 0 || pics.length != widths.length || pics.length != heights.length) return fail("图片信息不完整");
                int type = (int) dbl(p.get("type"), 0);
                if (type == 2) {
                    if (pics.length != 9) return fail("请提交9张图片");
                    if (p.getOrDefault("moka", "").isEmpty()) return fail("请生成模卡");
                    for (JsonObject a : pictures(me, "2")) b.data.getAsJsonArray("albums").remove(a);
                    me.add("moka", moka(p.get("moka"), p.get("moka_width"), p.get("moka_height")));
                    me.addProperty("moka_certificate", 1);
                } else if (type != 1) {
                    return fail("类型错误");
                } else if (pictures(me, "1").size() + pics.length > 9) {
                    return fail("相册最多9张照片");
                }
                int sort = 0;
                for (JsonObject a : pictures(me, "0")) sort = Math.max(sort, num(a, "sort"));
                for (int i = 0; i < pics.length; i++) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", b.nextId("albums"));
                    a.addProperty("user_id", num(me, "id"));
                    a.addProperty("type", type);
                    a.addProperty("sort", ++sort);
                    size(a, pics[i], widths[i], heights[i]);
                    b.data.getAsJsonArray("albums").add(a);
                }
                return ok(type == 2 ? "模卡已提交" : "上传成功", null);
            }
            case "user/upgrade_album": {
                // Slot by slot: id 0 is the composed moka, any other id one of the user's pictures, which takes
                // the picture given at the same place.
                if (me == null) return fail("请先登录");
                String[] ids = split(p.get("ids")), pics = urls(p.get("pics")), widths = split(p.get("widths")), heights = split(p.get("heights"));
                if (ids.length == 0 || ids.length != pics.length || ids.length != widths.length || ids.length != heights.length) {
                    return fail("图片信息不完整");
                }
                List<JsonObject> found = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    JsonObject a = ids[i].equals("0") ? null : b.byId("albums", ids[i]);
                    if (!ids[i].equals("0") && (a == null || num(a, "user_id") != num(me, "id"))) return fail("图片不存在");
                    found.add(a);
                }
                for (int i = 0; i < ids.length; i++) {
                    if (found.get(i) == null) me.add("moka", moka(pics[i], widths[i], heights[i]));
                    else size(found.get(i), pics[i], widths[i], heights[i]);
                }
                return ok("修改成功", null);
            }
            case "user/user_address_list": {
                if (me == null) return fail("请先登录");
                List<JsonObject> list = b.where("addresses", "user_id", str(me, "id"));
                list.sort(Comparator.comparingInt(a -> -num(a, "default")));
                JsonObject d = new JsonObject();
                d.add("address", Backend.page(list, new java.util.HashMap<>(), list.size() + 1, "id", "name", "gender", "mobile",
                        "province", "city", "district", "detail", "default"));
                return ok("", d);
            }
            case "user/user_address": {
                if (me == null) return fail("请先登录");
                for (String k : ADDRESS) if (p.getOrDefault(k, "").trim().isEmpty()) return fail("请填写完整的地址信息");
                if (!p.get("mobile").matches("1\\d{10}")) return fail("手机号格式不正确");
                JsonObject a;
                if (p.containsKey("id")) {
                    a = mine(me, p.get("id"));
                    if (a == null) return fail("地址不存在");
                } else {
                    a = new JsonObject();
                    a.addProperty("id", b.nextId("addresses"));
                    a.addProperty("user_id", num(me, "id"));
                    b.data.getAsJsonArray("addresses").add(a);
                }
                for (String k : ADDRESS) a.addProperty(k, p.get(k).trim());
                boolean first = b.where("addresses", "user_id", str(me, "id")).size() == 1;
                if ("1".equals(p.get("default")) || first) makeDefault(me, a);
                else a.addProperty("default", 0);
                return ok("保存成功", null);
            }
            case "user/set_default_address": {
                if (me == null) return fail("请先登录");
                JsonObject a = mine(me, p.get("id"));
                if (a == null) return fail("地址不存在");
                makeDefault(me, a);
                return ok("已设为默认地址", null);
            }
            case "user/delete_user_address": {
                if (me == null) return fail("请先登录");
                JsonObject a = mine(me, p.get("id"));
                if (a == null) return fail("地址不存在");
                b.data.getAsJsonArray("addresses").remove(a);
                List<JsonObject> left = b.where("addresses", "user_id", str(me, "id"));
                if (num(a, "default") == 1 && !left.isEmpty()) makeDefault(me, left.get(0));
                return ok("删除成功", null);
            }
            default:
                return null;
        }
    }

    /** The user a profile path asks about: user_id when given, else the one logged in. */
    private JsonObject owner(JsonObject me, Map<String, String> p) {
        String id = p.get("user_id");
        return id == null || id.isEmpty() ? me : b.byId("users", id);
    }

    /** The user's pictures of a type ("0" or empty: all), in their order. */
    private List<JsonObject> pictures(JsonObject u, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : b.where("albums", "user_id", str(u, "id"))) {
            if (type.isEmpty() || type.equals("0") || type.equals(str(a, "type"))) list.add(a);
        }
        list.sort(Comparator.comparingInt(a -> num(a, "sort")));
        return list;
    }

    private JsonObject mine(JsonObject me, String id) {
        JsonObject a = b.byId("addresses", id);
        return a == null || num(a, "user_id") != num(me, "id") ? null : a;
    }

    private void makeDefault(JsonObject me, JsonObject chosen) {
        for (JsonObject a : b.where("addresses", "user_id", str(me, "id"))) a.addProperty("default", a == chosen ? 1 : 0);
    }

    private static JsonObject moka(String pic, String width, String height) {
        JsonObject m = new JsonObject();
        size(m, pic, width, height);
        return m;
    }

    private static void size(JsonObject o, String pic, String width, String height) {
        o.addProperty("pic", pic);
        o.addProperty("width", (int) dbl(width, 0));
        o.addProperty("height", (int) dbl(height, 0));
    }

    /** A comma-joined list of picture addresses; an address's own query (the watermark) may hold commas too. */
    private static String[] urls(String s) {
        return s == null || s.trim().isEmpty() ? new String[0] : s.split(",(?=https?://)");
    }

    private static String[] split(String s) {
        return s == null || s.trim().isEmpty() ? new String[0] : s.split(",");
    }
}
