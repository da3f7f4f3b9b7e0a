/*
 * Stand-in for the app's backend (not the real service): CVA value plans 卡特价值宝:
 * carousel and icons, machine models, the plans of a model, a plan's detail, the maintenance
 * videos and the plans a contract's machine can renew.
 *
 * State used: "cvaCarousel" (BannerBean carousel keys + csr_only), "cvaIcons" (title, icon_url),
 * "cvaCommodities" (CVACommodityBean keys + dspmdl, content, stock, spec_items[]),
 * "videoGroups" (id, name), "videos" (group_id, title, img_url, path: a page on this server),
 * "cvaRenewItems" (CVAItemBean keys: Id, Dspmdl, Prefix, GoodsNo, Name, SaleStructure, ImgUrl, Sos),
 * "devices" (CUNO, DSPMDL, EQMFSN, alias).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CvaApi {

    private CvaApi() {
    }

    public static void register(Routes r) {
        r.get("api/cva/carousel-icon", CvaApi::carouselIcon);
        r.get("api/cva/dspmdl", CvaApi::models);
        r.get("api/cva/category/{model}", CvaApi::category);
        r.get("api/cva/detail/{id}", CvaApi::detail);
        r.get("api/cva/maintainvideo/group", CvaApi::videoGroups);
        r.get("api/cva/maintainvideo/{groupId}", CvaApi::videos);
        r.get("api/cva/roc-parts/{sn}/{dspmdl}", CvaApi::renewItems);
        r.get("/cva/video/{id}", CvaApi::videoPage);
        r.get("/cva/contract", CvaApi::contractPage);
    }

    /** The customer whose machines count: the token's user (its session customer), or a user named by UserId alone (CSR sharing). */
    static String customerOf(Call c) {
        JsonObject token = c.tokenData();
        if (token == null) {
            return null;
        }
        JsonObject u = c.user();
        if (u == null && Store.str(token, "Mobile").isEmpty()) {
            u = Users.byId(c.store, Store.str(token, "UserId"));
            JsonObject own = u == null ? null : c.store.first("customers",
                    o -> Store.str(o, "owner_user_id").equals(Store.str(token, "UserId")));
            return own == null ? null : Store.str(own, "CustomerCode");
        }
        return u == null ? null : Users.sessionCustomer(u);
    }

    /** GET api/cva/carousel-icon (isCsr) → {Result, Msg, data{carousel[], icon[]}}; csr_only slides only for isCsr=1. */
    static Reply carouselIcon(Call c) {
        boolean csr = "1".equals(c.str("isCsr"));
        JsonObject data = new JsonObject();
        data.add("carousel", Store.toArray(c.store.all("cvaCarousel", o -> csr || !Store.bool(o, "csr_only"))));
        data.add("icon", Store.toArray(c.store.all("cvaIcons", o -> true)));
        return Reply.ok("data", data);
    }

    /**
     * GET api/cva/dspmdl (userInfo, fromId, dspmdl) → {Result, Msg, list: models}. Without a user:
     * every model that has plans; with one: the models of its customer's machines (a renewal,
     * fromId=112, only dspmdl).
     */
    static Reply models(Call c) {
        Set<String> models = new LinkedHashSet<>();
        if (c.guest()) {
            for (JsonObject o : c.store.all("cvaCommodities", o -> true)) {
                models.add(Store.str(o, "dspmdl"));
            }
        } else {
            String customer = customerOf(c);
            if (customer == null) {
                return Reply.sessionLost();
            }
            String only = "112".equals(c.str("fromId")) ? c.str("dspmdl") : "";
            for (JsonObject d : c.store.all("devices", d -> customer.equals(Store.str(d, "CUNO")))) {
                if (only.isEmpty() || only.equals(Store.str(d, "DSPMDL"))) {
                    models.add(Store.str(d, "DSPMDL"));
                }
            }
        }
        JsonArray list = new JsonArray();
        models.forEach(list::add);
        return Reply.ok("list", list);
    }

    /** GET api/cva/category/{model} (pageIndex, pageSize, contractNo) → {Result, Msg, list: CVACommodityBean[]}, one page. */
    static Reply category(Call c) {
        String model = c.path("model");
        List<JsonObject> rows = c.store.all("cvaCommodities", o -> model.equalsIgnoreCase(Store.str(o, "dspmdl")));
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject item = o.deepCopy();
            item.remove("spec_items");
            item.remove("content");
            list.add(item);
        }
        List<JsonObject> items = new java.util.ArrayList<>();
        list.forEach(e -> items.add(e.getAsJsonObject()));
        return Reply.ok("list", Store.page(items, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 20)));
    }

    /** GET api/cva/detail/{id} (userInfo) → {Result, Msg, data: the plan, spec_items, sn_items = the customer's machines of its model}. */
    static Reply detail(Call c) {
        JsonObject plan = c.store.find("cvaCommodities", "id", c.path("id"));
        if (plan == null) {
            return Reply.fail("商品不存在或已下架");
        }
        JsonObject data = plan.deepCopy();
        JsonArray sns = new JsonArray();
        String customer = c.guest() ? null : customerOf(c);
        if (customer != null) {
            for (JsonObject d : c.store.all("devices", d -> customer.equals(Store.str(d, "CUNO"))
                    && Store.str(plan, "dspmdl").equals(Store.str(d, "DSPMDL")))) {
                JsonObject sn = new JsonObject();
                sn.addProperty("sn", Store.str(d, "EQMFSN"));
                sn.addProperty("alias", Store.str(d, "alias"));
                sns.add(sn);
            }
        }
        data.add("sn_items", sns);
        return Reply.ok("data", data);
    }

    /** GET api/cva/maintainvideo/group → {Result, Msg, list: [{id, name}]}. */
    static Reply videoGroups(Call c) {
        return Reply.ok("list", Store.toArray(c.store.all("videoGroups", o -> true)));
    }

    /** GET api/cva/maintainvideo/{groupId} (pageIndex, pageSize) → {Result, Msg, list: [{title, img_url, url}]}, url on this server. */
    static Reply videos(Call c) {
        String group = c.path("groupId");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject v : c.store.all("videos", v -> group.equals(Store.str(v, "group_id")))) {
            JsonObject out = new JsonObject();
            out.addProperty("title", Store.str(v, "title"));
            out.addProperty("img_url", Store.str(v, "img_url"));
            out.addProperty("url", c.server.url() + "/cva/video/" + Store.str(v, "id"));
            rows.add(out);
        }
        return Reply.ok("list", Store.page(rows, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 20)));
    }

    /** GET /cva/video/{id}: the video's page. */
    static Reply videoPage(Call c) {
        JsonObject v = c.store.find("videos", "id", c.path("id"));
        if (v == null) {
            return Reply.status(404, "视频不存在");
        }
        String title = CatWebApi.esc(Store.str(v, "title"));
        return Reply.bytes("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><video controls src=\"/cva/video/" + Store.str(v, "id")
                + ".mp4\"></video></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** GET /cva/contract (specId, sn): the CVA agreement page of a plan's specification for a machine. */
    static Reply contractPage(Call c) {
        JsonObject plan = c.store.first("cvaCommodities", o -> Store.arr(o, "spec_items").toString().contains("\"id\":" + c.str("specId") + ","));
        if (plan == null) {
            return Reply.status(404, "协议不存在");
        }
        String title = CatWebApi.esc(Store.str(plan, "name") + " 服务协议");
        return Reply.bytes("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>机编号 " + CatWebApi.esc(c.str("sn"))
                + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** GET /api/cva/roc-parts/{sn}/{dspmdl} (userInfo) → {Result, Msg, list: CVAItemBean[]} of that model and serial prefix. */
    static Reply renewItems(Call c) {
        if (c.user() == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String sn = c.path("sn");
        String model = c.path("dspmdl");
        return Reply.ok("list", Store.toArray(c.store.all("cvaRenewItems", o -> model.equalsIgnoreCase(Store.str(o, "Dspmdl"))
                && sn.toUpperCase().startsWith(Store.str(o, "Prefix").toUpperCase()))));
    }
}
