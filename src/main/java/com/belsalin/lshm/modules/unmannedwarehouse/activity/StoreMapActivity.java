/*
 * Shows the unmanned warehouse stores passed in through the intent on a map, lists them in a
 * bottom sheet under the map, and returns the one the user picks. The intent supplies the store
 * list and a tag. Tapping a row toggles that store's check, clears every other row, and moves the
 * camera to that store with a marker. The confirm button takes the picked store, or else the first
 * store already flagged as checked, and hands it back to the caller as result 103 before
 * finishing. Each activity lifecycle method passes its call on to the MapView so the map can
 * create, draw, pause, save and free itself.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.adapter.MapBottomSheetAdapter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.utils.ui.DensityUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.SmoothCheckBox;

import java.util.List;

public class StoreMapActivity extends BaseActivity implements OnItemChildClickListener, View.OnClickListener {


    @Override
    public int getContentView() {
        return R.layout.activity_store_map;
    }

    /**
     * Stores read from the intent extra "storeBeans"; the confirm fallback scans them for one
     * already flagged as checked.
     */
    private List<StoreBean> mStoreBeans;
    /**
     * Chooses which activity class the result intent names: 0, also the default when the extra is
     * absent, means CategoryActivity, and any other value means SsspGoodsDetailActivity.
     */
    private int mTag;
    /**
     * The store picked by the latest tap; null when nothing has been tapped or the last tap
     * unchecked it.
     */
    private StoreBean mStoreBean;
    private MapBottomSheetAdapter mAdapter;
    Button mBtnSure;
    NestedScrollView nestedScrollView;
    RecyclerView mRecyclerView;
    private MapView mapView;
    private AMap aMap;
    /**
     * Collapsed height of the bottom sheet in pixels, derived from 200dp in initBehavior.
     */
    private int peekHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
        parseIntent(getIntent());
        initListeners();
    }

    @Override
    public void parseIntent(Intent intent) {
        mStoreBeans = intent.getParcelableArrayListExtra("storeBeans");
        mTag = intent.getIntExtra("tag", 0);
    }

    @Override
    public void initView() {
        mBtnSure = findViewById(R.id.btn_sure);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        mRecyclerView = findViewById(R.id.recyclerView);

        mapView = findViewById(R.id.mapView);
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setMapType(1);
        }

        //设置地图中心及缩放
        initMarker();

        mToolbar.setTitle("无人仓选择");
        mToolbar.setBack(this);

        // Rows use rv_item_store_map; the adapter's data list is what onItemChildClick walks and
        // flags.
        mAdapter = new MapBottomSheetAdapter(R.layout.rv_item_store_map, mStoreBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .sizeResId(R.dimen.dp_1)
                .build());

        //设置BottomSheet
        initBehavior();
    }

    /**
     * Moves the camera to the point at zoom level 15 and drops a marker titled 自助蜂巢 there. The
     * parameters come longitude first, while LatLng takes latitude first. Markers from earlier
     * calls are not removed, so each call adds one more.
     */
    private void setMarker(double longitude, double latitude) {
        //移动地图到指定位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        //设置Marker
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        markerOptions.title("自助蜂巢");
        aMap.addMarker(markerOptions);
    }

    private void initMarker() {
        // Does nothing for a null or empty list; otherwise it marks only the first store.
        if (mStoreBeans != null && mStoreBeans.size() > 0) {
            StoreBean storeBean = mStoreBeans.get(0);
            setMarker(storeBean.longitude, storeBean.latitude);
        }
    }

    @Override
    public void initListeners() {
        mToolbar.setNavigationOnClickListener(v -> finish());
        mBtnSure.setOnClickListener(this::onClick);
        // Row taps and taps on child views both go to onItemChildClick, so either kind of tap
        // toggles the selection.
        mAdapter.setOnItemClickListener(this::onItemChildClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void initBehavior() {
        peekHeight = DensityUtils.dp2px(this, 200);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(nestedScrollView);
        behavior.setPeekHeight(peekHeight);
        //不允许隐藏底部列表
        behavior.setHideable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState(outState)，保存地图当前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * RecyclerView点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SmoothCheckBox scbCheck = (SmoothCheckBox) view.findViewById(R.id.scb_check);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (position == i) {
                // The new state comes from the checkbox shown on screen, not from the bean's
                // isCheck.
                boolean isChecked = !scbCheck.isChecked();
                mAdapter.getData().get(position).isCheck = isChecked;
                scbCheck.setChecked(isChecked, true);
                mStoreBean = isChecked ? mAdapter.getData().get(position) : null;
            } else {
                mAdapter.getData().get(i).isCheck = false;
            }
            adapter.notifyItemChanged(i, "update");
        }
        // Runs on every tap, whether it checks or unchecks the row, so each tap adds another
        // marker.
        setMarker(mAdapter.getData().get(position).longitude,
                mAdapter.getData().get(position).latitude);
    }

    /**
     * 确定
     */
    @Override
    public void onClick(View v) {
        // With nothing tapped, this falls back to the first store whose isCheck was already true
        // in the list passed in; if there is none, it shows a toast and the screen stays open.
        Bundle bundle = new Bundle();
        if (mStoreBean == null) {
            for (StoreBean storeBean : mStoreBeans) {
                if (storeBean.isCheck) {
                    mStoreBean = storeBean;
                    break;
                }
            }
        }
        if (mStoreBean == null) {
            Toast.makeText(this, "请选择一个无人仓", Toast.LENGTH_SHORT).show();
            return;
        }
        bundle.putParcelable("address", mStoreBean);
        Intent intent;
        // The intent serves only as result data; setResult does not start CategoryActivity or
        // SsspGoodsDetailActivity.
        if (mTag == 0) {
            intent = new Intent(this, CategoryActivity.class);
        } else {
            intent = new Intent(this, SsspGoodsDetailActivity.class);
        }

        intent.putExtras(bundle);
        // The caller receives result code 103 along with the chosen store under "address".
        setResult(103, intent);
        finish();
    }
}
