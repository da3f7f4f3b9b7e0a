package com.belsalin.lshm.modules.aboutme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.AppRunner;
import com.belsalin.lshm.R;
import com.belsalin.lshm.TestUsers;
import com.belsalin.lshm.stubserver.StubServer;
import com.belsalin.lshm.widget.dialog.PopupDialog;

import java.util.List;

/** The account tab (MeCatUiFragment) of HomeActivity for a logged-in user: its list items and its ⋮ menu. */
public final class MeTab {
    private MeTab() {
    }

    /** Logs {@code mobile} in and shows the account tab; returns HomeActivity. */
    public static Activity open(AppRunner app, StubServer server, String mobile) {
        TestUsers.login(app, server, mobile);
        Activity home = app.front();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation_bar)).setCurrentItem(4);
        app.run(300);
        return home;
    }

    /** Answers the front screen's last permission request with 允许 ({@link AppRunner#answerPermissions}), then runs the app. */
    public static Activity allow(AppRunner app) {
        app.answerPermissions(true);
        return app.run(300);
    }

    /**
     * Taps the account list's item titled {@code title} where it stands in the window, scrolling the list up as a
     * user does while the item is below it; returns the screen in front then.
     */
    public static Activity item(AppRunner app, String title) {
        RecyclerView list = app.front().findViewById(R.id.recycler_me);
        while (true) {
            AppRunner.layout(app.front().getWindow().getDecorView());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (AppRunner.find(row, title) != null && row.getTop() < list.getHeight()) {
                    AppRunner.tap(row, title);
                    return app.run(300);
                }
            }
            if (list.getHeight() == 0 || !list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no item " + title + "\n" + app.screen());
    }

    /** Opens the ⋮ menu and taps its entry {@code name}; returns the screen in front then. */
    public static Activity menu(AppRunner app, String name) {
        AppRunner.tap(app.front().findViewById(R.id.iv_setting), "⋮");
        app.run(0);
        PopupDialog popup = (PopupDialog) AppRunner.dialog();
        ListView list = (ListView) AppRunner.find(popup.getWindow().getDecorView(), ListView.class);
        List<PopupDialog.MenuItem> items = popup.getMenu().getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemName().equals(name)) {
                list.performItemClick(null, i, i);
                return app.run(300);
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /**
     * Lays the front screen out, taps the view showing {@code text} inside the window (in the dialog on top when that dialog belongs to
     * the front screen) and runs the app.
     */
    public static Activity tap(AppRunner app, String text) {
        Activity front = app.front();
        Dialog dialog = AppRunner.dialog();
        View root = dialog != null && owner(dialog.getContext()) == front ? dialog.getWindow().getDecorView()
                : front.getWindow().getDecorView();
        AppRunner.layout(root);
        View view = AppRunner.findInWindow(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + app.screen());
        }
        AppRunner.tap(view, text);
        return app.run(300);
    }

    /** The front screen's texts ({@link AppRunner#screen()}) after laying it out, so lists show their current rows. */
    public static String screen(AppRunner app) {
        AppRunner.layout(app.front().getWindow().getDecorView());
        return app.screen();
    }

    /** The texts of the page the front screen's ViewPager shows, after laying the screen out. */
    public static String page(AppRunner app) {
        AppRunner.layout(app.front().getWindow().getDecorView());
        ViewPager pager = (ViewPager) AppRunner.find(app.front().getWindow().getDecorView(), ViewPager.class);
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        StringBuilder sb = new StringBuilder();
        texts(shown.getView(), sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            sb.append(((TextView) view).getText().toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
