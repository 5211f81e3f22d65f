package com.synotro.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.synotro.models.User;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UserParser parses a JSON object of keyed users into a list
 * holding the first User found.
 */

public class UserParser implements JsonDeserializer<List<User>> {
    private static final String TAG = "PairedDeviceParser";

    @Override
    public List<User> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<User> userList = new ArrayList<>();
        Map<String, User> data;
          /*=================== Parsing JsonObject to User class start ========================*/
        try {
            data = context.deserialize
                    (json, new TypeToken<Map<String, User>>() {
                    }.getType());
            // The map is a JSON object keyed by ids. Only the first entry in iteration order
            // becomes a user, and any others are dropped.
            if(data.keySet().iterator().hasNext()) {
                User deserialized = data.get(data.keySet().iterator().next());
                userList.add(deserialized);
            }
            /*=================== Parsing JsonObject to User class end ========================*/
        } catch (JsonParseException e) {
            e.printStackTrace();
        }

        return userList;
    }
}
