/*
 * Banner page holder that shows a local drawable for each page. The banner inflates the layout
 * named by getLayoutId, then onBind puts the Integer resource id into the banner_image
 * CornerImageView and rounds it with the radius passed to the constructor.
 */
package com.belsalin.lshm.modules.superdoer.viewholder;

import android.view.View;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.CornerImageView;
import com.zhpan.bannerview.holder.ViewHolder;

public class ImageResourceViewHolder implements ViewHolder<Integer> {

    /**
     * One radius set at construction and applied in every onBind call, whatever the position.
     */
    private int roundCorner;

    public ImageResourceViewHolder(int roundCorner) {
        this.roundCorner = roundCorner;
    }

    @Override
    public void onBind(View view, Integer data, int position, int size) {
        CornerImageView imageView = view.findViewById(R.id.banner_image);
        // The Integer is unboxed here, so a null entry in the banner data throws
        // NullPointerException.
        imageView.setImageResource(data);
        imageView.setRoundCorner(roundCorner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }


}
