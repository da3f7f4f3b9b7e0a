/*
 * Shows the detail of one alarm, identified by a code passed in the launching intent. startUI
 * stores the code as the "code" extra and parseIntent reads it into mCode. initView binds five
 * text views and asks the presenter for that code. getAlarmDetailSuc then copies each field of the
 * returned bean into its view.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.informationdesk.iview.IAlarmDetailView;
import com.belsalin.lshm.modules.informationdesk.model.AlarmDetailBean;
import com.belsalin.lshm.modules.informationdesk.presenter.AlarmDetailPresenter;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;

/**
 * 报警详情
 *
 */
public class AlarmDetailActivity extends BaseMvpActivity<IAlarmDetailView, AlarmDetailPresenter> implements IAlarmDetailView {

    /**
     * Alarm code from the "code" extra. It is null when the launcher omitted that extra, and it is
     * passed on to the presenter unchanged.
     */
    private String mCode;

    public static void startUI(Activity activity,String code){
        Intent intent = new Intent(activity,AlarmDetailActivity.class);
        intent.putExtra("code",code);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent after the base setup in super.onCreate has run.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public void parseIntent(Intent intent) {
        mCode = intent.getStringExtra("code");
    }

    @Override
    public AlarmDetailPresenter initPressenter() {
        return new AlarmDetailPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public void initView() {
        if(mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle("报警详情");
        }

        mTvCode = findViewById(R.id.tv_code);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvReason = findViewById(R.id.tv_reason);
        mTvMeasure = findViewById(R.id.tv_measure);
        mTvDamage = findViewById(R.id.tv_damage);

        // Needs mCode from parseIntent and the views bound above, because the success callback
        // writes into those views.
        presenter.getAlarmDetail(mCode);
    }

    @Override
    public void getAlarmDetailSuc(AlarmDetailBean.DataBean data) {
        // Called back by the presenter. The five bean fields map one to one onto the views bound
        // in initView.
        mTvCode.setText(data.code);
        mTvDesc.setText(data.description);
        mTvReason.setText(data.reason);
        mTvMeasure.setText(data.measure);
        mTvDamage.setText(data.damage);
    }

    TextView mTvCode;

    TextView mTvDesc;

    TextView mTvReason;

    TextView mTvMeasure;

    TextView mTvDamage;
}
