/*
 * Two network policies; NzSdkConfiguration uses NETWORK_CONNECT by default.
 */
package io.braderix.analytics.sdk.model;

public enum NzNetworkPolicy {
    WIFI_ONLY,
    NETWORK_CONNECT
}
