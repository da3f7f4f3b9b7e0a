/*
 * Stand-in for the app's backend (not the real service): the native parts mall:
 * shop menu, hot/new/bargain lists, goods details, categories, hoses and the parts search.
 *
 * State used: "shopMenu" (MenuBean.DataBean keys, type = device), "shopGoods" (GoodsDetail keys plus
 * goods_no, category_id, activity[] = GetShopActivity types the goods is listed under (1 new, 2 hot),
 * bargain_type = GetShopBargain type (0 none)), "shopCategories" (id, parent_id, title, img_url,
 * zhaiyao), "hoseParts" (dspmdl, snPrefix, PartName, PartUrl, GoodsList[{GoodsId, GoodsNo}]).
 */
package com.belsalin.lshm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ShopApi {

    /**
     * The "sssp" tab of /api/part/search/v2 (self-service store goods): set by the group that
     * holds those goods; until then it answers an empty list.
     */
    public static Routes.Handler ssspSearch = c -> Reply.ok("list", new JsonArray());

    private ShopApi() {
    }

    public static void register(Routes r) {
        r.get("/api/app/menu/{device}", ShopApi::menu);
        r.action("GetShopActivity", ShopApi::activityList);
        r.action("GetShopBargain", ShopApi::bargainList);
        r.action("GetShopGoodsById", ShopApi::detail);
        r.action("GetShopActivityById", ShopApi::detail);
        r.action("GetShopBargainById", ShopApi::detail);
        r.action("GetShopCategory", ShopApi::categories);
        r.action("GetShopCategoryById", ShopApi::subCategories);
        r.action("GetShopGoods", ShopApi::categoryGoods);
        r.get("api/Pipe/Dspmdls", ShopApi::hoseModels);
        r.get("api/Pipe/SNPrefixs", ShopApi::hosePrefixes);
        r.get("api/Pipe/Parts", ShopApi::hoseParts);
        r.get("/api/part/search/v2", ShopApi::search);
    }

    /** GET /api/app/menu/{device} → MenuBean {Result, Msg, data: entries of that type}. */
    static Reply menu(Call c) {
        String device = c.path("device");
        return Reply.ok("data", Store.toArray(c.store.all("shopMenu", m -> device.equals(Store.str(m, "type")))));
    }

    /** ashx GetShopActivity (type 1 new / 2 hot, pageSize, pageIndex) → {Result, Msg, list, TotalRecords}. */
    static Reply activityList(Call c) {
        String type = c.str("type");
        List<JsonObject> all = c.store.all("shopGoods", g -> Store.contains(Store.arr(g, "activity"), type));
        JsonObject o = Reply.envelope(1, "");
        o.add("list", page(c, all));
        o.addProperty("TotalRecords", String.valueOf(all.size()));
        return Reply.json(o);
    }

    /** ashx GetShopBargain (type 1 促销 / 2 抢购 / 3 秒杀, paging) → {Result, Msg, list}. */
    static Reply bargainList(Call c) {
        String type = c.str("type");
        return Reply.ok("list", page(c, c.store.all("shopGoods", g -> type.equals(Store.str(g, "bargain_type")))));
    }

    /** ashx GetShopGoodsById / GetShopActivityById / GetShopBargainById (good_id) → {Result, Msg, list: [GoodsDetail]}. */
    static Reply detail(Call c) {
        JsonObject g = c.store.find("shopGoods", "id", c.str("good_id"));
        if (g == null) {
            return Reply.fail("商品不存在或已下架");
        }
        JsonObject out = g.deepCopy();
        out.addProperty("goods_id", Store.num(g, "id", 0));
        out.addProperty("is_bargain", "GetShopBargainById".equalsIgnoreCase(c.req.action()));
        if (!out.has("items")) {
            out.add("items", new JsonArray());
        }
        JsonArray list = new JsonArray();
        list.add(out);
        return Reply.ok("list", list);
    }

    /** ashx GetShopCategory (user_info) → {Result, Msg, list}: the top-level categories. */
    static Reply categories(Call c) {
        return Reply.ok("list", Store.toArray(c.store.all("shopCategories", k -> Store.num(k, "parent_id", 0) == 0)));
    }

    /** ashx GetShopCategoryById (id, user_info, carouseId) → {Result, Msg, list}: the children, category_id = own id. */
    static Reply subCategories(Call c) {
        String id = c.str("id");
        JsonArray list = new JsonArray();
        for (JsonObject k : c.store.all("shopCategories", k -> id.equals(Store.str(k, "parent_id")))) {
            JsonObject out = k.deepCopy();
            out.addProperty("category_id", Store.num(k, "id", 0));
            list.add(out);
        }
        return Reply.ok("list", list);
    }

    /** ashx GetShopGoods (categoryId, pageSize, pageIndex) → {Result, Msg, list}: goods of the category or its children. */
    static Reply categoryGoods(Call c) {
        String id = c.str("categoryId");
        return Reply.ok("list", page(c, c.store.all("shopGoods", g -> {
            JsonObject k = c.store.find("shopCategories", "id", Store.str(g, "category_id"));
            return id.equals(Store.str(g, "category_id")) || id.equals(Store.str(k, "parent_id"));
        })));
    }

    /** GET api/Pipe/Dspmdls → {Result, Msg, Data: machine models}. */
    static Reply hoseModels(Call c) {
        JsonArray models = new JsonArray();
        for (JsonObject p : c.store.all("hoseParts", p -> true)) {
            if (!Store.contains(models, Store.str(p, "dspmdl"))) {
                models.add(Store.str(p, "dspmdl"));
            }
        }
        return Reply.ok("Data", models);
    }

    /** GET api/Pipe/SNPrefixs (dspmdl) → {Result, Msg, Data: serial prefixes of that model}. */
    static Reply hosePrefixes(Call c) {
        String model = c.str("dspmdl");
        JsonArray prefixes = new JsonArray();
        for (JsonObject p : c.store.all("hoseParts", p -> model.equals(Store.str(p, "dspmdl")))) {
            if (!Store.contains(prefixes, Store.str(p, "snPrefix"))) {
                prefixes.add(Store.str(p, "snPrefix"));
            }
        }
        return Reply.ok("Data", prefixes);
    }

    /** GET api/Pipe/Parts (dspmdl, snPrefix) → {Result, Msg, Data: parts of that pair}. */
    static Reply hoseParts(Call c) {
        String model = c.str("dspmdl");
        String prefix = c.str("snPrefix");
        return Reply.ok("Data", Store.toArray(c.store.all("hoseParts",
                p -> model.equals(Store.str(p, "dspmdl")) && prefix.equals(Store.str(p, "snPrefix")))));
    }

    /**
     * GET /api/part/search/v2 (type part|sssp, keyword, pageIndex, pageSize) → {Result, Msg, list:
     * GoodsSearchBean[]}: parts whose title or number holds the keyword.
     */
    static Reply search(Call c) throws Exception {
        if ("sssp".equalsIgnoreCase(c.str("type"))) {
            return ssspSearch.handle(c);
        }
        String keyword = c.str("keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            return Reply.fail("请输入搜索内容");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : c.store.all("shopGoods", g -> Store.str(g, "title").toLowerCase(Locale.ROOT).contains(keyword)
                || Store.str(g, "goods_no").toLowerCase(Locale.ROOT).contains(keyword))) {
            JsonObject b = new JsonObject();
            b.addProperty("id", Store.num(g, "id", 0));
            b.addProperty("goods_no", Store.str(g, "goods_no"));
            b.addProperty("name", Store.str(g, "title"));
            b.addProperty("img_url", Store.str(g, "img_url"));
            b.addProperty("price", Store.str(g, "price"));
            b.addProperty("sell_price", Store.str(g, "sell_price"));
            b.addProperty("stock", Store.num(g, "pknum", 0));
            b.addProperty("is_antpay", Store.num(g, "is_antpay", 0));
            hits.add(b);
        }
        return Reply.ok("list", page(c, hits));
    }

    static JsonArray page(Call c, List<JsonObject> list) {
        return Store.page(list, c.req.intParam("pageIndex", 1), c.req.intParam("pageSize", 0));
    }
}
