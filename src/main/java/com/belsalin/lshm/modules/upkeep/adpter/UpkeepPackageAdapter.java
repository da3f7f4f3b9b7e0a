/*
 * Binds each BaoYangPackageData to a package row showing its image, title, struck-through original
 * price, sell price, a two-line price label, a recommend badge, an add-to-cart button and a nested
 * grid of the package's items. The package's show flag decides whether the grid, a divider and the
 * add-to-cart area appear. Clicks leave through a single OnAddShoppingCartClickListener that is
 * read at click time, so it may be set before or after rows are bound.
 */
package com.belsalin.lshm.modules.upkeep.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.upkeep.model.BaoYangPackageData;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

import java.util.List;

public class UpkeepPackageAdapter extends CommonAdapter<BaoYangPackageData> {

    /**
     * Holds the package id that gets the badge; it is compared with getId(), not with the list
     * position, and the constructor argument always replaces the -1 initializer.
     */
    private int recommendItem = -1;
    private OnAddShoppingCartClickListener listener;

    public UpkeepPackageAdapter(Context context, int layoutId, List<BaoYangPackageData> datas, int recommendItem) {
        super(context, layoutId, datas);
        this.recommendItem = recommendItem;
    }

    @Override
    public void convert(ViewHolder holder, final BaoYangPackageData baoYangPackageData) {
        holder.setImageBitmap(R.id.iv_picture, baoYangPackageData.getImg_url());
        holder.setText(R.id.title, baoYangPackageData.getTitle());
        holder.setText(R.id.yuanJia, baoYangPackageData.getPriceString());
        StringUtils.convertToFlags((TextView) holder.getView(R.id.yuanJia));//中间划线
        holder.setText(R.id.xianJian, baoYangPackageData.getSell_price());
        String str = baoYangPackageData.getPriceString() + "\n" + baoYangPackageData.getSell_priceString();
        // The gray colour, 0.8 scale and true flag apply from index 0 up to the first newline,
        // which is the original-price line. The sell price after it keeps the default styling.
        holder.setText(R.id.xianJianAndYj, StringUtils.setTextStyle(str, Color.GRAY, 0, str.indexOf("\n"), 0.8f, true));
        if (baoYangPackageData.getId() == recommendItem) {
            holder.getView(R.id.recommend).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.recommend).setVisibility(View.GONE);
        }
        View addShopping = holder.getView(R.id.addShopping);
        // A fresh listener is attached on every bind, so a click reports the package bound to this
        // holder now and not an earlier one.
        addShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddShoppingCartClick(baoYangPackageData);
                }
            }
        });


        SuperGridLayout superGridLayout = (SuperGridLayout) holder.getView(R.id.superGridLayout);
        // A new inner adapter is built on each bind. Its list comes from mDatas at the holder's
        // position via getTypes, and each cell shows the name, the "x"-prefixed quantity and the
        // market price.
        superGridLayout.setAdapter(new CommonAdapter<BaoYangPackageData.Type>(mContext, R.layout.item_bao_yang_type_package, mDatas.get(holder.getmPosition()).getTypes()) {
            @Override
            public void convert(ViewHolder ho, BaoYangPackageData.Type type) {
                ho.setText(R.id.name, type.getGoods_name());
                ho.setText(R.id.number, type.getQuantityString());
                ho.setText(R.id.tv_price, type.getMarket_priceString());

            }
        });
        View boundaryb = holder.getView(R.id.boundary5);
        View addShoppingPrent = holder.getView(R.id.addShoppingPrent);
        // Both branches set all three views, so they match the current flag whatever state an
        // earlier bind left; GONE also removes them from the layout instead of leaving empty
        // space.
        if (baoYangPackageData.isShow()) {
            superGridLayout.setVisibility(View.VISIBLE);
            boundaryb.setVisibility(View.VISIBLE);
            addShoppingPrent.setVisibility(View.VISIBLE);
        } else {
            superGridLayout.setVisibility(View.GONE);
            boundaryb.setVisibility(View.GONE);
            addShoppingPrent.setVisibility(View.GONE);
        }
    }

    public void setOnAddShoppingCartClickListener(OnAddShoppingCartClickListener listener){
        this.listener = listener;
    }

    public interface OnAddShoppingCartClickListener {
        void onAddShoppingCartClick(BaoYangPackageData baoYangPackageData);
    }
}
