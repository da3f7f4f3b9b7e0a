package io.braderix.analytics.sdk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One identity of the user: a type (for example "mobilePhone" or "anonymousId") and its id.
 */
public class NzIdentity {

    private String type;
    private String id;

    /**
     * Type and id both stay null; its JSON is an empty object.
     */
    public NzIdentity() {
    }

    public NzIdentity(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // A null value is left out of the JSON by put.
            json.put("type", type);
            json.put("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private static NzIdentity fromJSONObject(JSONObject json) {
        return new NzIdentity(json.optString("type", null), json.optString("id", null));
    }

    public static JSONArray toJSONArray(List<NzIdentity> identities) {
        JSONArray jsonArray = new JSONArray();
        if (identities != null) {
            for (NzIdentity identity : identities) {
                jsonArray.put(identity.toJSONObject());
            }
        }
        return jsonArray;
    }

    /**
     * Elements that are not JSON objects are skipped.
     */
    public static List<NzIdentity> fromJSONArray(JSONArray jsonArray) {
        List<NzIdentity> identities = new ArrayList<NzIdentity>();
        if (jsonArray == null) return identities;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            if (json != null) {
                identities.add(fromJSONObject(json));
            }
        }
        return identities;
    }
}
