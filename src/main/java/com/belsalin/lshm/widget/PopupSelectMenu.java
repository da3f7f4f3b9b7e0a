/*
 * Inflates popup_select once and fills its GridView from the given list, each cell showing an
 * item's toString. The window is created at wrap-content size and gets its width only at show
 * time, from the anchor. The click listener indexes the same list the adapter reads, so a tap at
 * position n reports the n-th item and closes the window.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.belsalin.lshm.R;

import java.util.ArrayList;

/**
 * Choice grid (popup_select) shown under an input field, as wide as the field. A tap closes it
 * and reports the item's id and title to the OnClickCallback.
 */
public class PopupSelectMenu {

    public interface OnClickCallback {
        void onClick(int id, String content);
    }

    /**
     * Same shape as PopupPulldown.PullDownData but a separate type, so lists of the two cannot be
     * passed to each other's class.
     */
    public static class PullDownData {

        private final int id;

        private final String content;

        public PullDownData(int id, String content) {
            this.id = id;
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return content;
        }
    }

    private final ArrayList<PullDownData> datas;

    private final PopupWindow popupWindow;

    private OnClickCallback onClickCallback;

    public PopupSelectMenu(Context context, ArrayList<PullDownData> datas) {
        // A null list becomes an empty one, so the adapter and the click lookup never see null.
        this.datas = datas == null ? new ArrayList<>() : datas;
        // Inflated without a parent, so the root's own layout parameters are not applied; the
        // PopupWindow's sizes govern instead.
        View root = LayoutInflater.from(context).inflate(R.layout.popup_select, null, false);
        GridView list = root.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, this.datas));
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touch lets a tap outside close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            if (onClickCallback != null) {
                PullDownData data = this.datas.get(position);
                onClickCallback.onClick(data.getId(), data.getContent());
            }
        });
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void showPopupWindow(View anchor) {
        // Before the anchor has been laid out its width is 0; MATCH_PARENT is used then instead of
        // a zero-width window.
        popupWindow.setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(anchor);
    }
}
