/*
 * Lists the current user's authorizations and lets the user add or delete them. The list is
 * fetched in initView and again in every onResume, and getGranteeList replaces the adapter's list
 * in place. Adding opens EditAuthorizationActivity in add mode. Deleting asks for confirmation
 * first, then calls the presenter's doDel and reloads the list when the result code is 1. The
 * static isNeedUpdate flag is set to true by EditAuthorizationActivity after a successful save.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.authorization.adapter.AuthorizationAdapter;
import com.belsalin.lshm.modules.authorization.model.AuthorizationModel;
import com.belsalin.lshm.modules.authorization.presenter.MyAuthorizationPresenter;
import com.belsalin.lshm.modules.authorization.view.IMyAuthorizationView;

import java.util.ArrayList;
import java.util.List;

public class MyAuthorizationActivity extends BaseMvpActivity<IMyAuthorizationView, MyAuthorizationPresenter> implements IMyAuthorizationView {

    RecyclerView mRecyclerView;
    AuthorizationAdapter adapter;
    private final List<AuthorizationModel> data = new ArrayList<>();
    /**
     * 是否需要更新当前的数据
     */
    public static boolean isNeedUpdate = false;

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, MyAuthorizationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public MyAuthorizationPresenter initPressenter() {
        return new MyAuthorizationPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_authorization_my;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, so a grant saved in
        // EditAuthorizationActivity shows up after that screen finishes.
        presenter.getGranteeList();
    }

    @Override
    public void initView() {
        mToolbar.setTitle("我的授权");
        mToolbar.setBack(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        adapter = new AuthorizationAdapter(R.layout.item_authorization, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        presenter.getGranteeList();
    }

    public void addAuthorization(View view) {

        // A null model is allowed only together with isAdd true, because edit mode reads the
        // model's fields.
        EditAuthorizationActivity.startUI(this, true, null);
    }

    @Override
    public void getGranteeList(List<AuthorizationModel> list) {
        // The adapter holds this same list, so it is cleared and refilled in place instead of
        // being replaced.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delAuthorizationResult(int retCode, String msg) {
        // The server message is shown whatever the result, but the list reloads only when retCode
        // is 1.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (retCode == 1) {
            presenter.getGranteeList();
        }
    }

    public void delAuthorization(String id) {
        // Takes the id of the grant to remove, and nothing is sent until the user confirms. Null
        // is passed for each resource argument so that the literal text is used; the cancel button
        // only closes the dialog.
        MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE)
                .title(null, "提示")
                .message(null, "确定删除该授权？", null)
                .positiveButton(null, "确定", (dialog -> {
                    presenter.doDel(id);
                    return null;
                }))
                .negativeButton(null, "取消", (dialog -> {
                    return null;
                }));
        // The buttons are recolored in the show listener because they are looked up inside the
        // shown dialog. Each lookup is null-checked, so a missing button is skipped.
        materialDialog.setOnShowListener(dialogInterface -> {

            Button positiveBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (positiveBtn != null) {
                positiveBtn.setTextColor(ContextCompat.getColor(MyAuthorizationActivity.this, R.color.main_color));
            }
            Button negativeBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (negativeBtn != null) {
                negativeBtn.setTextColor(ContextCompat.getColor(MyAuthorizationActivity.this, R.color.gray));
            }
        });
        materialDialog.show();

    }
}
