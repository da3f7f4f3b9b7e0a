/*
 * Shows a carousel of banner images in a DialogFragment that cannot be cancelled. newInstance puts
 * the banner list into the fragment's arguments under the key "banners". onCreateView reads that
 * list back, wires the close control and passes the list to initBanner. initBanner sets up the
 * BannerViewPager with the indicator and the adapter below, which loads each banner's image.
 */
package com.belsalin.lshm.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.CornerImageView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;

public class PrefixDialog extends DialogFragment {
    BannerViewPager<BannerBean.DataBean.CarouselBean> mBvp;
    IndicatorView mIndicatorView;
    private ArrayList<BannerBean.DataBean.CarouselBean> mBanners;

    public static PrefixDialog newInstance(ArrayList<BannerBean.DataBean.CarouselBean> banners) {
        PrefixDialog dialog = new PrefixDialog();
        Bundle bundle = new Bundle();
        // Storing the list in the arguments bundle, not a field, lets it be read back in
        // onCreateView when the fragment is recreated.
        bundle.putParcelableArrayList("banners", banners);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog. Only the close control calls
        // dismiss.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChangeQuantityDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_prefix, container, false);
        mBvp = view.findViewById(R.id.bvp);
        mIndicatorView = view.findViewById(R.id.indicator_view);
        view.findViewById(R.id.ll_close).setOnClickListener(v -> dismiss());
        final Bundle arguments = getArguments();
        // With no arguments, mBanners stays null and is still passed to initBanner.
        if (arguments != null) {
            mBanners = arguments.getParcelableArrayList("banners");
        }
        initBanner(mBanners);
        return view;
    }

    private void initBanner(ArrayList<BannerBean.DataBean.CarouselBean> banners) {
        // The carousel advances every 5000 ms. It has no reveal width, so neighbouring pages are
        // not visible, and the indicator colors switch from gray to the main color. create
        // receives the banner list last, after the adapter and indicator are set.
        mBvp.setInterval(5000)
                .setIndicatorSliderWidth(BannerUtils.dp2px(35))
                .setPageMargin(BannerUtils.dp2px(15))
                .setRevealWidth(BannerUtils.dp2px(0))
                .setIndicatorView(mIndicatorView)
                .setIndicatorSlideMode(2)
                .setIndicatorStyle(2)
                .setIndicatorSliderColor(getResources().getColor(R.color.coupon_text_gray), getResources().getColor(R.color.main_color))
                .setAdapter(adapter)
                .create(banners);
    }

    /**
     * Set up when the fragment is constructed, so it is ready by the time onCreateView calls
     * initBanner.
     */
    BaseBannerAdapter<BannerBean.DataBean.CarouselBean> adapter = new BaseBannerAdapter<BannerBean.DataBean.CarouselBean>() {
        @Override
        protected void bindData(BaseViewHolder<BannerBean.DataBean.CarouselBean> holder, BannerBean.DataBean.CarouselBean data, int position, int pageSize) {
            CornerImageView cornerImageView = holder.findViewById(R.id.banner_image);
            cornerImageView.setRoundCorner(BannerUtils.dp2px(8));
            // Each banner's img_url is joined to a fixed host prefix to form the image address,
            // and the image is drawn with 8 dp rounded corners.
            GlideUtils.show(cornerImageView, "https://mall.example" + data.img_url);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_net;
        }
    };
}
