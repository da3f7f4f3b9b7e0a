package com.belsalin.lshm.utils.http;

import com.belsalin.lshm.utils.annotation.JsonNoField;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

/**
 * JSON text for request fields and typed collections from org.json arrays. Fields marked
 * {@link JsonNoField} are left out of the JSON that toJSON writes.
 */
public class JsonHelper {

    private static final Gson WRITER = GsonHelper.getGson().newBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(JsonNoField.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private JsonHelper() {
    }

    /**
     * An object, list or map as JSON text.
     */
    public static String toJSON(Object object) {
        return WRITER.toJson(object);
    }

    /**
     * Reads each element of the array as itemClass into a new collectionClass, e.g.
     * {@code parseCollection(array, ArrayList.class, Item.class)} gives an ArrayList&lt;Item&gt;.
     */
    @SuppressWarnings("unchecked")
    public static <C> C parseCollection(JSONArray jsonArray, Class<?> collectionClass, Class<?> itemClass) {
        return (C) GsonHelper.getGson().fromJson(jsonArray.toString(),
                TypeToken.getParameterized(collectionClass, itemClass).getType());
    }
}
