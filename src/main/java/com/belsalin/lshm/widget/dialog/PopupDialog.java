/*
 * Shows a list menu in a dialog placed at the top end of the window, below a given view. The
 * caller fills the inner Menu through getMenu().add and then calls showAsDropdown with a click
 * listener. Menu and MenuAdapter share one list, so each add shows up in the list view. Tapping a
 * row passes the matching MenuItem to the listener and closes the dialog.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsalin.lshm.R;

import java.util.ArrayList;
import java.util.List;

public class PopupDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Kept as a field so showAsDropdown can measure the content and size the window to fit it.
     */
    private View mRootView;

    private Menu mMenu;
    private MenuAdapter mMenuAdapter;
    private OnMenuItemClickListener mListener;

    private Context context;

    public PopupDialog(Context context) {
        this(context, R.style.PopupDialog);
        this.context = context;
    }

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    protected PopupDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // showAsDropdown later sets cancelable to true in every case, which overrides the value
        // passed here once the menu is shown as a dropdown.
        this(context, R.style.PopupDialog);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    private void init() {
        mRootView = getLayoutInflater().inflate(R.layout.menu_popupdialog, null, false);
        ListView listView = (ListView) mRootView.findViewById(R.id.listView);
        // Menu must be created before the adapter, because the adapter keeps a reference to the
        // menu's own item list rather than a copy.
        mMenu = new Menu();
        mMenuAdapter = new MenuAdapter(mMenu);
        listView.setAdapter(mMenuAdapter);
        setContentView(mRootView);
        listView.setOnItemClickListener(this);
    }

    /**
     * 作为下拉列表展现
     *
     * @param view     展现在view的下面
     * @param listener 菜单项点击回调
     */
    public void showAsDropdown(View view, OnMenuItemClickListener listener) {
        mListener = listener;
        mMenuAdapter.notifyDataSetChanged();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.END | Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // getBottom is measured from the view's parent, not the screen, so the offset is only
        // right when that parent starts at the top of the window.
        lp.y = view.getBottom();
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);


        // Measuring with UNSPECIFIED specs gives the content's natural width, which then becomes
        // the window width. The window is therefore as wide as its widest row.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mRootView.measure(width, height);

        width = mRootView.getMeasuredWidth();
        lp.width = width;
        dialogWindow.setAttributes(lp);
        show();

    }

    public Menu getMenu() {
        return mMenu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // The adapter returns items in list order, so the clicked position is also the index
            // into the menu's item list.
            mListener.onMenuItemClick(mMenu.getMenuItems().get(position));
        }
        dismiss();
    }

    public class Menu {
        private final List<MenuItem> mMenuItems = new ArrayList<MenuItem>();

        public List<MenuItem> getMenuItems() {
            return mMenuItems;
        }

        /**
         * Items show up in the order they were added. Each add refreshes the adapter, so items
         * added while the dialog is visible also appear.
         */
        public void add(int id, String itemName, int iconId) {
            MenuItem menuItem = new MenuItem(id, itemName, iconId);
            mMenuItems.add(menuItem);
            mMenuAdapter.notifyDataSetChanged();
        }
    }

    public class MenuItem {
        private final int id;
        private final String itemName;

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public int getIconId() {
            return iconId;
        }

        private final int iconId;

        public MenuItem(int id, String itemName, int iconId) {
            this.id = id;
            this.itemName = itemName;
            this.iconId = iconId;
        }
    }

    private class MenuAdapter extends BaseAdapter {

        private final List<MenuItem> mMenuItems;

        public MenuAdapter(Menu menu) {
            mMenuItems = menu.getMenuItems();
        }

        @Override
        public int getCount() {
            return mMenuItems.size();
        }

        @Override
        public Object getItem(int position) {

            return mMenuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call, and convertView is never reused.
            View view = getLayoutInflater().inflate(R.layout.item_menu, null);
            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            View viewDivide = view.findViewById(R.id.view_divide);
            // An icon id of zero or less hides the icon entirely.
            if (mMenuItems.get(position).getIconId() > 0) {
                ivIcon.setImageResource(mMenuItems.get(position).getIconId());
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            tvTitle.setText(mMenuItems.get(position).getItemName());
            // The divider is hidden only on the last row. With three items, for example, position
            // 2 gets INVISIBLE and positions 0 and 1 get VISIBLE.
            viewDivide.setVisibility(position == mMenuItems.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            return view;
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem);
    }


}
