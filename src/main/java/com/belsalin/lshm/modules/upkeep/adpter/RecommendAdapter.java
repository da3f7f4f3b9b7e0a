/*
 * Binds each BaoYangPackageData.Type item to a row: it passes the goods URL to the picture view
 * and sets the title to the goods name, a blank line and the per-unit price, with the price part
 * drawn red at scale 1.2.
 */
package com.belsalin.lshm.modules.upkeep.adpter;

import android.content.Context;
import android.graphics.Color;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.upkeep.model.BaoYangPackageData;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

public class RecommendAdapter extends CommonAdapter<BaoYangPackageData.Type> {

    public RecommendAdapter(Context context, int layoutId, List<BaoYangPackageData.Type> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, BaoYangPackageData.Type type) {
        holder.setImageBitmap(R.id.iv_picture, type.getGoods_url());
        // The newline is inserted here, so indexOf never returns -1. For example, "Oil\n\n￥150.0"
        // is styled from index 3 to the end, which covers only the blank line and the price.
        String str = type.getGoods_name() + "\n\n" + type.getSell_priceString();
        holder.setText(R.id.title, StringUtils.setTextStyle(str, Color.RED, str.indexOf("\n"), str.length(), 1.2f, false));
    }
}
