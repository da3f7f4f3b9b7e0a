/*
 * Shows the upkeep record of one machine and takes its current hour-meter reading to move on to
 * choosing an upkeep package. startUI packs the machine entry, image path and model name into the
 * intent, and parseIntent reads them back. initView fills the header and requests details, which
 * return through getHttpContent and are kept in data. After commit, getRecommendItem compares the
 * entered hours with the stored hours and opens the package screen. Any of three payment
 * broadcasts closes the screen.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.BaoYangDetailsData;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.modules.upkeep.presenter.UpkeepDetailsPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.TimeUtils;
import com.belsalin.lshm.widget.dialog.DialogDateTime;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.Calendar;

public class UpkeepDetailsActivity extends BaseMvpActivity<IUpkeepParentView.IBaoYangDetailsView, UpkeepDetailsPresenter> implements IUpkeepParentView.IBaoYangDetailsView, OnRetryClickListion {


    /**
     * Machine entry from the intent; its EQMFSN keys every detail request, so initView needs
     * parseIntent to have run first.
     */
    MeDeviceData.BaoYangClassify baoYangData;
    /**
     * Last loaded details; getRecommendItem reads its SVMTHR hours, and the field stays null until
     * getHttpContent has run.
     */
    BaoYangDetailsData data;
    ImageView picture;
    TextView time;
    TextView type;
    TextView SUM;
    EditText SUMCurrent;

    IntentFilter intentFilter=new IntentFilter();
    MyBroadcast myBroadcast=new MyBroadcast();


    private String imgPath;
    private String  name;

    TextView title;

    TextView timeShow;

    public static void startUI(Activity activity,MeDeviceData.BaoYangClassify data,String imgPath,String name){
        Intent intent = new Intent(activity,UpkeepDetailsActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",data);
        intent.putExtras(bundle);
        intent.putExtra("img",imgPath);
        intent.putExtra("name",name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // The registerReceiver overload that takes an export flag exists from API 33; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myBroadcast, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(myBroadcast, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(myBroadcast);
    }

    class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the three payment actions closes this screen; the intent itself is not read.
            finish();
        }
    }

    @Override
    public UpkeepDetailsPresenter initPressenter() {
        return new UpkeepDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // Reads getIntent() rather than the passed intent; the keys match those written in
        // startUI.
        baoYangData = (MeDeviceData.BaoYangClassify) getIntent().getSerializableExtra("data");
        imgPath=getIntent().getStringExtra("img");
        name=getIntent().getStringExtra("name");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bao_yang_details;
    }

    @Override
    public void initView() {
        picture = (ImageView) findViewById(R.id.iv_picture);
        title = (TextView) findViewById(R.id.title);
        time = (TextView) findViewById(R.id.time);
        type = (TextView) findViewById(R.id.type);
        SUM = (TextView) findViewById(R.id.SUM);
        SUMCurrent=(EditText)findViewById(R.id.SUMCurrent);
        timeShow = (TextView) findViewById(R.id.timeShow);
        findViewById(R.id.timeSelect).setOnClickListener(v -> {
            DialogDateTime dialogDateTime=new DialogDateTime(this, DialogDateTime.MODE.DATE_Y_M_D);
            dialogDateTime.setTitleMain("时间选择");

            // The picker allows dates from forty years back up to today.
            Calendar calendarLow=Calendar.getInstance();
            calendarLow.add(Calendar.YEAR,-40);
            dialogDateTime.setMinCalendar(calendarLow);

            Calendar calendar=Calendar.getInstance();
            dialogDateTime.setMaxCalendar(calendar);

            dialogDateTime.show();
            dialogDateTime.setOnClickCallback((dialog, operationType, content) -> {
                // Calendar.MONTH counts from zero, so a picked March 5 gives 2, and the text ends
                // in -3-5.
                timeShow.setText(content.get(Calendar.YEAR)+"-"+(content.get(Calendar.MONTH)+1)+"-"+content.get(Calendar.DAY_OF_MONTH));
            });
        });

        findViewById(R.id.commit).setOnClickListener(v -> {
            // Blank input stops here with a prompt. Anything else, even non-numeric text, goes to
            // the presenter and is checked later in getRecommendItem.
            if(!StringUtils.isBlank(SUMCurrent.getText().toString())) {
                presenter.getRecommitItem(baoYangData,SUMCurrent.getText().toString());
            }else{
                showInforToast("请输入当前小时数....");
            }
        });
        mToolbar.setTitle("保养信息");
        mToolbar.setBack(this);
        title.setText("型号："+name+"\n机编号："+baoYangData.getEQMFSN());
        GlideUtils.showP(picture,imgPath);
        presenter.getHttpContent(baoYangData.getEQMFSN());
    }

    @Override
    public void getHttpContent(BaoYangDetailsData datas) {
     this.data=datas;
     time.setText(datas.getIVDT8());
     type.setText(datas.getDescription());
     SUM.setText(datas.getSVMTHR()+"小时");
     // The date field starts with the last reported time, and a date picked later replaces it.
     timeShow.setText(TimeUtils.subTime(datas.getLastReportedlocaltime()));
    }

    @Override
    public void getRecommendItem(int item) {
        int difference;
        try {
            // jisuan throws NumberFormatException when either hours value is not a number, and
            // this shows the same prompt as blank input.
            difference = jisuan(SUMCurrent.getText().toString(),data.getSVMTHR());
        } catch (NumberFormatException e) {
            showInforToast("请输入当前小时数....");
            return;
        }
        // Passes on the recommended item, the hour gap, the image path and the hours exactly as
        // entered.
        UpkeepPackageSelectActivity.startUI(this,baoYangData,item, difference,imgPath,SUMCurrent.getText().toString());


    }

    /**
     * Parses both strings as doubles, drops the fractions and returns the absolute gap, so
     * argument order does not matter. Example: current "950.9" and stored "1000.5" give 950 - 1000
     * = -50, returned as 50.
     */
    private int jisuan(String number1, String number2) {
        int number1formart1=(int)Double.parseDouble(number1);
        int number2formart2=(int)Double.parseDouble(number2);
        int result=number1formart1-number2formart2;
       return  Math.abs(result);
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry repeats the detail request keyed by the machine's EQMFSN.
        presenter.getHttpContent(baoYangData.getEQMFSN());
    }

    @Override
    public void onEmptyClick(ContextData data) {
        // Requests the details again and then closes the screen.
        presenter.getHttpContent(baoYangData.getEQMFSN());
        finish();
    }
}
