/*
 * Builds the app's single Gson on first request and returns that instance afterwards; JsonHelper
 * derives its writer from it through newBuilder, so both share the same numeric reading rules.
 */
package com.belsalin.lshm.utils.http;

import com.belsalin.lshm.utils.http.httpquest.JsonTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

/**
 * The shared Gson. Numeric fields (Integer/int, Long/long, Double/double, Float/float) read an
 * empty JSON string as 0 through the JsonTypeAdapter deserializers; writing uses Gson's own
 * adapters, so numbers are written as numbers.
 */
public class GsonHelper {

    /**
     * Null until the first getGson call; the synchronized getter keeps two threads from each
     * building one.
     */
    private static Gson gson;

    private GsonHelper() {
    }

    public static synchronized Gson getGson() {
        if (gson == null) {
            JsonDeserializer<Integer> integerAdapter = new JsonTypeAdapter.IntegerTypeAdapter()::deserialize;
            JsonDeserializer<Long> longAdapter = new JsonTypeAdapter.LongTypeAdapter()::deserialize;
            JsonDeserializer<Double> doubleAdapter = new JsonTypeAdapter.DoubleTypeAdapter()::deserialize;
            JsonDeserializer<Float> floatAdapter = new JsonTypeAdapter.FloatTypeAdapter()::deserialize;
            // Gson matches adapters by exact type, so both Integer.class and int.class are
            // registered; with only the boxed one, plain int fields would skip the empty-string
            // handling.
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, integerAdapter)
                    .registerTypeAdapter(int.class, integerAdapter)
                    .registerTypeAdapter(Long.class, longAdapter)
                    .registerTypeAdapter(long.class, longAdapter)
                    .registerTypeAdapter(Double.class, doubleAdapter)
                    .registerTypeAdapter(double.class, doubleAdapter)
                    .registerTypeAdapter(Float.class, floatAdapter)
                    .registerTypeAdapter(float.class, floatAdapter)
                    .create();
        }
        return gson;
    }
}
