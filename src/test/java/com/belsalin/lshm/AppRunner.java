package com.belsalin.lshm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.DatabaseManager;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of running the app under Robolectric: starts an activity from its intent, lets the main looper
 * and the app's background timers run, and starts each activity the app asks for, as the system would.
 */
public class AppRunner {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Intents for other apps' screens (dialer, picture picker, settings, WeChat): the system's part, not started here. */
    public final List<Intent> external = new ArrayList<>();

    /**
     * Robolectric gives each test a new Application in the same JVM; the app's process-wide singletons would still
     * hold the previous test's context and database, so they are dropped and the database is opened again.
     */
    public AppRunner() {
        ReflectionHelpers.setStaticField(SharedPreferencesUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(ActivityManager.class, "instance", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "instanse", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "mLiteOrm", null);
        ReflectionHelpers.setStaticField(com.belsalin.lshm.manager.UserManager.class, "userManager", null);
        ReflectionHelpers.setStaticField(com.belsalin.lshm.manager.ShoppingCartManager.class, "shoppingCartManager", null);
        // Values the app keeps in static fields (taps, server answers, choices, pay stand-ins' test results) start as on a fresh start.
        ReflectionHelpers.setStaticField(com.belsalin.lshm.utils.ui.FastClickUtils.class, "lastClickTime", 0L);
        // The picture picker's double-tap guard too: each test's clock starts again, so an earlier test's tap would read as just now.
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(com.belsalin.lshm.modules.home.presenter.HomePresenter.class, "dataServerUrl", null);
        com.belsalin.lshm.App.isCatUI = true;
        com.belsalin.lshm.App.isShowOEM = false;
        com.belsalin.lshm.App.mobile = "";
        com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity.chooseData.clear();
        com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity.CURRENT_CONDITION = 0;
        com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity.CURRENT_LIMIT = 0;
        com.belsalin.lshm.modules.authorization.activity.MyAuthorizationActivity.isNeedUpdate = false;
        com.belsalin.lshm.modules.authorization.activity.EditAuthorizationActivity.selectRoleIndex = -1;
        com.belsalin.lshm.modules.authorization.activity.EditAuthorizationActivity.roleList.clear();
        com.belsalin.lshm.modules.authorization.activity.EditAuthorizationActivity.datas.clear();
        com.xys.libzxing.zxing.activity.CaptureActivity.nextScan = null;
        com.belsalin.lshm.modules.aboutme.activity.AddressActivity.callback = null;     // screens left open at a test's end keep these
        com.belsalin.lshm.modules.aboutme.activity.AddressNewActivity.callback = null;
        com.belsalin.lshm.modules.shoppingcart.activity.SelectServiceActivity.callback = null;
        com.belsalin.lshm.modules.shoppingcart.activity.MendianListActivity.callback = null;
        ReflectionHelpers.setStaticField(com.belsalin.lshm.modules.aboutme.activity.InvoiceActivity.class, "mCallback", null);
        ReflectionHelpers.setStaticField(com.belsalin.lshm.modules.login.activity.GuidanceActivity.class, "sOnEnterListener", null);
        com.chinaums.pppay.unify.UnifyPayPlugin.setTestResult(null, null);
        com.unionpay.UPPayAssistEx.setTestPayResult(null);
        DatabaseManager.init(RuntimeEnvironment.getApplication());
    }

    /** The picture picker in front hands back new small JPEG photos of these names, as a user's pick does; returns the screen that asked. */
    public Activity pickPhotos(String... names) throws java.io.IOException {
        if (!front().getClass().getName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("no picture picker is open: " + front().getClass().getName());
        }
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
            }
            picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        }
        front().setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
        front().finish();
        return deliverResults();
    }

    /** Starts the app the way the launcher does: WelcomeActivity from a MAIN/LAUNCHER intent. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.belsalin.lshm.modules.login.activity.WelcomeActivity");
        return start(intent);
    }

    /** Starts the activity the intent names, then runs the app until it is idle. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            started.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return run(0);
    }

    /**
     * Runs the main looper for at least {@code millis} of real time (the app's RxJava timers run on real threads),
     * starting every activity the app starts meanwhile, until nothing is left to do; returns the activity in front.
     */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        int quiet = 0;
        while (System.currentTimeMillis() < end || quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                external.add(next);
                continue;
            }
            if (next != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    Activity caller = front();
                    started.add(Robolectric.buildActivity(type, next).setup());
                    callers.put(started.get(started.size() - 1).get(), caller);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            destroyFinished();      // after the screen it started, as a phone stops a finished screen once the next one shows
            if (next != null) {
                quiet = 0;
                continue;
            }
            quiet++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return front();
    }

    /**
     * The user's answer to the system's permission dialog over the front activity: allows (grants) or refuses all it
     * asks. The answer comes back as the system sends it, as the result of the request it started, so the activity's
     * request ends there and it may ask again.
     */
    public Activity answerPermissions(boolean allow) {
        Activity asking = front();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        Intent dialog = null;
        for (int i = external.size() - 1; i >= 0 && dialog == null; i--) {
            if (REQUEST_PERMISSIONS.equals(external.get(i).getAction())) {
                dialog = external.remove(i);
            }
        }
        if (request == null || dialog == null) {
            throw new AssertionError("no permission asked:\n" + screen());
        }
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent(REQUEST_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(asking).receiveResult(dialog, Activity.RESULT_OK, answer);
        return run(0);
    }

    /** The action of the intent that an activity's permission request starts (the system's dialog). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private final java.util.Set<Activity> destroyed = new java.util.HashSet<>();

    /** Takes each activity that finished through onPause, onStop and onDestroy, as the system does once it is closed. */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && destroyed.add(c.get())) {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Lets {@code millis} pass on the main looper's clock (Handler delays) and draws the front window as the phone's
     * frames do meanwhile (a page slide or a scroll moves to its end in one frame and settles in the next), then runs
     * the app as {@link #run}.
     */
    public Activity later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        View window = front().getWindow().getDecorView();
        layout(window);
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        window.draw(frame);
        window.draw(frame);
        return run(0);
    }

    /**
     * Scrolls the front screen as a user does (the lists and scroll views holding it) until the view showing
     * {@code text} stands inside the window.
     */
    public void scrollTo(String text) {
        View window = front().getWindow().getDecorView();
        layout(window);
        View view = find(window, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + screen());
        }
        scrollTo(view);
    }

    /** Scrolls the lists and scroll views holding {@code view} as a user does, until it stands inside its window. */
    public static void scrollTo(View view) {
        layout(view.getRootView());
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layout(view.getRootView());
    }

    /** The first view under {@code root} of the given type, or null. */
    public static View find(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a view tree out at exactly the display's size (the app's display metrics), as its window is, so lists create their rows. */
    public static void layout(View view) {
        android.util.DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** Fails unless the title bar ({@code R.id.toolbar}) of {@code screen} stands above its view {@code content}, at the top. */
    public static void assertTitleAbove(Activity screen, int content) {
        layout(screen.getWindow().getDecorView());
        View title = screen.findViewById(R.id.toolbar);
        int[] top = new int[2], below = new int[2];
        title.getLocationInWindow(top);
        screen.findViewById(content).getLocationInWindow(below);
        if (top[1] + title.getHeight() > below[1]) {
            throw new AssertionError("the title ends at " + (top[1] + title.getHeight()) + ", below the top of the content (" + below[1] + ")");
        }
    }

    /**
     * After activities finished: hands each one's result to the activity that was in front when it started (its
     * onActivityResult, when it was started for a result) and resumes that activity again (onPause, onResume), as the
     * system does when it comes back to the front; then runs the app.
     */
    public Activity deliverResults() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            Activity callee = c.get();
            Activity caller = callers.get(callee);
            if (caller != null && callee.isFinishing()) {
                callers.remove(callee);
                try {
                    shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: nothing to hand back
                }
                for (ActivityController<? extends Activity> back : started) {
                    if (back.get() == caller && caller == front()) {
                        back.pause().resume();
                    }
                }
            }
        }
        return run(0);
    }

    /** The back key on the front activity, then {@link #deliverResults()}. */
    public Activity back() {
        front().onBackPressed();
        run(0);
        return deliverResults();
    }

    private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();

    /** Takes the front activity through stop and restart, as when the user comes back to it from another app. */
    public Activity restartFront() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                started.get(i).pause().stop().restart().start().resume();
                break;
            }
        }
        return run(0);
    }

    /** Recreates the front activity from its saved state, as the system does when the screen turns. */
    public Activity recreateFront() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                started.get(i).recreate();
                break;
            }
        }
        return run(0);
    }

    /** Runs the app until {@code done} holds (server answers come on other threads), at most 10 s; returns the front activity. */
    public Activity runUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            run(0);
        }
        return run(0);
    }

    /** The newest activity that is not finishing. */
    public Activity front() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the app, laying the front activity out again (lists make their rows), until it shows {@code text}, at most 10 s. */
    public Activity runUntilShown(String text) {
        return runUntil(() -> {
            layout(front().getWindow().getDecorView());
            return screen().contains(text);
        });
    }

    /**
     * Taps the visible view showing {@code text} in the front activity (or the dialog on top), the one inside the window:
     * the view or its nearest clickable parent. When it is not there yet (a server answer or a loading dialog still pending), runs the app until it is, at most 10 s.
     */
    public void click(String text) {
        View view = shown(text);
        long end = System.currentTimeMillis() + 10_000;
        while (view == null && System.currentTimeMillis() < end) {
            run(0);
            view = shown(text);
        }
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" inside the window:\n" + screen());
        }
        tap(view, text);
    }

    /**
     * Taps {@code view} (found showing {@code text}) or its nearest clickable parent, as a finger does: only where it
     * is shown, has a size on the laid-out screen and a part inside the window, and a clickable view that is enabled
     * holds it.
     */
    public static void tap(View view, String text) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!view.isShown()) {
            throw new AssertionError("\"" + text + "\" is not shown");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || target.getWidth() <= 0 || target.getHeight() <= 0) {
            throw new AssertionError("\"" + text + "\" shows with no size to tap");
        }
        if (!inWindow(view)) {
            throw new AssertionError("\"" + text + "\" lies outside the window");
        }
        if (!target.isClickable()) {
            throw new AssertionError("nothing clickable holds \"" + text + "\"");
        }
        if (!target.isEnabled()) {
            throw new AssertionError("\"" + text + "\" is not enabled");
        }
        target.performClick();
    }

    /** Whether {@code view} has a part inside its window, where a finger can reach it. */
    private static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return at[0] < window.getWidth() && at[1] < window.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
    }

    private View shown(String text) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
        layout(root);
        return findInWindow(root, text);
    }

    public static View find(View view, String text) {
        return find(view, text, false);
    }

    /** The first view under {@code root} showing {@code text} with a part inside the window (the one a user sees), or null. */
    public static View findInWindow(View root, String text) {
        return find(root, text, true);
    }

    private static View find(View view, String text, boolean inWindow) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim()) && (!inWindow || inWindow(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, inWindow);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog showing on top, if any. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts of the front activity and of a showing dialog, one per line. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity activity = front();
        sb.append("activity: ").append(activity == null ? "none" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), sb);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append("dialog:\n");
            texts(dialog.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                sb.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb);
            }
        }
    }
}
