package com.zalneria.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * The transparent screen (style {@code permission}) that asks the system for permissions on behalf of an
 * {@code @APermission} method, then hands the answer back and closes.
 */
public class PermissionActivity extends Activity {
    private static final String PERMISSIONS = "permissions";
    private static final String REQUEST_CODE = "requestCode";
    private static final String CALLBACK_ID = "callbackId";

    /** The answer to a request. */
    public interface Callback {
        void granted();

        /** @param rationale the system would explain the permission before asking again (refused without "don't ask again") */
        void refused(boolean rationale);
    }

    /** The requests in progress, by the id their PermissionActivity carries. */
    private static final Map<Integer, Callback> callbacks = new HashMap<>();
    private static int lastId;

    public static void request(Context context, String[] permissions, int requestCode, Callback answer) {
        int id = ++lastId;
        callbacks.put(id, answer);
        Intent intent = new Intent(context, PermissionActivity.class)
                .putExtra(PERMISSIONS, permissions)
                .putExtra(REQUEST_CODE, requestCode)
                .putExtra(CALLBACK_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS),
                    getIntent().getIntExtra(REQUEST_CODE, 0));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        Callback answer = callbacks.remove(getIntent().getIntExtra(CALLBACK_ID, 0));
        finish();
        overridePendingTransition(0, 0);
        if (answer != null) {
            if (granted) {
                answer.granted();
            } else {
                answer.refused(rationale);
            }
        }
    }
}
