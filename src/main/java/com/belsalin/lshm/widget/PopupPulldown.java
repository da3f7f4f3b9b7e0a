/*
 * Builds one full-width PopupWindow around a plain ListView in the constructor and reuses it for
 * every show. The adapter reads the same list that the item-click listener indexes, so a tap at
 * position n reports the n-th PullDownData. setMaxHeight only stores a pixel cap; showPopupWindow
 * applies it by measuring the list just before showing.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * Drop-down list under a filter label: one row per PullDownData. A tap closes the list and
 * reports the row's id and text to the OnClickCallback. setMaxHeight (dp) caps the list's height.
 */
public class PopupPulldown {

    public interface OnClickCallback {
        void onClick(int id, String content);
    }

    /**
     * toString returns the text because ArrayAdapter with simple_list_item_1 displays each item's
     * toString.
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

    private final Context context;

    private final ArrayList<PullDownData> datas;

    private final PopupWindow popupWindow;

    private final ListView listView;

    private OnClickCallback onClickCallback;

    /**
     * In pixels. -1 means no cap, and the window keeps its WRAP_CONTENT height.
     */
    private int maxHeight = -1;

    public PopupPulldown(Context context, ArrayList<PullDownData> datas) {
        this.context = context;
        // A null list becomes an empty one, so neither the adapter nor the position lookup sees
        // null.
        this.datas = datas == null ? new ArrayList<>() : datas;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, this.datas));
        // The last argument makes the window focusable, so it takes input while shown.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Together with setOutsideTouchable, a background drawable lets a touch outside close the
        // window. Transparent leaves the list's white background as the visible one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Closes on every tap, even when no callback is set.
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

    public void setMaxHeight(int maxHeightDp) {
        // Converted once to pixels: 200dp at a density of 2 becomes 400px.
        this.maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp,
                context.getResources().getDisplayMetrics());
    }

    public void showPopupWindow(View anchor) {
        if (maxHeight > 0) {
            // Measures the list at screen width, limited to the cap, to learn its natural height.
            // Example: rows totalling 450px against a 400px cap give a 400px window in which the
            // list scrolls, while a 300px list keeps 300px.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            listView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
            popupWindow.setHeight(Math.min(listView.getMeasuredHeight(), maxHeight));
        }
        popupWindow.showAsDropDown(anchor);
    }
}
