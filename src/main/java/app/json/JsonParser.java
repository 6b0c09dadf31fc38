package app.json;

import com.google.gson.Gson;

/**
 * Reads a JSON text into an object of the given class.
 */
public final class JsonParser {
    public Object fromJson(Class type, String json) {
        return new Gson().fromJson(json, type);
    }

    public Object parse(Class type, String json) {
        return fromJson(type, json);
    }
}
