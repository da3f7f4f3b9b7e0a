/*
 * Binds each GoodsDetail to a product grid cell: image, trimmed title, a struck-through market
 * price, an optional bargain tip, a seller price shown only to logged-in users, and a label
 * toggled by the antpay flag. Both prices are built the same way. When the goods carry item
 * variants, the text is a min-max range over them; otherwise it is a single price string from the
 * goods itself. Login state is checked on every bind.
 */
package com.belsalin.lshm.modules.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<GoodsDetail> {

    Context context;
    /**
     * Fetched once in the constructor; isLogin is still asked on each bind rather than cached.
     */
    private final UserManager mUserManager;

    public GoodsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.context = context;
        mUserManager=UserManager.get();
    }

    @Override
    public void convert(ViewHolder holder, GoodsDetail o) {
        holder.setImageBitmap2(R.id.iv_picture,o.getImg_url());
        holder.setText(R.id.title,o. getTitle().trim());
        holder.setText(R.id.yuanJia, getYMoney(o));
        if (o.isIs_bargain()){
            holder.getView(R.id.tv_bargain_tip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_bargain_tip,o.tip);
        }else {
            holder.getView(R.id.tv_bargain_tip).setVisibility(View.GONE);
        }
        if (mUserManager.isLogin()){
            holder.setText(R.id.tv_price, getXMoney(o));
        }else{
            // Logged-out users get a placeholder in place of the seller price.
            holder.setText(R.id.tv_price,"¥--");
        }
        TextView yuanJia = (TextView) holder.getView(R.id.yuanJia);
        // Replaces the paint flags with strike-through plus anti-aliasing rather than adding them
        // to the current set.
        yuanJia.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        // Any value other than exactly "0", null included, shows the label.
        if (TextUtils.equals("0",o.getIs_antpay())) {
            holder.setVisible(R.id.labelView, false);
        } else {
            holder.setVisible(R.id.labelView, true);
        }
    }

    /**
     * Scans the variants once, tracking min and max seller price; prices 30, 12.5 and 20 give
     * "¥12.5-30.0", and a single variant at 10 gives "¥10.0-10.0", since the doubles print with a
     * decimal. With no variants it returns getSell_price as is.
     */
    private String getXMoney(GoodsDetail p) {
        if (p.getItems().size()>0){
            double minMoney=(double)p.getItems().get(0).getSeller_price();
            double maxMoney=(double)p.getItems().get(0).getSeller_price();
            for (int i=0;i<p.getItems().size();i++){
                if (p.getItems().get(i).getSeller_price()<minMoney){
                    minMoney=(double)p.getItems().get(i).getSeller_price();
                }
                if (p.getItems().get(i).getSeller_price()>maxMoney){
                    maxMoney=(double)p.getItems().get(i).getSeller_price();
                }
            }
            return "¥"+minMoney+"-"+maxMoney;
        }
        return p.getSell_price();
    }

    /**
     * Same min/max scan as getXMoney but over market prices, falling back to getStringPrice when
     * there are no variants.
     */
    private String getYMoney(GoodsDetail p) {
        if (p.getItems().size()>0){
            double minMoney=(double)p.getItems().get(0).getMarket_price();
            double maxMoney=(double)p.getItems().get(0).getMarket_price();
            for (int i=0;i<p.getItems().size();i++){
                if (p.getItems().get(i).getMarket_price()<minMoney){
                    minMoney=(double)p.getItems().get(i).getMarket_price();
                }
                if (p.getItems().get(i).getMarket_price()>maxMoney){
                    maxMoney=(double)p.getItems().get(i).getMarket_price();
                }
            }
            return "¥"+minMoney+"-"+maxMoney;
        }
        return p.getStringPrice();
    }
}
