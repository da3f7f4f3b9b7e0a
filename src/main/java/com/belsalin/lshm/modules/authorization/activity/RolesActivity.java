/*
 * Lets the user pick an authorization role from the static EditAuthorizationActivity.roleList. The
 * choice is handed back by writing the tapped position to the static
 * EditAuthorizationActivity.selectRoleIndex and closing the screen.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.modules.authorization.adapter.RolesAdapter;

public class RolesActivity extends BaseActivity {
    RecyclerView mRecyclerView;
    RolesAdapter adapter;
    @Override
    public int getContentView() {
        return R.layout.activity_authorization_roles;
    }

    public static void startUI(Activity activity){
        Intent intent = new Intent(activity,RolesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        mToolbar.setBack(this);
        mToolbar.setTitle("选择授权角色");
        mRecyclerView = findViewById(R.id.recyclerView);

        // The adapter wraps the shared role list directly, so the rows follow whatever that list
        // holds when the screen opens.
        adapter = new RolesAdapter(R.layout.item_roles, EditAuthorizationActivity.roleList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_bg);
        divider.setDrawable(dividerDrawable);
        mRecyclerView.addItemDecoration(divider);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes roleList. The caller reads it after this screen finishes,
                // since no result intent is returned.
                EditAuthorizationActivity.selectRoleIndex = position;
                finish();
            }
        });
    }
}
