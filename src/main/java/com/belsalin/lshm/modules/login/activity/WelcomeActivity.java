/*
 * Splash screen that plays a logo animation, then sends the user either through a one-time privacy
 * consent dialog or straight on to the guide pages or the home screen. onCreate starts a 500 ms
 * timer whose main-thread callback checks a stored privacy flag: if it is unset, the consent
 * dialog appears, and agreeing leads to applyPermission. applyPermission requests storage access
 * on most devices, and the result arrives in onRequestPermissionsResult. Every path ends in
 * isShowGuidePage, which reads the stored first-run flag to choose between GuidanceActivity and
 * HomeActivity, and then finishes this activity.
 */
package com.belsalin.lshm.modules.login.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {
    private final int time = 500;
    private ImageView imageView;
    private LinearLayout tipsView;
    private boolean isToNext = false;
    private AlertDialog mPrivacyPolicyDialog;

    /**
     * Storage permissions that lacksPermissions checks and that requestPermissions asks for with
     * request code 0.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static void startUI(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaunched from the launcher while the task already exists: just close
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // The timer is subscribed on the io scheduler but observed on the main thread, so the
        // dialog and the activity launches run on the UI thread about 500 ms after creation.
        Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .map(aLong -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (!SharedPreferencesUtils.getInstance(this).isPrivacyPolicyShown()) {
                        showPrivacyPolicyDialog();
                    } else {
                        isShowGuidePage();
                    }

                }, throwable -> {
                    // On any error the privacy check is skipped and navigation goes straight to
                    // the guide or home decision.
                    throwable.printStackTrace();
                    isShowGuidePage();

                });

        // The disposable is handed to addSubscription from BaseActivity.
        addSubscription(disposable);
        next();
    }

    private void isShowGuidePage() {
        // checkFirst defaults to true, so a fresh install with no "isFirst" entry takes the
        // guidance branch.
        if (checkFirst()) {
            ArrayList<Integer> imageIds = new ArrayList<>();
            imageIds.add(R.mipmap.guidance1);
            imageIds.add(R.mipmap.guidance2);
            imageIds.add(R.mipmap.guidance3);

            // The callback starts HomeActivity and stores isFirst=false, but only when
            // GuidanceActivity invokes it, so the guide pages are shown again until that happens.
            GuidanceActivity.startUI(this, ContextCompat.getColor(this, R.color.main_color), imageIds, isOnClick -> {
                HomeActivity.startUI(this);
                SharedPreferencesUtils.getInstance(this)
                        .setBooleanContent("FIRST_LOGIN", "isFirst", false);
                finish();
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            });
            // This activity finishes right after launching the guidance screen, without waiting
            // for the callback.
            finish();
        } else {
            HomeActivity.startUI(this);
            finish();
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        }
    }

    private void showPrivacyPolicyDialog() {
        // The dialog is built once and kept in mPrivacyPolicyDialog, so later calls only show it
        // again.
        if (mPrivacyPolicyDialog == null) {
            mPrivacyPolicyDialog = new AlertDialog.Builder(this).create();

            View dialogView = View.inflate(this, R.layout.dialog_privacy_policy, null);
            CheckBox cbPrivacy = dialogView.findViewById(R.id.cb_privacy);
            TextView privacy = dialogView.findViewById(R.id.tv_privacy);
            AppCompatButton exit = dialogView.findViewById(R.id.dialog_privacy_policy_tv_no);
            AppCompatButton agree = dialogView.findViewById(R.id.dialog_privacy_policy_tv_yes);
            // The agree button's background only signals the checkbox state; the agree click
            // handler does its own check.
            cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    agree.setBackground(getDrawable(R.drawable.bg_corner_main_color));
                } else {
                    agree.setBackground(getDrawable(R.drawable.bg_corner_gray_ee));
                }
            });
            setLinkText(privacy);
            exit.setOnClickListener(view -> {
                mPrivacyPolicyDialog.dismiss();
                // Declining the policy closes every activity tracked by ActivityManager rather
                // than only this one.
                ActivityManager.getInstance().exitAllActivity();
            });
            agree.setOnClickListener(view -> {
                // When the box is unchecked, an info toast is shown and no flags are written.
                if (!cbPrivacy.isChecked()) {
                    showInforToast("您需要先勾选《用户协议》及《隐私政策》");
                } else {
                    // Consent is stored in two places: the privacy-shown flag and "isAgree" under
                    // "FIRST_LOGIN". After that, applyPermission continues the flow.
                    SharedPreferencesUtils.getInstance(WelcomeActivity.this).setPrivacyPolicyShown();
                    mPrivacyPolicyDialog.dismiss();
                    SharedPreferencesUtils.getInstance(this)
                            .setBooleanContent("FIRST_LOGIN", "isAgree", true);
                    applyPermission();
                }
            });
            mPrivacyPolicyDialog.setView(dialogView);
            // Back and outside touches cannot close the dialog, so only the two buttons can
            // dismiss it.
            mPrivacyPolicyDialog.setCancelable(false);
            mPrivacyPolicyDialog.setCanceledOnTouchOutside(false);
        }
        // Showing a dialog on a finishing activity is skipped; the window is configured only after
        // show().
        if (!isFinishing()) {
            mPrivacyPolicyDialog.show();
            Window window = mPrivacyPolicyDialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = mPrivacyPolicyDialog.getWindow().getAttributes();

            DisplayMetrics dm = new DisplayMetrics();
            // From API 30, real metrics come from the activity's display. Older versions use the
            // default display's metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Display display = getDisplay();
                if (display != null) {
                    display.getRealMetrics(dm);
                }
            } else {
                Display display = getWindowManager().getDefaultDisplay();
                display.getMetrics(dm);
            }
            params.width = dm.widthPixels;
            //设置window大小
            window.setLayout(params.width * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setLinkText(TextView privacy) {
        String userAgreement = getResources().getString(R.string.privacy_agreement);
        String agree = getResources().getString(R.string.user_agreement_content_link);
        // Both link texts must occur inside privacy_agreement; indexOf finds the first occurrence.
        // For example, a 6-character link starting at index 7 gets a span covering 7 to 13.
        int startPosition = userAgreement.indexOf(agree);
        int endPosition = startPosition + agree.length();
        SpannableString spannableString = new SpannableString(userAgreement);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startUI(WelcomeActivity.this, "https://shop.example/terms");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The superclass sets the link colour, and the underline is then removed.
                ds.setUnderlineText(false);
            }
        }, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The same lookup and span are repeated for the privacy-policy link text, which opens its
        // own page.
        agree = getResources().getString(R.string.privacy_policy_content_link);
        startPosition = userAgreement.indexOf(agree);
        endPosition = startPosition + agree.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startUI(WelcomeActivity.this, "https://shop.example/privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(spannableString);
        privacy.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private boolean checkFirst() {
        return SharedPreferencesUtils.getInstance(this)
                .getBooleanContent("FIRST_LOGIN", "isFirst", true);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one.
        setIntent(intent);
    }

    @Override
    public void initView() {
        imageView = (ImageView) findViewById(R.id.image);
        tipsView = (LinearLayout) findViewById(R.id.view_tips);
        AnimatorSet animSet = new AnimatorSet();
        // The logo scales 0.7 → 1.4 → 1 while fading in from 0.6 to full alpha. All three run
        // together over 500 ms with deceleration.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.7f, 1.4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.7f, 1.4f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.6f, 1f);
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        alpha.setDuration(500);
        animSet.playTogether(scaleX, scaleY, alpha);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(500);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animSet.start();

    }

    @Override
    public void parseIntent(Intent intent) {
    }

    private void next() {
        isToNext = true;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
    }


    public void applyPermission() {
        // The brand comparison ignores case. On these two brands the runtime request is skipped,
        // and the cache directories are created directly.
        if (Build.BRAND != null && (Build.BRAND.equalsIgnoreCase("huawei") || Build.BRAND.equalsIgnoreCase("vivo"))) {
            tipsView.setVisibility(View.GONE);
            initCachePath();
            isShowGuidePage();
        } else {
            if (lacksPermissions(this, permissions)) {
                // While the system permission prompt is pending, the tips view stays visible. The
                // answer arrives in onRequestPermissionsResult with code 0.
                tipsView.setVisibility(View.VISIBLE);
                ActivityCompat.requestPermissions(this, permissions, 0);
            } else {
                tipsView.setVisibility(View.GONE);
                initCachePath();
                isShowGuidePage();
            }
        }
    }

    private void initCachePath() {
        // Sets the static cache and file paths on App, under the external storage root.
        App.appSDCachePath = Environment.getExternalStorageDirectory().getPath() + "/lixinghang/cache";
        App.appSDFilePath = Environment.getExternalStorageDirectory().getPath() + "/lixinghang/file";
        File cacf = new File(App.appSDCachePath);
        if (!cacf.exists()) {
            // mkdirs also creates missing parent folders; its boolean result is not checked.
            cacf.mkdirs();
        }
        File fff = new File(App.appSDFilePath);
        if (!fff.exists()) {
            fff.mkdirs();
        }
    }

    public static boolean lacksPermissions(Context mContexts, String[] permission) {
        // Returns true at the first permission that is denied. An empty array yields false.
        for (String per : permission) {
            if (lacksPermission(mContexts, per)) {
                return true;
            }
        }
        return false;
    }

    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, which applyPermission uses, is handled; other codes are ignored.
        switch (requestCode) {
            case 0:
                boolean is = true;
                // Any single denial clears the flag. An empty result array leaves it true.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        is = false;
                        break;
                    }
                }
                // Both branches hide the tips and continue to the guide or home decision; only a
                // full grant creates the storage directories first.
                if (is) {
                    initCachePath();
                    tipsView.setVisibility(View.GONE);
                    isShowGuidePage();
                } else {
                    tipsView.setVisibility(View.GONE);
                    isShowGuidePage();
                }
                break;
        }

    }
}
