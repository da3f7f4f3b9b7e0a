/*
 * Shows the online consultation conversation list by hosting a ConversationListFragment. Half a
 * second after setup, it asks the presenter for user info for every conversation id. Each
 * EaseAppUser the presenter returns through getEaseAppUser is handed to the fragment. The
 * handler's pending message is cleared on destroy.
 */
package com.belsalin.lshm.modules.freeClinicOnline.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.freeClinicOnline.fragment.ConversationListFragment;
import com.belsalin.lshm.modules.freeClinicOnline.presenter.ChatListPresenter;
import com.belsalin.lshm.modules.freeClinicOnline.view.IChatView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseAppUser;

import java.util.List;

public class ChatsListActivity extends BaseMvpActivity<IChatView, ChatListPresenter> implements IChatView {
    ConversationListFragment fragment;


    public static void startUI(Activity activity) {
        activity.startActivity(new Intent(activity, ChatsListActivity.class));
    }

    @Override
    public void initView() {
        mToolbar.setTitle("在线义诊");
        mToolbar.setBack(this);

        fragment = new ConversationListFragment();
        // The activity's intent extras are passed through unchanged as the fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        fragment.hideTitleBar();
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        // commit() is asynchronous, so the conversation list is read later, when message 0 reaches
        // the handler below.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public ChatListPresenter initPressenter() {
        return new ChatListPresenter();
    }

    // 延迟获取会话列表中各用户的信息
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    List<EMConversation> conversationList = fragment.getConversationList();
                    // Each conversation whose id is non-empty triggers its own presenter request.
                    // For example, five conversations with one empty id give four requests.
                    for (EMConversation e : conversationList) {
                        String userId = e.conversationId();
                        if (!TextUtils.isEmpty(userId)) {
                            presenter.getIMUser(userId);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Dropping the pending message stops the handler from reading the fragment after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void clearData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_chats_list;
    }

    @Override
    public void getEaseAppUser(EaseAppUser data) {
        // Each user record arrives separately and is forwarded to the fragment one at a time.
        fragment.addEaseAppUser(data);
    }
}
