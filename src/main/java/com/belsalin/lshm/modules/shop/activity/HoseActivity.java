/*
 * Shows one tab per machine model string delivered by HosePresenter, each tab hosting a
 * HoseFragment for that model, or an empty-state view when no models come back. startUI passes the
 * screen title as the "title" extra, and parseIntent reads it back into mTitle. initView sets up
 * the toolbar and requests the models. The presenter answers through getMachineModel, which builds
 * the pager, its adapter and the MagicIndicator tab strip, or shows the empty view instead.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.adapter.TabNavigatorAdapter;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.shop.fragment.HoseFragment;
import com.belsalin.lshm.modules.shop.presenter.HosePresenter;
import com.belsalin.lshm.modules.shop.view.IHoseView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HoseActivity extends BaseMvpActivity<IHoseView.IHoseActivityView, HosePresenter> implements IHoseView.IHoseActivityView {

    /**
     * Views looked up in initView; each stays null until then.
     */
    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    LinearLayout mLlEmptyView;

    private String mTitle;
    /**
     * One HoseFragment per model in list order, so fragment i always matches titles[i].
     */
    private List<Fragment> mFragments;

    public static void startUI(Activity activity, String title) {
        Intent intent = new Intent(activity, HoseActivity.class);
        // The key "title" must match the one parseIntent reads, or the toolbar title ends up null.
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public HosePresenter initPressenter() {
        return new HosePresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_hose;
    }

    @Override
    public void initView() {
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.viewPager);
        mLlEmptyView = findViewById(R.id.ll_empty_view);
        // Guarded because mToolbar can be null; without the check initView would throw on layouts
        // that have no toolbar.
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle(mTitle);
        }
        // The answer comes back through getMachineModel, which uses the three views found above,
        // so this call must stay after the lookups.
        presenter.getMachineModel();
    }

    @Override
    public void getMachineModel(List<String> list) {
        // An empty list takes the else branch and swaps the pager and tab strip for the empty
        // view.
        if (list.size() > 0) {
            mFragments = new ArrayList<>();
            String[] titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
                mFragments.add(HoseFragment.getInstance(list.get(i)));
            }
            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
            mViewPager.setAdapter(pagerAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(this);

            // With fewer than five models the tabs stretch to share the full width, so 3 models
            // split it into thirds. Five or more keep their natural widths and the strip scrolls.
            if (list.size() < 5) {
                commonNavigator.setAdjustMode(true);
            }

            commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(titles), mViewPager) {

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                    simplePagerTitleView.setText(titles[index]);
                    simplePagerTitleView.setNormalColor(Color.WHITE);
                    simplePagerTitleView.setSelectedColor(Color.WHITE);
                    simplePagerTitleView.setTextSize(15);
                    simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // The line is as wide as the title text. The 7dp offset and 2dp corner radius
                    // are converted to pixels for the current screen density.
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setYOffset(UIUtil.dip2px(context, 7));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    indicator.setColors(Color.WHITE);
                    return indicator;
                }
            });
            mMagicIndicator.setNavigator(commonNavigator);
            // Feeds pager scroll and selection events to the indicator so swiping moves the tab
            // line; the title click listeners handle the other direction.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        } else {
            mMagicIndicator.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mLlEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
