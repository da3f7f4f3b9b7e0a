package io.braderix.analytics.sdk;

import io.braderix.analytics.sdk.model.NzEvent;
import io.braderix.analytics.sdk.model.NzIdentity;
import io.braderix.analytics.sdk.model.NzProfile;

import java.util.List;

/**
 * Returned by NzAnalyticsSDK.getInstance before setup, so calls made early are dropped rather than
 * failing. Nothing is queued or replayed later.
 */
public class NzAnalyticsFakeAPI implements NzAnalyticsAPI {


    @Override
    public void setIdentities(List<NzIdentity> identities) {
        // do nothing
    }

    @Override
    public void addIdentities(List<NzIdentity> identities) {
        // do nothing
    }

    @Override
    public void cleanIdentities() {
        // do nothing
    }

    @Override
    public void setProfile(NzProfile profile) {
        // do nothing
    }


    @Override
    public void trackEvent(NzEvent event) {
        // do nothing
    }

    @Override
    public void flush() {
        // do nothing
    }
}
