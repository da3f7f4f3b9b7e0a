/*
 * Serializable package model holding an id, title, image, original price, sell price, weight, a
 * payment flag string and a list of Type items, plus a show flag that starts false.
 * UpkeepPackageAdapter reads the formatted price strings, uses the id for its recommend badge and
 * uses the show flag to expand a row; RecommendAdapter reads Type items.
 */
package com.belsalin.lshm.modules.upkeep.model;

import com.belsalin.lshm.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BaoYangPackageData implements Serializable {


    private String is_antpay;
    private int id;
    private String title;
    private double price;
    private double sell_price;
    private String img_url;
    private double weight;

    /**
     * Exposed through getTypes and setTypes, and null until set.
     */
    private ArrayList<Type> items;
    private boolean show = false;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public static class Type implements Serializable {
        private int id;
        private int goods_id;
        private String goods_name;
        private String goods_url;
        private int quantity;
        private double sell_price;
        private double market_price;


        public double getMarket_price() {
            return market_price;
        }

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getQuantityString() {
            return "x" + quantity;
        }

        public double getSell_price() {
            return sell_price;
        }

        /**
         * The unit price is sell_price divided by quantity in double arithmetic, so 300.0 with
         * quantity 2 gives "￥150.0". A quantity of 0 yields Infinity, or NaN when sell_price is
         * also 0, instead of throwing.
         */
        public String getSell_priceString() {
            return "￥" + (sell_price / quantity);
        }

        public String getMarket_priceString() {
            return "￥" + market_price;
        }
    }


    public String getIs_antpay() {
        return is_antpay;
    }

    public void setIs_antpay(String is_antpay) {
        this.is_antpay = is_antpay;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return StringUtils.dataFilter(title);
    }

    public String getImg_url() {
        return StringUtils.dataFilter(img_url);
    }

    public double getSell_price() {
        return sell_price;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Concatenating a double keeps the decimal part, so 299 renders as "￥299.0"; getPriceString
     * below does the same with a fixed prefix.
     */
    public String getSell_priceString() {
        return StringUtils.dataFilter("￥" + sell_price);
    }

    public String getPriceString() {
        return StringUtils.dataFilter("原价" + price);
    }

    public ArrayList<Type> getTypes() {
        return items;
    }

    public void setTypes(ArrayList<Type> types) {
        this.items = types;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
