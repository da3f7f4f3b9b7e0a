/*
 * Builds its own view in code, an optional title above a RecyclerView, and lists IM conversations
 * in it. onResume refills mConversations from getConversationList, which reads every conversation
 * from the IM client and sorts them by last-message time, newest first. addEaseAppUser caches
 * users by id in mUsers, and the adapter's convert looks up each row's conversation id there to
 * choose the name it shows. hideTitleBar has an effect only if it is called before onCreateView,
 * because the flag is read there. The adapter holds mConversations itself, so refilling that list
 * and notifying updates the rows in place.
 */
package com.belsalin.lshm.modules.freeClinicOnline.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseAppUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM conversations of the logged-in IM account, newest first: each row shows the other side
 * (its app user name once known, else its IM id), the last text message and the unread count.
 */
public class ConversationListFragment extends Fragment {

    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled, never
     * replaced.
     */
    private final List<EMConversation> mConversations = new ArrayList<>();
    /**
     * Keyed by IM user id, which convert matches against each conversation's id.
     */
    private final Map<String, EaseAppUser> mUsers = new HashMap<>();
    private boolean mHideTitleBar;
    private ConversationAdapter mAdapter;

    /**
     * Leaves out the fragment's own title (the screen shows its own toolbar). Call before the
     * fragment is shown.
     */
    public void hideTitleBar() {
        mHideTitleBar = true;
    }

    /**
     * The conversations in the IM client's store, newest message first; empty while the IM client
     * is not set up.
     */
    public List<EMConversation> getConversationList() {
        List<EMConversation> list = new ArrayList<>();
        // Before the IM client is set up, the store is not read and the list stays empty.
        if (EMClient.getInstance().isSdkInited()) {
            list.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        }
        // Swapping a and b gives descending order. Last-message times 300, 0 and 500 sort as 500,
        // 300, 0, so conversations without a message go last.
        Collections.sort(list, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return list;
    }

    /**
     * Shows this user's name on the rows of its conversation.
     */
    public void addEaseAppUser(EaseAppUser user) {
        if (user == null || user.getUserId() == null) {
            return;
        }
        // A later user with the same id replaces the earlier one.
        mUsers.put(user.getUserId(), user);
        // Before onCreateView there is no adapter yet; the user stays cached and shows once the
        // rows are bound.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (!mHideTitleBar) {
            TextView title = new TextView(inflater.getContext());
            title.setText("会话");
            title.setGravity(Gravity.CENTER);
            // Converts 12 dp to pixels; at density 3 that is 36 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            root.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new ConversationAdapter(mConversations);
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is created in onCreateView, which runs before onResume.
        mConversations.clear();
        mConversations.addAll(getConversationList());
        mAdapter.notifyDataSetChanged();
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        // A conversation without a last message counts as time 0.
        return last == null ? 0 : last.getMsgTime();
    }

    private class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

        ConversationAdapter(List<EMConversation> data) {
            // Uses the platform's two-line row: text1 holds the name and unread count, text2 the
            // last message.
            super(android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EMConversation item) {
            EaseAppUser user = mUsers.get(item.conversationId());
            // Falls back to the conversation id when no user is cached for it or the user's
            // nickname is empty.
            String name = user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : item.conversationId();
            int unread = item.getUnreadMsgCount();
            // A name with 3 unread messages shows as "name (3)"; with none unread it shows the
            // name alone.
            holder.setText(android.R.id.text1, unread > 0 ? name + " (" + unread + ")" : name);
            EMMessage last = item.getLastMessage();
            String text = "";
            if (last != null) {
                // Messages that are not text show their message type in square brackets instead of
                // content.
                text = last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "[" + last.getType() + "]";
            }
            holder.setText(android.R.id.text2, text);
        }
    }
}
