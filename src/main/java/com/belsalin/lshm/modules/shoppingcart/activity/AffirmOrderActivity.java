/*
 * Shows an order confirmation screen for selected cart items and upkeep packages, and collects a
 * service provider, an address and a service date into one OrderInfoModel. startUI passes the
 * total, two JSON strings and the selected items as Intent extras; parseIntent reads them, and
 * initView copies them into the model. Each picker callback writes into the same model. Commit
 * checks provider, then address, then time, and only then opens FillOrderActivity. A CREATE_ORDER
 * broadcast, registered in onCreate and unregistered in onDestroy, closes this screen.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.present.PresenterParent;
import com.belsalin.lshm.modules.aboutme.activity.AddressActivity;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.SelectServiceData;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.presenter.AffimOrderPresenter;
import com.belsalin.lshm.utils.animator.AnimUtils;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.widget.dialog.DialogDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AffirmOrderActivity extends BaseMvpActivity<IShoppingCart.IAffirmOrderView, AffimOrderPresenter>
        implements IShoppingCart.IAffirmOrderView,View.OnClickListener{

    /**
     * This is the goods total from the Intent, or 0.0 if the extra is missing.
     */
    private double totalMoney;
    /**
     * This is the chosen provider's service fee, 0 until a provider is picked; it is added to
     * totalMoney only for the displayed total.
     */
    private float fwsPrice = 0;
    private String normalGoodsJsonString;
    private String selectUpkeepPackageJsonString;

    private ImageView logo;
    private TextView grade;
    private TextView name;
    private TextView price;
    private TextView phone;
    private TextView fax;
    private TextView address;
    private List<ShoppingCart> selectItemList;

    private TextInputEditText selectService,selectAddress,selectTime,describe;
    private TextView subPrice,commit;

    private LinearLayout serviceProvider;

    /**
     * This is the shared order state filled by initView, the pickers and the date dialog, and
     * checked on commit, where a provider or address id of 0 counts as not chosen.
     */
    OrderInfoModel orderInfoModel = new OrderInfoModel();

    public static void startUI(Activity activity, double totalMoney, String selectUpkeepPackageJsonString,
                               String normalGoodsJsonString,List<ShoppingCart> selectItemList){
        Intent intent = new Intent(activity,AffirmOrderActivity.class);
        intent.putExtra("totalMoney",totalMoney);
        intent.putExtra("selectUpkeepPackageJsonString",selectUpkeepPackageJsonString);
        intent.putExtra("normalGoodsJsonString",normalGoodsJsonString);
        // The cast requires selectItemList to be an ArrayList of Parcelable items; any other List
        // type throws ClassCastException here.
        intent.putParcelableArrayListExtra("selectItemList", (ArrayList<? extends Parcelable>) selectItemList);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // A missing total falls back to 0.0, while the strings and the list come back as null when
        // absent.
        totalMoney = intent.getDoubleExtra("totalMoney",0.0);
        selectUpkeepPackageJsonString = intent.getStringExtra("selectUpkeepPackageJsonString");
        normalGoodsJsonString = intent.getStringExtra("normalGoodsJsonString");
        selectItemList =intent.getParcelableArrayListExtra("selectItemList");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_affirm_order;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter("CREATE_ORDER");
        // From API 33 on, registerReceiver needs an explicit export flag, so the three-argument
        // form is used there and the two-argument form on older versions.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            registerReceiver(broadcastReceiver,intentFilter,Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(broadcastReceiver,intentFilter);
        }
    }

    @Override
    public void initView() {
        mToolbar.setTitle("确认订单");
        mToolbar.setBack(this);

        selectService = (TextInputEditText) findViewById(R.id.select_service);
        logo = (ImageView) findViewById(R.id.logo);
        grade = (TextView) findViewById(R.id.grade);
        name = (TextView) findViewById(R.id.name);
        price = (TextView) findViewById(R.id.tv_price);
        phone = (TextView) findViewById(R.id.phone);
        fax = (TextView) findViewById(R.id.fax);
        address = (TextView) findViewById(R.id.address);

        selectAddress = (TextInputEditText) findViewById(R.id.select_address);
        selectTime = (TextInputEditText) findViewById(R.id.select_time);
        describe = (TextInputEditText) findViewById(R.id.describe);
        subPrice = (TextView) findViewById(R.id.subPrice);
        commit = (TextView) findViewById(R.id.commit);

        serviceProvider = (LinearLayout) findViewById(R.id.serviceProvider);
        // The provider card stays hidden until a provider is picked in the select_service
        // callback.
        serviceProvider.setVisibility(View.GONE);


        findViewById(R.id.select_service).setOnClickListener(this);
        findViewById(R.id.select_address).setOnClickListener(this);
        findViewById(R.id.select_time).setOnClickListener(this);
        findViewById(R.id.commit).setOnClickListener(this);

        // The raw double is joined into the label, so a total of 120.5 shows as 120.5 with no
        // extra formatting.
        subPrice.setText("总价："+totalMoney+"元");
        orderInfoModel.goods_items = normalGoodsJsonString;
        orderInfoModel.maintains_items = selectUpkeepPackageJsonString;
        orderInfoModel.sumDouble = totalMoney;
        orderInfoModel.shoppingCarts = selectItemList;
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter matches only CREATE_ORDER, so any such broadcast closes this screen once
            // the order has been created further along the flow.
            if (intent.getAction().equals("CREATE_ORDER")) {
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.select_service) {
                // The upkeep package JSON is passed to the provider screen, whose callback fills
                // the card and the provider id and fee fields of the model.
                SelectServiceActivity.startUI(this, new SelectServiceActivity.Callback() {
                    @Override
                    public void getHttpContent(SelectServiceData data){
                        serviceProvider.setVisibility(View.VISIBLE);
                        GlideUtils.show(logo,data.getSupplier_logo());
                        grade.setText(data.getSupplier_grade());
                        name.setText(data.getSupplier_name());
                        fwsPrice = data.getService_price();
                        price.setText("￥："+data.getService_price());
                        // The total shown is totalMoney plus the fee, passed through dataFilter
                        // with 2; for example, 100.0 plus 25.5 gives 125.5 as the input.
                        subPrice.setText("总价："+StringUtils.dataFilter(totalMoney+ fwsPrice,2)+"元");
                        // sumDouble keeps the goods total only, and the service fee is stored
                        // apart in fuwu_money.
                        orderInfoModel.sumDouble = totalMoney ;
                        orderInfoModel.fuwu_money = fwsPrice;
                        phone.setText(data.getSupplier_tel());
                        fax.setText(data.getSupplier_fax());
                        address.setText(data.getAddress());
                        orderInfoModel.service_provider = data.getId();
                    }
                },selectUpkeepPackageJsonString);

        } else if (viewId == R.id.select_address) {
                AddressActivity.startUI(this,new AddressActivity.Callback() {
                    @Override
                    public void getHttpContent(AddressData data) {
                        orderInfoModel.address_id = data.getId();
                        orderInfoModel.addressData = data;
                        // The address line joins province, city and area with hyphens, then adds a
                        // tab and the street address.
                        selectAddress.setText(data.getProvince()+"-"+data.getCity()+"-"+data.getArea()+"\t"+data.getAddress());
                    }
                });
        } else if (viewId == R.id.select_time) {
                // The date dialog itself is opened in getTimeScopet, which is the view callback
                // this screen implements.
                PresenterParent.getIntends(presenter).getTimeScope(2);
        } else if (viewId == R.id.commit) {
                // The remark is saved before validation, so it stays in the model even when a
                // check fails.
                orderInfoModel.remark = describe.getText().toString();
                // Only the first failing check is reported, by a warning snackbar and a shake of
                // its input layout.
                if(orderInfoModel.service_provider==0){
                    showWarningSnackbar("请选择服务商");
                    AnimUtils.shakeLeft(findViewById(R.id.tl_select_service),0.85f,6.0f);
                }else if(orderInfoModel.address_id==0){
                    showWarningSnackbar("请选择地址");
                    AnimUtils.shakeLeft(findViewById(R.id.tl_select_address),0.85f,6.0f);
                }else if(TextUtils.isEmpty(orderInfoModel.service_time)||orderInfoModel.service_time.length()<1){
                    showWarningSnackbar("请选择时间");
                    AnimUtils.shakeLeft(findViewById(R.id.tl_select_time),0.85f,6.0f);
                }else {
                    // The type is set to 2 just before the model is handed to the fill-order
                    // screen.
                    orderInfoModel.type = 2;
                    FillOrderActivity.startUI(this,orderInfoModel);
                }
        }
    }

    @Override
    public int getStatusBarPaddingTop() {
        return super.getStatusBarPaddingTop();
    }

    @Override
    public AffimOrderPresenter initPressenter() {
        return new AffimOrderPresenter();
    }

    @Override
    public void getTimeScopet(int minT, int maxT) {
        // Only dates from tomorrow up to 30 days from today can be picked, counted from the moment
        // the dialog opens.
        DialogDateTime dialogDateTime = new DialogDateTime(this, DialogDateTime.MODE.DATE_Y_M_D);
        dialogDateTime.setTitleMain("时间选择");
        Calendar calendarMin = Calendar.getInstance();
        calendarMin.add(Calendar.DATE, 1);//最早明天
        dialogDateTime.setMinCalendar(calendarMin);
        Calendar calendarMax = Calendar.getInstance();
        calendarMax.add(Calendar.DATE, 30);
        dialogDateTime.setMaxCalendar(calendarMax);
        dialogDateTime.show();
        dialogDateTime.setOnClickCallback(new DialogDateTime.OnClickCallback() {
            @Override
            public void onClick(DialogDateTime dialog, int number, Calendar content1) {
                // Calendar months start at zero, so 1 is added; for example, month index 2 is
                // shown as 3.
                selectTime.setText(content1.get(Calendar.YEAR) + "-" + (content1.get(Calendar.MONTH) +1 ) +"-"+content1.get(Calendar.DAY_OF_MONTH));
                // service_time is read back from the field, so the commit time check passes only
                // after a date has been picked.
                orderInfoModel.service_time = selectTime.getText().toString();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the receiver that onCreate registered, so the two calls must stay
        // paired.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
