package io.braderix.analytics.sdk.model;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contact profile sent with a "contact"/"set" message: a name and free properties.
 */
public class NzProfile {

    private String name;
    private final Map<String, String> props = new LinkedHashMap<String, String>();

    public NzProfile() {
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A later value under the same key replaces the earlier one.
     */
    public void setPropValue(String key, String value) {
        this.props.put(key, value);
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            JSONObject propsJson = new JSONObject();
            for (Map.Entry<String, String> entry : props.entrySet()) {
                propsJson.put(entry.getKey(), entry.getValue());
            }
            json.put("props", propsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
