/*
 * Shows one machine's usage for a single day: report date, machine number and model, total and
 * daily run hours, address, and an average fuel figure whose form depends on gpsType. initView
 * restores the arguments, sets calendar to yesterday, and asks the presenter for that day's data
 * and for the service phone. The presenter answers through getHttpContentInfo, which renders via
 * addData, and through GetCSRInfoByCustomerNo, which stores fuWuTel. The calendar field is the
 * shared current day: the arrows shift it, the date picker replaces it, and retry and empty clicks
 * resend it. The two phone views open confirm dialogs that hand a number to the dialer.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseDayParentData;
import com.belsalin.lshm.modules.dataserver.presenter.FuWuUserPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.widget.dialog.DialogDateTime;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DataUsedDayFragment extends BaseMvpFragment<IHomeParentView.IFuWuUseDayView, FuWuUserPresenter>
        implements
        IHomeParentView.IFuWuUseDayView, OnRetryClickListion {
    @BindView(R.id.arrowsDate)
    TextView mArrowsDateTextView;
    @BindView(R.id.number)
    TextView mNumberTextView;
    @BindView(R.id.time)
    TextView mTimeTextView;
    @BindView(R.id.address)
    TextView mAddressTextView;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_date)
    TextView mDateTextView;
    @BindView(R.id.tv_runtime)
    TextView mRuntimeTextView;
    @BindView(R.id.tv_fuel)
    TextView mFuelTextView;
    @BindView(R.id.tv_avg_fuel_name)
    TextView mTvAvgFuelName;
    @BindView(R.id.tv_avg_fuel)
    TextView mAvgFuelTextView;
    @BindView(R.id.ll_fuel)
    LinearLayout mLlFuel;
    @BindView(R.id.ll_aver_fuel)
    LinearLayout mLlAverFuel;

    /**
     * Day currently requested; null until initView sets it to yesterday, then shifted by the
     * arrows, replaced by the date picker and reused by retry and empty clicks.
     */
    Calendar calendar;
    /**
     * Shown together in the header as machineNumber-type; machineNumber is also the key of every
     * data request.
     */
    String machineNumber, type;
    /**
     * gpsType picks how addData shows average fuel, and a bcpMachine of "1" hides that row for the
     * PL-522 and CatDaily types.
     */
    private String bcpMachine, gpsType;
    // 客服电话
    private FuWuTEL fuWuTel;

    /**
     * Builds the fragment through the argument-storing constructor, so all five values survive a
     * recreation.
     */
    public static DataUsedDayFragment getInstance(String type, String machineNumber, String imei, String bCPMachine, String gpsType) {
        return new DataUsedDayFragment(type, machineNumber, imei, bCPMachine, gpsType);
    }

    /**
     * These values are held in fields and kept in the arguments, from which a fragment that the
     * system recreates through the empty constructor reads them back in initView.
     */
    public DataUsedDayFragment(String type, String machineNumber, String imei, String bCPMachine, String gpsType) {
        this.type = type;
        this.machineNumber = machineNumber;
        this.imei = imei;
        this.bcpMachine = bCPMachine;
        this.gpsType = gpsType;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("machineNumber", machineNumber);
        args.putString("imei", imei);
        args.putString("bcpMachine", bCPMachine);
        args.putString("gpsType", gpsType);
        setArguments(args);
    }

    /**
     * Leaves every field null; initView fills them from the arguments.
     */
    public DataUsedDayFragment() {
    }

    private String imei;

    @Override
    public void initView() {
        // Arguments take precedence over the constructor fields, so a fragment built either way
        // ends up with the same values once the view is set up.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            machineNumber = getArguments().getString("machineNumber");
            imei = getArguments().getString("imei");
            bcpMachine = getArguments().getString("bcpMachine");
            gpsType = getArguments().getString("gpsType");
        }
        // Assigns each view field straight from rootView, so addData and onClick can use them once
        // initView has run.
        mArrowsDateTextView = rootView.findViewById(R.id.arrowsDate);
        mNumberTextView = rootView.findViewById(R.id.number);
        mTimeTextView = rootView.findViewById(R.id.time);
        mAddressTextView = rootView.findViewById(R.id.address);
        tvTel = rootView.findViewById(R.id.tv_tel);
        mDateTextView = rootView.findViewById(R.id.tv_date);
        mRuntimeTextView = rootView.findViewById(R.id.tv_runtime);
        mFuelTextView = rootView.findViewById(R.id.tv_fuel);
        mTvAvgFuelName = rootView.findViewById(R.id.tv_avg_fuel_name);
        mAvgFuelTextView = rootView.findViewById(R.id.tv_avg_fuel);
        mLlFuel = rootView.findViewById(R.id.ll_fuel);
        mLlAverFuel = rootView.findViewById(R.id.ll_aver_fuel);
        // Routes clicks on the five ids to onClick; each id must exist in the layout, or
        // findViewById returns null and setOnClickListener throws.
        for (int id : new int[]{R.id.arrowsDate, R.id.arrowsLeft, R.id.arrowsRight, R.id.tv_tel, R.id.tv_fw_tel}) {
            rootView.findViewById(id).setOnClickListener(this::onClick);
        }
        calendar = Calendar.getInstance();
        //默认查询昨天
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String day = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
        // Both requests are answered later through getHttpContentInfo and GetCSRInfoByCustomerNo,
        // so nothing here waits for them.
        presenter.getHttpContentInfo(machineNumber, day);
        // 进行客服电话
        presenter.GetCSRInfoByCustomerNo();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_data_used_day;
    }

    @Override
    public FuWuUserPresenter initPressenter() {
        return new FuWuUserPresenter();
    }

    @Override
    public void getHttpContentInfo(FuWuUseDayParentData data) {
        addData(data);
    }

    @Override
    public void GetCSRInfoByCustomerNo(FuWuTEL fuWuTel) {
        this.fuWuTel = fuWuTel;
    }

    @Override
    public void clearData() {
    }

    /**
     * Fills the header from the first Yunxing entry when there is one, parsing its
     * lastReportedlocaltime to milliseconds and showing it as a day and as day plus time; with no
     * entry the date bar shows the calendar day and the other lines show placeholder text. Run
     * hours and fuel then come from the first entry of each list; data itself must not be null.
     */
    private void addData(FuWuUseDayParentData data) {
        if (data.getYunxing() != null && data.getYunxing().size() > 0) {
            Long lastReportedlocaltime = DateUtils.dateToLong(data.getYunxing().get(0).getLastReportedlocaltime());
            // With data present the date bar shows the reported day, which can differ from the
            // requested calendar day.
            mArrowsDateTextView.setText(DateUtils.formatDateForLong(lastReportedlocaltime, "yyyy-MM-dd"));
            mDateTextView.setText(DateUtils.formatDateForLong(lastReportedlocaltime, "yyyy-MM-dd HH:mm"));
            mNumberTextView.setText("机编号-型号:" + "\t\t" + machineNumber + "-" + type);
            mTimeTextView.setText("总运行时间:" + "\t\t" + data.getYunxing().get(0).getSmuS() + "小时");
            mAddressTextView.setText(data.getYunxing().get(0).getAddress());
        } else {
            String day = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
            mArrowsDateTextView.setText(day);
            mDateTextView.setText("暂无数据");
            mNumberTextView.setText("机编号-型号:" + "\t\t" + machineNumber + "-" + type);
            mTimeTextView.setText("总运行时间:" + "\t\t" + "暂无数据");
            mAddressTextView.setText("暂无数据");
        }

        ArrayList<FuWuUseDayParentData.Youhao> youhao = data.getYouhao();
        ArrayList<FuWuUseDayParentData.Yunxing> yunxing = data.getYunxing();
        // Daily run hours default to 0.0 when no Yunxing entry exists, and the runtime line then
        // reads 0.0 followed by the hours unit.
        double hours = 0.0;
        if (yunxing != null && yunxing.size() > 0) {
            hours = yunxing.get(0).getDatesmu();
        }

        mRuntimeTextView.setText(hours + "小时");
        // 燃油量
        double form = 0.0;
        // 平均燃油量
        double to = 0.0;
        // 由燃油量和运行时长求出的平均燃油
        double avgTemp = 0.0;
        // CATdaliy
        double temp_to = 0.0;
        // Fuel used and the server's average both stay 0.0 without a Youhao entry.
        if (youhao != null && youhao.size() > 0) {
            form = youhao.get(0).getDatefule();
            to = youhao.get(0).getAvg_datefule();
        }
        // 计算 temp
        if (hours != 0) {
            avgTemp = form / hours;
            avgTemp = StringUtils.roundDouble(avgTemp);
        }
        // A null or CloudBox gpsType hides the average row; PL-522 shows the figure computed here,
        // CatDaily the server's average, and any other value leaves the row as it was. For both
        // named types a bcpMachine of "1" hides the row instead and returns.
        if (!TextUtils.equals("CloudBox", this.gpsType) && this.gpsType != null) {
            if (TextUtils.equals("PL-522", this.gpsType)) {
                if (TextUtils.equals("1", bcpMachine)) {
                    mLlAverFuel.setVisibility(View.GONE);
                    return;
                } else {
                    // 平均燃油量
                    showAVGFuel(hours, form, avgTemp, false, temp_to);
                }
            } else if (TextUtils.equals("CatDaily", this.gpsType)) {
                if (TextUtils.equals("1", bcpMachine)) {
                    mLlAverFuel.setVisibility(View.GONE);
                    return;
                }
                // catdaliy 使用
                temp_to = to;
                // Only CatDaily passes the server's average on; PL-522 passes temp_to as 0.0,
                // which showAVGFuel ignores when isCatUse is false.
                showAVGFuel(hours, form, avgTemp, true, temp_to);
            }

        } else {
            mLlAverFuel.setVisibility(View.GONE);
        }
    }

    /**
     * 平均燃油量显示
     *
     * @param hours    运行时长
     * @param form     油量
     * @param avgTemp  由油量和运行时长求出来的平均燃油
     * @param isCatUse 是否是 CatDaliy
     * @param temp_to  CatDaliy 传来的平均燃油
     */
    private void showAVGFuel(double hours, double form, double avgTemp, boolean isCatUse, double temp_to) {
        // 构造 平均燃油量不一样
        if (isCatUse) {
            // 为Cat使用
            mTvAvgFuelName.setText("平均油耗(近7天):");
            // The server's value is shown as it arrived, without the rounding applied to avgTemp.
            mAvgFuelTextView.setText(temp_to + "升/小时");
        } else {
            mTvAvgFuelName.setText("平均油耗:");
            // Zero checks are exact double comparisons; with hours 0 and form 5.0 the text is N/A,
            // and with hours 4.0 and form 12.0 the last branch shows the avgTemp computed in
            // addData.
            if (hours != 0 && form == 0) {
                // 第一种情况: 工作时间不为0 燃油为0   平均油耗:0升/小时
                mAvgFuelTextView.setText("0.0" + "升/小时");
            } else if (hours == 0 && form == 0) {
                // 工作时间为0 燃油为0   平均油耗:0升/小时
                mAvgFuelTextView.setText("0.0" + "升/小时");
            } else if (hours == 0 && form != 0) {
                //工作时间为0  燃油不为0  平均油耗 N/A
                mAvgFuelTextView.setText("N/A");
            } else {
                // 平均油耗：  x升/小时
                mAvgFuelTextView.setText(avgTemp + "升/小时");
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; the two arrows and the date bar change calendar and
     * request again, the two phone views open dialogs.
     */
    @OnClick({R.id.arrowsDate, R.id.arrowsLeft, R.id.arrowsRight, R.id.tv_tel, R.id.tv_fw_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fw_tel:
                // Does nothing until the service phone has arrived, since the dialog needs its
                // name and number.
                if (fuWuTel != null) {
                    // The positive button dials fuWuTel's number, the negative one only closes;
                    // the message shows the trimmed name and the number.
                    MaterialDialog telDialog = new MaterialDialog(getActivity(), ModalDialog.INSTANCE).
                            title(null, "提示").positiveButton(null, "是", dialog -> {
                                    // ACTION_DIAL opens the dialer with the number, which needs
                                    // no call permission.
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fuWuTel.getMobileNo()));
                                    getActivity().startActivity(dialIntent);
                                    return null;
                            })
                            .negativeButton(null, "否", null)
                            .message(null, "是否拨打客户服务电话：\n" + fuWuTel.getName().trim() + " " + fuWuTel.getMobileNo(), null);
                    DialogActionExtKt.getActionButton(telDialog, WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
                    telDialog.show();
                }

                break;
            case R.id.tv_tel:
                // Same confirmation flow as above, but with a fixed number and a generic question.
                MaterialDialog callDialog = new MaterialDialog(getActivity(), ModalDialog.INSTANCE).
                        title(null, "提示").positiveButton(null, "是", dialog -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                getActivity().startActivity(intent);
                                return null;
                        })
                        .negativeButton(null, "否", null)
                        .message(null, "是否确认呼叫？", null);
                DialogActionExtKt.getActionButton(callDialog, WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
                callDialog.show();
                break;
            case R.id.arrowsDate:
                DialogDateTime dialogTime = new DialogDateTime(activity, DialogDateTime.MODE.DATE_Y_M_D);
                dialogTime.setTitleMain("时间选择");
                // The picker cannot go past the current moment.
                dialogTime.setMaxCalendar(Calendar.getInstance());
                dialogTime.show();
                dialogTime.setOnClickCallback(new DialogDateTime.OnClickCallback() {
                    @Override
                    public void onClick(DialogDateTime dialog, int id, Calendar calendar) {
                        // The picked Calendar becomes the shared day, so later arrow clicks step
                        // from it.
                        DataUsedDayFragment.this.calendar = calendar;
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String day = dateFormat.format(new Date(calendar.getTimeInMillis()));
                        mArrowsDateTextView.setText(day);
                        presenter.getHttpContentInfo(machineNumber, mArrowsDateTextView.getText().toString());
                    }
                });

                break;
            case R.id.arrowsLeft:
                // Steps back one day with no lower bound; Calendar rolls months and years over as
                // needed.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                String day = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
                mArrowsDateTextView.setText(day);
                presenter.getHttpContentInfo(machineNumber, day);
                break;
            case R.id.arrowsRight:
                // Compares formatted days, so time of day is ignored: once calendar reaches
                // today's date a further step forward is refused with a message and no request is
                // made.
                if (DateUtils.calenderToString(calendar, "yyyy-MM-dd").equals(DateUtils.calenderToString(Calendar.getInstance(), "yyyy-MM-dd"))) {
                    showErrorSnackbar("已经是最新数据");
                    return;
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                String dayRight = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
                mArrowsDateTextView.setText(dayRight);
                presenter.getHttpContentInfo(machineNumber, dayRight);
                break;
        }

    }

    @Override
    public void onRetryClick(ContextData contextData) {
        // Retry and empty clicks both resend the request for the day held in calendar.
        String day = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
        presenter.getHttpContentInfo(machineNumber, day);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        String day = DateUtils.calenderToString(calendar, "yyyy-MM-dd");
        presenter.getHttpContentInfo(machineNumber, day);
    }

}
