/*
 * Implements the public API on top of NzIntegration. Identity calls are passed straight through to
 * it. Profiles and events are wrapped as messages, each with a fresh uuid, before they are queued.
 * Events are first filled in with device, app and network details read through NzSystemInfo and
 * the application context.
 */
package io.braderix.analytics.sdk;

import android.content.Context;

import io.braderix.analytics.sdk.core.NzUtils;
import io.braderix.analytics.sdk.model.NzEvent;
import io.braderix.analytics.sdk.model.NzIdentity;
import io.braderix.analytics.sdk.model.NzMessage;
import io.braderix.analytics.sdk.model.NzProfile;
import io.braderix.analytics.sdk.model.NzSdkConfiguration;
import io.braderix.analytics.sdk.net.NzHttpUtils;

import java.util.List;

public class NzAnalyticsRealAPI implements NzAnalyticsAPI {

    private NzIntegration integration;
    private Context appContext;
    private NzSdkConfiguration sdkConfiguration;

    public NzAnalyticsRealAPI(NzSdkConfiguration sdkConfiguration, NzIntegration integration, Context appContext) {
        this.sdkConfiguration = sdkConfiguration;
        this.integration = integration;
        this.appContext = appContext;
    }


    @Override
    public void setIdentities(List<NzIdentity> identities) {
        this.integration.setIdentities(identities);
    }

    @Override
    public void addIdentities(List<NzIdentity> identities) {
        this.integration.addIdentities(identities);
    }

    @Override
    public void cleanIdentities() {
        this.integration.cleanIdentities();
    }

    @Override
    public void setProfile(NzProfile profile) {
        // Queued as a "contact"/"set" message carrying the profile's JSON.
        this.integration.sendMessage(NzMessage.generate(NzUtils.uuid(), "contact", "set", profile.toJSONObject()));
    }

    @Override
    public void trackEvent(NzEvent event) {
        // The event is filled in before it is serialized, so the queued message holds the device
        // fields.
        this.fulfillEvent(event);
        this.integration.sendMessage(NzMessage.generate(NzUtils.uuid(), "event", "track", event.toJSONObject()));
    }

    @Override
    public void flush() {
        this.integration.flush();
    }

    private String getNetworkType() {
        int wifi = NzHttpUtils.getNetWorkStatus(appContext);
        String netType = "OFFLINE";
        // Maps the status code from NzHttpUtils: 2 gives "WWAN", 1 gives "WIFI", and any other
        // value gives "OFFLINE".
        if (wifi == 2) {
            netType = "WWAN";
        } else if (wifi == 1) {
            netType = "WIFI";
        }
        return netType;
    }

    private void fulfillEvent(NzEvent event) {

        // A date the caller already set is kept; every other field below is overwritten on each
        // call.
        if (event.getEventDate() == null) {
            event.setEventDate(System.currentTimeMillis());
        }
        event.setOsVersion(NzSystemInfo.getOSVersion());
        event.setOs("Android");
        event.setNetworkType(this.getNetworkType());
        event.setBundleKey(NzSystemInfo.getAppPackage(appContext));
        event.setAppVersion(NzSystemInfo.getAppVersion(appContext));
        event.setImei(NzSystemInfo.getIMSI(appContext));
        event.setScreenWidth((long) NzSystemInfo.getScreenW(appContext));
        event.setScreenHeight((long) NzSystemInfo.getScreenH(appContext));
        event.setPlatform("Android");
        event.setDebugMode(this.sdkConfiguration.getDebugMode());
        event.setOperator(NzSystemInfo.getIsp(appContext));
        event.setManufacturer(NzSystemInfo.getManufaturer());
        event.setDeviceModel(NzSystemInfo.getDeviceModel());

        event.setSdkType("Android SDK");
        event.setSdkVersion("2.7.0");

        // Each nested item gets the parent's date before the recursive call, so the null check
        // above leaves it alone and all items share one timestamp.
        if (event.getItems() != null) {
            for (NzEvent item : event.getItems()) {
                item.setEventDate(event.getEventDate());
                this.fulfillEvent(item);
            }
        }
    }

}
