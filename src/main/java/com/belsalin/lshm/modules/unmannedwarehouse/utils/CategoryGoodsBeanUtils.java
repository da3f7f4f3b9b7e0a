/*
 * Turns a server list of categories, each holding goods, into the two lists a category screen
 * needs: tab entries that carry only titles, and one flat list where each category's title row is
 * followed by its goods rows. getRvPos maps a name back to its index in that flat list. Both lists
 * are fields reused across calls, so each call clears and refills the same instance, and any list
 * returned earlier changes with it.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.utils;

import android.text.TextUtils;

import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryGoodsBean;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsBeanUtils {
    private final List<GoodsModel> goodsModels;
    private final List<CategoryBean> tabNames;
    public CategoryGoodsBeanUtils() {
        goodsModels = new ArrayList<>();
        tabNames = new ArrayList<>();
    }

    public List<CategoryBean> getTabNames(List<CategoryGoodsBean> list){
        tabNames.clear();

        for(CategoryGoodsBean item: list){
            CategoryBean bean = new CategoryBean();
            bean.title = item.title;
            tabNames.add(bean);
        }

        return tabNames;
    }

    /**
     * Example: category A with goods a1 and a2, then category B with b1, gives [A title, a1, a2, B
     * title, b1].
     */
    public List<GoodsModel> getGoodsData(List<CategoryGoodsBean> list){
        goodsModels.clear();

        for(CategoryGoodsBean bean : list){
            GoodsModel model1 = new GoodsModel();
            model1.name = bean.title;
            model1.isTitle = true;
            goodsModels.add(model1);
            for(CategoryGoodsBean.ItemsBean itemsBean : bean.getItems()) {
                GoodsModel model2 = new GoodsModel();
                model2.img_url = itemsBean.img_url;
                model2.name = itemsBean.name;
                model2.price = itemsBean.price;
                model2.sell_price = itemsBean.sell_price;
                model2.store_no = itemsBean.store_no;
                model2.goods_no = itemsBean.goods_no;
                model2.isTitle = false;
                goodsModels.add(model2);
            }
        }
        return goodsModels;
    }

    /**
     * 拿到右边的下标
     */
    public int getRvPos(List<GoodsModel> mList, String name) {
        // The first equal name wins, and it may be a goods row whose name equals a title. With the
        // example above, "B" gives 3; no match or an empty list gives 0, the top.
        for (int i = 0; i < mList.size(); i++) {
             if(TextUtils.equals(name,mList.get(i).name)) {
                return i;
            }
        }
        return 0;
    }
}
