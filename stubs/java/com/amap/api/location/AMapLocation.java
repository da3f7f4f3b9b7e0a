// Stand-in for the AMap (高德) location SDK (com.amap.api.location): one fix or one failed attempt.
package com.amap.api.location;

/** A position (error code 0) or a failure with its code and text. */
public class AMapLocation {
    /** Codes of the SDK used here: 0 fix, 12 location permission missing, 13 no position available. */
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private final int errorCode;
    private final String errorInfo;
    private final double longitude;
    private final double latitude;

    AMapLocation(int errorCode, String errorInfo, double longitude, double latitude) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
