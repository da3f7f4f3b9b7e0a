/*
 * Lists either goods waiting to be shared or users to share them with, depending on the tagID
 * passed by startUI. startUI puts only the list that matches the id into the intent as a
 * Serializable, and parseIntent restores that one list. initView then sets the toolbar title and a
 * vertical RecyclerView whose CommonAdapter binds the matching item layout. The id has to agree
 * across all three steps; any other value leaves the screen untitled with no adapter.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.other.model.ShareInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;

public class AllShareInfoActivity extends BaseActivity{

    private int mId;
    private List<ShoppingCart> mShareGoodsList;
    private List<ShareInfoModel> mShareUserList;

    RecyclerView mRecyclerView;

    // tagID: 1 = goods to share, 2 = users to share with
    public static void startUI(Activity activity, int id, List<ShoppingCart> shareGoodsList,
                               List<ShareInfoModel> shareUserList) {
        Intent intent = new Intent(activity, AllShareInfoActivity.class);
        intent.putExtra("tagID", id);
        if (1 == id) {
            // The cast needs the passed list's class to implement Serializable, otherwise it
            // throws ClassCastException; a null list passes the cast.
            intent.putExtra("shareGoodsList", (Serializable) shareGoodsList);
        } else if (2 == id) {
            intent.putExtra("shareUserList", (Serializable) shareUserList);
        }
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // 0 is the default when the extra is absent and matches neither branch, so both lists stay
        // null.
        mId = intent.getIntExtra("tagID", 0);
        if (1 == mId) {
            mShareGoodsList = (List<ShoppingCart>) intent.getSerializableExtra("shareGoodsList");
        } else if (2 == mId) {
            mShareUserList = (List<ShareInfoModel>) intent.getSerializableExtra("shareUserList");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_all_share_info;
    }

    @Override
    public void initView() {
        // The toolbar is null-checked, so a layout without one still builds the list.
        if (mToolbar != null) {
            mToolbar.setBack(this);
            if (1 == mId) {
                mToolbar.setTitle("待分享商品");
            } else if (2 == mId) {
                mToolbar.setTitle("待分享用户");
            }
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.gray_ee)
                .build());
        if(1 == mId){
            mRecyclerView.setAdapter(new CommonAdapter<ShoppingCart>(this,
                    R.layout.item_share_goods_info, mShareGoodsList) {
                @Override
                public void convert(ViewHolder holder, ShoppingCart shoppingCart) {
                    ImageView picture = holder.getView(R.id.iv_picture);
                    GlideUtils.show(picture, shoppingCart.imageURL);
                    holder.setText(R.id.tv_name, shoppingCart.goodsName);
                    // A zero realTimePrice falls back to submitPrice. For example, realTimePrice 0
                    // and submitPrice 12.5 show ￥ followed by 12.5 as formatted by
                    // StringUtils.dataFilter with 2 as its second argument.
                    double realPrice = shoppingCart.realTimePrice == 0 ? shoppingCart.submitPrice : shoppingCart.realTimePrice;
                    String realTimePrice = StringUtils.dataFilter(realPrice, 2);
                    holder.setText(R.id.tv_price, "￥" + realTimePrice);
                    holder.setText(R.id.number, "x" + shoppingCart.goodsCount);
                }
            });
        }else if(2 == mId){
            mRecyclerView.setAdapter(new CommonAdapter<ShareInfoModel>(this,
                    R.layout.item_share_user_info, mShareUserList) {
                @Override
                public void convert(ViewHolder holder, ShareInfoModel shareInfo) {
                    // CUNO goes to the customer-code view and CUNM to the user-name view.
                    holder.setText(R.id.tv_customer_code, shareInfo.CUNO);
                    holder.setText(R.id.tv_user_name, shareInfo.CUNM);
                    holder.setText(R.id.tv_phone, shareInfo.phone);
                }
            });
        }
    }
}
