/*
 * Holds the SDK settings. Each field has a getter and a setter that returns this, so calls can be
 * chained. Some fields start with defaults and others, such as endpoint and writeKey, start as
 * null. Setters store exactly what they are given and do not check the range of a value or reject
 * null.
 */
package io.braderix.analytics.sdk.model;

public class NzSdkConfiguration {

    private String endpoint;
    private String writeKey;

    /**
     * The flush interval, bulk size and queue limit start at 10, 100 and 1000. Their units and how
     * they relate are not enforced here.
     */
    private Long flushInterval = 10L;
    private Long flushBulkSize = 100L;
    private Long maxQueueSize = 1000L;

    /**
     * The wrapper types Boolean and Long allow null to be set. Callers that unbox these values
     * without a null check would throw.
     */
    private Boolean autoTrackAppLaunch = true;
    private Boolean autoTrackAppShow = true;
    private Boolean autoTrackAppHide = true;

    private Boolean autoTrackViewScreenShow = true;
    /**
     * Of the five auto-track flags, only screen hide starts off. Debug mode also starts off.
     */
    private Boolean autoTrackViewScreenHide = false;
    private Boolean debugMode = false;
    private NzNetworkPolicy networkPolicy = NzNetworkPolicy.NETWORK_CONNECT;
    /**
     * channelIdType has no default and stays null until it is set.
     */
    private String channelIdType;

    public NzSdkConfiguration() {
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getWriteKey() {
        return writeKey;
    }

    public Long getFlushInterval() {
        return flushInterval;
    }

    public Long getFlushBulkSize() {
        return flushBulkSize;
    }

    public Long getMaxQueueSize() {
        return maxQueueSize;
    }

    public Boolean getAutoTrackAppLaunch() {
        return autoTrackAppLaunch;
    }

    public Boolean getAutoTrackAppShow() {
        return autoTrackAppShow;
    }

    public Boolean getAutoTrackAppHide() {
        return autoTrackAppHide;
    }

    public Boolean getAutoTrackViewScreenShow() {
        return autoTrackViewScreenShow;
    }

    public Boolean getAutoTrackViewScreenHide() {
        return autoTrackViewScreenHide;
    }

    public Boolean getDebugMode() {
        return debugMode;
    }

    public NzNetworkPolicy getNetworkPolicy() {
        return networkPolicy;
    }

    public String getChannelIdType() {
        return channelIdType;
    }

    /**
     * Each setter returns the same instance, so a configuration can be built in one chained
     * expression.
     */
    public NzSdkConfiguration setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public NzSdkConfiguration setWriteKey(String writeKey) {
        this.writeKey = writeKey;
        return this;
    }

    public NzSdkConfiguration setFlushInterval(Long flushInterval) {
        this.flushInterval = flushInterval;
        return this;
    }

    public NzSdkConfiguration setFlushBulkSize(Long flushBulkSize) {
        this.flushBulkSize = flushBulkSize;
        return this;
    }

    public NzSdkConfiguration setMaxQueueSize(Long maxQueueSize) {
        this.maxQueueSize = maxQueueSize;
        return this;
    }

    public NzSdkConfiguration setAutoTrackAppLaunch(Boolean autoTrackAppLaunch) {
        this.autoTrackAppLaunch = autoTrackAppLaunch;
        return this;
    }

    public NzSdkConfiguration setAutoTrackAppShow(Boolean autoTrackAppShow) {
        this.autoTrackAppShow = autoTrackAppShow;
        return this;
    }

    public NzSdkConfiguration setAutoTrackAppHide(Boolean autoTrackAppHide) {
        this.autoTrackAppHide = autoTrackAppHide;
        return this;
    }

    public NzSdkConfiguration setAutoTrackViewScreenShow(Boolean autoTrackViewScreenShow) {
        this.autoTrackViewScreenShow = autoTrackViewScreenShow;
        return this;
    }

    public NzSdkConfiguration setAutoTrackViewScreenHide(Boolean autoTrackViewScreenHide) {
        this.autoTrackViewScreenHide = autoTrackViewScreenHide;
        return this;
    }

    public NzSdkConfiguration setDebugMode(Boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public NzSdkConfiguration setNetworkPolicy(NzNetworkPolicy networkPolicy) {
        this.networkPolicy = networkPolicy;
        return this;
    }

    public NzSdkConfiguration setChannelIdType(String channelIdType) {
        this.channelIdType = channelIdType;
        return this;
    }
}
