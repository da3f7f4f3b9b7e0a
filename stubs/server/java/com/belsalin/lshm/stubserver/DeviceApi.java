/*
 * Stand-in for the app's backend (not the real service): the customer's machines, their aliases
 * and maintenance packages (and the device picker of the grants).
 *
 * State used: "devices" (CUNO = customer code, DSPMDL model, EQMFSN serial, imei, BCPMachine,
 * TERRI, alias, gpstype, and for maintenance IVDT8 delivery date, Description, SVMTHR hours at the
 * last service, smu, lastReportedlocaltime), "maintainPackages" (BaoYangPackageData keys plus
 * DSPMDL and hours = the service interval the package is for), "carts" (user_id, goodsType 2 = maintenance package),
 * "customers" (csr), "service400tel", "grants".
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceApi {

    /** The keys of a device row that the app's MeDeviceData.BaoYangClassify holds. */
    private static final String[] ITEM_KEYS = {"DSPMDL", "EQMFSN", "imei", "BCPMachine", "TERRI", "CUNO", "alias", "gpstype"};

    private DeviceApi() {
    }

    public static void register(Routes r) {
        r.action("GetMyEquipment", DeviceApi::myEquipment);
        r.action("UpdateMyEquipmentAlias", DeviceApi::updateAlias);
        r.action("GetEquipmentInfo", DeviceApi::equipmentInfo);
        r.action("GetRecommendMaintain", DeviceApi::recommendMaintain);
        r.action("GetMaintainByModel", DeviceApi::maintainByModel);
        r.action("GetCSRInfoByCustomerNo", DeviceApi::csrInfo);
        r.action("GetMaintainCountByUserId", DeviceApi::maintainCount);
    }

    /** True when the user may see the customer's machines (an own customer or a grant in force). */
    static boolean mayUse(Store s, JsonObject u, String customer) {
        for (JsonObject a : Users.accounts(s, Store.str(u, "mobile"))) {
            if (customer.equals(Store.str(a, "CustomerCode"))) {
                return true;
            }
        }
        return false;
    }

    /** The machines of a customer that the user may see: all of them, or a grantee's granted serials. */
    static List<JsonObject> devices(Store s, JsonObject u, String customer) {
        JsonObject grant = Users.grantFor(s, Store.str(u, "mobile"), customer);
        JsonObject owner = Users.customer(s, customer);
        boolean own = owner != null && Store.str(u, "id").equals(Store.str(owner, "owner_user_id"));
        String granted = own || grant == null ? "" : "," + Store.str(grant, "Eqmfsns") + ",";
        return s.all("devices", d -> customer.equals(Store.str(d, "CUNO"))
                && (granted.isEmpty() || granted.equals(",,") || granted.contains("," + Store.str(d, "EQMFSN") + ",")));
    }

    /**
     * ashx GetMyEquipment (CustomerID, userinfo, …) → {Result, Msg, list: [{DSPMDL, items:
     * [BaoYangClassify]}]}: the customer's machines grouped by model.
     */
    static Reply myEquipment(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String customer = c.str("CustomerID");
        if (customer.isEmpty() || !mayUse(c.store, u, customer)) {
            return Reply.fail("暂无设备信息");
        }
        Map<String, JsonArray> byModel = new LinkedHashMap<>();
        for (JsonObject d : devices(c.store, u, customer)) {
            JsonObject item = new JsonObject();
            for (String k : ITEM_KEYS) {
                item.add(k, d.has(k) ? d.get(k).deepCopy() : new com.google.gson.JsonPrimitive(""));
            }
            byModel.computeIfAbsent(Store.str(d, "DSPMDL"), k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        byModel.forEach((model, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("DSPMDL", model);
            group.add("items", items);
            list.add(group);
        });
        return Reply.ok("list", list);
    }

    /** ashx UpdateMyEquipmentAlias (CUNO, EQMFSN, DSPMDL, alias) → {Result, Msg}. */
    static Reply updateAlias(Call c) {
        JsonObject d = c.store.first("devices", o -> c.str("CUNO").equals(Store.str(o, "CUNO"))
                && c.str("EQMFSN").equals(Store.str(o, "EQMFSN")) && c.str("DSPMDL").equals(Store.str(o, "DSPMDL")));
        if (d == null) {
            return Reply.fail("设备不存在");
        }
        String alias = c.str("alias").trim();
        if (alias.length() > 20) {
            return Reply.fail("设备别名不能超过20个字");
        }
        d.addProperty("alias", alias);
        return Reply.ok("修改成功", null, null);
    }

    /**
     * ashx GetEquipmentInfo (CustomerID, EQMFSN) → {Result, Msg, list: {list2: [BaoYangDetailsData],
     * list3: [{smu, lastReportedlocaltime}]}}.
     */
    static Reply equipmentInfo(Call c) {
        JsonObject d = c.store.first("devices", o -> c.str("CustomerID").equals(Store.str(o, "CUNO"))
                && c.str("EQMFSN").equals(Store.str(o, "EQMFSN")));
        if (d == null) {
            return Reply.fail("暂无该设备的保养信息");
        }
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"CUNO", "EQMFSN", "IVDT8", "HRMII", "Description", "SVMTHR"}) {
            detail.addProperty(k, Store.str(d, k));
        }
        JsonObject reading = new JsonObject();
        reading.addProperty("smu", Store.str(d, "smu"));
        reading.addProperty("lastReportedlocaltime", Store.str(d, "lastReportedlocaltime"));
        JsonObject data = new JsonObject();
        data.add("list2", single(detail));
        data.add("list3", Store.str(d, "smu").isEmpty() ? new JsonArray() : single(reading));
        return Reply.ok("list", data);
    }

    /** The packages of a model, shortest service interval first. */
    static List<JsonObject> packages(Store s, String model) {
        List<JsonObject> list = s.all("maintainPackages", p -> model.trim().equalsIgnoreCase(Store.str(p, "DSPMDL")));
        list.sort(Comparator.comparingLong(p -> Store.num(p, "hours", 0)));
        return list;
    }

    /**
     * ashx GetRecommendMaintain (DSPMDL, serialPrefix, serialNum, SUM) → {Result, Msg, RecommendId}:
     * the service now due: SUM rounded to the shortest interval, and the package of the largest
     * interval that divides it (e.g. intervals 250/500/1000, SUM 1480 → 1500 → the 500 package).
     */
    static Reply recommendMaintain(Call c) {
        List<JsonObject> list = packages(c.store, c.str("DSPMDL"));
        double sum;
        try {
            sum = Double.parseDouble(c.str("SUM").trim());
        } catch (NumberFormatException e) {
            return Reply.fail("请输入正确的小时数");
        }
        if (list.isEmpty()) {
            return Reply.fail("该型号暂无保养包");
        }
        JsonObject pick = list.get(0);
        long step = Math.max(1, Store.num(pick, "hours", 1));
        long due = Math.round(sum / step) * step;
        for (JsonObject p : list) {
            long hours = Store.num(p, "hours", 0);
            if (due > 0 && hours > 0 && due % hours == 0) {
                pick = p;
            }
        }
        JsonObject o = Reply.envelope(1, "");
        o.addProperty("RecommendId", Store.num(pick, "id", 0));
        return Reply.json(o);
    }

    /** ashx GetMaintainByModel (DSPMDL, t, serialPrefix, serialNum) → raw {Result, List: BaoYangPackageData[]}; Result 0 for a model without packages. */
    static Reply maintainByModel(Call c) {
        List<JsonObject> list = packages(c.store, c.str("DSPMDL"));
        if (list.isEmpty()) {
            return Reply.fail("该型号暂无保养包");
        }
        JsonObject o = Reply.envelope(1, "");
        o.add("List", Store.toArray(list));
        return Reply.json(o);
    }

    /** ashx GetCSRInfoByCustomerNo (CustomerID) → {Result, Msg, Name, MobileNo, Service400tel}. */
    static Reply csrInfo(Call c) {
        JsonObject csr = Store.obj(Users.customer(c.store, c.str("CustomerID")), "csr");
        if (csr == null) {
            return Reply.fail("暂无客服代表信息");
        }
        JsonObject o = Reply.envelope(1, "");
        o.addProperty("Name", Store.str(csr, "csr_name"));
        o.addProperty("MobileNo", Store.str(csr, "mobile"));
        o.addProperty("Service400tel", Store.str(c.store.root(), "service400tel"));
        return Reply.json(o);
    }

    /** ashx GetMaintainCountByUserId (userinfo) → {Result, Msg, ExistMaintainGoods}: 1 when the cart holds a maintenance package. */
    static Reply maintainCount(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        boolean has = c.store.first("carts", o -> uid.equals(Store.str(o, "user_id"))
                && Store.num(o, "goodsType", 0) == 2) != null;
        JsonObject o = Reply.envelope(1, "");
        o.addProperty("ExistMaintainGoods", has ? 1 : 0);
        return Reply.json(o);
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
