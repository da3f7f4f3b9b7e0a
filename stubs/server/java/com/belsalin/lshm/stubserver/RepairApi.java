/*
 * Stand-in for the app's backend (not the real service): online repair requests 在线报修:
 * fault types, the repair time window, the region tree, filing a request with its
 * photos, audio and video, the history of a customer and one request.
 *
 * State used: "repairTypes" (id, title), "repairLimitTime" {first_day, last_day} (days from today), "regions" (the
 * Province tree, shared with AddressApi), "repairRequests" (written: BaoxiuList keys Repair_id,
 * CustomerID, CustomerName, Mobile, SerialNo, deviceName, FaultType, Address, Warranty,
 * Suspended, RequireTime, smu, ProblemDesc, SmartPhoneFlag, SMSTime, Status, imgs_url,
 * audios_url, video_url, Machanic, MachanicPhone, ExpDate, ExpTime; the files are kept as names
 * under /upload/repair/). A new request has Status "O" (待处理).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class RepairApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private RepairApi() {
    }

    public static void register(Routes r) {
        r.action("GetRepairType", RepairApi::types);
        r.action("GetLimitTime", RepairApi::limitTime);
        r.action("GetAddressJsonData", RepairApi::addressJson);
        r.action("AddRepair", RepairApi::add);
        r.action("GetRepairHisByCustId", RepairApi::history);
        r.action("GetRepairDetailById", RepairApi::detail);
    }

    /** ashx GetRepairType → {Result, Msg, list: HelpData[] {id, title}}. */
    static Reply types(Call c) {
        return Reply.ok("list", c.store.array("repairTypes").deepCopy());
    }

    /**
     * ashx GetLimitTime (type) → {Result, Msg, list: [TimeScopetData]}: the days from today a repair
     * can be asked for, under the names the app's TimeScopetData maps them from: upper_limit is read
     * as its minTime (the first day, DialogBaoXiuTime's minT), lower_limit as its maxTime (the last
     * day, maxT).
     */
    static Reply limitTime(Call c) {
        JsonObject window = c.store.object("repairLimitTime");
        JsonObject scope = new JsonObject();
        scope.addProperty("upper_limit", Store.num(window, "first_day", 0));
        scope.addProperty("lower_limit", Store.num(window, "last_day", 0));
        JsonArray list = new JsonArray();
        list.add(scope);
        return Reply.ok("list", list);
    }

    /**
     * ashx GetAddressJsonData (status) → a bare JSON array of Province: the whole tree for status
     * 1 (the app holds none), an empty array for status 0 (the app keeps the copy it saved).
     */
    static Reply addressJson(Call c) {
        return Reply.json("0".equals(c.str("status")) ? new JsonArray() : c.store.array("regions").deepCopy());
    }

    /**
     * ashx AddRepair, multipart (Mobile, CustomerID, EQMFSN, DeviceName, FaultType, Address,
     * CustomerName, Smu, RequireTime, Warranty, Suspended, ProblemDesc, SmartPhone, files ImgsUrl,
     * AudiosUrl, VideoUrl) → {Result, Msg}. The customer and the device are required.
     */
    static Reply add(Call c) {
        String customer = c.str("CustomerID");
        if (customer.isEmpty() || Users.customer(c.store, customer) == null) {
            return Reply.fail("未找到客户信息，无法报修");
        }
        if (c.str("EQMFSN").isEmpty()) {
            return Reply.fail("请选择我的设备");
        }
        long id = c.store.nextId("repairRequests", "Repair_id");
        JsonObject row = new JsonObject();
        row.addProperty("Repair_id", id);
        row.addProperty("CustomerID", customer);
        row.addProperty("CustomerName", c.str("CustomerName"));
        row.addProperty("Mobile", c.str("Mobile"));
        row.addProperty("SerialNo", c.str("EQMFSN"));
        row.addProperty("deviceName", c.str("DeviceName"));
        row.addProperty("FaultType", c.str("FaultType"));
        row.addProperty("Address", c.str("Address"));
        row.addProperty("Warranty", c.str("Warranty"));
        row.addProperty("Suspended", c.str("Suspended"));
        row.addProperty("RequireTime", c.str("RequireTime"));
        row.addProperty("smu", c.req.intParam("Smu", 0));
        row.addProperty("ProblemDesc", c.str("ProblemDesc"));
        row.addProperty("SmartPhoneFlag", c.str("SmartPhone"));
        row.addProperty("SMSTime", LocalDateTime.now().format(TIME));
        row.addProperty("Status", "O");
        List<String> imgs = new ArrayList<>();
        String audio = "";
        String video = "";
        int n = 0;
        for (Request.FilePart f : c.req.files()) {
            String url = "/upload/repair/" + id + "_" + (++n) + "_" + f.fileName;
            if (f.name.equals("ImgsUrl")) {
                imgs.add(url);
            } else if (f.name.equals("AudiosUrl")) {
                audio = url;
            } else if (f.name.equals("VideoUrl")) {
                video = url;
            }
        }
        row.addProperty("imgs_url", String.join(",", imgs));
        row.addProperty("audios_url", audio);
        row.addProperty("video_url", video);
        for (String key : new String[]{"Machanic", "MachanicPhone", "ExpDate", "ExpTime"}) {
            row.addProperty(key, "");
        }
        c.store.array("repairRequests").add(row);
        return Reply.ok("提交成功", null, null);
    }

    /** ashx GetRepairHisByCustId (CustomerId, IsPage, pageSize, pageIndex) → {Result, Msg, list: BaoxiuList[]}, newest first. */
    static Reply history(Call c) {
        String customer = c.str("CustomerId");
        if (customer.isEmpty()) {
            return Reply.fail("您还没有历史记录");
        }
        List<JsonObject> rows = c.store.all("repairRequests", o -> customer.equals(Store.str(o, "CustomerID")));
        rows.sort(Comparator.comparingLong((JsonObject o) -> Store.num(o, "Repair_id", 0)).reversed());
        if ("Y".equalsIgnoreCase(c.str("IsPage"))) {
            return Reply.ok("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 0)));
        }
        return Reply.ok("list", Store.toArray(rows));
    }

    /** ashx GetRepairDetailById (RepairId) → {Result, Msg, list: [BaoxiuList]}. */
    static Reply detail(Call c) {
        JsonObject row = c.store.find("repairRequests", "Repair_id", c.str("RepairId"));
        if (row == null) {
            return Reply.fail("报修记录不存在");
        }
        JsonArray list = new JsonArray();
        list.add(row.deepCopy());
        return Reply.ok("list", list);
    }
}
