/*
 * Lists the messages of one type, with pull-to-refresh and paging; startUI passes in the type and
 * the toolbar title. initView picks the row layout from the type, installs a click handler whose
 * branch also depends on the type, and asks the presenter for the first page. The presenter
 * answers through getHttpContent or getDataFail, which update mList, the page counter and the
 * refresh layout's state. A refresh resets the counter to 1, and load-more requests whatever page
 * the counter holds.
 */
package com.belsalin.lshm.modules.messagecenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.activity.CouponActivity;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderDetailActivity;
import com.belsalin.lshm.modules.aboutme.activity.ShareOrderActivity;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.help.activity.QuestionDetailsActivity;
import com.belsalin.lshm.modules.helpanswer.activity.AnswerEditActivity;
import com.belsalin.lshm.modules.messagecenter.adapter.TypeMessageAdapter;
import com.belsalin.lshm.modules.messagecenter.iview.ITypeMessagesView;
import com.belsalin.lshm.modules.messagecenter.model.TypeMessageModel;
import com.belsalin.lshm.modules.messagecenter.presenter.TypeMessagePresenter;
import com.belsalin.lshm.modules.other.activity.YouHuiDetailsActivity;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.modules.shoppingcart.activity.PendingPaymentActivity;
import com.belsalin.lshm.utils.StatUtils;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息的列表
 */
