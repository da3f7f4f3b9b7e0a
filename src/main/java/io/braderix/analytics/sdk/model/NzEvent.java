/*
 * Holds one analytics event and turns it into a JSON object: the name, the caller's props, device
 * and app fields set one by one through setters, and optional child events. toJSONObject writes
 * each field under a snake_case key, nests props as an object and serializes items recursively,
 * each child with its own fields and items.
 */
package io.braderix.analytics.sdk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tracked event: its name, free properties set by the caller, and the device and app fields that
 * NzAnalyticsRealAPI fills in before the event is queued.
 */
public class NzEvent {

    private final String eventName;
    /**
     * LinkedHashMap iterates keys in the order they were first set, so props are copied into the
     * JSON in that order; setting a key again keeps its first position.
     */
    private final Map<String, String> props = new LinkedHashMap<String, String>();

    /**
     * Boxed types (Long, Boolean) let an unset field stay null, which leaves its key out of the
     * JSON instead of writing 0 or false.
     */
    private Long eventDate;
    private String osVersion;
    private String os;
    private String networkType;
    private String bundleKey;
    private String appVersion;
    private String imei;
    private Long screenWidth;
    private Long screenHeight;
    private String platform;
    private Boolean debugMode;
    private String operator;
    private String manufacturer;
    private String deviceModel;
    private String sdkType;
    private String sdkVersion;

    /**
     * Child events; null unless the event has items.
     */
    private List<NzEvent> items;

    public NzEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * A later value under the same key replaces the earlier one.
     */
    public void setPropValue(String key, String value) {
        this.props.put(key, value);
    }

    public Long getEventDate() {
        return eventDate;
    }

    public void setEventDate(Long eventDate) {
        this.eventDate = eventDate;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list show up in the next
     * toJSONObject; null when the event has no items.
     */
    public List<NzEvent> getItems() {
        return items;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setBundleKey(String bundleKey) {
        this.bundleKey = bundleKey;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setScreenWidth(Long screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(Long screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDebugMode(Boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Unset (null) fields are left out of the JSON; items are serialized recursively.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("event", eventName);
            // An event never given a date has no "event_date" key at all.
            json.put("event_date", eventDate);
            JSONObject propsJson = new JSONObject();
            for (Map.Entry<String, String> entry : props.entrySet()) {
                propsJson.put(entry.getKey(), entry.getValue());
            }
            // Props are always written, as {} when none were set, unlike the null-skipped fields.
            json.put("props", propsJson);
            json.put("os_version", osVersion);
            json.put("os", os);
            json.put("network_type", networkType);
            json.put("bundle_key", bundleKey);
            json.put("app_version", appVersion);
            json.put("imei", imei);
            // A width of 1080L is written as "screen_width":1080.
            json.put("screen_width", screenWidth);
            json.put("screen_height", screenHeight);
            json.put("platform", platform);
            json.put("debug_mode", debugMode);
            json.put("operator", operator);
            json.put("manufacturer", manufacturer);
            json.put("device_model", deviceModel);
            json.put("sdk_type", sdkType);
            json.put("sdk_version", sdkVersion);
            // Null items leave out the "items" key, while an empty list writes "items":[].
            if (items != null) {
                JSONArray itemsJson = new JSONArray();
                for (NzEvent item : items) {
                    itemsJson.put(item.toJSONObject());
                }
                json.put("items", itemsJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
