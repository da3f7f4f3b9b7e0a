/*
 * Holds the fixed string and integer values shared across the SDK. These are persistent storage
 * keys, the SDK type and version labels, network type flags, and the message domain and action
 * names. The domain and action strings are the values that NzMessage.generate places in each
 * message envelope.
 */
package io.braderix.analytics.sdk.model;

public class NzConstants {
    /**
     * Each storage key shares the same "v2" prefix, so changing the prefix makes values saved
     * under the old keys unreachable.
     */
    public static final String STORAGE_KEY_CLIENT_ID        =  "io.braderix.analytics.sdk.v2.clientId";
    public static final String STORAGE_KEY_IDENTITY         =  "io.braderix.analytics.sdk.v2.identities";
    public static final String STORAGE_KEY_LIFECYCLE_CONTEXT=  "io.braderix.analytics.sdk.v2.context";
    public static final String STORAGE_KEY_MESSAGES         =  "io.braderix.analytics.sdk.v2.messages";

    public static final String SDK_TYPE                     =  "Android SDK";
    public static final String SDK_VERSION                  =  "2.7.0";

    /**
     * The network values are distinct bits, 0x01 and 0x02, so they can be combined as flags, and 0
     * means neither is set.
     */
    public static final int NETWORK_CLASS_UNKNOWN = 0;
    public static final int NETWORK_WIFI          = 0x01;
    public static final int NETWORK_CELLULAR      = 0x02;

    /**
     * Each action below belongs to the domain named in its constant: identify to identity, track
     * to event, and the rest to contact.
     */
    public static final String MESSAGE_DOMAIN_IDENTITY              = "identity";
    public static final String MESSAGE_DOMAIN_CONTACT               = "contact";
    public static final String MESSAGE_DOMAIN_EVENT                 = "event";

    public static final String MESSAGE_ACTION_IDENTITY_IDENTIFY     = "identify";
    public static final String MESSAGE_ACTION_CONTACT_SET_ONCE      = "set_once";
    public static final String MESSAGE_ACTION_CONTACT_SET           = "set";
    public static final String MESSAGE_ACTION_CONTACT_INCREASE      = "increase";
    public static final String MESSAGE_ACTION_CONTACT_DECREASE      = "decrease";
    public static final String MESSAGE_ACTION_CONTACT_UNSET         = "unset";
    public static final String MESSAGE_ACTION_CONTACT_APPEND        = "append";
    public static final String MESSAGE_ACTION_EVENT_TRACK           = "track";

}
