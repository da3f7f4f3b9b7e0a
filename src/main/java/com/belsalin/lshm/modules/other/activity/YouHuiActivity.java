/*
 * Lists promotions for the logged-in user and opens the one tapped. Each load asks the presenter
 * for data with the user's mobile and customer code, and does nothing at all when no user model is
 * available. getHttpData appends each delivered batch to datas, and clearData empties it. Each row
 * shows an image, title, summary, an unread marker and an optional province. The "look" button
 * records the view, marks the item read locally, then opens a web page or the detail screen
 * depending on the item's fields.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.modules.shop.presenter.YouHuiPresenter;
import com.belsalin.lshm.utils.StatUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: YouHuiActivity 优惠信息
 */
public class YouHuiActivity extends BaseListActivity<IHomeParentView.IYouHuView, YouHuiPresenter> implements IHomeParentView.IYouHuView {

    /**
     * Assigned only in getAdapter. The row click handler and getHttpData call notifyDataSetChanged
     * on it.
     */
    CommonAdapter adapter;
    /**
     * Shared with the adapter, which is built on this list object, so it is filled and cleared in
     * place.
     */
    List<YouHuiListData> datas = new ArrayList<>();
    /**
     * Read once in initView. If it is null there, every later refresh, retry and load-more request
     * is skipped.
     */
    private UserModel userModel;

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, YouHuiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public YouHuiPresenter initPressenter() {
        return new YouHuiPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_you_hui;
    }

    @Override
    public void initView() {
        super.initView();
        // mToolbar is used without a null check here.
        mToolbar.setTitle(getString(R.string.you_hui));
        mToolbar.setBack(this);
        userModel = UserManager.get().getUserModel();
        if (userModel != null) {
            presenter.getHttpData(true, userModel.getMobile(), userModel.getCustomer_code());
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_1)
                .colorResId(R.color.gray_ee)
                .build();
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        // Rows come from item_you_hui. convert binds one promotion to one holder.
        adapter = new CommonAdapter<YouHuiListData>(this, R.layout.item_you_hui, datas) {
            @Override
            public void convert(ViewHolder holder, YouHuiListData o) {
                holder.setImageBitmap(R.id.iv_picture, o.getImg_url());
                holder.setText(R.id.title, o.getTitle());
                holder.setText(R.id.type, o.getZhaiyao());
                TextView tvPoint = (TextView) holder.getView(R.id.tv_message_num);
                // Read-state captured when the row is bound. The click handler below uses this
                // captured value, not the item's current field.
                final boolean is_read = o.isIs_read();
                if (is_read) {
                    tvPoint.setVisibility(View.GONE);
                } else {
                    tvPoint.setVisibility(View.VISIBLE);
                }

                // The province line is hidden when the province is null or empty. Otherwise it is
                // shown with the "活动所属省份：" prefix.
                if (TextUtils.isEmpty(o.getProvince())) {
                    holder.getView(R.id.tv_sf).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_sf).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_sf, "活动所属省份：" + o.getProvince());

                }


                holder.setOnClickListener(R.id.look, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is recorded through the presenter on every click, read or
                        // unread.
                        presenter.viewRecord(o.getId());
                        // The first click on an unread item stores the read mark through
                        // StatUtils, flips the model flag and redraws the list so the marker
                        // disappears.
                        if (!is_read) {
                            StatUtils.setRead(0, o.getId());
                            o.setIs_read(true);
                            adapter.notifyDataSetChanged();
                        }
                        // Picks the destination. With the share-link flag set, the share link is
                        // cut from "poster?pd=" onward, for example ".../poster?pd=abc" becomes
                        // "poster?pd=abc", and CatParameter.gotoCATWeb turns that into the URL
                        // that is loaded.
                        boolean eCommerce_share_link_action = o.iseCommerce_share_link_action();
                        if (eCommerce_share_link_action){
                            String substring = o.geteCommerce_share_link().substring(o.geteCommerce_share_link().indexOf("poster?pd="));
                            substring = CatParameter.gotoCATWeb(substring);
                            WebLoadingActivity.startUI(YouHuiActivity.this,"优惠促销",substring,false);
                        }else{
                            // Content beginning with "http" is opened as a URL with an empty
                            // title. Any other content goes to YouHuiDetailsActivity with the item
                            // at the holder's position.
                            if (o.getContent().startsWith("http")){
                                WebLoadingActivity.startUI(YouHuiActivity.this,"",o.getContent(),false);
                            }else{
                                YouHuiDetailsActivity.startUI(YouHuiActivity.this, datas.get(holder.getmPosition()));
                            }
                        }
                    }
                });
            }

        };
        return adapter;
    }

    @Override
    public void onRefresh() {
        if (userModel != null) {
            presenter.getHttpData(true, userModel.getMobile(), userModel.getCustomer_code());
        }
    }

    /**
     * The parameter shadows the field, hence this.datas. Batches are appended, so a fresh first
     * page depends on clearData having emptied the list beforehand.
     */
    @Override
    public void getHttpData(List<YouHuiListData> datas) {
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();

    }

    /**
     * Does not notify the adapter; the next getHttpData call does.
     */
    @Override
    public void clearData() {
        datas.clear();
    }

    /**
     * Uses false as the first argument, where refresh, retry and the empty-view click use true.
     */
    @Override
    public void onLoadding() {
        if (userModel != null) {
            presenter.getHttpData(false, userModel.getMobile(), userModel.getCustomer_code());
        }

    }

    @Override
    public void onRetryClick(ContextData data) {
        if (userModel != null) {
            presenter.getHttpData(true, userModel.getMobile(), userModel.getCustomer_code());
        }
    }

    @Override
    public void onEmptyClick(ContextData data) {
        if (userModel != null) {
            presenter.getHttpData(true, userModel.getMobile(), userModel.getCustomer_code());
        }
    }

}
