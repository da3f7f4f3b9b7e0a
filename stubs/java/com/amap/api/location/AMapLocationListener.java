// Stand-in for the AMap (高德) location SDK (com.amap.api.location): the SDK needs its own servers
// to give a fix, so here the fix comes from Android's LocationManager (see AMapLocationClient).
package com.amap.api.location;

/** Receives each fix, or each failed attempt (error code other than 0). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
