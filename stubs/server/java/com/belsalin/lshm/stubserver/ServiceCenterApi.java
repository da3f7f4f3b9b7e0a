/*
 * Stand-in for the app's backend (not the real service): the service centre 服务中心:
 * CVA contracts and their maintenance items and parts, repair progress and its steps,
 * the workshop camera page, three-level alarms.
 *
 * State used: "cvaContracts" (ContractData keys: CustomerCode, ContactNo, MachineNo, SerialNo,
 * Alias, Hours, StartDate, EndDate), "cvaMaintenance" (CVAItemData keys; Status "已完成" or not),
 * "cvaParts" (SNPrefix, Bgrp, Jbcd, PartName, PartCount, PartNo), "repairs" (RepairData keys),
 * "repairSteps" (progress_id + RepairNodeData keys), "alarms" (code, description, reason, damage,
 * measure).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ServiceCenterApi {

    private ServiceCenterApi() {
    }

    public static void register(Routes r) {
        r.get("/api/CvaContactProgress/List", ServiceCenterApi::contracts);
        r.get("/api/CvaContactProgress/HistoryList", ServiceCenterApi::maintenance);
        r.get("/api/CvaContactProgress/PartList", ServiceCenterApi::parts);
        r.get("/api/RepairProgress/List", ServiceCenterApi::repairs);
        r.get("/api/RepairProgress/Steps", ServiceCenterApi::steps);
        r.get("/servicecenter/camera/play/{cameraId}", ServiceCenterApi::camera);
        r.get("api/serviceCenter/threeLevelAlarm", ServiceCenterApi::alarms);
        r.get("api/serviceCenter/threeLevelAlarm/{code}", ServiceCenterApi::alarm);
    }

    private static boolean done(JsonObject item) {
        return "已完成".equals(Store.str(item, "Status"));
    }

    /** GET /api/CvaContactProgress/List (userInfo) → {Result, Msg, Data: ContractData[]} of the session's customer, with the counts of its items. */
    static Reply contracts(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        String customer = Users.sessionCustomer(u);
        JsonArray data = new JsonArray();
        for (JsonObject k : c.store.all("cvaContracts", o -> customer.equals(Store.str(o, "CustomerCode")))) {
            String no = Store.str(k, "ContactNo");
            List<JsonObject> items = c.store.all("cvaMaintenance", i -> no.equals(Store.str(i, "ContactNo")));
            JsonObject out = k.deepCopy();
            out.addProperty("TotalCount", items.size());
            out.addProperty("HasCompletedCount", items.stream().filter(ServiceCenterApi::done).count());
            data.add(out);
        }
        return Reply.ok("Data", data);
    }

    /** GET api/CvaContactProgress/HistoryList (userInfo, contactNo, unFinished 0|1) → {Result, Msg, Data: CVAItemData[]}. */
    static Reply maintenance(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        String no = c.str("contactNo");
        JsonObject contract = c.store.find("cvaContracts", "ContactNo", no);
        if (contract == null || !Users.sessionCustomer(u).equals(Store.str(contract, "CustomerCode"))) {
            return Reply.fail("合约不存在");
        }
        boolean unfinished = "1".equals(c.str("unFinished"));
        return Reply.ok("Data", Store.toArray(c.store.all("cvaMaintenance",
                i -> no.equals(Store.str(i, "ContactNo")) && done(i) != unfinished)));
    }

    /** GET api/CvaContactProgress/PartList (contactNo, snPrefix, bgrp, jbcd, projectName) → {Result, Msg, Data: [{PartName, PartCount, PartNo}]}. */
    static Reply parts(Call c) {
        if (c.user() == null) {
            return Reply.sessionLost();
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : c.store.all("cvaParts", p -> c.str("snPrefix").equals(Store.str(p, "SNPrefix"))
                && c.str("bgrp").equals(Store.str(p, "Bgrp")) && c.str("jbcd").equals(Store.str(p, "Jbcd")))) {
            JsonObject out = new JsonObject();
            out.addProperty("PartName", Store.str(p, "PartName"));
            out.addProperty("PartCount", Store.num(p, "PartCount", 1));
            out.addProperty("PartNo", Store.str(p, "PartNo"));
            data.add(out);
        }
        return Reply.ok("Data", data);
    }

    /** GET /api/RepairProgress/List (userInfo) → {Result, Msg, Data: RepairData[]} with RepairProgressState from the steps. */
    static Reply repairs(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        String customer = Users.sessionCustomer(u);
        JsonArray data = new JsonArray();
        for (JsonObject r : c.store.all("repairs", o -> customer.equals(Store.str(o, "CustomerCode")))) {
            String id = Store.str(r, "Id");
            List<JsonObject> steps = c.store.all("repairSteps", s -> id.equals(Store.str(s, "progress_id")));
            long completed = steps.stream().filter(s -> "已完成".equals(Store.str(s, "CompleteState"))).count();
            JsonObject current = steps.stream().filter(s -> "进行中".equals(Store.str(s, "CompleteState"))).findFirst().orElse(null);
            JsonObject state = new JsonObject();
            state.addProperty("CompleteState", steps.isEmpty() ? "未开始" : completed == steps.size() ? "已完成" : "维修中");
            state.addProperty("HasCompletedSteps", completed);
            state.addProperty("TotalSteps", steps.size());
            state.addProperty("RepairProgressStepPercent", current == null ? completed + "/" + steps.size() : Store.str(current, "DatePercent"));
            JsonObject out = r.deepCopy();
            out.add("RepairProgressState", state);
            data.add(out);
        }
        return Reply.ok("Data", data);
    }

    /** GET /api/RepairProgress/Steps (userInfo, progressId) → {Result, Msg, Data: RepairNodeData[]}. */
    static Reply steps(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        JsonObject repair = c.store.find("repairs", "Id", c.str("progressId"));
        if (repair == null || !Users.sessionCustomer(u).equals(Store.str(repair, "CustomerCode"))) {
            return Reply.fail("维修记录不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : c.store.all("repairSteps", s -> c.str("progressId").equals(Store.str(s, "progress_id")))) {
            JsonObject out = s.deepCopy();
            out.remove("progress_id");
            data.add(out);
        }
        return Reply.ok("Data", data);
    }

    /** GET /servicecenter/camera/play/{cameraId} (userinfo): the workshop camera page of a step that has that camera. */
    static Reply camera(Call c) {
        JsonObject u = CatWebApi.user(c, "userinfo");
        JsonObject step = c.store.find("repairSteps", "CameraId", c.path("cameraId"));
        if (u == null || step == null) {
            return Reply.status(u == null ? 401 : 404, u == null ? "请先登录" : "摄像头不存在");
        }
        String title = CatWebApi.esc("工位 " + Store.str(step, "WorkBayNo") + " · " + Store.str(step, "Step"));
        return Reply.bytes("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><video autoplay src=\"/servicecenter/camera/stream/"
                + CatWebApi.esc(c.path("cameraId")) + "\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** GET api/serviceCenter/threeLevelAlarm (code, pageIndex, pageSize) → {Result, Msg, list: [{code, description}]}, codes containing the text. */
    static Reply alarms(Call c) {
        String code = c.str("code").trim().toUpperCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : c.store.all("alarms", a -> Store.str(a, "code").toUpperCase(Locale.ROOT).contains(code))) {
            JsonObject out = new JsonObject();
            out.addProperty("code", Store.str(a, "code"));
            out.addProperty("description", Store.str(a, "description"));
            rows.add(out);
        }
        return Reply.ok("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 20)));
    }

    /** GET api/serviceCenter/threeLevelAlarm/{code} → {Result, Msg, data: AlarmDetailBean.DataBean}. */
    static Reply alarm(Call c) {
        JsonObject a = c.store.find("alarms", "code", c.path("code"));
        return a == null ? Reply.fail("未找到该报警代码") : Reply.ok("data", a.deepCopy());
    }
}
