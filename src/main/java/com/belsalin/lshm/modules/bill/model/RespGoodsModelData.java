/*
 * Wraps the goods rows of one bill category, read from the key "list" by getList, which gives null
 * when the key is absent.
 */
package com.belsalin.lshm.modules.bill.model;

import com.belsalin.lshm.base.http.BaseHttpResponse;

import java.util.List;

/**
 * Response of /api/bill/{year}[/{month}]/category/{categoryId}: {Result, Msg, list: [GoodsModel]}.
 */
public class RespGoodsModelData extends BaseHttpResponse<List<GoodsModel>> {

    private List<GoodsModel> list;

    public List<GoodsModel> getList() {
        return list;
    }
}
