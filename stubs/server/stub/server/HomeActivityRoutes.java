package stub.server;

import static stub.server.Backend.dbl;
import static stub.server.Backend.fail;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.page;
import static stub.server.Backend.pick;
import static stub.server.Backend.publicUser;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the paths of the older home (HomeActivity) and its pages, PlatformForFragmentActivity
 * types 2 to 18: the home page, articles, courses, activities, search, help, newbie tasks, push messages, the
 * service config, the current user and the message channel. Answers come from the stored lists of data.json
 * (page_index, home_articles, courses, activities, quoras, hand_tasks, push_messages, service); views, done tasks
 * and read marks are stored and read back.
 */
class HomeActivityRoutes implements Backend.Routes {
    private static final String[] ITEM = {"id", "title", "poster", "content", "create_at", "views", "rise"};
    private final Backend b;

    HomeActivityRoutes(Backend b) {
        this.b = b;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "pageIndex": {
                JsonObject d = b.data.getAsJsonObject("page_index").deepCopy();
                List<JsonObject> activities = all("activities");
                if (!activities.isEmpty()) d.add("activity", pick(activities.get(0), ITEM));
                d.add("courses", page(all("courses"), p, 6, "id", "title", "poster"));
                d.add("articles", page(all("home_articles"), p, 5, "id", "title"));
                return ok("", d);
            }
            case "article/list":
                return list(all("home_articles"), p);
            case "course/list": {
                List<JsonObject> courses = all("courses");
                // 涨幅 (order=zhangfu) sorts by rise, 成交 (order=chengjiao) by views, both highest first.
                String order = p.getOrDefault("order", "");
                if (order.equals("zhangfu")) courses.sort(Comparator.comparingDouble(c -> -dbl(str(c, "rise"), 0)));
                if (order.equals("chengjiao")) courses.sort(Comparator.comparingInt(c -> -num(c, "views")));
                return list(courses, p);
            }
            case "course/hot": {
                List<JsonObject> courses = all("courses");
                courses.sort(Comparator.comparingInt(c -> -num(c, "views")));
                return list(courses.subList(0, Math.min(3, courses.size())), p);
            }
            case "activity/list":
                return list(all("activities"), p);
            case "article/view":
                return view("home_articles", p.get("articleId"), "article", "文章不存在");
            case "course/view":
                return view("courses", p.get("courseId"), "course", "课程不存在");
            case "activity/view":
                return view("activities", p.get("activityId"), "activity", "活动不存在");
            case "index/search": {
                String keyword = p.getOrDefault("keyword", "").trim();
                if (keyword.isEmpty()) return fail("请输入搜索内容");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : all("courses")) if (str(o, "title").contains(keyword)) found.add(o);
                for (JsonObject o : all("home_articles")) if (str(o, "title").contains(keyword)) found.add(o);
                return list(found, p);
            }
            case "index/quora": {
                JsonObject d = new JsonObject();
                d.add("list", page(all("quoras"), p, 20, "id", "question", "answer"));
                return ok("", d);
            }
            case "index/config":
                return ok("", b.data.getAsJsonObject("service"));
            case "UserInfo": {
                if (me == null) return fail("请先登录");
                JsonObject user = publicUser(me);
                user.remove("done_tasks");
                user.remove("read_msgs");
                return ok("", user);
            }
            case "index/tasks": {
                if (me == null) return fail("请先登录");
                JsonArray done = marks(me, "done_tasks"), list = new JsonArray();
                for (JsonObject t : all("hand_tasks")) {
                    JsonObject o = pick(t, "id", "title", "desc", "reward");
                    o.addProperty("is_done", done.contains(t.get("id")) ? 1 : 0);
                    list.add(o);
                }
                JsonObject d = new JsonObject();
                d.addProperty("finish_num", done.size());
                d.add("list", list);
                return ok("", d);
            }
            case "index/taskdone": {
                if (me == null) return fail("请先登录");
                JsonObject t = b.byId("hand_tasks", p.get("task_id"));
                if (t == null) return fail("任务不存在");
                JsonArray done = marks(me, "done_tasks");
                if (done.contains(t.get("id"))) return fail("任务已完成");
                done.add(t.get("id"));
                return ok("完成任务，获得" + str(t, "reward"), null);
            }
            case "index/msglist": {
                if (me == null) return fail("请先登录");
                JsonArray read = marks(me, "read_msgs"), list = new JsonArray();
                for (JsonObject m : mine(me)) {
                    JsonObject o = pick(m, "id", "title", "content", "create_time");
                    o.addProperty("is_read", read.contains(m.get("id")) ? 1 : 0);
                    list.add(o);
                }
                JsonObject d = new JsonObject();
                d.add("list", list);
                return ok("", d);
            }
            case "index/readMsg": {
                if (me == null) return fail("请先登录");
                JsonArray read = marks(me, "read_msgs");
                int n = 0;
                for (JsonObject m : mine(me)) {
                    if (!read.contains(m.get("id"))) {
                        read.add(m.get("id"));
                        n++;
                    }
                }
                JsonObject d = new JsonObject();
                d.addProperty("count", n);
                return ok("已读" + n + "条", d);
            }
            case "user/message_center": {
                if (me == null) return fail("请先登录");
                JsonArray rooms = new JsonArray();
                for (JsonObject r : all("rooms")) {
                    if (!r.getAsJsonArray("users").contains(me.get("id"))) continue;
                    JsonObject o = pick(r, "id", "name", "task_id", "word", "create_time", "image");
                    JsonArray users = new JsonArray();
                    for (JsonElement id : r.getAsJsonArray("users")) {
                        JsonObject u = b.byId("users", id.getAsString());
                        if (u != null) users.add(pick(u, "id", "name", "avatar"));
                    }
                    o.add("users", users);
                    rooms.add(o);
                }
                JsonObject d = new JsonObject();
                d.add("rooms", rooms);
                return ok("", d);
            }
            default:
                return null;
        }
    }

    private List<JsonObject> all(String key) {
        return b.where(key, "id", null);
    }

    private static JsonObject list(List<JsonObject> items, Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.add("list", page(items, p, 10, ITEM));
        return ok("", d);
    }

    /** One article, course or activity; each view is counted. */
    private JsonObject view(String key, String id, String name, String missing) {
        JsonObject o = b.byId(key, id);
        if (o == null) return fail(missing);
        o.addProperty("views", num(o, "views") + 1);
        JsonObject d = new JsonObject();
        d.add(name, pick(o, ITEM));
        return ok("", d);
    }

    /** Push messages sent to everyone (user_id 0) or to this user. */
    private List<JsonObject> mine(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all("push_messages")) {
            if (num(m, "user_id") == 0 || num(m, "user_id") == num(me, "id")) list.add(m);
        }
        return list;
    }

    /** The user's stored list of ids under this key (done tasks, read messages). */
    private static JsonArray marks(JsonObject me, String key) {
        if (!me.has(key)) me.add(key, new JsonArray());
        return me.getAsJsonArray(key);
    }
}
