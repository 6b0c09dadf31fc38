package app.json;

import com.google.gson.Gson;

/**
 * Reads a JSON text into an object of the given class with Gson.
 */
public final class JsonParser {

    private final Gson gson = new Gson();

    public Object fromJson(Class<?> type, String json) {
        return gson.fromJson(json, type);
    }
}
