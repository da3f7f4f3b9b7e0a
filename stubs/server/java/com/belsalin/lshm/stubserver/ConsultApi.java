/*
 * Stand-in for the app's backend (not the real service): questions and answers 咨询与帮助 / 帮助回答:
 * the asker's list, question types, asking, one question with its reply and
 * log, closing it; the replyer's pending and history lists, replying, reply groups and handing a
 * question on to another replyer.
 *
 * State used: "consultTypes" (Type, Name, group), "consultGroups" (Value, Name), "consultReplyers"
 * (Mobile, Name, AreaName, group), "consultHelps" (written: QuestionDetailsModel ConsultHelp keys
 * plus "Reply" (ConsultHelpReply keys) and "Logs" (AnswerTimeLine keys)), "messages" (written:
 * a consult_help message to the replyer a question is assigned to, and to the asker on a reply).
 * Status: 1 待回复, 3 已回复, 4 已关闭 (a log entry 2 已转交 records a hand-over; the question still
 * waits). A new question goes to the first replyer of its type's group.
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class ConsultApi {

    static final int WAITING = 1;
    static final int TRANSFERRED = 2;
    static final int REPLIED = 3;
    static final int CLOSED = 4;
    private static final int PAGE = 10;

    private ConsultApi() {
    }

    public static void register(Routes r) {
        r.get("/api/ConsultHelp/QueryListForCustomer", ConsultApi::customerList);
        r.get("/api/ConsultHelp/QueryTypes", ConsultApi::types);
        r.post("/api/ConsultHelp/Add", ConsultApi::add);
        r.get("/api/ConsultHelp/Get", ConsultApi::get);
        r.post("/api/ConsultHelp/Close", ConsultApi::close);
        r.get("/api/ConsultHelp/QueryListForReplyer", ConsultApi::replyerList);
        r.get("/api/ConsultHelp/QueryHistoryListForReplyer", ConsultApi::replyerHistory);
        r.post("/api/ConsultHelp/Reply", ConsultApi::reply);
        r.get("/api/ConsultHelp/QueryReplyGroups", ConsultApi::groups);
        r.get("/api/ConsultHelp/QueryReplyerListForTransfer", ConsultApi::replyersForTransfer);
        r.post("/api/ConsultHelp/TransferReplyer", ConsultApi::transfer);
    }

    /** GET QueryListForCustomer (userInfo, pageIndex) → {Result, Msg, Data: QuestionItem[]}: the user's questions, newest first. */
    static Reply customerList(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        String uid = Store.str(u, "id");
        return items(c, o -> uid.equals(Store.str(o, "UserId")), "AddTime");
    }

    /** GET QueryTypes (userInfo) → {Result, Msg, Data: QuestionType[] {Type, Name}}. */
    static Reply types(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject t : c.store.all("consultTypes", o -> true)) {
            JsonObject out = new JsonObject();
            out.addProperty("Type", Store.str(t, "Type"));
            out.addProperty("Name", Store.str(t, "Name"));
            list.add(out);
        }
        return Reply.ok("Data", list);
    }

    /**
     * POST Add, form or multipart (Type, Content, Hours, MachineNo, SerialNo, Warranty, Suspended,
     * SourceType, userInfo, files Imgs, Audios, Videos) → {Result, Msg}. Type and Content are
     * required; the question waits for the first replyer of the type's group.
     */
    static Reply add(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        JsonObject type = c.store.find("consultTypes", "Type", c.str("Type"));
        if (type == null) {
            return Reply.fail("请选择问题类型");
        }
        if (c.str("Content").trim().isEmpty()) {
            return Reply.fail("请输入问题描述");
        }
        String group = Store.str(type, "group");
        JsonObject replyer = c.store.first("consultReplyers", o -> group.equals(Store.str(o, "group")));
        long id = c.store.nextId("consultHelps", "Id");
        String now = now();
        JsonObject q = new JsonObject();
        q.addProperty("Id", String.valueOf(id));
        q.addProperty("Type", Store.str(type, "Type"));
        q.addProperty("TypeName", Store.str(type, "Name"));
        q.addProperty("UserId", Store.num(u, "id", 0));
        q.addProperty("UserName", Store.str(u, "user_name"));
        q.addProperty("CustomerCode", Users.sessionCustomer(u));
        q.addProperty("Mobile", Store.str(u, "mobile"));
        q.addProperty("Content", c.str("Content"));
        q.addProperty("MachineNo", c.str("MachineNo"));
        q.addProperty("SerialNo", c.str("SerialNo"));
        q.addProperty("Hours", c.str("Hours"));
        q.addProperty("Warranty", c.str("Warranty"));
        q.addProperty("Suspended", c.str("Suspended"));
        q.addProperty("SourceName", "yjjb".equals(c.str("SourceType")) ? "一键举报" : "");
        q.addProperty("ImgUrls", String.join(",", files(c, "Imgs", "/upload/consult/" + id)));
        q.addProperty("AudioUrls", String.join(",", files(c, "Audios", "/upload/consult/" + id)));
        q.addProperty("VideoUrls", String.join(",", files(c, "Videos", "/upload/consult/" + id)));
        q.addProperty("AddTime", now);
        q.addProperty("UpdateTime", now);
        q.addProperty("IsDeleted", false);
        q.add("Logs", new JsonArray());
        assign(c.store, q, replyer, group, now);
        status(q, WAITING, "待回复");
        log(q, WAITING, "待回复", "提交问题", now);
        c.store.array("consultHelps").add(q);
        return Reply.ok("提交成功", null, null);
    }

    /** GET Get (userInfo, id) → {Result, Msg, Data{ConsultHelp, ConsultHelpReply, ConsultHelpReplyLogs}}, for the asker or the replyers. */
    static Reply get(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        JsonObject q = c.store.find("consultHelps", "Id", c.str("id"));
        if (q == null || !(mine(u).test(q) || Store.num(c.store.find("consultReplyers", "Mobile", Store.str(u, "mobile")), "group", -1) >= 0)) {
            return Reply.fail("问题不存在");
        }
        JsonObject help = q.deepCopy();
        help.remove("Reply");
        help.remove("Logs");
        JsonObject data = new JsonObject();
        data.add("ConsultHelp", help);
        data.add("ConsultHelpReply", q.has("Reply") ? q.get("Reply").deepCopy() : null);
        data.add("ConsultHelpReplyLogs", Store.arr(q, "Logs").deepCopy());
        return Reply.ok("Data", data);
    }

    /** POST Close (userInfo, id, satisfied 1 满意 / 2 不满意) → {Result, Msg}: only the asker closes, once. */
    static Reply close(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        JsonObject q = c.store.find("consultHelps", "Id", c.str("id"));
        if (q == null || !mine(u).test(q)) {
            return Reply.fail("问题不存在");
        }
        if (Store.num(q, "Status", 0) == CLOSED) {
            return Reply.fail("该问题已关闭");
        }
        String satisfied = c.str("satisfied");
        if (!satisfied.equals("1") && !satisfied.equals("2")) {
            return Reply.fail("请选择是否满意");
        }
        String now = now();
        q.addProperty("Satisfied", satisfied);
        q.addProperty("CloseAccount", Store.str(u, "mobile"));
        q.addProperty("CloseName", Store.str(u, "user_name"));
        q.addProperty("UpdateTime", now);
        status(q, CLOSED, "已关闭");
        log(q, CLOSED, "已关闭", satisfied.equals("1") ? "满意" : "不满意", now);
        return Reply.ok("问题已关闭", null, null);
    }

    /** GET QueryListForReplyer (userInfo, pageIndex) → {Result, Msg, Data: AnswerItem[] {Id, TypeName, AssignTime}}: waiting questions assigned to the user. */
    static Reply replyerList(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        String mobile = Store.str(u, "mobile");
        List<JsonObject> rows = c.store.all("consultHelps", o -> mobile.equals(Store.str(o, "ReplyAccount"))
                && Store.num(o, "Status", 0) == WAITING);
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AssignTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.page(rows, c.req.intParam("pageIndex", 1), PAGE)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("Id", Store.str(row, "Id"));
            item.addProperty("TypeName", Store.str(row, "TypeName"));
            item.addProperty("AssignTime", Store.str(row, "AssignTime"));
            out.add(item);
        }
        return Reply.ok("Data", out);
    }

    /** GET QueryHistoryListForReplyer (userInfo, pageIndex) → {Result, Msg, Data: QuestionItem[]}: questions the user replied to. */
    static Reply replyerHistory(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        String mobile = Store.str(u, "mobile");
        return items(c, o -> mobile.equals(Store.str(Store.obj(o, "Reply"), "ReplyAccount")), "UpdateTime");
    }

    /**
     * POST Reply, multipart (Content, ConsultHelpId, userInfo, files Imgs, Audios, Videos) →
     * {Result, Msg}: the assigned replyer answers a waiting question; the asker gets a message.
     */
    static Reply reply(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        JsonObject q = c.store.find("consultHelps", "Id", c.str("ConsultHelpId"));
        String mobile = Store.str(u, "mobile");
        if (q == null || !mobile.equals(Store.str(q, "ReplyAccount"))) {
            return Reply.fail("该问题未分配给您");
        }
        if (Store.num(q, "Status", 0) != WAITING) {
            return Reply.fail("该问题已回复");
        }
        if (c.str("Content").trim().isEmpty()) {
            return Reply.fail("回复信息不能为空");
        }
        String now = now();
        String id = Store.str(q, "Id");
        JsonObject reply = new JsonObject();
        reply.addProperty("Id", id);
        reply.addProperty("ConsultHelpId", id);
        reply.addProperty("ReplyAccount", mobile);
        reply.addProperty("ReplyName", Store.str(q, "ReplyName"));
        reply.addProperty("Content", c.str("Content"));
        reply.addProperty("ImgUrls", String.join(",", files(c, "Imgs", "/upload/reply/" + id)));
        reply.addProperty("AudioUrls", String.join(",", files(c, "Audios", "/upload/reply/" + id)));
        reply.addProperty("VideoUrls", String.join(",", files(c, "Videos", "/upload/reply/" + id)));
        reply.addProperty("AddTime", now);
        reply.addProperty("UpdateTime", now);
        reply.addProperty("IsDeleted", false);
        q.add("Reply", reply);
        q.addProperty("UpdateTime", now);
        status(q, REPLIED, "已回复");
        log(q, REPLIED, "已回复", c.str("Content"), now);
        MessageApi.post(c.store, Store.str(Users.byMobile(c.store, Store.str(q, "Mobile")), "id"), "consult_help",
                "consult_help_to_customer", "您的问题已回复", Store.str(q, "TypeName") + "：" + c.str("Content"), id);
        return Reply.ok("提交成功", null, null);
    }

    /** GET QueryReplyGroups (userInfo) → {Result, Msg, Data: GroupModel[] {Value, Name}}. */
    static Reply groups(Call c) {
        return Reply.ok("Data", c.store.array("consultGroups").deepCopy());
    }

    /** GET QueryReplyerListForTransfer (userInfo, toGroupId, consultHelpId) → {Result, Msg, Data: ExpertModel[]}: the group's replyers but the current one. */
    static Reply replyersForTransfer(Call c) {
        JsonObject q = c.store.find("consultHelps", "Id", c.str("consultHelpId"));
        String current = Store.str(q, "ReplyAccount");
        String group = c.str("toGroupId");
        JsonArray out = new JsonArray();
        for (JsonObject r : c.store.all("consultReplyers", o -> group.equals(Store.str(o, "group"))
                && !current.equals(Store.str(o, "Mobile")))) {
            JsonObject e = new JsonObject();
            e.addProperty("Name", Store.str(r, "Name"));
            e.addProperty("Mobile", Store.str(r, "Mobile"));
            e.addProperty("AreaName", Store.str(r, "AreaName"));
            out.add(e);
        }
        return Reply.ok("Data", out);
    }

    /**
     * POST TransferReplyer, multipart (userInfo, consultHelpId, replyAccount, replyerName) →
     * {Result, Msg}: the assigned replyer hands a waiting question to another replyer.
     */
    static Reply transfer(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return denied(c);
        }
        JsonObject q = c.store.find("consultHelps", "Id", c.str("consultHelpId"));
        if (q == null || !Store.str(u, "mobile").equals(Store.str(q, "ReplyAccount")) || Store.num(q, "Status", 0) != WAITING) {
            return Reply.fail("该问题不能转交");
        }
        JsonObject to = c.store.find("consultReplyers", "Mobile", c.str("replyAccount"));
        if (to == null) {
            return Reply.fail("请选择转交人员");
        }
        String now = now();
        assign(c.store, q, to, Store.str(to, "group"), now);
        log(q, TRANSFERRED, "已转交", "转交给" + Store.str(to, "Name"), now);
        return Reply.ok("转交成功", null, null);
    }

    // ---- helpers ----

    private static Reply denied(Call c) {
        return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
    }

    private static Predicate<JsonObject> mine(JsonObject u) {
        String uid = Store.str(u, "id");
        return o -> uid.equals(Store.str(o, "UserId"));
    }

    /** One page (10 a page) of QuestionItem rows, newest first by the given time key. */
    private static Reply items(Call c, Predicate<JsonObject> filter, String timeKey) {
        List<JsonObject> rows = c.store.all("consultHelps", filter);
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, timeKey)).thenComparing(o -> Store.num(o, "Id", 0)).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.page(rows, c.req.intParam("pageIndex", 1), PAGE)) {
            JsonObject row = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("Id", Store.str(row, "Id"));
            item.addProperty("TypeName", Store.str(row, "TypeName"));
            item.addProperty("AddTime", Store.str(row, "AddTime"));
            item.addProperty("Status", Store.num(row, "Status", 0));
            item.addProperty("StatusDesc", Store.str(row, "StatusDesc"));
            out.add(item);
        }
        return Reply.ok("Data", out);
    }

    /** Gives the question to a replyer (or to nobody when the group has none) and tells the replyer. */
    private static void assign(Store s, JsonObject q, JsonObject replyer, String group, String now) {
        q.addProperty("ReplyAccount", Store.str(replyer, "Mobile"));
        q.addProperty("ReplyName", Store.str(replyer, "Name"));
        q.addProperty("ReplyerGroupId", Store.num(replyer, "group", Store.num(q, "ReplyerGroupId", 0)));
        q.addProperty("AssignTime", now);
        JsonObject user = Users.byMobile(s, Store.str(replyer, "Mobile"));
        if (user != null) {
            MessageApi.post(s, Store.str(user, "id"), "consult_help", "consult_help_to_replyer", "您有新的咨询待回复",
                    Store.str(q, "TypeName") + "：" + Store.str(q, "Content"), Store.str(q, "Id"));
        }
    }

    private static void status(JsonObject q, int status, String desc) {
        q.addProperty("Status", status);
        q.addProperty("StatusDesc", desc);
    }

    private static void log(JsonObject q, int status, String desc, String content, String now) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Status", status);
        entry.addProperty("StatusDesc", desc);
        entry.addProperty("Content", content);
        entry.addProperty("AddTime", now);
        if (!q.has("Logs")) {
            q.add("Logs", new JsonArray());
        }
        q.getAsJsonArray("Logs").add(entry);
    }

    /** The upload paths of the files sent under one part name. */
    private static List<String> files(Call c, String part, String prefix) {
        List<String> out = new ArrayList<>();
        int n = 0;
        for (Request.FilePart f : c.req.files()) {
            if (f.name.equals(part)) {
                out.add(prefix + "_" + part.toLowerCase() + (++n) + "_" + f.fileName);
            }
        }
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(RepairApi.TIME);
    }
}
