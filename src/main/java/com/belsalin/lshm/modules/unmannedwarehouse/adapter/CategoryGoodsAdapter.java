/*
 * Shows one flat list of GoodsModel entries in a RecyclerView, where entries flagged isTitle act
 * as section headers and all others are goods cards. getItemViewType maps each entry to 0 (title)
 * or 1 (goods), onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder back by the same test. A goods row shows image, name, struck-through original price, and
 * a sell price that appears only while the user is logged in. Taps on a goods row go to an
 * optional listener with the bound position, and the list given to the constructor is held by
 * reference, so the caller's later edits show after a notify call.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw Adapter type means holders arrive as the base ViewHolder and must be cast by view type.
 */
public class CategoryGoodsAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Fetched once, but login state is asked for on every bind, so the price text reflects login
     * at bind time.
     */
    private final UserManager mUserManager;
    /**
     * May stay null, in which case goods taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * The constructor replaces this default list; a null list passed in would make getItemCount
     * throw.
     */
    private List<GoodsModel> mGoodsModelList = new ArrayList<>();

    public CategoryGoodsAdapter(Context context, List<GoodsModel> list){
        this.mContext = context;
        this.mGoodsModelList = list;
        mUserManager = UserManager.get();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 comes from getItemViewType for title entries; any other value gets the goods
        // layout.
        if(viewType==0){
            holder = new TitleViewHolder(mInflater.inflate(R.layout.layout_category_title, parent, false));
        }else{
            holder = new GoodsViewHolder(mInflater.inflate(R.layout.layout_category_goods, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Same test as onCreateViewHolder, so the cast matches the holder that was inflated for
        // this position.
        if(getItemViewType(position) == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.text.setText(mGoodsModelList.get(position).name);
        }else {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            // Set on every bind because holders are recycled; the handler reads the listener field
            // at click time but keeps the position from this bind.
            goodsViewHolder.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            GoodsModel goodsModel = mGoodsModelList.get(position);
            GlideUtils.show(goodsViewHolder.iv, goodsModel.img_url, null);
            goodsViewHolder.tvName.setText(goodsModel.name);
            // The double is shown as-is, e.g. 12.5 gives "12.5" and 12.0 gives "12.0", with no
            // currency sign.
            goodsViewHolder.yuanJia.setText(String.valueOf(goodsModel.price));
            // setFlags replaces the paint's flags with just strike-through and anti-alias.
            goodsViewHolder.yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (mUserManager.isLogin()) {
                goodsViewHolder.tvPrice.setText(String.valueOf(goodsModel.sell_price));
            } else {
                // Logged-out users see a placeholder instead of the sell price.
                goodsViewHolder.tvPrice.setText("¥--");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // isTitle true gives 0, false gives 1.
        return !mGoodsModelList.get(position).isTitle ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mGoodsModelList.size();
    }

    /**
     * Because bound handlers read this field when clicked, setting it after binding still affects
     * existing rows.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Caches the goods card views; each cast throws if the layout's view type differs.
     */
    private class GoodsViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout mRlItem;
        private final ImageView iv;
        private final TextView tvName;
        private final PriceTypefaceTextView yuanJia;
        private final PriceTypefaceTextView tvPrice;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            mRlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            iv = (ImageView) itemView.findViewById(R.id.iv_picture);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            yuanJia = (PriceTypefaceTextView) itemView.findViewById(R.id.yuanJia);
            tvPrice = (PriceTypefaceTextView) itemView.findViewById(R.id.tv_price);
        }

    }

    /**
     * Holds the single text view of a section header.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder{

        private final TextView text;

        public TitleViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
