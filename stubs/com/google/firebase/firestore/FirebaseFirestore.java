// Stand-in for Firebase Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
// The client answers from the data file stubs/firestore/data.json (on the class path as firestore/data.json)
// instead of a server: one JSON object per collection, each holding its documents by id. Only the members that
// the app calls.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    /** Where the data file lies on the class path. */
    static final String DATA = "firestore/data.json";

    private static FirebaseFirestore instance;

    // Kept only: the local data file needs no host or cache.
    private FirebaseFirestoreSettings settings;
    private JsonObject data;
    private String base;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of one collection, by id, in the order of the data file; empty when it has none. */
    synchronized Map<String, JsonObject> documents(String collection) {
        if (data == null) {
            URL url = FirebaseFirestore.class.getClassLoader().getResource(DATA);
            if (url == null) {
                throw new IllegalStateException("No " + DATA + " on the class path");
            }
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("Can't read " + url, e);
            }
            // Images named in the data by a relative path ("images/...") lie beside the data file.
            String dataUrl = url.toString();
            base = dataUrl.substring(0, dataUrl.lastIndexOf('/') + 1);
            if (base.startsWith("file:")) {
                try {
                    base = "file://" + new File(new URL(base).toURI()).getAbsolutePath() + "/";
                } catch (Exception ignored) {
                }
            }
        }
        Map<String, JsonObject> documents = new LinkedHashMap<>();
        JsonElement collectionData = data.get(collection);
        if (collectionData != null && collectionData.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : collectionData.getAsJsonObject().entrySet()) {
                documents.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
        return documents;
    }

    /**
     * A stored value as Firestore hands it out: maps as HashMap, arrays as ArrayList, whole numbers as Long,
     * other numbers as Double. Each call builds new objects, so a caller may change what it gets.
     */
    Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            List<Object> list = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return primitive.getAsDouble();
            }
            return primitive.getAsLong();
        }
        String text = primitive.getAsString();
        if (text.startsWith("images/")) {
            // The system property firestore.base may point them at a server instead (on this machine).
            return System.getProperty("firestore.base", base) + text;
        }
        return text;
    }
}
