/*
 * Shows one help record and its reply. startUI passes the chosen HelpListData as a serializable
 * extra. parseIntent reads it back, and initView asks the presenter for the full record by that
 * object's id. getDetails then replaces the object with the loaded one and fills the fields.
 */
package com.belsalin.lshm.modules.help.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.help.model.HelpListData;
import com.belsalin.lshm.modules.help.presenter.HelpDetailsPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;

public class HelpDetailsActivity extends BaseMvpActivity<IHomeParentView.IHelpDetails,HelpDetailsPresenter>
        implements IHomeParentView.IHelpDetails {

    TextInputEditText title;
    TextInputEditText type;
    TextInputEditText content;
    LinearLayout llReply;
    TextView tvContent;

    /**
     * First the copy from the intent, then replaced by the loaded record in getDetails.
     */
    private HelpListData helpListData;

    public static void startUI(Activity activity, HelpListData h) {
        Intent intent = new Intent(activity, HelpDetailsActivity.class);
        Bundle b = new Bundle();
        // The key must match the one read in parseIntent.
        b.putSerializable("HelpListData", h);
        intent.putExtras(b);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_help_details;
    }

    @Override
    public void initView() {
        mToolbar.setBack(this);
        mToolbar.setTitle("记录详情");
        // helpListData must already be set by parseIntent at this point. The id is sent as a
        // string.
        presenter.GetRepairDetail(helpListData.getId() + "");
        title = findViewById(R.id.title);
        type = findViewById(R.id.type);
        content = findViewById(R.id.content);
        llReply = findViewById(R.id.ll_reply);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void parseIntent(Intent intent) {
        helpListData = (HelpListData) intent.getSerializableExtra("HelpListData");
    }

    @Override
    public HelpDetailsPresenter initPressenter() {
        return new HelpDetailsPresenter();
    }

    @Override
    public void getDetails(HelpListData data) {
        this.helpListData = data;
        title.setText(helpListData.getTitle());
        type.setText(helpListData.getConsultType());
        content.setText(helpListData.getContent());
        // An is_reply value of 0 hides the reply block. Any other value shows the reply text in
        // it.
        if (helpListData.getIs_reply() == 0) {
            llReply.setVisibility(View.GONE);
        } else {
            tvContent.setText(helpListData.getReply_content());
        }
    }
}
