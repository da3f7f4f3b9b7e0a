/*
 * Shows the parts list for one maintenance item passed in as a serialized CVAItemData. startUI
 * puts the item and a type into the intent, and parseIntent reads them back. initView fills the
 * header text, builds the list and asks the presenter for the parts, which arrive in
 * getPartsSuccess. For type 0 a report button is shown, and tapping it records a click and opens a
 * confirm dialog. Confirming records another click, opens the question form and sends an analytics
 * event with the item name and its contract number.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.help.activity.AddQuestionActivity;
import com.belsalin.lshm.modules.informationdesk.adapter.PartsListAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.IPartsList;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;
import com.belsalin.lshm.modules.informationdesk.presenter.PartsBean;
import com.belsalin.lshm.modules.informationdesk.presenter.PartsListPresenter;
import com.belsalin.lshm.widget.button.FlatButton;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 零件清单界面
 *
 */
public class PartsListActivity extends BaseMvpActivity<IPartsList, PartsListPresenter> implements IPartsList {


    /**
     * The item travels as a Serializable extra under "cvaItemData", and parseIntent reads it back
     * with getSerializableExtra under the same key.
     */
    public static void startUI(Activity activity, CVAItemData cvaItemData, int type) {
        Intent intent = new Intent(activity, PartsListActivity.class);
        intent.putExtra("cvaItemData", cvaItemData);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    public PartsListPresenter initPressenter() {
        return new PartsListPresenter();
    }

    private CVAItemData mCvaItemData;

    private int mType;

    @Override
    public void parseIntent(Intent intent) {
        // This is null when the extra is missing, and initView dereferences it without a check, so
        // every launch must supply an item.
        mCvaItemData = (CVAItemData) intent.getSerializableExtra("cvaItemData");
        // Defaults to 0, the type that keeps the report button visible.
        mType = intent.getIntExtra("type", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_parts_list;
    }

    TextView mTvName;

    FlatButton mBtnPartsList;

    TextView mTvRemarks;

    RecyclerView mRecyclerView;

    private View emptyView;

    /**
     * The adapter's backing list. getPartsSuccess replaces its contents in place, and
     * notifyDataSetChanged makes the adapter redraw.
     */
    private final List<PartsBean.DataBean> mList = new ArrayList<>();

    private PartsListAdapter mPartsListAdapter;

    @Override
    public void initView() {
        mTvName = findViewById(R.id.tv_name);
        mBtnPartsList = findViewById(R.id.btn_parts_list);
        mTvRemarks = findViewById(R.id.tv_remarks);
        mRecyclerView = findViewById(R.id.recyclerView);

        mBtnPartsList.setOnClickListener((v) -> {
            ((PartsListPresenter)presenter).clickTrack(1,101);
            MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE)
                    .title(null, "提示")
                    .message(null, "针对本次保养项目，如果您实际收到的零件清单和数量，与该页面显示的不一致时，可以通过\"一键举报\"进行反馈！", null)
                    .positiveButton(null, "确定", (dialog) -> {
                        ((PartsListPresenter)presenter).clickTrack(1,113);
                        AddQuestionActivity.startUI(this, true);
                        sendNZEvent();
                        // Each dialog callback must return a value, so these lambdas return null
                        // once their work is done.
                        return null;
                    })
                    .negativeButton(null, "取消", (dialog) -> null);
            // Button colours are set only when the dialog is shown, because that is when its
            // button views can be found. Each lookup is null-checked.
            materialDialog.setOnShowListener((dialog) -> {
                Button button = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                if (button != null)
                    button.setTextColor(ContextCompat.getColor(this, R.color.main_color));
                button = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                if (button != null)
                    button.setTextColor(ContextCompat.getColor(this, R.color.gray));
            });
            materialDialog.show();
        });


        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.parts_list));
            mToolbar.setBack(this);
        }


        // Any type other than 0 hides the report button; for example, type 1 (not completed) hides
        // it.
        if (mType != 0) {
            mBtnPartsList.setVisibility(View.GONE);
        }

        // Relies on mCvaItemData from parseIntent. The name is inserted into a fixed label format.
        mTvName.setText(String.format("保养项目:%s", mCvaItemData.getProjectName()));

        mTvRemarks.setText(mCvaItemData.getProjectDesc());

        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mPartsListAdapter = new PartsListAdapter(R.layout.item_parts_list, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPartsListAdapter);
        // The presenter answers through getPartsSuccess.
        presenter.getPartList(mCvaItemData);
    }

    @Override
    public void getPartsSuccess(List<PartsBean.DataBean> data) {
        // A non-empty result replaces the rows. An empty result only sets the empty view and
        // leaves any earlier rows as they were.
        if (data.size() > 0) {
            mList.clear();
            mList.addAll(data);
            mPartsListAdapter.notifyDataSetChanged();
        } else {
            mPartsListAdapter.setEmptyView(emptyView);
        }
    }

    private void sendNZEvent() {
        // The event name and property keys are fixed strings. The values come from the item passed
        // to this screen.
        NzEvent event = new NzEvent("APP_oneClickReportingTap");
        event.setPropValue("MaintenanceItemName", mCvaItemData.getProjectName());
        event.setPropValue("CVAnumber", mCvaItemData.getContactNo());
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }
}
