package com.belsalin.lshm.utils.http.httpquest;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Gson adapters that read an empty JSON string as zero instead of failing on numeric fields.
 */
public class JsonTypeAdapter {
    public static class FloatTypeAdapter implements JsonSerializer<Float>, JsonDeserializer<Float> {
        /**
         * Gson invokes this call-back method during deserialization when it encounters a field of the
         * specified type. <p>
         *
         * @param json    The Json data being deserialized
         * @param typeOfT The type of the Object to deserialize to
         * @return a deserialized object of the specified type typeOfT which is a subclass of {@code T}
         * @throws JsonParseException if json is not in the expected format of {@code typeofT}
         */
        public Float deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) throws JsonParseException {
            // "" gives 0.0f and "1.5" gives 1.5f. Non-numeric text still throws from getAsFloat.
            if (json.getAsString () == null || json.getAsString ().isEmpty()) {
                return 0.0f;
            }
            return json.getAsFloat ();
        }

        @Override
        public JsonElement serialize(Float src, Type typeOfSrc, JsonSerializationContext context) {
            // No JsonElement is produced for any Float value.
            return null;
        }
    }

    public static class DoubleTypeAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        /**
         * Gson invokes this call-back method during deserialization when it encounters a field of the
         * specified type. <p>
         *
         * @param json    The Json data being deserialized
         * @param typeOfT The type of the Object to deserialize to
         * @return a deserialized object of the specified type typeOfT which is a subclass of {@code T}
         * @throws JsonParseException if json is not in the expected format of {@code typeofT}
         */
        public Double deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            // "" gives 0.0d and "2.25" gives 2.25d.
            if (json.getAsString () == null || json.getAsString ().isEmpty()) {
                return 0.0d;
            }
            return json.getAsDouble ();
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return null;
        }
    }

    public static class LongTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        /**
         * Gson invokes this call-back method during deserialization when it encounters a field of the
         * specified type. <p>
         *
         * @param json    The Json data being deserialized
         * @param typeOfT The type of the Object to deserialize to
         * @return a deserialized object of the specified type typeOfT which is a subclass of {@code T}
         * @throws JsonParseException if json is not in the expected format of {@code typeofT}
         */
        public Long deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            // "" gives 0L and "42" gives 42L. A string such as "4.2" throws when parsed as a long.
            if (json.getAsString () == null || json.getAsString ().isEmpty()) {
                return 0l;
            }
            return json.getAsLong ();
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return null;
        }
    }



    public static class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        public Integer deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {


            if (json.getAsString () == null || json.getAsString ().isEmpty()) {
                return 0;
            }

            // "" gives 0 and "42" gives 42. An object or array throws from getAsJsonPrimitive.
            return json.getAsJsonPrimitive ().getAsInt () ;
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return null;
        }

    }


}
