/*
 * Full-screen pager over a list of picture addresses handed in by startUI. parseIntent takes the
 * list and clamps the start index. initView then attaches PhotoAdapter, jumps to that index and
 * writes the first counter. After that, the page-change listener keeps the counter in step. The
 * adapter builds a fresh ImageView for each page and removes it when the pager drops the page.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.photoBrowse.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览: pages through the given pictures (web addresses or local paths), starting at the
 * tapped one, with "current/total" above them. A tap on a picture closes the screen.
 */
public class PhotoActivity extends BaseActivity {

    /**
     * The keys are private, so startUI is the only way to fill them.
     */
    private static final String EXTRA_PHOTOS = "photos";
    private static final String EXTRA_POSITION = "position";

    PhotoViewPager photoViewPager;
    TextView numberTv;

    /**
     * Starts empty, so an intent without the list gives zero pages and a blank counter.
     */
    private List<String> mPhotos = new ArrayList<>();
    /**
     * Always a valid index after parseIntent, or 0 when the list is empty.
     */
    private int mPosition;

    /**
     * position is the index in photos of the picture to open first.
     */
    public static void startUI(Activity activity, ArrayList<String> photos, int position) {
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_PHOTOS);
        if (photos != null) {
            mPhotos = photos;
        }
        mPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range start falls back to the first picture. For example, with 3 photos a
        // position of 5 or -1 becomes 0.
        if (mPosition < 0 || mPosition >= mPhotos.size()) {
            mPosition = 0;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        photoViewPager = findViewById(R.id.photoViewPager);
        numberTv = findViewById(R.id.numberTv);
        photoViewPager.setAdapter(new PhotoAdapter());
        // false jumps straight to the tapped picture instead of sliding through the earlier ones.
        photoViewPager.setCurrentItem(mPosition, false);
        // The page listener reports only later page changes, so the counter for the starting page
        // is written here.
        showNumber(mPosition);
    }

    @Override
    public void initListeners() {
        photoViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
    }

    private void showNumber(int position) {
        // Shows a 1-based position. For example, index 0 of 3 pictures reads "1/3", and an empty
        // list shows nothing.
        numberTv.setText(mPhotos.isEmpty() ? "" : (position + 1) + "/" + mPhotos.size());
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new ImageView with a black background that fits the whole picture
            // inside the page.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            // The entry at this index, web address or local path, is passed as is to
            // GlideUtils.show.
            GlideUtils.show(imageView, mPhotos.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the ImageView added in instantiateItem, so it is removed directly.
            container.removeView((View) object);
        }
    }
}
