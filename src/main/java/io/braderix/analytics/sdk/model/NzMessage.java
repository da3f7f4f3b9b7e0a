/*
 * Builds the JSON envelope for one SDK message from an id, a domain, an action and a data object,
 * stamping it with the current time.
 */
package io.braderix.analytics.sdk.model;

import org.json.JSONObject;

public class NzMessage {

    public static JSONObject generate(String messageId, String domain, String action, JSONObject data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_id", messageId);
            jsonObject.put("domain", domain);
            jsonObject.put("action", action);
            jsonObject.put("ts", System.currentTimeMillis());
            jsonObject.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
