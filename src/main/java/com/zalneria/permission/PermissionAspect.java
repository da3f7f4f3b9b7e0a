package com.zalneria.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belsalin.lshm.manager.ActivityManager;
import com.zalneria.permission.annotation.APermission;
import com.zalneria.permission.annotation.APermissionDenied;
import com.zalneria.permission.annotation.APermissionRationale;
import com.zalneria.permission.databinding.DialogSettingBinding;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Runs each {@code @APermission} method of the app (woven at build time) only once its permissions are granted:
 * at once when they already are, else after the user allows them in {@link PermissionActivity}. When the user
 * refuses, the target's {@code @APermissionRationale} method (refused, the system would still ask again) or
 * {@code @APermissionDenied} method (refused with "don't ask again") of the same requestCode runs, the other one
 * when it has only that; a target with neither gets the settings dialog, if {@code showRationaleDialog}.
 */
@Aspect
public class PermissionAspect {

    @Around("execution(@com.zalneria.permission.annotation.APermission * *(..)) && @annotation(permission) && within(com.belsalin..*)")
    public Object aroundPermission(final ProceedingJoinPoint joinPoint, final APermission permission) throws Throwable {
        final Object target = joinPoint.getThis();
        final Context context = contextOf(target);
        if (context == null || granted(context, permission.permissions())) {
            return joinPoint.proceed();
        }
        PermissionActivity.request(context, permission.permissions(), permission.requestCode(), new PermissionActivity.Callback() {
            @Override
            public void granted() {
                try {
                    joinPoint.proceed();
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void refused(boolean rationale) {
                Class<? extends Annotation> first = rationale ? APermissionRationale.class : APermissionDenied.class;
                Class<? extends Annotation> second = rationale ? APermissionDenied.class : APermissionRationale.class;
                if (!call(target, first, permission.requestCode()) && !call(target, second, permission.requestCode())
                        && permission.showRationaleDialog() && context instanceof Activity) {
                    showSettingDialog((Activity) context, permission.deniedMessage());
                }
            }
        });
        return null;
    }

    /** The target itself when it is an Activity, a Fragment's activity, else the activity in front. */
    static Context contextOf(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        }
        if (target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            return ((Fragment) target).getActivity();
        }
        return ActivityManager.getInstance().currentActivity();
    }

    static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Calls the target's method that carries {@code type} with this requestCode; false when it has none. */
    static boolean call(Object target, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = target == null ? null : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation == null) {
                    continue;
                }
                int code = annotation instanceof APermissionDenied
                        ? ((APermissionDenied) annotation).requestCode() : ((APermissionRationale) annotation).requestCode();
                if (code == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** dialog_setting: the method's deniedMessage, 取消 and 去设置 (the app's page in the system settings). */
    static void showSettingDialog(final Activity activity, String message) {
        if (activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.permission_white_bg_dialog);
        DialogSettingBinding binding = DialogSettingBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        if (!message.isEmpty()) {
            binding.tvMessage.setText(message);
        }
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvSetting.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        });
        dialog.show();
    }
}