public class TypeMessageActivity extends BaseMvpActivity<ITypeMessagesView, TypeMessagePresenter> implements OnRefreshLoadMoreListener, ITypeMessagesView {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private View emptyView;
    private TypeMessageAdapter adapter;
    /**
     * Same list object the adapter is built on, so it is cleared and refilled in place.
     */
    private final List<TypeMessageModel> mList = new ArrayList<>(); //消息列表
    /**
     * Next page to request; starts at 1, reset by refresh and advanced only by a successful
     * response.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    //标志
    public final int FIRST_LOAD = 1;//第一次加载
    public final int REFRESH = 2;//刷新
    public final int LOAD_MORE = 3;//加载更多
    private String type;//消息类型

    @Override
    public TypeMessagePresenter initPressenter() {
        return new TypeMessagePresenter();
    }

    /**
     * The extra keys Type and Title must match the ones read back in initView.
     */
    public static void startUI(Activity activity, String type, String title) {
        Intent intent = new Intent(activity, TypeMessageActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("Title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_messages;
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Inflated against the list's parent for layout params but not attached; it is only set on
        // the adapter when a load leaves the list empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        Intent intent = getIntent();
        String title = intent.getStringExtra("Title");
        type = intent.getStringExtra("Type");
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            mToolbar.setBack(this);
        }
        // notice and thankletter get their own row layouts; any other type, including a missing
        // one, uses item_message.
        if ("notice".equals(type)) {
            adapter = new TypeMessageAdapter(R.layout.item_notify_message, mList);
        } else if ("thankletter".equals(type)) {
            adapter = new TypeMessageAdapter(R.layout.item_message_thks, mList);
        } else {
            adapter = new TypeMessageAdapter(R.layout.item_message, mList);
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The branch depends on the screen's type, not on the tapped row; share_order and
                // coupon open the same screen whichever row is tapped.
                if ("share_order".equals(type)) {
                    //分享订单
                    ShareOrderActivity.startUI(TypeMessageActivity.this);
                } else if ("coupon".equals(type)) {
                    //优惠券
                    CouponActivity.startUI(TypeMessageActivity.this, 0);
                } else if ("marketActivity".equals(type)) {
                    //优惠信息
                    TypeMessageModel typeMessageModel = mList.get(position);
                    // An unread promotion is reported once, marked read locally and redrawn, so a
                    // second tap does not report it again.
                    if (!typeMessageModel.isRead()) {
                        StatUtils.setRead(2, typeMessageModel.getId());
                        typeMessageModel.setRead(true);
                        adapter.notifyDataSetChanged();
                    }
                    //点击消息跳转
                    boolean isCatShare = typeMessageModel.iseCommerce_share_link_action();
                    // Share-link messages open a web page built from the part of the link starting
                    // at poster?pd=. Other messages are routed by the id and content in their
                    // businessParams JSON.
                    if (isCatShare) {
                        String eCommerceShareLink = typeMessageModel.geteCommerce_share_link();
                        String catParam = eCommerceShareLink.substring(eCommerceShareLink.indexOf("poster?pd="));
                        String webUrl = CatParameter.gotoCATWeb(catParam);
                        WebLoadingActivity.startUI(TypeMessageActivity.this, "优惠促销", webUrl);
                    }else{
                        //业务参数
                        String businessParams = typeMessageModel.getBusinessParams();
                        try {
                            // optString falls back to an empty string, so a missing id is still
                            // recorded and passed on as empty.
                            String id = new JSONObject(businessParams).optString("id", "");
                            presenter.viewRecord(id);
                            String content = new JSONObject(businessParams).optString("content", "");
                            // Content that is a web address opens in the web view; anything else
                            // opens the promotion detail screen built from the message title and
                            // id.
                            if (content.startsWith("http") || content.startsWith("https")) {
                                WebLoadingActivity.startUI(TypeMessageActivity.this, "", content);
                            } else {
                                //没跳转链接的数据
                                YouHuiListData youHuiListData = new YouHuiListData();
                                youHuiListData.setTitle(typeMessageModel.getTitle());
                                youHuiListData.setId(id);
                                YouHuiDetailsActivity.startUI(TypeMessageActivity.this, youHuiListData);
                            }
                        } catch (JSONException e) {
                            // Malformed businessParams JSON is only logged, and the tap opens
                            // nothing.
                            e.printStackTrace();
                        }
                    }
                } else if ("order".equals(type)) {
                    //订单
                    TypeMessageModel typeMessageModel = mList.get(position);
                    String businessParams = typeMessageModel.getBusinessParams();
                    if (typeMessageModel == null ||businessParams == null) {
                        Toast.makeText(TypeMessageActivity.this,"该订单数据不存在",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The message's own type picks the order screen. A type containing
                    // order_shangcheng opens the order by order_id, and one containing
                    // order_dingjin opens it by id, each defaulting to -1 when the key is missing;
                    // other types do nothing.
                    String order_type = typeMessageModel.getType();
                    if (order_type.contains("order_shangcheng")) {
                        //商城订单
                        try {
                            int order_id = new JSONObject(businessParams).optInt("order_id", -1);
                            PendingPaymentActivity.startUI(TypeMessageActivity.this, order_id,true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (order_type.contains("order_dingjin")) {
                        //定金订单
                        try {
                            JSONObject object = new JSONObject(typeMessageModel.getBusinessParams());
                            int id = object.optInt("id", -1);
                            DepositOrderDetailActivity.startUI(TypeMessageActivity.this, id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if ("consult_help".equals(type)) {
                    //帮咨询
                    TypeMessageModel typeMessageModel = mList.get(position);
                    // A type containing to_replyer opens the answer editor, and one containing
                    // to_customer opens question details; a null type or any other value does
                    // nothing.
                    String typeMsg = typeMessageModel.getType();
                    try {
                        JSONObject object = new JSONObject(typeMessageModel.getBusinessParams());
                        String id = object.optString("id");
                        if (typeMsg != null && typeMsg.contains("to_replyer")) {
                            AnswerEditActivity.startUI(TypeMessageActivity.this, id);
                        } else if (typeMsg != null && typeMsg.contains("to_customer")) {
                            QuestionDetailsActivity.startUI(TypeMessageActivity.this, id, true,false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if ("thankletter".equals(type)) {
                    //感谢信
                    TypeMessageModel typeMessageModel = mList.get(position);
                    String androidRedirectUrl = typeMessageModel.getAndroidRedirectUrl();
                    // Nothing happens when the message has no redirect path.
                    if (!TextUtils.isEmpty(androidRedirectUrl)) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("https");
                        stringBuffer.append("://");
                        stringBuffer.append("mall");
                        stringBuffer.append(".example");
                        // Host of the base address alone, kept to compare against once the
                        // redirect path is appended.
                        String baseHost = Uri.parse(stringBuffer.toString()).getHost();
                        stringBuffer.append(androidRedirectUrl);
                        // The redirect is opened only if appending it leaves the parsed host
                        // unchanged; otherwise the tap is dropped.
                        if (!TextUtils.equals(baseHost, Uri.parse(stringBuffer.toString()).getHost())) {
                            return;
                        }
                        // The user's encrypted phone and password are appended as the userInfo
                        // value, then HttpManager.siteUrl builds the final address.
                        stringBuffer.append("&userInfo=").append(UserManager.get().getEncryptJsonPhoneAndPassword());
                        String webUrl = HttpManager.siteUrl(stringBuffer.toString());
                        WebLoadingActivity.startUI(TypeMessageActivity.this, "感谢信", webUrl);
                    }
                }
            }
        });
        //网络请求
        presenter.getList(type, pageIndex, FIRST_LOAD);
    }

    @Override
    public void initListeners() {
        // The activity handles both the pull-to-refresh and the load-more gestures.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void getHttpContent(List<TypeMessageModel> data, int loadType) {
        // Every successful load advances the page. A refresh requests page 1, success moves
        // pageIndex to 2, and the next load-more asks for page 2; failures leave it unchanged, so
        // a retry asks for the same page.
        pageIndex++;
        // FIRST_LOAD and REFRESH both replace the list; LOAD_MORE appends to it.
        switch (loadType) {
            case FIRST_LOAD://第一次加载
                initRefresh(data);
                mRefreshLayout.finishRefresh();
                break;
            case REFRESH://刷新
                initRefresh(data);
                mRefreshLayout.finishRefresh();
                break;
            case LOAD_MORE://加载更多
                loadMoreData(data);
                mRefreshLayout.finishLoadMore();
                break;
        }
        // An empty list shows the empty view and disables load-more. Otherwise load-more stays on,
        // and a page that came back with no items marks the end: with 20 rows loaded, page 3
        // returning 0 rows switches the footer to no-more-data.
        if (mList.size() == 0) {
            adapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            if (data.size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // On failure both animations stop, the load-more is marked failed, and load-more stays off
        // until a later non-empty success turns it back on.
        showErrorSnackbar(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 刷新数据
     */
    public void initRefresh(List<TypeMessageModel> data) {
        mList.clear();
        mList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(List<TypeMessageModel> data) {
        this.mList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page held in pageIndex, which the last success has already advanced.
        presenter.getList(type, pageIndex, LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the response replace the whole list.
        pageIndex = 1;
        presenter.getList(type, pageIndex, REFRESH);
    }
}
