package com.belsalin.lshm.modules.messagecenter.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.messagecenter.activity.TypeMessageActivity;
import com.belsalin.lshm.modules.messagecenter.iview.IMessageView;
import com.belsalin.lshm.modules.messagecenter.model.MessageModel;
import com.belsalin.lshm.modules.messagecenter.presenter.MessagePresenter;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息 tab of HomeActivity: the message types with their unread counts. A row opens the messages
 * of its type; the unread total goes on the tab's badge.
 */
public class MessageFragment extends BaseMvpFragment<IMessageView, MessagePresenter> implements IMessageView {

    SupperToolBar mToolbar;
    View mHeadView;
    RecyclerView mRecyclerView;

    private CommonAdapter<MessageModel> adapter;
    private final List<MessageModel> mDatas = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public MessagePresenter initPressenter() {
        return new MessagePresenter();
    }

    @Override
    public void initView() {
        mToolbar = rootView.findViewById(R.id.toolbar);
        mHeadView = rootView.findViewById(R.id.head);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);

        // The head view takes the status bar height, so the toolbar sits below the status bar.
        ViewGroup.LayoutParams layoutParams = mHeadView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
        mHeadView.setLayoutParams(layoutParams);
        mToolbar.setTitle(getResources().getString(R.string.message));

        adapter = new CommonAdapter<MessageModel>(activity, R.layout.item_message_type, mDatas) {
            @Override
            public void convert(ViewHolder holder, MessageModel model) {
                holder.setText(R.id.tv_title, model.getTitle());
                TextView num = holder.getView(R.id.tv_message_num);
                if (model.getUnReadCount() > 0) {
                    num.setVisibility(View.VISIBLE);
                    num.setText(model.getUnReadCount() > 99 ? "99+" : String.valueOf(model.getUnReadCount()));
                } else {
                    num.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener((parent, view, data, position) -> {
            MessageModel model = mDatas.get(position);
            TypeMessageActivity.startUI(activity, model.getType(), model.getTitle());
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);

        if (isLogin(false)) {
            getMessageInfo();
        }
    }

    /**
     * Reloads the message types and the unread total. HomeActivity calls this on resume; before
     * the fragment is created there is no presenter yet and nothing is loaded.
     */
    public void getMessageInfo() {
        if (presenter == null || presenter.mvpView == null) {
            return;
        }
        presenter.getList();
        presenter.getUnreadNum();
    }

    @Override
    public void getHttpContent(List<MessageModel> list) {
        mDatas.clear();
        mDatas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getJsonData(JSONObject jsonObject) {
        // An empty type list shows the empty page; otherwise the list itself is shown.
        if (loadingAndRetryManager == null) {
            return;
        }
        if (mDatas.isEmpty()) {
            loadingAndRetryManager.showEmpty(new ContextData("暂无消息"));
        } else {
            loadingAndRetryManager.showContent();
        }
    }

    @Override
    public void getUnReadNum(int num) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).setCornerMarkCount(num, 1);
        }
    }
}
