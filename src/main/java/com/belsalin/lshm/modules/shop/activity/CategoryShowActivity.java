/*
 * Shows the goods of one category as swipeable pages, one per sub-category, under a tab strip.
 * startUI packs the category id, title, optional sub-title and carousel id into the intent, and
 * parseIntent reads them back. initView binds the views and asks the presenter for the
 * sub-category list, whose answer arrives in getHttpData. getHttpData builds one
 * CategoryShowFragment per sub-category, or a single page for the category itself when there are
 * none, and preselects the tab whose title matches the sub-title.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.fragment.CategoryShowFragment;
import com.belsalin.lshm.modules.shop.model.PeiJianFenLeiData;
import com.belsalin.lshm.modules.shop.presenter.PeiJianParentClassifyPresenter;

import java.util.ArrayList;
import java.util.List;

public class CategoryShowActivity extends BaseMvpActivity<IHomeParentView.IPeiJianFenLeiTitleView, PeiJianParentClassifyPresenter>
        implements IHomeParentView.IPeiJianFenLeiTitleView {

    /**
     * Pages for the pager adapter; getHttpData appends one per title in the same loop, so page i
     * always belongs to titles[i].
     */
    ArrayList<Fragment> fragmentDatas = new ArrayList<>();

    int titleId;
    String title;
    private String mSubTitle;  //如果设定了SubTitle，就在这里面选择一个标签显示;
    /**
     * Carousel id sent with the title query and handed to every page; -1 when the intent lacks it.
     */
    private int mCarouseId;


    TabLayout tabLayout;
    ViewPager viewPage;

    /**
     * The extra keys written here must match the ones parseIntent reads.
     */
    public static void startUI(Activity activity, int tittleId, String title, String sub_title,int carouseId) {
        Intent intent = new Intent(activity, CategoryShowActivity.class);
        intent.putExtra("titleId", tittleId);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", sub_title);
        intent.putExtra("carouseId", carouseId);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PeiJianParentClassifyPresenter initPressenter() {
        return new PeiJianParentClassifyPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // A missing titleId falls back to 1 and a missing carouseId to -1; title and subTitle stay
        // null when absent.
        titleId = intent.getIntExtra("titleId", 1);
        title = intent.getStringExtra("title");
        mSubTitle = intent.getStringExtra("subTitle");
        mCarouseId=intent.getIntExtra("carouseId",-1);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_or_fragment_viewpage;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPage = findViewById(R.id.viewPage);
        // The views are bound before the request, because getHttpData fills tabLayout and
        // viewPage.
        presenter.getClassifyTitle(titleId, mCarouseId);
        mToolbar.setTitle(title);
        mToolbar.setBack(this);

    }

    @Override
    public void getHttpData(List<PeiJianFenLeiData> datas) {

        String[] titles;
        // Stays 0, the first tab, unless the sub-title matches one of the titles below.
        int selectedItem = 0;
        if (datas.size() > 0) {  //是否有二级目录
            titles = new String[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                titles[i] = datas.get(i).getTitle();
                fragmentDatas.add(CategoryShowFragment.getInstance(datas.get(i).getCategory_id(), mCarouseId,title, mSubTitle));
            }
            if (!TextUtils.isEmpty(mSubTitle)) {  //最后的二级目录
                // There is no break, so the last match wins: titles [A, B, A] with sub-title A
                // select index 2.
                for (int i = 0; i < titles.length; i++) {
                    if (TextUtils.equals(mSubTitle, titles[i])) {
                        selectedItem = i;
                    }
                }
            }


            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
            tabLayout.setTabTextColors(getResources().getColor(R.color.text_color), getResources().getColor(R.color.main_color));
            tabLayout.setBackgroundColor(getResources().getColor(R.color.white));

        } else {  //没有二级目录
            // With no sub-categories the tab strip is hidden, and one page is built with titleId
            // itself as its category id.
            titles = new String[]{"所有"};
            tabLayout.setVisibility(View.GONE);
            fragmentDatas.add(CategoryShowFragment.getInstance(titleId, mCarouseId,title, mSubTitle));
        }

        //viewpage
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentDatas, titles);
        viewPage.setAdapter(adapter);

        //tabLayout
        tabLayout.setupWithViewPager(viewPage);
        viewPage.setCurrentItem(selectedItem);


    }
}
