/*
 * Stand-in for the app's backend (not the real service): the other home entries and the screens of
 * other versions that nothing starts: company info, articles, used
 * equipment, data service, study, product centre, old help screens.
 *
 * State used: "machineryMenu" (MachineryData keys: id, title, icon_url); "articles" (AgeementData keys
 * + category = the company-info entry, category_id = its sub-category or 0), "articleCategories"
 * (AgeementData keys + parent); "usedEquipment" (OldDeviceContentData keys + photos[OldDetailsData]),
 * "biddingMachines" (BiddingData), "bids" (BiddingLinkmanData + productId); "machineUsage" (one row
 * per machine and day: EQMFSN, date, datesmu, smu, datefule, avg_datefule, dateidletime,
 * dateidlefule, address, lastReportedlocaltime), "sosReports" (FuWuSOSData.ItemsBean + EQMFSN),
 * "eventDiagnostics" (id, EQMFSN, EventCode, EventName, AlarmTime), "taReports" (TaBean + EQMFSN),
 * "liveVideos" (imei, VideoUrl); "studyCategories" (XueXiClassifyData), "studyChapters"
 * (XueXiChapterData + category_id), "studyLessons" (XueXiDetailsData + chapterId), "studyQuestions"
 * (KsoShiData + categoryId), "studyScores" (written: user_id, courseId, courseName, score, exam_time);
 * "productCategories" / "productFilters" (ChanPinData, filters + filterId), "products"
 * (ChanPinClassifyData + category_id); "helpTypes" (HelpData), "helpConsults" (HelpListData +
 * Mobile); "users" (UpdateUserInfo writes user_name, telphone).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class MoreApi {

    private MoreApi() {
    }

    public static void register(Routes r) {
        r.action("GetFirstPage", MoreApi::firstPage);
        r.action("GetArticlePage", MoreApi::articlePage);
        r.get("/tools/article_show.aspx", MoreApi::articleShow);
        r.action("GetFirstCategory", c -> Reply.ok("list", Store.toArray(c.store.all("articleCategories",
                o -> c.str("category_id").equals(Store.str(o, "parent"))))));
        r.action("GetSecondHandEType", c -> Reply.ok("list", pulldown(c.store.all("usedEquipment", o -> true))));
        r.action("GetSecondHandETypeFilter", c -> Reply.ok("list", pulldown(c.store.all("usedEquipment",
                usedFilter(c, c.str("Brand"), c.str("Model"), c.str("Province"), "")))));
        r.action("GetSecondHandEquipment", c -> page(c, c.store.all("usedEquipment",
                usedFilter(c, c.str("Brand"), c.str("Model"), c.str("Province"), c.str("Type")))));
        r.action("GetSecondHandByEQMFSN", c -> Reply.ok("list", Store.arr(c.store.find("usedEquipment", "MachineMum", c.str("EQMFSN")), "photos")));
        r.action("GetSecondHMachine", c -> page(c, c.store.all("biddingMachines", o -> true)));
        r.action("GetBidList", c -> page(c, bids(c)));
        r.action("MyBid", MoreApi::myBid);
        r.action("GetSosByEqmfsn", MoreApi::sos);
        r.action("GetEventDiagnosticList", MoreApi::eventList);
        r.action("GetEventDiagnosticDetail", c -> c.user() == null ? Reply.sessionLost() : Reply.ok("list", Store.toArray(c.store.all("eventDiagnostics",
                o -> c.str("EQMFSN").equals(Store.str(o, "EQMFSN")) && c.str("EventCode").equals(Store.str(o, "EventCode"))))));
        r.action("GetNewUseByDate", MoreApi::useByDate);
        r.action("GetNewUseByMonth", MoreApi::useByMonth);
        r.action("GetMyTa15", c -> c.user() == null ? Reply.sessionLost() : Reply.ok("list", Store.page(c.store.all("taReports",
                o -> c.str("machno").equals(Store.str(o, "EQMFSN"))), c.req.intParam("page_index", 1), c.req.intParam("page_size", 0))));
        r.action("GetAPIForRealVideo", MoreApi::realVideo);
        r.action("GetStudyCategory", MoreApi::studyCategory);
        r.action("GetAllChapter", c -> Reply.ok("list", Store.toArray(c.store.all("studyChapters",
                o -> c.str("category_id").equals(Store.str(o, "category_id"))))));
        r.action("GetListByChapter", c -> page(c, c.store.all("studyLessons", o -> c.str("chapterId").equals(Store.str(o, "chapterId")))));
        r.action("GetAnswerList", c -> Reply.ok("list", Store.toArray(c.store.all("studyQuestions",
                o -> c.str("categoryId").equals(Store.str(o, "categoryId"))))));
        r.action("AddStudyScore", MoreApi::addStudyScore);
        r.action("GetProductCategory", c -> Reply.ok("list", Store.toArray(c.store.all("productCategories", o -> true))));
        r.action("GetFilterList", c -> Reply.ok("list", Store.toArray(c.store.all("productFilters",
                o -> c.str("filterId").equals(Store.str(o, "filterId"))))));
        r.action("GetProductByCategory", c -> page(c, c.store.all("products", o -> c.str("category_id").equals(Store.str(o, "category_id")))));
        r.action("GetConsultType", c -> Reply.ok("list", Store.toArray(c.store.all("helpTypes", o -> true))));
        r.action("AddConsultHelp", MoreApi::addConsultHelp);
        r.action("GetConsultHelp", c -> page(c, c.store.all("helpConsults", o -> c.str("Mobile").equals(Store.str(o, "Mobile")))));
        r.action("GetConsultDetailById", c -> Reply.ok("list", Store.toArray(c.store.all("helpConsults", o -> c.str("ID").equals(Store.str(o, "id"))))));
        r.action("UpdateUserInfo", MoreApi::updateUserInfo);
    }

    /** One page (pageIndex from 1, pageSize) of the rows → {Result, Msg, list}. */
    private static Reply page(Call c, List<JsonObject> rows) {
        return Reply.ok("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 0)));
    }

    /**
     * ashx GetArticlePage (id = the company-info entry[, category_id = its sub-category]) → the
     * entry's articles (of that sub-category when one is named).
     */
    static Reply articlePage(Call c) {
        String sub = c.str("category_id");
        return Reply.ok("list", Store.toArray(c.store.all("articles", o -> c.str("id").equals(Store.str(o, "category"))
                && (sub.isEmpty() || sub.equals(Store.str(o, "category_id"))))));
    }

    /** GET /tools/article_show.aspx (id): the article's page (WenZhangActivity), its title and content (HTML). */
    static Reply articleShow(Call c) {
        JsonObject a = c.store.find("articles", "id", c.str("id"));
        return a == null ? Reply.status(404, "文章不存在") : CatWebApi.page(200, Store.str(a, "title"), Store.str(a, "content"));
    }

    /** A filter value of the used-equipment search: "全部" or empty matches any. */
    private static boolean any(String v) {
        return v == null || v.isEmpty() || v.equals("全部");
    }

    private static Predicate<JsonObject> usedFilter(Call c, String brand, String model, String province, String source) {
        String text = c.str("strwhere").trim();
        return o -> (any(brand) || brand.equals(Store.str(o, "MachineBrand")))
                && (any(model) || model.equals(Store.str(o, "MachineModel")))
                && (any(province) || province.equals(Store.str(o, "ParkProvince")))
                && (any(source) || source.equals(Store.str(o, "SourceType")))
                && (text.isEmpty() || (Store.str(o, "MachineBrand") + Store.str(o, "MachineModel") + Store.str(o, "ParkAddress")).contains(text));
    }

    /** The drop-down options (品牌, 模型, 地区, 来源) of the listings given: OldDevicePulldownData[]. */
    private static JsonArray pulldown(List<JsonObject> rows) {
        String[][] kinds = {{"品牌", "MachineBrand"}, {"模型", "MachineModel"}, {"地区", "ParkProvince"}, {"来源", "SourceType"}};
        JsonArray list = new JsonArray();
        for (String[] kind : kinds) {
            Set<String> names = new LinkedHashSet<>();
            rows.forEach(o -> names.add(Store.str(o, kind[1])));
            JsonArray items = new JsonArray();
            for (String n : names) {
                JsonObject item = new JsonObject();
                item.addProperty("name", n);
                items.add(item);
            }
            JsonObject type = new JsonObject();
            type.addProperty("type", kind[0]);
            type.add("items", items);
            list.add(type);
        }
        return list;
    }

    private static List<JsonObject> bids(Call c) {
        List<JsonObject> rows = new ArrayList<>(c.store.all("bids", o -> c.str("productId").equals(Store.str(o, "productId"))));
        rows.sort((a, b) -> Store.str(b, "add_time").compareTo(Store.str(a, "add_time")));
        return rows;
    }

    /**
     * ashx MyBid (productId, price, UserParam) → the bids on the machine, newest first. The price
     * must reach the highest bid plus the step; it becomes the highest bid.
     */
    static Reply myBid(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        JsonObject m = c.store.find("biddingMachines", "ID", c.str("productId"));
        if (m == null) {
            return Reply.fail("竞价设备不存在");
        }
        double price = Double.parseDouble(c.str("price").isEmpty() ? "0" : c.str("price"));
        double high = Math.max(m.get("HighPrice").getAsDouble(), m.get("StartPrice").getAsDouble());
        if (price < high + m.get("EveryAddPrice").getAsDouble()) {
            return Reply.fail("出价需高于当前最高价加每次加价");
        }
        String mobile = Store.str(u, "mobile");
        JsonObject bid = new JsonObject();
        bid.addProperty("productId", m.get("ID").getAsInt());
        bid.addProperty("user_tel", mobile.substring(0, 3) + "****" + mobile.substring(7));
        bid.addProperty("price", price);
        bid.addProperty("add_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.store.array("bids").add(bid);
        m.addProperty("HighPrice", price);
        return Reply.ok("出价成功", "list", Store.toArray(bids(c)));
    }

    /** ashx GetSosByEqmfsn (EQMFSN) → FuWuSOSData[]: the machine's oil-sample reports grouped by day, oldest day first. */
    static Reply sos(Call c) {
        Map<String, JsonArray> byDay = new java.util.TreeMap<>();
        for (JsonObject o : c.store.all("sosReports", o -> c.str("EQMFSN").equals(Store.str(o, "EQMFSN")))) {
            JsonObject item = o.deepCopy();
            item.addProperty("serialNumber", Store.str(o, "EQMFSN"));
            byDay.computeIfAbsent(Store.str(o, "procDate"), k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        byDay.forEach((day, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("procDate", day);
            group.add("items", items);
            list.add(group);
        });
        return Reply.ok("list", list);
    }

    /** ashx GetEventDiagnosticList (EQMFSN, UserParam) → [{EventCode, EventName, AlarmTimes}]: the machine's alarms counted by code. */
    static Reply eventList(Call c) {
        if (c.user() == null) {
            return Reply.sessionLost();
        }
        Map<String, JsonObject> byCode = new LinkedHashMap<>();
        for (JsonObject o : c.store.all("eventDiagnostics", o -> c.str("EQMFSN").equals(Store.str(o, "EQMFSN")))) {
            JsonObject e = byCode.computeIfAbsent(Store.str(o, "EventCode"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("EventCode", k);
                n.addProperty("EventName", Store.str(o, "EventName"));
                n.addProperty("AlarmTimes", "0");
                return n;
            });
            e.addProperty("AlarmTimes", String.valueOf(Integer.parseInt(e.get("AlarmTimes").getAsString()) + 1));
        }
        return Reply.ok("list", Store.toArray(new ArrayList<>(byCode.values())));
    }

    /**
     * ashx GetNewUseByDate (EQMFSN, Date yyyy-MM-dd) → {list: {yunxing, youhao, daisu, idletime,
     * consumfule}} from the machine's row of that day (empty lists for a day without one).
     */
    static Reply useByDate(Call c) {
        JsonObject day = c.store.first("machineUsage", o -> c.str("EQMFSN").equals(Store.str(o, "EQMFSN"))
                && c.str("Date").equals(Store.str(o, "date")));
        JsonObject data = new JsonObject();
        String[][] lists = {{"yunxing", "lastReportedlocaltime", "datesmu", "smu", "address"}, {"youhao", "datefule", "avg_datefule"},
                {"daisu", "dateidletime", "dateidlefule"}, {"idletime", "dateidletime"}, {"consumfule", "datefule"}};
        for (String[] keys : lists) {
            JsonArray a = new JsonArray();
            if (day != null) {
                JsonObject row = new JsonObject();
                for (int i = 1; i < keys.length; i++) {
                    row.add(keys.length == 2 ? keys[0] : keys[i], day.get(keys[i]));
                }
                row.addProperty("serialnumber", c.str("EQMFSN"));
                a.add(row);
            }
            data.add(keys[0], a);
        }
        return Reply.ok("list", data);
    }

    /**
     * ashx GetNewUseByMonth (EQMFSN, Date yyyy-MM) → {list: {yunxing[{month, SMU}], youhao[{month,
     * maxfule}], daisu[{month, idletime}]}}: the six months up to Date, newest first, summed from
     * the daily rows (maxfule: the month's highest daily fuel).
     */
    static Reply useByMonth(Call c) {
        YearMonth last;
        try {
            last = YearMonth.parse(c.str("Date"));
        } catch (RuntimeException e) {
            return Reply.fail("日期格式错误");
        }
        JsonArray yunxing = new JsonArray();
        JsonArray youhao = new JsonArray();
        JsonArray daisu = new JsonArray();
        for (int i = 0; i < 6; i++) {
            String month = last.minusMonths(i).toString();
            double smu = 0;
            double fuel = 0;
            double idle = 0;
            for (JsonObject o : c.store.all("machineUsage", o -> c.str("EQMFSN").equals(Store.str(o, "EQMFSN"))
                    && Store.str(o, "date").startsWith(month))) {
                smu += o.get("datesmu").getAsDouble();
                fuel = Math.max(fuel, o.get("datefule").getAsDouble());
                idle += o.get("dateidletime").getAsDouble();
            }
            yunxing.add(monthRow(month, "SMU", (int) Math.round(smu)));
            youhao.add(monthRow(month, "maxfule", fuel));
            daisu.add(monthRow(month, "idletime", idle));
        }
        JsonObject data = new JsonObject();
        data.add("yunxing", yunxing);
        data.add("youhao", youhao);
        data.add("daisu", daisu);
        return Reply.ok("list", data);
    }

    private static JsonObject monthRow(String month, String key, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty("month", month);
        o.addProperty(key, value);
        return o;
    }

    /** ashx GetAPIForRealVideo (MachineIMEI) → {Result, Msg, list{VideoUrl}}; Result 0 for a machine without live video. */
    static Reply realVideo(Call c) {
        JsonObject v = c.store.find("liveVideos", "imei", c.str("MachineIMEI"));
        if (v == null || c.str("MachineIMEI").isEmpty()) {
            return Reply.fail("该设备暂无实时视频");
        }
        JsonObject list = new JsonObject();
        list.addProperty("VideoUrl", Store.str(v, "VideoUrl"));
        return Reply.ok("list", list);
    }

    /** ashx GetStudyCategory (UserParam) → XueXiClassifyData[], each course with the user's exam score and time (0 and "" when none). */
    static Reply studyCategory(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        JsonArray list = new JsonArray();
        for (JsonObject category : c.store.all("studyCategories", o -> true)) {
            JsonObject out = category.deepCopy();
            for (com.google.gson.JsonElement e : Store.arr(out, "items")) {
                JsonObject course = e.getAsJsonObject();
                JsonObject score = c.store.first("studyScores", s -> Store.str(u, "id").equals(Store.str(s, "user_id"))
                        && Store.str(course, "category_id").equals(Store.str(s, "courseId")));
                course.addProperty("score", score == null ? 0 : Store.num(score, "score", 0));
                course.addProperty("exam_time", score == null ? "" : Store.str(score, "exam_time"));
            }
            list.add(out);
        }
        return Reply.ok("list", list);
    }

    /** ashx AddStudyScore (courseId, courseName, score, UserParam) → {Result, Msg, list: []}: keeps the user's latest score of the course. */
    static Reply addStudyScore(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        int score = c.req.intParam("score", -1);
        if (score < 0 || score > 100) {
            return Reply.fail("分数无效");
        }
        JsonObject row = c.store.first("studyScores", s -> Store.str(u, "id").equals(Store.str(s, "user_id"))
                && c.str("courseId").equals(Store.str(s, "courseId")));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", Store.str(u, "id"));
            row.addProperty("courseId", c.str("courseId"));
            c.store.array("studyScores").add(row);
        }
        row.addProperty("courseName", c.str("courseName"));
        row.addProperty("score", score);
        row.addProperty("exam_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return Reply.ok("提交成功", "list", new JsonArray());
    }

    /** ashx AddConsultHelp (UserId, Mobile, type = a helpTypes id, title, content, user_name) → {Result, Msg, list: the new id}. */
    static Reply addConsultHelp(Call c) {
        JsonObject type = c.store.find("helpTypes", "id", c.str("type"));
        if (c.str("Mobile").isEmpty() || Users.byMobile(c.store, c.str("Mobile")) == null) {
            return Reply.fail("请先登录");
        }
        if (type == null || c.str("content").trim().isEmpty()) {
            return Reply.fail("请选择问题类型并填写内容");
        }
        JsonObject q = new JsonObject();
        long id = c.store.nextId("helpConsults", "id");
        q.addProperty("id", id);
        q.addProperty("Mobile", c.str("Mobile"));
        q.addProperty("title", c.str("title"));
        q.addProperty("consultType", Store.str(type, "title"));
        q.addProperty("content", c.str("content"));
        q.addProperty("is_reply", 0);
        q.addProperty("reply_content", "");
        q.addProperty("add_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.store.array("helpConsults").add(q);
        return Reply.ok("提交成功", "list", new com.google.gson.JsonPrimitive(String.valueOf(id)));
    }

    /** ashx UpdateUserInfo (Param = Des{UserName, Telphone}, UserParam) → {Result, Msg}: the user's name and telephone. */
    static Reply updateUserInfo(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return Reply.sessionLost();
        }
        JsonObject edit = Call.decode(c.str("Param"));
        if (edit == null || Store.str(edit, "UserName").trim().isEmpty()) {
            return Reply.fail("请输入客户名称");
        }
        u.addProperty("user_name", Store.str(edit, "UserName").trim());
        u.addProperty("telphone", Store.str(edit, "Telphone"));
        return Reply.ok("修改成功", null, null);
    }

    /** ashx GetFirstPage (GET) → {Result, Msg, list: MachineryData[]}: the company-info grid. */
    static Reply firstPage(Call c) {
        return Reply.ok("list", Store.toArray(c.store.all("machineryMenu", o -> true)));
    }
}
