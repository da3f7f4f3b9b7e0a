/*
 * Public operations of the analytics SDK: managing user identities, setting a profile, tracking
 * events and forcing a send of queued messages.
 */
package io.braderix.analytics.sdk;

import io.braderix.analytics.sdk.model.NzEvent;
import io.braderix.analytics.sdk.model.NzIdentity;
import io.braderix.analytics.sdk.model.NzProfile;

import java.util.List;

public interface NzAnalyticsAPI {

    void setIdentities(List<NzIdentity> identities);

    void addIdentities(List<NzIdentity> identities);

    void cleanIdentities();

    void setProfile(NzProfile profile);

    void trackEvent(NzEvent event);

    void flush();
}
