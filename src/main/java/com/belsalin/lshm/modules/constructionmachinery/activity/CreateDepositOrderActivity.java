/*
 * Screen for filling in and paying a machine deposit order, opened either with a full
 * DepositOrderModel or with only an order id that is then loaded through the presenter. Submitting
 * validates contact and phone, then asks the presenter for the enabled pay ways again.
 * getOrderPayWay either continues to commitOrder or warns and shows a short loading dialog.
 * commitOrder creates the server order after a confirmation dialog, or goes straight to
 * OrderPayActivity. Payment outcomes arrive as PAY_SUCCEED, PAY_ERROR or PAY_CANCEL broadcasts,
 * which lead to DepositOrderActivity or to a WeChat retry. payType and type are shared by all
 * these steps.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderActivity;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderModel;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderNumberData;
import com.belsalin.lshm.modules.constructionmachinery.presenter.CreateDepositOrderPresenter;
import com.belsalin.lshm.modules.shoppingcart.activity.OrderPayActivity;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.OrderPayWayModel;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;
import com.belsalin.lshm.modules.shoppingcart.pay.wx.WxPay;
import com.belsalin.lshm.modules.shoppingcart.pay.zfb.ZfbPay;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.ui.FastClickUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 生成订单
 */
public class CreateDepositOrderActivity
    extends BaseMvpActivity<IShoppingCart.IDepositOrderView, CreateDepositOrderPresenter>
    implements IShoppingCart.IDepositOrderView {
  FlatButton mCommit;
  EditText mEtContact;
  EditText mEtCellphoneNum;
  EditText mEtOrderNumber;
  EditText mEtContent;
  AnimCheckBox mCbAliPay;
  AnimCheckBox mCbWxPay;
  ImageView mIvPicture;
  TextView mTvProductName;
  TextView mTvDeposit;
  TextView mNumber;
  TextView mTvTotalDeposit;
  PriceTypefaceTextView mTvPrice;
  LinearLayout mLlAliPay;
  LinearLayout mLlWxPay;
  LinearLayout mLlDeposit;

  /**
   * Holds the order being edited; parseIntent replaces it, and depositOrderDetailData fills it
   * from the server.
   */
  private DepositOrderModel mDepositOrderInfo = new DepositOrderModel();
  private final ArrayList<AnimCheckBox> mPayWayBoxes = new ArrayList<>();
  int payType = -1;// 1表示支付宝，2表示微信
  /**
   * Entry mode from the intent. 1 hides the order-number field and fills the screen from the
   * passed model; 2 locks contact fields after loading and shows order numbers; other values take
   * the else branches.
   */
  private int type = 0;
  /**
   * Set by parentOrderNumber and reused by UpWaPay to request the WeChat info again.
   */
  private String mDepositOrderNO;
  /**
   * Total passed as text to OrderPayActivity; it is computed from unit price times quantity, and
   * parentOrderNumber later replaces it with the server total.
   */
  private String orderPrice;
  /**
   * Order number used to start payment; it comes from getOrderNumber for D-prefixed numbers or
   * from the loaded order details.
   */
  String orderNo;
  /**
   * Collects the D-prefixed order id and number so getOrderNumber can show them when exactly one
   * is stored.
   */
  private final DepositOrderNumberData mDepositOrderNumberData = new DepositOrderNumberData();

  /**
   * 提交订单页面分为两种
   * 一种传递设备信息过来生成订单
   * 另一种只传递订单ID，再去请求网络获取订单信息
   */
  public static void startUI(Activity context, DepositOrderModel model, int type) {
    // The model travels as a Parcelable under depositOrderInfo, which parseIntent reads back.
    Intent intent = new Intent(context, CreateDepositOrderActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("depositOrderInfo", model);
    intent.putExtras(bundle);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  /**
   * Only the id is sent; parseIntent stores it in order_id, and initView loads the order because
   * the id is nonzero.
   */
  public static void startUI(Activity context, int depositOrderId, int type) {
    Intent intent = new Intent(context, CreateDepositOrderActivity.class);
    intent.putExtra("depositOrderId", depositOrderId);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  /**
   * 广播注册
   */
  private final MyBroadcast myBroadcast = new MyBroadcast();
  private final IntentFilter intentFilter = new IntentFilter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // These three actions are the ones MyBroadcast branches on; the receiver is registered as not
    // exported.
    intentFilter.addAction("PAY_SUCCEED");
    intentFilter.addAction("PAY_CANCEL");
    intentFilter.addAction("PAY_ERROR");
    ContextCompat.registerReceiver(this, myBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate so the receiver does not outlive the activity.
    unregisterReceiver(myBroadcast);
  }

  /**
   * 广播类
   */
  class MyBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Success opens the deposit order list with 1; PAY_CANCEL and any other action fall to the
      // last branch, which uses 0.
      if (intent.getAction().equals("PAY_SUCCEED")) {
        //跳到订金订单页
        DepositOrderActivity.startUI(CreateDepositOrderActivity.this, 1);
        finish();
      } else if (intent.getAction().equals("PAY_ERROR")) {
        // A failed Alipay payment gives up to the list. A failed WeChat payment retries through
        // UpWaPay, which itself falls back to the list after two retries.
        if (payType == 1) {
          //跳到订金订单页
          DepositOrderActivity.startUI(CreateDepositOrderActivity.this, 0);
          finish();
        } else if (payType == 2) {
          //重新支付
          UpWaPay();
        }
      } else {
        DepositOrderActivity.startUI(CreateDepositOrderActivity.this, 0);
        finish();
      }
    }
  }

  @Override
  public void parseIntent(Intent intent) {
    // A missing type becomes 0, which matches neither the type 1 nor the type 2 branches.
    type = intent.getIntExtra("type", 0);
    mDepositOrderInfo = intent.getParcelableExtra("depositOrderInfo");
    // The id-only launch carries no model, so an empty one is created for the fields written
    // later.
    if (mDepositOrderInfo == null) {
      mDepositOrderInfo = new DepositOrderModel();
    }
    if (intent.hasExtra("depositOrderId")) {
      // The -1 default cannot apply here, since hasExtra was checked first.
      int depositOrderId = intent.getIntExtra("depositOrderId", -1);
      mDepositOrderInfo.order_id = depositOrderId;
    }
  }

  @Override
  public CreateDepositOrderPresenter initPressenter() {
    return new CreateDepositOrderPresenter();
  }

  @Override
  public int getContentView() {
    return R.layout.activity_deposit_order;
  }

  @Override
  public void initView() {
    mEtContact = findViewById(R.id.et_contact);
    mEtCellphoneNum = findViewById(R.id.et_cellphone_num);
    mEtOrderNumber = findViewById(R.id.et_order_number);
    mEtContent = findViewById(R.id.et_content);
    mCbAliPay = findViewById(R.id.cb_aliPay_deposit);
    mLlAliPay = findViewById(R.id.ll_aliPay);
    mCbWxPay = findViewById(R.id.cb_wxPay_deposit);
    mLlWxPay = findViewById(R.id.ll_wxPay);
    mTvPrice = findViewById(R.id.tv_price);
    mCommit = findViewById(R.id.deposit_commit);
    // Checks run in order: contact, then phone, then the fast-click guard. Only then are pay ways
    // fetched with isCommitCheck true, so submitting continues in getOrderPayWay.
    mCommit.setOnClickListener(v -> {
      if (TextUtils.isEmpty(mEtContact.getText().toString())) {
        ToastUtils.showShort(this, "请输入联系人");
      } else if (TextUtils.isEmpty(mEtCellphoneNum.getText().toString())) {
        ToastUtils.showShort(this, "请输入手机号码");
      } else if (!FastClickUtils.isFastClick()) {
        //判断一下此时支付方式是否被后台屏蔽
        presenter.getOrderPayWay(true);
      }
    });
    mIvPicture = findViewById(R.id.iv_picture);
    mTvProductName = findViewById(R.id.tv_product_name);
    mTvDeposit = findViewById(R.id.tv_deposit);
    mNumber = findViewById(R.id.number);
    mLlDeposit = findViewById(R.id.ll_deposit);
    mTvTotalDeposit = findViewById(R.id.tv_total_deposit);
    if (mToolbar != null) {
      mToolbar.setBack(this);
      mToolbar.setTitle("填写订单");
    }

    // order_id is nonzero when an id was passed or the model carried one; the loaded data arrives
    // in depositOrderDetailData.
    if (mDepositOrderInfo.order_id != 0) {
      presenter.getDepositOrderInfo(mDepositOrderInfo.order_id);
    }
    if (type == 1) {
      mEtOrderNumber.setVisibility(View.GONE);
    } else {
      mEtOrderNumber.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void initListeners() {
    // Both boxes share one listener, which clears every box held in mPayWayBoxes before checking
    // the tapped one.
    mCbAliPay.setOnCheckedChangeListener(changePayWayListener);
    mCbWxPay.setOnCheckedChangeListener(changePayWayListener);
    mPayWayBoxes.add(mCbAliPay);
    mPayWayBoxes.add(mCbWxPay);
  }

  @Override
  public void initData() {
    // Alipay is the default choice until the pay-way answer arrives, and updatePayWay may change
    // it.
    payType = 1;
    if (type == 1) {
      GlideUtils.show(mIvPicture, mDepositOrderInfo.imgUrl);
      mTvProductName.setText(mDepositOrderInfo.machineName);
      mTvDeposit.setText(String.format("¥%s", mDepositOrderInfo.unitPrice));
      mNumber.setText(String.format("x%s", mDepositOrderInfo.buyNum));
      //订金总计
      BigDecimal totalDeposit = UIUtils.multiply(Double.parseDouble(mDepositOrderInfo.unitPrice),Double.parseDouble(mDepositOrderInfo.buyNum));
      orderPrice = String.valueOf(totalDeposit);
      mTvTotalDeposit.setText("¥" + totalDeposit);
      mTvPrice.setText("¥" + totalDeposit);
    }
    // false means the answer only updates which pay options are visible and does not submit.
    presenter.getOrderPayWay(false);

  }

  /**
   * Works like a radio group: it unchecks all boxes, then checks the box that fired, even on an
   * uncheck event, so tapping the selected box keeps it selected. payType follows the checked box.
   */
  AnimCheckBox.OnCheckedChangeListener changePayWayListener = (checkBox, isChecked) -> {
    for (AnimCheckBox box : mPayWayBoxes) {
      box.setChecked(false);
    }
    checkBox.setChecked(true);
    if (checkBox == mCbAliPay) {
      payType = 1;
    } else if (checkBox == mCbWxPay) {
      payType = 2;
    }
  };

  /**
   * 检测支付方式
   */
  @Override
  public void getOrderPayWay(OrderPayWayModel orderPayWayModel, boolean isCommitCheck) {
    if (orderPayWayModel == null) {
      showWarningMessage("后台接口异常");
      return;
    }

    // A way counts as enabled only when its flag is exactly the string 1; null or any other value
    // means disabled.
    boolean isAliPayEnable = TextUtils.equals(orderPayWayModel.AliPay, "1");
    boolean isWxPayEnable = TextUtils.equals(orderPayWayModel.WxPay, "1");

    if (isCommitCheck) {
      //点击提交时检测当前选择的支付方式是否被屏蔽
      if ((payType == 1 && isAliPayEnable) ||
          (payType == 2 && isWxPayEnable)) {
        // Submits only if the currently chosen way is still enabled; with payType -1 neither
        // condition can hold.
        commitOrder();
      } else {
        dismissDialog();
        showWarningMessage("当前选择的支付方式已关闭，请重新选择支付方式");

        // After the warning, a loading dialog is shown for two seconds and then dismissed on the
        // main thread; an error dismisses it through handleError.
        Observable.timer(2, TimeUnit.SECONDS)
            .doOnSubscribe(disposable -> showDialog())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> dismissDialog(), throwable -> handleError(throwable));
      }
    } else {
      // Not a submit check, so the answer only rebuilds the visible options.
      updatePayWay(isAliPayEnable, isWxPayEnable);
    }
  }

  /**
   * 更新支付方式
   */
  private void updatePayWay(boolean isAliPayEnable, boolean isWxPayEnable) {
    //重新布局显示支付方式
    if (isAliPayEnable) {
      // Alipay takes the selection whenever it is enabled.
      mLlAliPay.setVisibility(View.VISIBLE);
      changePayWayListener.onChange(mCbAliPay, true);
    } else {
      mLlAliPay.setVisibility(View.GONE);
    }

    if (isWxPayEnable) {
      mLlWxPay.setVisibility(View.VISIBLE);
      // WeChat is selected only when Alipay is off; otherwise it is just shown and Alipay stays
      // chosen.
      if (!isAliPayEnable) {
        changePayWayListener.onChange(mCbWxPay, true);
      }
    } else {
      mLlWxPay.setVisibility(View.GONE);
    }

    if (!isAliPayEnable && !isWxPayEnable) {
      // With no way enabled nothing is selectable, and the -1 blocks the submit check in
      // getOrderPayWay.
      payType = -1;
    }
  }

  private void commitOrder() {
    // WeChat payment needs the WeChat app, so without it the order is neither created nor paid.
    if (payType == 2 && !UIUtils.isWxAppInstalledAndSupported(this)) {
      ToastUtils.showToast(this,"微信支付需要本地安装微信");
    } else {

      if (type == 1) {
        // Only type 1 copies the form into the model, because that mode creates a new server order
        // from it.
        mDepositOrderInfo.contact = mEtContact.getText().toString().trim();
        mDepositOrderInfo.cellPhoneNum = mEtCellphoneNum.getText().toString().trim();
        if (!TextUtils.isEmpty(mEtContent.getText())) {
          mDepositOrderInfo.remarks = mEtContent.getText().toString().trim();
        } else {
          mDepositOrderInfo.remarks = "";
        }
        MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        materialDialog.title(R.string.dialog_title, "提示");
        materialDialog.message(null
            , "您是否预定该设备？", null);
        materialDialog.positiveButton(null,
            "预定",
            dialog -> {
              // order_id of 0 or less means no server order exists yet. One is created from the
              // model's JSON, and the reply comes back in getOrderNumber; an existing order goes
              // straight to payment.
              if (mDepositOrderInfo.order_id <= 0) {
                String depositOrderJsonString = presenter.getDepositOrderJsonString(mDepositOrderInfo);
                presenter.getHttpOrderNumber(mDepositOrderInfo, depositOrderJsonString);
              } else {
                OrderPayActivity.startUI(CreateDepositOrderActivity.this, orderNo, orderPrice, true);
              }
              return null;
            });
        materialDialog.negativeButton(null,
            "取消",
            dialog -> null);

        // Button colors are set once the dialog is shown, when its button views can be found;
        // either button may be absent, hence the null checks.
        materialDialog.setOnShowListener(dialogInterface -> {
          Button positiveBtn = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
          if (positiveBtn != null) {
            positiveBtn.setTextColor(
                ContextCompat.getColor(this,
                    R.color.main_color));
          }
          Button negativeBtn = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
          if (negativeBtn != null) {
            negativeBtn.setTextColor(
                ContextCompat.getColor(this,
                    R.color.gray));
          }
        });
        materialDialog.show();
      } else {
        // Other types skip the dialog and pay with orderNo and orderPrice, which are set when the
        // order details load.
        OrderPayActivity.startUI(this, orderNo, orderPrice, true);
      }
    }
  }

  /**
   * 跳转支付方式
   */
  private void selectPAY() {
    if (orderNo == null) {
      Toast.makeText(this, "获取订单信息失败", Toast.LENGTH_LONG).show();
      return;
    }
    if (payType == 1) {//支付宝
      presenter.doPay(orderNo, 3, 0);//生成账单
    } else if (payType == 2) {//微信支付
      presenter.doPay(orderNo, 6, 0);//生成账单
    }
  }

  @Override
  public void getOrderNumber(DepositOrderModel depositOrderInfoModel) {
    // substring(0, 1) throws on an empty order_no. Only numbers starting with D are stored; for
    // example, D1001 sets orderNo, while any other prefix leaves orderNo unchanged.
    String substring = depositOrderInfoModel.order_no.substring(0, 1);
    if (TextUtils.equals("D", substring)) {
      mDepositOrderNumberData.setOrder_id_D(depositOrderInfoModel.order_id);
      mDepositOrderNumberData.setOrder_no_D(depositOrderInfoModel.order_no);
      orderNo = depositOrderInfoModel.order_no;
    }
    // In type 2, when exactly one number is stored, the field shows it with the current time in
    // yyyy-MM-dd HH:mm form.
    if (type == 2 && mDepositOrderNumberData.getOrderNumbers().length == 1) {
      mEtOrderNumber.setText("订单编号:\t" + mDepositOrderNumberData.getOrderNumbers()[0] + "\n订单时间:\t" + DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
    }
    OrderPayActivity.startUI(this, orderNo, orderPrice, true);
    // CREATE_ORDER is sent after payment starts; it is not in this activity's own filter.
    sendBroadcast(new Intent("CREATE_ORDER"));


  }

  @Override
  public void parentOrderNumber(String orderNO, double totalPrice) {
    //生成账单后唤起支付
    mDepositOrderNO = orderNO;
    // The order number is kept for WeChat retries, and orderPrice takes the server total.
    orderPrice = String.valueOf(totalPrice);
    // Alipay is paid at once with this number and total; WeChat first needs its pay info, which
    // arrives in getWxInfo.
    if (payType == 1) {//支付宝
      ZfbPay zfbPay = new ZfbPay();
      zfbPay.pay(CreateDepositOrderActivity.this, orderNO, "示例设备", String.valueOf(totalPrice), true, false, 0);
    } else if (payType == 2) {//微信
      presenter.getHttpWxInfo(orderNO);
    }
  }

  @Override
  public void getWxInfo(WxInfoData wxInfoData) {
    if (wxInfoData != null) {
      WxPay wxPay = new WxPay(this);
      wxPay.setOnFinshCallback(isSuccess -> {

      });
      wxPay.pay(wxInfoData);
    } else {
      // A null response asks for the WeChat info again, at most twice, as after a pay error.
      UpWaPay();
    }
  }

  @Override
  public void depositOrderDetailData(DepositOrderData.ListBean listBean) {
    // Only the first detail entry is read, so an empty detail list throws here.
    DepositOrderData.ListBean.DetailBean detailBean = listBean.getDetail().get(0);
    mEtOrderNumber.setText("订单编号:\t\t" + listBean.order_no + "\n\n订单时间:\t\t" + listBean.add_time);
    mDepositOrderInfo.contact = listBean.consumer_name;
    mDepositOrderInfo.cellPhoneNum = listBean.consumer_mobile;
    mDepositOrderInfo.imgUrl = detailBean.machine_image;
    mDepositOrderInfo.machineName = detailBean.machine_title;
    mDepositOrderInfo.unitPrice = String.valueOf(detailBean.machine_deposit);
    mDepositOrderInfo.totalPrice = String.valueOf(detailBean.machine_cost);
    mDepositOrderInfo.buyNum = String.valueOf(detailBean.purchase_quantity);
    mDepositOrderInfo.remarks = listBean.consumer_note;
    mDepositOrderInfo.payment_id = listBean.payment_id;
    orderNo = listBean.order_no;
    // In type 2 the contact and phone come from the existing order and cannot be edited.
    if (type == 2) {
      mEtContact.setEnabled(false);
      mEtCellphoneNum.setEnabled(false);
    }
    GlideUtils.show(mIvPicture, mDepositOrderInfo.imgUrl);
    mEtContact.setText(mDepositOrderInfo.contact);
    mEtCellphoneNum.setText(mDepositOrderInfo.cellPhoneNum);
    mTvProductName.setText(mDepositOrderInfo.machineName);
    mTvDeposit.setText(String.format("￥%s", mDepositOrderInfo.unitPrice));
    mNumber.setText(String.format("x%s", mDepositOrderInfo.buyNum));
    //订金总计
    BigDecimal totalDeposit = UIUtils.multiply(Double.parseDouble(mDepositOrderInfo.unitPrice),Double.parseDouble(mDepositOrderInfo.buyNum));
    mTvTotalDeposit.setText("￥" + totalDeposit);
    // The price is recomputed from the loaded unit price and quantity, the same way as in
    // initData.
    orderPrice = String.valueOf(totalDeposit);
    mTvPrice.setText("￥" + totalDeposit);
    if (!TextUtils.isEmpty(mDepositOrderInfo.remarks)) {
      mEtContent.setText(mDepositOrderInfo.remarks);
    }
    // The pay options are refreshed after loading, so the selection matches what the server
    // currently allows.
    presenter.getOrderPayWay(false);
  }

  @Override
  public void getOrderInfoFail(String msg) {
    showWarningMessage(msg);
    // Without order info there is nothing to pay, so submitting is turned off.
    mCommit.setEnabled(false);
  }

  /**
   * 微信支付失败，重新拉取订单支付信息
   */
  int wxPayRetryCount = 0;

  private void UpWaPay() {
    // wxPayRetryCount is never reset, so at most two extra requests are made while the activity
    // lives. A third failure opens the deposit order list with 0 and closes this screen.
    if (wxPayRetryCount < 2) {
      wxPayRetryCount++;
      presenter.getHttpWxInfo(mDepositOrderNO);
    } else {
      DepositOrderActivity.startUI(this, 0);
      finish();
    }
  }

  @Override
  public void getAliPayInfo(String payInfo) {
    ZfbPay zfbPay = new ZfbPay();
    // The server-supplied pay string is handed straight to the Alipay payment.
    zfbPay.pay(this, payInfo);
  }

  private void handleError(Throwable throwable) {
    // The throwable is not inspected; the only effect is closing the loading dialog.
    dismissDialog();
  }
}
