/*
 * Callbacks through which a view receives the required amount and the matching goods list.
 */
package com.belsalin.lshm.modules.chooseshoping.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;

import java.util.List;

public interface IChooseShoppingView extends BaseView {
	void getMoney(double price);

	void getChooseShoppingItems(List<GoodsModel> list);
}
