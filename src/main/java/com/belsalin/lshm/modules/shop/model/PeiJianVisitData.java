/*
 * Serializable bundle of the three inputs GoodsDetailsPresenter.getProductDetails needs: the
 * request action, the product classification whose key is sent as type, and the product id sent as
 * good_id.
 */
package com.belsalin.lshm.modules.shop.model;

import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;

import java.io.Serializable;

public class PeiJianVisitData implements Serializable {
    private int good_id;  //服务包id
    private ProductClassifyEnum type; //服务类型
    private String action;//请求接口


    /**
     * The constructor takes action, type, good_id, which is the reverse of the field order.
     */
    public PeiJianVisitData(String action, ProductClassifyEnum type, int good_id){
        this.good_id = good_id;
        this.type = type;
        this.action = action;
    }
    public int getGood_id() {
        return good_id;
    }

    public void setGood_id(int good_id) {
        this.good_id = good_id;
    }

    public ProductClassifyEnum getType() {
        return type;
    }

    public void setType(ProductClassifyEnum type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
