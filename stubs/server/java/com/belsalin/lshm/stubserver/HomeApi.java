/*
 * Stand-in for the app's backend (not the real service): the home tab: menu, banners,
 * cm-config, marquee text and the badge counts.
 *
 * State used: "homeMenu" (HomeData keys: id, name, title, icon_url, metadata; 配件商城 also isCatUI,
 * isShowOEM; listed in the array's order), "banners" (BannerAdData keys: id, type, title, img_url,
 * content_type, content_id, is_link, redirect_url, category), "cmConfig" {MenuType, MenuRoute},
 * "pushInformation", "carts" (user_id, goodsCount), "orders" (user_id, payment_status, status),
 * "userCoupons" (user_id, is_new), "promotions" (id, customer_codes[] – empty = everyone),
 * "promotionReads" (user_id, article_id), "shareHistory" (to_mobile, is_read), "roles", "grants".
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public final class HomeApi {

    private HomeApi() {
    }

    public static void register(Routes r) {
        r.action("GetHomePage", HomeApi::homePage);
        r.action("GetCarouselFigure", HomeApi::carouselFigure);
        r.action("GetPushInformation", HomeApi::pushInformation);
        r.get("/api/app/cm-config", HomeApi::cmConfig);
        r.get("/api/cat/notification", HomeApi::notification);
        r.get("/api/Notification/GetPromotionUnReadCount", HomeApi::promotionUnread);
        r.get("/api/Notification/GetShareHistoryUnReadCount", HomeApi::shareHistoryUnread);
    }

    /**
     * ashx GetHomePage (user_info, version) → {Result, Msg, list: HomeData[]}. permission is 0 for
     * the entries the role of a grantee's session does not include, 1 otherwise.
     */
    static Reply homePage(Call c) {
        JsonObject u = c.user();
        if (u == null && !c.guest()) {
            return Reply.sessionLost();
        }
        JsonArray allowed = null;
        if (u != null) {
            JsonObject grant = Users.sessionGrant(c.store, u);
            if (grant != null) {
                JsonObject role = c.store.find("roles", "RoleCode", Store.str(grant, "RoleCode"));
                allowed = Store.arr(role, "menus");
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : c.store.all("homeMenu", o -> true)) {
            JsonObject out = item.deepCopy();
            boolean permitted = allowed == null || Store.contains(allowed, Store.str(item, "name"));
            out.addProperty("permission", permitted ? 1 : 0);
            list.add(out);
        }
        return Reply.ok("list", list);
    }

    /** ashx GetCarouselFigure (type, versionName, platform) → {Result, Msg, list: BannerAdData[]} of that type. */
    static Reply carouselFigure(Call c) {
        String type = c.str("type");
        List<JsonObject> banners = c.store.all("banners", b -> type.equals(Store.str(b, "type")));
        return Reply.ok("list", Store.toArray(banners));
    }

    /** ashx GetPushInformation → {Result, Msg = the marquee text, list: []}. */
    static Reply pushInformation(Call c) {
        return Reply.ok(Store.str(c.store.root(), "pushInformation"), "list", new JsonArray());
    }

    /**
     * GET /api/app/cm-config (userInfo, version) → {Result, Msg, data{MenuType, MenuRoute}}; data
     * null without a configuration (no "cmConfig" or no MenuType), so that the app's 新机展厅 opens
     * its default page.
     */
    static Reply cmConfig(Call c) {
        JsonElement config = c.store.root().get("cmConfig");
        if (config == null || !config.isJsonObject() || !config.getAsJsonObject().has("MenuType")) {
            return Reply.okNull("data");
        }
        return Reply.ok("data", config.deepCopy());
    }

    /**
     * GET /api/cat/notification (userInfo) → {Result, Msg, data{data{pendingOrder,
     * numOfShoppingCartItems, newCoupon}}}: an unpaid order, the goods in the cart, a coupon not
     * yet seen.
     */
    static Reply notification(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        long items = 0;
        for (JsonObject row : c.store.all("carts", o -> uid.equals(Store.str(o, "user_id")))) {
            items += Store.num(row, "goodsCount", 1);
        }
        boolean pendingOrder = c.store.first("orders", o -> uid.equals(Store.str(o, "user_id"))
                && Store.num(o, "payment_status", 0) == 0 && Store.num(o, "status", 1) != 0) != null;
        boolean newCoupon = c.store.first("userCoupons", o -> uid.equals(Store.str(o, "user_id"))
                && Store.bool(o, "is_new")) != null;
        JsonObject inner = new JsonObject();
        inner.addProperty("pendingOrder", pendingOrder);
        inner.addProperty("numOfShoppingCartItems", items);
        inner.addProperty("newCoupon", newCoupon);
        JsonObject data = new JsonObject();
        data.add("data", inner);
        return Reply.ok("data", data);
    }

    /**
     * GET /api/Notification/GetPromotionUnReadCount (userInfo, mobile, customer_code) →
     * {Result, Msg, data{UnReadCount}}: promotions meant for the user's customer not yet read.
     */
    static Reply promotionUnread(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String uid = Store.str(u, "id");
        String customer = Users.sessionCustomer(u);
        long count = c.store.all("promotions", p -> {
            JsonArray codes = Store.arr(p, "customer_codes");
            return codes.size() == 0 || Store.contains(codes, customer);
        }).stream().filter(p -> c.store.first("promotionReads", r -> uid.equals(Store.str(r, "user_id"))
                && Store.str(p, "id").equals(Store.str(r, "article_id"))) == null).count();
        return unread(count);
    }

    /**
     * GET /api/Notification/GetShareHistoryUnReadCount (userInfo) → {Result, Msg, data{UnReadCount}}:
     * parts lists shared to the user's mobile not yet read.
     */
    static Reply shareHistoryUnread(Call c) {
        JsonObject u = c.user();
        if (u == null) {
            return c.guest() ? Reply.fail("请先登录") : Reply.sessionLost();
        }
        String mobile = Store.str(u, "mobile");
        long count = c.store.all("shareHistory", s -> mobile.equals(Store.str(s, "to_mobile"))
                && !Store.bool(s, "is_read")).size();
        return unread(count);
    }

    private static Reply unread(long count) {
        JsonObject data = new JsonObject();
        data.addProperty("UnReadCount", count);
        return Reply.ok("data", data);
    }
}
