package stub.server;

import static stub.server.Backend.fail;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.pick;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the paths of the message tab and the task chat rooms (rooms, members, notices,
 * the unread count; the rooms' notification switch, user/receive_group, is in SettingsRoutes). Rooms live in data.json under "rooms": each has an owner (shown
 * to the app as is_server 1), its member ids, its notice and the time it was last active.
 */
class MessageRoutes implements Backend.Routes {
    private final Backend b;

    MessageRoutes(Backend b) {
        this.b = b;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "user/unread_message": {
                if (me == null) return fail("请先登录");
                int n = 0;
                for (JsonObject m : b.where("notices", "user_id", str(me, "id"))) if (num(m, "read") == 0) n++;
                JsonObject d = new JsonObject();
                d.addProperty("count", n);
                return ok("", d);
            }
            case "user/success_message_center": {
                if (me == null) return fail("请先登录");
                List<JsonObject> rooms = new ArrayList<>();
                for (JsonElement e : b.data.getAsJsonArray("rooms")) {
                    if (member(e.getAsJsonObject(), me)) rooms.add(e.getAsJsonObject());
                }
                rooms.sort(Comparator.comparing((JsonObject r) -> str(r, "update_time")).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject r : rooms) list.add(room(r));
                JsonObject d = new JsonObject();
                d.add("rooms", list);
                return ok("", d);
            }
            case "user/get_users_by_phone": {
                if (me == null) return fail("请先登录");
                JsonObject u = b.user(p.getOrDefault("keyword", ""));
                if (u == null) return fail("用户不存在");
                JsonObject d = new JsonObject();
                d.add("user", pick(u, "id", "name", "avatar"));
                return ok("", d);
            }
        }
        if (!route.matches("user/(update_room|get_room_mate|create_room_user|kick_out_room|delete_room|get_notice|update_notice)")) return null;
        if (me == null) return fail("请先登录");
        JsonObject r = b.byId("rooms", p.get("room_id"));
        if (r == null || !member(r, me)) return fail("房间不存在");
        boolean owner = num(r, "owner") == num(me, "id");
        JsonArray users = r.getAsJsonArray("users");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        switch (route) {
            case "user/update_room":
                r.addProperty("update_time", now);
                return ok("", null);
            case "user/get_room_mate": {
                JsonObject d = new JsonObject();
                d.add("room", room(r));
                return ok("", d);
            }
            case "user/get_notice": {
                JsonObject d = new JsonObject();
                d.addProperty("notice", str(r, "notice") == null ? "" : str(r, "notice"));
                d.addProperty("time", str(r, "notice_time") == null ? "" : str(r, "notice_time"));
                return ok("", d);
            }
            case "user/update_notice":
                if (!owner) return fail("只有群主可以设置群公告");
                if (p.getOrDefault("notice", "").trim().isEmpty()) return fail("请输入群公告内容");
                r.addProperty("notice", p.get("notice").trim());
                r.addProperty("notice_time", now);
                return ok("公告发布成功", null);
            case "user/create_room_user": {
                if (!owner) return fail("只有群主可以添加成员");
                JsonObject u = b.byId("users", p.get("user_id"));
                if (u == null) return fail("用户不存在");
                if (users.contains(u.get("id"))) return fail("该用户已在群中");
                users.add(u.get("id"));
                return ok("添加成功", null);
            }
            case "user/kick_out_room": {
                if (!owner) return fail("只有群主可以移除成员");
                int n = 0;
                for (String id : p.getOrDefault("user_ids", "").split(",")) {
                    if (!id.trim().matches("\\d+") || Integer.parseInt(id.trim()) == num(r, "owner")) continue;
                    if (users.remove(new JsonPrimitive(Integer.parseInt(id.trim())))) n++;
                }
                if (n == 0) return fail("没有可移除的成员");
                return ok("已移除" + n + "人", null);
            }
            default: // user/delete_room: the owner dissolves the room, a member leaves it
                if (owner) b.data.getAsJsonArray("rooms").remove(r);
                else users.remove(me.get("id"));
                return ok(owner ? "已解散" : "已退出", null);
        }
    }

    private static boolean member(JsonObject room, JsonObject me) {
        return room.getAsJsonArray("users").contains(me.get("id"));
    }

    /** The room as the beans read it: its task's type and picture, and its members with the owner marked. */
    private JsonObject room(JsonObject r) {
        JsonObject o = pick(r, "id", "name", "word", "create_time", "update_time", "task_id");
        JsonObject task = b.byId("tasks", str(r, "task_id"));
        o.addProperty("task_type", task == null ? 0 : num(task, "type"));
        o.addProperty("image", task == null ? "" : str(task, "image"));
        JsonArray users = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("users")) {
            JsonObject u = b.byId("users", id.getAsString());
            if (u == null) continue;
            JsonObject m = pick(u, "id", "name", "avatar");
            m.addProperty("is_server", num(r, "owner") == num(u, "id") ? 1 : 0);
            users.add(m);
        }
        o.add("users", users);
        return o;
    }
}
