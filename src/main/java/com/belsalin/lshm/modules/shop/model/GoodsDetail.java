/*
 * Holds one product's detail from the server plus its list of spec variants (items), and derives
 * display strings and per-variant prices from them. Some readers change state as they read:
 * getClassifyTitle recomputes priceMin and priceMax, and getSell_priceItem overwrites sell_price
 * and son_id from the first variant. Because of that, getPriceMin, getPriceMax and
 * getPriceMinAndMax only reflect the variants after getClassifyTitle has run. getClassityPrice
 * copies one variant's price, spec id and stock into a fresh instance for the caller, and
 * GoodsDetailsPresenter reads the ids, prices and limits when adding to the cart.
 */
package com.belsalin.lshm.modules.shop.model;

import android.text.SpannableString;

import com.belsalin.lshm.utils.other.StringUtils;

import java.util.ArrayList;

public class GoodsDetail {
    private int id;
    private int goods_id;
    private String img_url;
    private String title;
    private double price;//原价
    private double sell_price;//售价
    private String content;
    /**
     * Spec variants. The variant-based methods below call size() on it directly, so it must be set
     * before they run.
     */
    private ArrayList<items> items;
    private int quantity;//数量
    private int pknum;//限购数量
    private double weight;//重量
    private double priceMin;//原价最小值
    private double priceMax;//原价最大值
    private int son_id;//商品子表id，就是组合产品的规格id
    private int fromSource;
    private int limit_num;
    private String is_antpay;

    public String tip;

    public int type;
    public String start_time;
    public String stop_time;
    /**
     * Read by the presenter's isCanBuy, where zero or less counts as started.
     */
    public int start_left_time;
    public int stop_left_time;
    public boolean is_bargain;//是否是特价商品
    /**
     * In the presenter's rob path this is compared against the requested count, and zero or less
     * (with the start countdown still running) blocks the add.
     */
    public int stock;//初始化库存
    public String best_price;//降到最底价的价格

    public boolean isIs_bargain() {
        return is_bargain;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getIs_antpay() {
        return is_antpay;
    }

    public void setIs_antpay(String is_antpay) {
        this.is_antpay = is_antpay;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    public void setSell_price(double sell_price) {
        this.sell_price = sell_price;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItems(ArrayList<items> items) {
        this.items = items;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPknum() {
        return pknum;
    }

    public void setPknum(int pknum) {
        this.pknum = pknum;
    }

    public int getId() {
        return id;
    }

    /**
     * Falls back to id when goods_id is zero or negative. For example, goods_id 0 and id 57 give
     * 57, so cart lookups and saves use 57.
     */
    public int getGoods_id() {
        return goods_id<=0?id:goods_id;
    }

    public int getSon_id() {
        return son_id;
    }

    public void setSon_id(int son_id) {
        this.son_id = son_id;
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    /**
     * Prefixed with a full-width yen sign. getSell_price uses the half-width ¥, and getSellPrice
     * returns the filtered value with no symbol.
     */
    public String getStringPrice() {
        return "￥" + StringUtils.dataFilter(price);
    }

    public double getPrice() {
        return price;
    }

    public String getSell_price() {
        return "¥" + StringUtils.dataFilter(sell_price);
    }

    public String getSellPrice(){
       return  StringUtils.dataFilter(sell_price);
    }

    public double getSell_priceDouble() {
        return sell_price;
    }

    public ArrayList<items> getItems() {
        return items;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the variant names in list order, or null when there are no variants. While scanning
     * it resets priceMin to the lowest seller_price and priceMax to the highest market_price.
     * Example: variants (seller 80, market 100) and (seller 60, market 120) give priceMin 60 and
     * priceMax 120.
     */
    public String[] getClassifyTitle() {
        if (items.size() > 0) {
            String[] classifyTitle = new String[items.size()];
            // Seeding from the first variant rather than from 0 keeps a zero start value from
            // winning the minimum.
            priceMin = items.get(0).getSeller_price();
            priceMax = items.get(0).getMarket_price();
            for (int i = 0; i < items.size(); i++) {
                if (priceMin > items.get(i).getSeller_price()) {
                    priceMin = items.get(i).getSeller_price();
                }
                if (priceMax < items.get(i).getMarket_price()) {
                    priceMax = items.get(i).getMarket_price();
                }
                classifyTitle[i] = items.get(i).getGoods_name();
            }
            return classifyTitle;
        }
        return null;
    }

    /**
     * Copies sell_price, son_id, price and stock from the first variant whose name equals
     * classifyTitle into a new GoodsDetail. With no match or no variants, the returned instance
     * keeps its default zeros and nulls.
     */
    public GoodsDetail getClassityPrice(String classifyTitle) {
        GoodsDetail goodsDetail = new GoodsDetail();
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if(items.get(i).getGoods_name().equals(classifyTitle)){
                    goodsDetail.sell_price = items.get(i).getSeller_price();
                    goodsDetail.son_id = items.get(i).getSon_id();
                    goodsDetail.price = items.get(i).getMarket_price();
                    // Here pknum carries the variant's stock. Elsewhere, addShopping reads pknum
                    // as the limit when limit_num is 0.
                    goodsDetail.pknum = Integer.parseInt(String.valueOf(items.get(i).getStock_quantity()));
                    return goodsDetail;
                }
            }


        }
        return goodsDetail;
    }

    public double getPriceMin() {
        return priceMin;
    }


    public double getPriceMax() {
        return priceMax;
    }


    /**
     * Uses whatever priceMin and priceMax currently hold, so both show 0.0 until getClassifyTitle
     * or the setters have set them.
     */
    public SpannableString getPriceMinAndMax() {
        return StringUtils.setTextStyle("原价：" + priceMin + "-" + priceMax);
    }

    /**
     * When variants exist, it makes the first one current by overwriting sell_price and son_id,
     * then formats that raw double (60 gives ￥60.0) without dataFilter. Otherwise it formats the
     * stored sell_price through dataFilter.
     */
    public String getSell_priceItem() {
        if (items.size() > 0) {
            sell_price = items.get(0).getSeller_price();
            son_id = items.get(0).getSon_id();
            return "￥" + sell_price;
        }
        return "￥" + StringUtils.dataFilter(sell_price);
    }


    /**
     * One spec variant. It exposes only getters and is matched by goods_name in getClassityPrice.
     */
    public class items {
        private String goods_name;
        private double market_price;//原价
        private double seller_price;//售价
        private int son_id;//商品子表id，就是组合产品的规格id
        private int stock_quantity;//库存

        public int getStock_quantity() {
            return stock_quantity;
        }

        public double getMarket_price() {
            return market_price;
        }

        public double getSeller_price() {
            return seller_price;
        }

        public int getSon_id() {
            return son_id;
        }


        public String getGoods_name() {
            return goods_name;
        }

    }
}
