/*
 * Serves the type-4 task paths from the backend's in-memory data: a distance-ordered list, task
 * and store details, and daily punches added to the clocks array, where a punch needs a task the
 * user signed up to, and today() blocks a second punch on the same calendar day by matching the
 * day prefix of the stored time; unknown paths yield null.
 */
package stub.server;

import static stub.server.Backend.fail;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.pick;
import static stub.server.Backend.str;
import static stub.server.Backend.task;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the backend stand-in: the explore-shop (探店) paths. The tasks of type 4 by distance, one task with
 * its store, the store itself, and punching in at the store (one punch a day for a task the user signed up to).
 * Stores and punches are kept under "stores" and "clocks" in data.json.
 */
class TaskRoutes implements Backend.Routes {
    private final Backend backend;

    TaskRoutes(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "tshop/tshop_list": {
                if (me == null) return fail("请先登录");
                JsonArray tasks = new JsonArray();
                for (JsonObject t : backend.near(me, p)) {
                    tasks.add(task(t, "id", "title", "store_name", "distance", "image", "left_number", "is_end", "is_random",
                            "min_money", "max_money", "money"));
                }
                JsonObject d = new JsonObject();
                d.add("tasks", tasks);
                return ok("", d);
            }
            case "tshop/task_detail": {
                if (me == null) return fail("请先登录");
                JsonObject t = backend.byId("tasks", p.get("task_id"));
                if (t == null || num(t, "type") != 4) return fail("探店任务不存在");
                JsonObject d = new JsonObject();
                d.addProperty("joined", backend.userTask(me, num(t, "id")) == null ? "0" : "1");
                d.add("task", task(t, "id", "title", "store_name", "is_random", "min_money", "max_money", "money", "number",
                        "join_number", "left_number", "images_arr"));
                d.add("store", pick(backend.byId("stores", str(t, "store_id")), "id", "shopimg", "store_address_detail",
                        "latitude", "longitude"));
                return ok("", d);
            }
            case "tshop/shop_detail": {
                JsonObject store = backend.byId("stores", p.get("store_id"));
                if (store == null) return fail("门店不存在");
                return ok("", pick(store, "store_name", "shopimg", "store_address_detail", "content"));
            }
            case "tshop/user_clock": {
                if (me == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                d.addProperty("is_clock", today(me, p.get("announcement_id")) ? 1 : 0);
                return ok("", d);
            }
            case "tshop/add_user_clock": {
                if (me == null) return fail("请先登录");
                JsonObject t = backend.byId("tasks", p.get("announcement_id"));
                if (t == null || backend.userTask(me, num(t, "id")) == null) return fail("请先报名该探店任务");
                if (today(me, str(t, "id"))) return fail("今日已打卡");
                JsonObject clock = new JsonObject();
                clock.addProperty("id", backend.nextId("clocks"));
                clock.addProperty("user_id", num(me, "id"));
                clock.addProperty("task_id", num(t, "id"));
                clock.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                backend.data.getAsJsonArray("clocks").add(clock);
                return ok("打卡成功", null);
            }
            default:
                return null;
        }
    }

    /** Whether the user has punched in today for this task. */
    private boolean today(JsonObject me, String taskId) {
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject c : backend.where("clocks", "user_id", str(me, "id"))) {
            if (String.valueOf(taskId).equals(str(c, "task_id")) && str(c, "time").startsWith(day)) return true;
        }
        return false;
    }
}
