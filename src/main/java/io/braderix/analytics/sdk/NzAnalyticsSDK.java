/*
 * Holds the process-wide API instance. Before setup, getInstance returns a lazily created
 * do-nothing API; setup builds the storage, the integration and the real API, and registers the
 * lifecycle callback with the application. After setup, getInstance returns that real instance.
 */
package io.braderix.analytics.sdk;

import android.app.Application;
import android.content.Context;

import io.braderix.analytics.sdk.core.NzLogger;
import io.braderix.analytics.sdk.core.NzStorage;
import io.braderix.analytics.sdk.model.NzSdkConfiguration;

public class NzAnalyticsSDK {

    /**
     * Set once by setup and never cleared.
     */
    private static NzAnalyticsAPI sharedInstance;
    private static NzAnalyticsAPI dummyInstance;

    public static NzAnalyticsAPI getInstance() {
        if (sharedInstance != null) {
            return sharedInstance;
        }
        if (dummyInstance == null) {
            dummyInstance = new NzAnalyticsFakeAPI();
        }
        return dummyInstance;
    }

    /**
     * Only the first successful call configures anything. Later calls log an error and return the
     * existing instance, ignoring the new configuration. The application context of mContext is
     * cast to Application below.
     */
    public static synchronized NzAnalyticsAPI setup(final Context mContext, NzSdkConfiguration configuration) {
        if (sharedInstance != null) {
            NzLogger.e("NzAnalyticsAPI has already been setup!!!");
            return sharedInstance;
        }

        if (mContext == null) {
            throw new IllegalArgumentException("valid context is required in NzAnalytics init, but was provided 'null'");
        }
        // Both values are needed later: the endpoint is the base of the batch URL, and the write
        // key goes into every request.
        if (configuration.getWriteKey() == null || configuration.getEndpoint() == null) {
            throw new IllegalArgumentException("writeKey or endpoint is required in NzAnalytics init.");
        }

        // One storage object is shared by the integration and the lifecycle callback, so both read
        // and write the same preferences.
        NzStorage storage = new NzStorage(mContext);
        NzIntegration integration = new NzIntegration(configuration, storage, mContext);

        sharedInstance = new NzAnalyticsRealAPI(configuration, integration, mContext);
        Application app = (Application) mContext.getApplicationContext();
        // The callback gets the real instance, so its automatic events are filled in and queued
        // like events the app tracks itself.
        app.registerActivityLifecycleCallbacks(new NzActivityLifecycleCallback(sharedInstance, configuration, storage));
        return sharedInstance;
    }
}
