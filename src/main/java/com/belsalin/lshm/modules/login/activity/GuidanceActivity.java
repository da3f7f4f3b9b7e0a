/*
 * Shows a paged guide built from drawable ids passed in the intent, with a row of dots that
 * follows the pages and an enter button on the last page. startUI keeps the listener in a static
 * field. parseIntent reads the colour and images, and initView builds the pages and dots from them
 * and marks page 0. initListeners keeps the dots and the button in step with paging. Both the
 * button and back go through leave, which hands over to the listener once and closes the guide.
 */
package com.belsalin.lshm.modules.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页 shown on the first start: one full-screen picture per page, a dot per page in the
 * indicator (the current one in the given colour), and an enter button on the last page. Entering
 * (or leaving with back) hands over to the listener given to startUI.
 */
public class GuidanceActivity extends BaseActivity {

    /**
     * Called once when the guide is left: isOnClick is true for the enter button, false for back.
     */
    public interface OnEnterListener {
        void onEnter(boolean isOnClick);
    }

    private static final String EXTRA_COLOR = "color";
    private static final String EXTRA_IMAGES = "images";

    /**
     * A listener cannot travel in the intent, so startUI keeps it here until the guide is left.
     */
    private static OnEnterListener sOnEnterListener;

    ViewPager viewpager;
    LinearLayout index;
    TextView enter;

    private int mColor;
    /**
     * Replaced by the intent's list in parseIntent when that list is present; otherwise it stays
     * empty, which gives no pages, no dots and a visible enter button.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();
    /**
     * One dot view per page, at the same index as its page.
     */
    private final List<View> mDots = new ArrayList<>();

    public static void startUI(Activity activity, int color, ArrayList<Integer> images, OnEnterListener listener) {
        // A later startUI replaces any listener still waiting from an earlier guide.
        sOnEnterListener = listener;
        Intent intent = new Intent(activity, GuidanceActivity.class);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putIntegerArrayListExtra(EXTRA_IMAGES, images);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_guidance;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Without the extra, the current dot uses main_color.
        mColor = intent.getIntExtra(EXTRA_COLOR, ContextCompat.getColor(this, R.color.main_color));
        ArrayList<Integer> images = intent.getIntegerArrayListExtra(EXTRA_IMAGES);
        if (images != null) {
            mImages = images;
        }
    }

    @Override
    public void initView() {
        viewpager = findViewById(R.id.viewpager);
        index = findViewById(R.id.index);
        enter = findViewById(R.id.enter);

        List<View> pages = new ArrayList<>();
        for (int image : mImages) {
            // Each drawable id becomes the background of its own page view. Inflating with the
            // pager as parent, but not attached, keeps the page's layout params.
            View page = getLayoutInflater().inflate(R.layout.view_guide_simple, viewpager, false);
            page.setBackgroundResource(image);
            pages.add(page);
        }
        viewpager.setAdapter(new GuidePagerAdapter(pages));

        // 8dp in pixels, for example 24 px at density 3. Half of that on each side leaves one dot
        // width between neighbouring dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            index.addView(dot, params);
            mDots.add(dot);
        }
        // Page 0 is not reported through onPageSelected at start, so it is marked here.
        showPage(0);
    }

    @Override
    public void initListeners() {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        enter.setOnClickListener(v -> leave(true));
        // Replaces the default back handling, so back also goes through leave instead of only
        // closing the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave(false);
            }
        });
    }

    /**
     * Marks the dot of the page and shows the enter button only on the last page.
     */
    private void showPage(int position) {
        for (int i = 0; i < mDots.size(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? mColor : ContextCompat.getColor(this, R.color.gray_99));
            mDots.get(i).setBackground(drawable);
        }
        // mImages.size() - 1 is -1 for an empty list, which no position matches, so the empty case
        // is checked separately to keep the button reachable.
        enter.setVisibility(position == mImages.size() - 1 || mImages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void leave(boolean isOnClick) {
        // Clearing the static field before the call means a second leave never calls the same
        // listener again, and the field no longer holds a reference to the caller.
        OnEnterListener listener = sOnEnterListener;
        sOnEnterListener = null;
        if (listener != null) {
            listener.onEnter(isOnClick);
        }
        finish();
    }

    /**
     * Serves prebuilt page views. Each page is both the view and the key object, and
     * isViewFromObject compares the two by identity.
     */
    private static class GuidePagerAdapter extends PagerAdapter {
        private final List<View> mPages;

        GuidePagerAdapter(List<View> pages) {
            this.mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in mPages, and instantiateItem attaches it again
            // when the user pages back.
            container.removeView((View) object);
        }
    }
}
