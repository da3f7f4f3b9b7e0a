/*
 * Describes one goods entry that ShareCommitPresenter sends as JSON in a share request.
 */
package com.belsalin.lshm.modules.other.model;

public class ShareGoodsModel {

    public int goodsId;
    public int goodsType;
    public int sonId;
    public int goodsCount;

}
