package com.synotro.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MapToListParser parses a JSON object keyed by ids (the shape UserParser reads) into the list
 * of all its values, in the object's order. A JSON array is read element by element. Each element
 * is deserialized as the class given to the constructor.
 */
public class MapToListParser<T> implements JsonDeserializer<List<T>> {

    private final Class<T> clazz;

    public MapToListParser(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * typeOfT is not used; each element is read as clazz. Empty objects and arrays give an empty
     * list.
     */
    @Override
    public List<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<T> list = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                // Each element goes back through Gson, so adapters registered for clazz apply.
                list.add(context.<T>deserialize(element, clazz));
            }
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                list.add(context.<T>deserialize(entry.getValue(), clazz));
            }
        } else {
            // JSON primitives end up here and fail parsing rather than giving an empty list.
            throw new JsonParseException("Expected a JSON object or array but was " + json);
        }
        return list;
    }
}
