/*
 * Produces a new random UUID string on every call.
 */
package io.braderix.analytics.sdk.core;

import java.util.UUID;

public class NzUtils {

    public static String uuid() {
        return UUID.randomUUID().toString();
    }
}
