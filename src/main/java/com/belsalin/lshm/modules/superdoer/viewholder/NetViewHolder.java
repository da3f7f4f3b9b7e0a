/*
 * Banner page holder for carousel entries that come from the network. onBind rounds the
 * banner_image corners by 8 dp, converted to pixels, and has GlideUtils load an image whose
 * address is a fixed host prefix joined to the entry's img_url.
 */
package com.belsalin.lshm.modules.superdoer.viewholder;

import android.view.View;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.CornerImageView;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

public class NetViewHolder implements ViewHolder<BannerBean.DataBean.CarouselBean> {

    @Override
    public void onBind(View view, BannerBean.DataBean.CarouselBean data, int position, int size) {
        CornerImageView imageView = view.findViewById(R.id.banner_image);
        // Converting 8.0f through dp2px keeps the rounding the same physical size across screen
        // densities.
        imageView.setRoundCorner(BannerUtils.dp2px(8.0f));
        // img_url is appended directly with no separator, so it must bring its own leading slash.
        // A null img_url becomes the text null in the address.
        GlideUtils.show(imageView, "https://images.example" + data.img_url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }


}
