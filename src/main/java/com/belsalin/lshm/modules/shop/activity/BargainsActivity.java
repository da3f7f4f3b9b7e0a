/*
 * Shows a toolbar over a tab strip bound to a ViewPager with one BargainsFragment page per label
 * in mTitles. startUI passes only a title, which parseIntent stores. initView then shows that
 * title, or 特价专区 when it is empty, builds the fragments and links the tabs to the pages.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.shop.fragment.BargainsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价专区: one BargainsFragment tab per bargain type (1 促销商品, 2 限时抢购, 3 秒杀商品).
 */
public class BargainsActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPage;

    private String title;
    /**
     * The array length sets the tab count and its order sets each tab's type: index i gets type i
     * + 1, so 限时抢购 at index 1 is type 2.
     */
    private final String[] mTitles = {"促销商品", "限时抢购", "秒杀商品"};

    public static void startUI(Activity activity, String title) {
        // No "type" extra: BargainsFragment would let it override the type of every tab.
        Intent intent = new Intent(activity, BargainsActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_or_fragment_viewpage;
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPage = findViewById(R.id.viewPage);
        // mToolbar is null-checked, so a layout without a toolbar still gets its tabs.
        if (mToolbar != null) {
            mToolbar.setTitle(TextUtils.isEmpty(title) ? "特价专区" : title);
            mToolbar.setBack(this);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            fragmentList.add(BargainsFragment.getInstance(i + 1));
        }
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        tabLayout.setTabTextColors(getColor(R.color.gray_99), getColor(R.color.main_color));
        tabLayout.setBackgroundColor(getColor(R.color.gray_f8));
        // The adapter is set before setupWithViewPager so the tabs are built from its pages; the
        // same mTitles array feeds both the labels and the count.
        viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        tabLayout.setupWithViewPager(viewPage);
    }
}
