// Stand-in for the AMap (高德) location SDK (com.amap.api.location). The SDK reaches its own
// servers for a fix; this stand-in takes the device's last known position from Android's
// LocationManager instead, and reports a missing location permission as the SDK does (code 12).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Started, the client reports an attempt on the main thread at once and then every option
 * interval until stopped: a fix (code 0) from the newest last known position of the GPS, network
 * or fused provider; code 12 without a location permission; code 13 when no provider has one.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable attempt = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(locate());
            }
            if (started) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
        }
    };

    /** The SDK declares a checked exception (privacy consent not given); this stand-in never throws it. */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    /** Privacy consent flags the SDK wants before any client is built; recorded only. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(attempt);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(attempt);
    }

    /** Stops locating and lets go of the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限", 0, 0);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"}) {
                try {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // provider not allowed or unknown: try the next one
                }
            }
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败", 0, 0);
        }
        return new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success", best.getLongitude(), best.getLatitude());
    }
}
