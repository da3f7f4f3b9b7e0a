/*
 * Carries the HTTP status code of a network response.
 */
package io.braderix.analytics.sdk.net;

public class NzResponseResult {

    public int statusCode;
}
