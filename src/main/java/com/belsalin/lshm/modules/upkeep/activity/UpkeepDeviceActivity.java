/*
 * Lists the user's machines grouped by model, each group expanding to its individual units, and
 * routes taps by the "tag" extra. Opened through the tag-only startUI, the list is for browsing.
 * Opened through startUI with a code, it is started for a result, and a unit tap returns that
 * unit's model and serial instead of opening its upkeep details. Presenter results arrive in
 * getHttpContent and are appended to datas, which the outer adapter renders; clearData empties it.
 * Any of three payment broadcasts closes the screen.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.activity.DeviceAliasActivity;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.modules.upkeep.presenter.UpkeepPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

import java.util.ArrayList;
import java.util.List;

public class UpkeepDeviceActivity extends BaseMvpActivity<IUpkeepParentView.IBaoYangView, UpkeepPresenter> implements IUpkeepParentView.IBaoYangView , OnRetryClickListion {


    SuperRecyclerView superRecyclerView;

    /**
     * Passed to the outer adapter at construction; getHttpContent and clearData change this list
     * in place.
     */
    ArrayList<MeDeviceData> datas = new ArrayList<>();
    /**
     * Screen mode from the "tag" extra. The code below checks "fromHomeUpkeep", "fromMeFragment"
     * and "fromRepair"; any other value, or none, falls to the default branch.
     */
    private String mTag;
    /**
     * Request code from the intent, or -1 when started without one; any other value means the
     * screen was started for a result.
     */
    int resultCode=-1;

    IntentFilter intentFilter=new IntentFilter();
    UpkeepDeviceActivity.MyBroadcast myBroadcast=new UpkeepDeviceActivity.MyBroadcast();
    /**
     * @param tag 页面标识
     */
    public static void startUI(Activity mActivity, String tag) {
        Intent intent = new Intent(mActivity, UpkeepDeviceActivity.class);
        intent.putExtra("tag", tag);
        mActivity.startActivity(intent);
    }

    /**
     * @param code 选择设备码
     * @param from 来自
     *             fromRepair  维修
     *             fromHomeUpkeep 首页保养
     *             fromMeFragment 设置别名
     */
    public static void startUI(Activity activity,int code,String from){
        Intent intent=new Intent(activity,UpkeepDeviceActivity.class);
        intent.putExtra("code",code);
        intent.putExtra("tag",from);
        // The given code is stored as the "code" extra and also used as the request code, so
        // parseIntent sees the same number the caller gets back in onActivityResult.
        activity.startActivityForResult(intent,code);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initView.
        unregisterReceiver(myBroadcast);
    }

    class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    public UpkeepPresenter initPressenter() {
        return new UpkeepPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        mTag= intent.getStringExtra("tag");
        resultCode=intent.getIntExtra("code",resultCode);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    /**
     * Outer adapter with one row per model; each row sets up an inner grid adapter that lists that
     * model's units.
     */
    CommonAdapter adapter=new CommonAdapter<MeDeviceData>(this, R.layout.item_bao_yang, datas){

        @Override
        public void convert(ViewHolder holder, MeDeviceData o) {

            holder.setText(R.id.title, "型号：" + o.getDSPMDL());
            // The image URL is built from the model name, which also forms the relative image path
            // passed to the detail screen.
            holder.setImageBitmap(R.id.iv_picture, "https://mall.dealer.example/MachinePic/" + o.getDSPMDL()+ ".jpg");
            SuperGridLayout superGridLayout= (SuperGridLayout) holder.getView(R.id.superGridLayout);

            LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(UpkeepDeviceActivity.this, R.anim.bao_yang));
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
            superGridLayout.setAdapter(new CommonAdapter<MeDeviceData.BaoYangClassify>(UpkeepDeviceActivity.this,R.layout.item_bao_yang_type,o.getItems()) {
                @Override
                public void convert(ViewHolder ho,MeDeviceData.BaoYangClassify data) {
                    // Units are numbered downward: with three units, positions 0, 1 and 2 show 3,
                    // 2 and 1.
                    ho.setText(R.id.number, Integer.valueOf(o.getItems().size() - ho.getmPosition()));
                    ho.setText(R.id.title,   data.getEQMFSN());
                    if (!TextUtils.isEmpty(data.getTERRI())) {
                        ho.setText(R.id.tv_msg,   "（" + data.getTERRI() + "）");
                    } else {
                        ho.setText(R.id.tv_msg,"");
                    }

                   // Alias button: hidden on home upkeep, and shown on the me screen with add or
                   // edit wording depending on whether an alias exists. In other modes it is
                   // hidden when started for a result and left as it was otherwise.
                   if(TextUtils.equals("fromHomeUpkeep",mTag)){
                       ho.setVisible(R.id.fb_set_alias,false);
                   }else if(TextUtils.equals("fromMeFragment",mTag)){
                       ho.setVisible(R.id.fb_set_alias,true);
                       if (!TextUtils.isEmpty(data.getAlias())) {
                           ho.setText(R.id.fb_set_alias, "修改设备别名");
                       } else {
                           ho.setText(R.id.fb_set_alias, "设置设备别名");
                       }
                   }else{
                       if(resultCode!=-1){
                           ho.setVisible(R.id.fb_set_alias,false);
                       }
                   }

                    // The alias label shows only when the alias has non-space text.
                    if (!TextUtils.isEmpty(data.getAlias().trim())) {
                        ho.setVisible(R.id.tv_device_alias,true);
                        ho.setText(R.id.tv_device_alias, "别名：" + data.getAlias());
                    } else {
                        ho.setVisible(R.id.tv_device_alias,false);
                    }
                    // Unit taps react only in home-upkeep and repair modes; in other modes no
                    // click handler is set on the title here.
                    if(TextUtils.equals("fromHomeUpkeep",mTag)||TextUtils.equals("fromRepair",mTag)){
                        ho.getView(R.id.title).setOnClickListener(v -> {
                            // When started for a result, this returns the model as "DSPMDL" and
                            // the unit serial as "EQMFSN" with RESULT_OK and closes. Otherwise it
                            // opens the upkeep detail screen for this unit.
                            if (resultCode != -1) {
                                Intent intent = new Intent();
                                intent.putExtra("DSPMDL", o.getDSPMDL());
                                intent.putExtra("EQMFSN", data.getEQMFSN());
                                setResult(RESULT_OK, intent);
                                finish();
                            }else {
                                UpkeepDetailsActivity.startUI(UpkeepDeviceActivity.this, data, "/MachinePic/" + o.getDSPMDL() + ".jpg", o.getDSPMDL());
                            }
                        });
                    }
                    ho.getView(R.id.fb_set_alias).setOnClickListener(v -> {
                        DeviceAliasActivity.startUI(UpkeepDeviceActivity.this, data);
                    });
                    ho.getView(R.id.fb_buy).setOnClickListener(v -> {
                        // Builds the parts-mall query from fixed store parameters plus this unit's
                        // model and serial, then hands it to CatParameter.gotoCATWeb for the final
                        // address.
                        StringBuffer url = new StringBuffer();
                        url.append("EquipmentLandingpageView?langId=-7&storeId=60052&catalogId=15002&");
                        url.append("modelType=").append(o.getDSPMDL()).append("&").append("serialNum=").append(data.getEQMFSN());
                        String finalUrl = CatParameter.gotoCATWeb(url.toString());
                        WebLoadingActivity.startUI(UpkeepDeviceActivity.this, "示例配件商城", finalUrl);
                    });
                }
            });
            View boundary= holder.getView(R.id.boundary);
            ImageView whetherShow=(ImageView)holder.getView(R.id.whetherShow);
            // The expanded state lives on the model object, so a row keeps it when it is recycled
            // and rebound.
            if(o.isShow()){
                superGridLayout.setVisibility(View.VISIBLE);
                boundary.setVisibility(View.VISIBLE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_on);
            }else{
                superGridLayout.setVisibility(View.GONE);
                boundary.setVisibility(View.GONE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_down);
            }
            // Tapping the row flips its state and redraws only that row.
            holder.getConvertView().setOnClickListener(v -> {
                o.setShow(!o.isShow());
                adapter.notifyItemChanged(holder.getmPosition());
            });
        }
    };
    @Override
    public void initView() {
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.switchRoot);
        mToolbar.setTitle("我的设备");
        mToolbar.setBack(this);
        // Loading more is off; refresh, retry and empty-click all reload the list through the
        // presenter.
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);

        superRecyclerView.setOnRefreshListener(this);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superRecyclerView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        superRecyclerView.getRecyclerView().setAdapter(adapter);
        presenter.getHttpContent(true);
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // Unlike the details screen, this receiver is registered as not exported on API 33 and
        // later.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myBroadcast, intentFilter);
        }
    }

    @Override
    public void getHttpContent(List<MeDeviceData> datas) {
        // Appends rather than replaces, so a reload adds to the old rows unless clearData ran
        // first.
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true);
    }

    @Override
    public void clearData() {
        // Empties the shared list without notifying the adapter; the next getHttpContent notifies
        // after appending.
        datas.clear();
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here resultCode is the parameter, which hides the field of the same name; the list
        // reloads only for request code 102 with RESULT_OK.
        if (requestCode == 102 && RESULT_OK == resultCode) {
            presenter.getHttpContent(true);
        }
    }
}
