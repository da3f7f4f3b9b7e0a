/*
 * Shows a device's usage on two pages, daily and monthly. The user switches pages by swiping a
 * ViewPager or by tapping the day and month tabs. startUI packs five strings into the intent, and
 * parseIntent reads them back. initView then passes them to the two fragments. isDay keeps the tab
 * styling in step with the page and is called by both the tap handler and the page listener.
 * initView saves each tab's layout background first, so isDay can restore it after it has swapped
 * in the unselected drawable.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.dataserver.fragment.DataUsedDayFragment;
import com.belsalin.lshm.modules.dataserver.fragment.DataUsedMonthFragment;
import com.belsalin.lshm.modules.upkeep.model.BaoYangData;

import java.util.ArrayList;

public class DataUsedActivity extends BaseActivity {

    @BindView(R.id.viewPage)
    ViewPager mViewPage;
    @BindView(R.id.day)
    TextView mDayTextView;
    @BindView(R.id.month)
    TextView mMonthTextView;
    @BindView(R.id.titleParent)
    LinearLayout mTitleParentLinearLayout;
    /**
     * Page order matters: index 0 holds the day fragment and index 1 the month fragment. This
     * matches the positions used in onClick and onPageSelected.
     */
    ArrayList<Fragment> mFragmentDatas = new ArrayList<>();
    ArrayList<BaoYangData> mDatas = new ArrayList<>();

    String machineNumber;
    String type;
    private String imei;
    private String mGpstype;
    private String bcpMachine;
    /**
     * Each tab's background as loaded from the layout, saved before isDay ever replaces it.
     */
    private Drawable mDayBackground;
    private Drawable mMonthBackground;

    public static void startUI(Activity activity, String type, String machineNumber, String imei, String gpstype, int bcpMachine) {
        Intent intent = new Intent(activity, DataUsedActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("machineNumber", machineNumber);
        intent.putExtra("imei", imei);
        intent.putExtra("gpstype", gpstype);
        // bcpMachine is converted to text (for example, 3 becomes "3") because parseIntent reads
        // it with getStringExtra. An int extra would read back as null.
        intent.putExtra("bcpMachine", bcpMachine + "");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Missing extras come back as null and are passed to the fragments unchanged.
        type = intent.getStringExtra("type");
        machineNumber = intent.getStringExtra("machineNumber");
        imei = intent.getStringExtra("imei");
        mGpstype = intent.getStringExtra("gpstype");
        bcpMachine = intent.getStringExtra("bcpMachine");
    }

    @Override
    public void initView() {
        mViewPage = findViewById(R.id.viewPage);
        mDayTextView = findViewById(R.id.day);
        mMonthTextView = findViewById(R.id.month);
        mTitleParentLinearLayout = findViewById(R.id.titleParent);
        // These must be saved before the first isDay call below, because that call overwrites one
        // of the two backgrounds.
        mDayBackground = mDayTextView.getBackground();
        mMonthBackground = mMonthTextView.getBackground();
        for (int id : new int[]{R.id.day, R.id.month}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        mToolbar.setTitle("使用情况");
        mToolbar.setBack(this);
        mTitleParentLinearLayout.setSelected(false);
        // The day tab starts selected, matching the ViewPager's initial page 0.
        isDay(true);

        //日
        mFragmentDatas.add(DataUsedDayFragment.getInstance(type, machineNumber, imei, bcpMachine, mGpstype));
        //月
        mFragmentDatas.add(DataUsedMonthFragment.getInstance(type, machineNumber, imei, bcpMachine));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentDatas);
        mViewPage.setAdapter(adapter);
        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the day page. Any other position is treated as the month page.
                switch (position) {
                    case 0:
                        isDay(true);
                        break;
                    default:
                        isDay(false);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_data_used;
    }

    @OnClick({R.id.day, R.id.month})
    public void onClick(View view) {
        // A tap restyles the tabs immediately and then moves the pager. setCurrentItem may also
        // fire onPageSelected, which repeats the same isDay call with the same result.
        switch (view.getId()) {
            case R.id.day:
                isDay(true);
                mViewPage.setCurrentItem(0);


                break;
            case R.id.month:
                isDay(false);
                mViewPage.setCurrentItem(1);
                break;
        }
    }

    /**
     * Selected tab gets white text, the other gets text_color and the bg_fu_wu_use_false
     * background; the selected tab gets its layout background back.
     */
    private void isDay(boolean isDay) {
        // Each branch sets both tabs, so their selected flags always end up opposite to each
        // other.
        if (isDay) {
            mDayTextView.setSelected(true);
            mDayTextView.setBackground(mDayBackground);
            mDayTextView.setTextColor(Color.WHITE);
            mMonthTextView.setTextColor(getResources().getColor(R.color.text_color));
            mMonthTextView.setSelected(false);
            mMonthTextView.setBackgroundResource(R.drawable.bg_fu_wu_use_false);
        } else {
            mDayTextView.setSelected(false);
            mMonthTextView.setSelected(true);
            mMonthTextView.setBackground(mMonthBackground);
            mDayTextView.setTextColor(getResources().getColor(R.color.text_color));
            mMonthTextView.setTextColor(Color.WHITE);
            mDayTextView.setBackgroundResource(R.drawable.bg_fu_wu_use_false);
        }


    }
}
