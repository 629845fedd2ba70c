package stub.server;

import static stub.server.Backend.STATUS_NAMES;
import static stub.server.Backend.button;
import static stub.server.Backend.dbl;
import static stub.server.Backend.fail;
import static stub.server.Backend.html;
import static stub.server.Backend.num;
import static stub.server.Backend.ok;
import static stub.server.Backend.pick;
import static stub.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the backend stand-in (see Backend): the paths of a user's grabbed tasks after the lists, i.e. the
 * order's web page (index/user_task_detail, the HTML page whose buttons call the app's AndroidApp bridge),
 * submitting review pictures and words or evaluation screenshots (task/upload_pic), and reading back the
 * selection/review result (task/pic_result) and the screenshots' state (task/comment_result). Submissions are
 * kept in data.json's "task_pics" rows: kind "review" or "comment", status 0 in review, 1 done, 2 refused.
 */
class MyTaskRoutes implements Backend.Routes {
    private final Backend b;

    MyTaskRoutes(Backend b) {
        this.b = b;
    }

    @Override
    public Object route(String route, Map<String, String> p, JsonObject me, byte[] file, String host) {
        switch (route) {
            case "index/user_task_detail":
                return page(me, p.get("user_task_id"));
            case "task/upload_pic": {
                if (me == null) return fail("请先登录");
                JsonObject ut = b.userTask(me, (int) dbl(p.get("id"), 0));
                if (ut == null) return fail("订单不存在");
                JsonArray images = new JsonArray();
                for (String url : p.getOrDefault("pics", "").split(",")) {
                    if (url.trim().isEmpty()) continue;
                    JsonObject image = new JsonObject();
                    image.addProperty("image", url.trim());
                    image.addProperty("status", 0);
                    images.add(image);
                }
                if (images.size() == 0) return fail("请上传图片");
                // The review screen sends the words with its pictures; the evaluation-screenshot screen sends none.
                boolean review = p.containsKey("word");
                JsonObject reviewed = pics(ut, "review"), old = review ? reviewed : pics(ut, "comment");
                if (review && num(ut, "status") != 4) return fail("该订单当前不能提交评价");
                if (!review && (reviewed == null || num(reviewed, "status") != 1)) return fail("商家选图/评审完成后才能上传评价截图");
                if (!review && old != null && num(old, "status") != 2) return fail("评价截图已上传，请勿重复提交");
                if (old != null) b.data.getAsJsonArray("task_pics").remove(old);
                JsonObject row = new JsonObject();
                row.addProperty("id", b.nextId("task_pics"));
                row.addProperty("user_task_id", num(ut, "id"));
                row.addProperty("kind", review ? "review" : "comment");
                row.addProperty("status", 0);
                if (review) row.addProperty("word", p.get("word"));
                row.add("images", images);
                b.data.getAsJsonArray("task_pics").add(row);
                if (review) ut.addProperty("status", 7);
                return ok(review ? "评价已提交，等待商家选图" : "评价截图已提交", null);
            }
            case "task/pic_result":
            case "task/comment_result": {
                if (me == null) return fail("请先登录");
                JsonObject ut = b.userTask(me, (int) dbl(p.get("id"), 0));
                if (ut == null) return fail("订单不存在");
                JsonObject row = pics(ut, route.equals("task/pic_result") ? "review" : "comment");
                if (row == null) return fail(route.equals("task/pic_result") ? "尚未提交评价" : "尚未上传评价截图");
                JsonObject d = pick(row, "status", "word", "server_word", "images");
                return ok("", d);
            }
            default:
                return null;
        }
    }

    /** The review or evaluation-screenshot submission of a grabbed task, or null. */
    private JsonObject pics(JsonObject ut, String kind) {
        for (JsonObject row : b.where("task_pics", "user_task_id", str(ut, "id"))) {
            if (kind.equals(str(row, "kind"))) return row;
        }
        return null;
    }

    /** The order's web page; its buttons follow the order's state, as the app's web bridge expects. */
    private String page(JsonObject me, String userTaskId) {
        JsonObject ut = me == null ? null : b.byId("user_tasks", userTaskId);
        if (ut == null || num(ut, "user_id") != num(me, "id")) return html("订单不存在", "<p>订单不存在</p>");
        JsonObject t = b.byId("tasks", str(ut, "task_id"));
        String id = str(t, "id");
        StringBuilder body = new StringBuilder("<h3>" + escape(str(t, "title")) + "</h3>")
                .append("<p>状态：").append(STATUS_NAMES[num(ut, "status")]).append("</p>")
                .append("<p>订单编号：").append(str(ut, "order_number")).append("</p>")
                .append("<p>佣金：").append(str(t, "money")).append("元</p>")
                .append("<p>接单时间：").append(str(ut, "create_time")).append("</p>")
                .append(button("go_task", id, "通告详情"));
        JsonObject review = pics(ut, "review"), comment = pics(ut, "comment");
        if (num(ut, "status") == 4) body.append(button("tonggao_tijiao_pingjia", id, "提交评价"));
        if (review != null) body.append(button("tonggao_look_xuantu_or_pingshen", id, "查看选图/评审结果"));
        if (review != null && num(review, "status") == 1 && (comment == null || num(comment, "status") == 2)) {
            body.append(button("tonggao_shangchuan_pingjia_jietu", id, "上传评价截图"));
        }
        if (comment != null) body.append(button("look_pingjia_jietu", id, "查看评价截图"));
        return html("订单详情", body.toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
