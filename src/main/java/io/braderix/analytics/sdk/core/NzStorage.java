package io.braderix.analytics.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the SDK (client id, identities, lifecycle context, queued messages) in one
 * private SharedPreferences file, so the values outlive the process.
 */
public class NzStorage {

    private static final String PREFERENCES_NAME = "io.braderix.analytics.sdk";

    private final SharedPreferences preferences;

    public NzStorage(Context context) {
        this.preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored text, or null when nothing was stored under the key.
     */
    public String getPreference(String key) {
        return this.preferences.getString(key, null);
    }

    public void setPreference(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
