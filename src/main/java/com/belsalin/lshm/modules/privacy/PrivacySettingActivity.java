/*
 * Shows a fixed list of five permission entries and marks each one as granted or not. initView
 * fills the list and builds the adapter over it. onResume then re-checks every entry against the
 * current grant state and refreshes the adapter, so the rows update when the user returns from
 * system settings. check() uses the adapter, so initView must have run before onResume. The entry
 * ids tie each row to its case in check() and to the rule page PrivacyAdapter opens.
 */
package com.belsalin.lshm.modules.privacy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置页面
 */
public class PrivacySettingActivity extends BaseActivity {
    PrivacyAdapter adapter;     //权限列表适配器
    RecyclerView recyclerView;  //设置列表
    /**
     * check() updates these entries in place and then notifies the adapter that was built from
     * this list.
     */
    private final List<PrivacyModel> mList = new ArrayList<>();
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, PrivacySettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_privacy_setting;
    }

    //设置权限数据
    private void initPermissionData() {
        // Ids skip 2, and the same ids drive the switch in check() and the rule links in
        // PrivacyAdapter; every entry starts as not granted until check() runs.
        PrivacyModel permissionModel1 = new PrivacyModel();
        permissionModel1.setAlias("允许应用拨打电话");
        permissionModel1.setGet(false);
        permissionModel1.setRule("电话权限使用规则");
        permissionModel1.setPermissionKey(Manifest.permission.CALL_PHONE);
        permissionModel1.setId(1);

        PrivacyModel permissionModel3 = new PrivacyModel();
        permissionModel3.setAlias("允许应用访问位置权限");
        permissionModel3.setGet(false);
        permissionModel3.setRule("位置信息访问规则");
        permissionModel3.setPermissionKey(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionModel3.setId(3);

        PrivacyModel permissionModel4 = new PrivacyModel();
        permissionModel4.setAlias("允许应用使用相机功能");
        permissionModel4.setGet(false);
        permissionModel4.setRule("相机权限使用规则");
        permissionModel4.setPermissionKey(Manifest.permission.CAMERA);
        permissionModel4.setId(4);

        // Entries 5 and 6 set no permission key; this does not matter to check(), which picks the
        // permission to test by id only.
        PrivacyModel permissionModel5 = new PrivacyModel();
        permissionModel5.setAlias("允许应用使用文件存储和访问功能");
        permissionModel5.setGet(false);
        permissionModel5.setRule("文件存储权限使用规则");
        permissionModel5.setId(5);

        PrivacyModel permissionModel6 = new PrivacyModel();
        permissionModel6.setAlias("允许应用使用麦克风功能");
        permissionModel6.setGet(false);
        permissionModel6.setRule("麦克风权限使用规则");
        permissionModel6.setId(6);

        mList.add(permissionModel1);
        mList.add(permissionModel3);
        mList.add(permissionModel4);
        mList.add(permissionModel5);
        mList.add(permissionModel6);
    }

    //检查权限显示情况
    private void check() {
        for (PrivacyModel permissionModel : mList) {
            int id = permissionModel.getId();
            // The permission is chosen by id rather than by the stored key, and an id with no case
            // keeps its previous isGet value.
            switch (id) {
                case 1: {
                    boolean isGet = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                    permissionModel.setGet(isGet);
                }
                break;
                case 3: {
                    boolean isGet = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    permissionModel.setGet(isGet);
                }
                break;
                case 4: {
                    boolean isGet = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    permissionModel.setGet(isGet);
                }
                break;
                case 5: {
                    // Storage counts as granted only when both read and write are granted; for
                    // example, read granted with write denied gives false.
                    int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean flag = readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
                    permissionModel.setGet(flag);
                }
                break;
                case 6: {
                    boolean isGet = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    permissionModel.setGet(isGet);
                }
                break;
            }
        }
        // A single full refresh after the loop redraws every row's status label at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on every resume means that after the user changes a permission in system
        // settings and comes back, the labels match the new state.
        check();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_permission_list);
        mToolbar.setTitle("隐私设置");
        mToolbar.setBack(this);
        initPermissionData();
        // initPermissionData must run before this line so the adapter starts with the filled list;
        // the item click listener below is empty, so only the two text views in each row react to
        // taps.
        adapter = new PrivacyAdapter(R.layout.item_permission, mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }
}
