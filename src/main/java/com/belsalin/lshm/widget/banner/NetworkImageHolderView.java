package com.belsalin.lshm.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.bumptech.glide.Glide;

/**
 * One banner page: an image loaded from the ad's img_url. A tap on it goes to
 * onItemClicklistener with the page's position and ad.
 */
public abstract class NetworkImageHolderView {

    private ImageView imageView;

    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public void UpdateUI(Context context, final int position, final BannerAdData data) {
        Glide.with(context).load(data.getImg_url()).into(imageView);
        imageView.setOnClickListener(v -> onItemClicklistener(v, position, data));
    }

    public abstract void onItemClicklistener(View item, int position, BannerAdData data);
}
