// Stand-in for Firebase Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore): one document
// of the stand-in's data file. Field values come as Firestore gives them (Long, Double, Boolean, String, HashMap,
// ArrayList); a dotted field path reads into nested maps.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore firestore;
    private final DocumentReference reference;
    private final JsonObject data;

    DocumentSnapshot(FirebaseFirestore firestore, DocumentReference reference, JsonObject data) {
        this.firestore = firestore;
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) firestore.toValue(data);
    }

    public Object get(String field) {
        if (data == null) {
            return null;
        }
        JsonElement element = data;
        for (String part : field.split("\\.")) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(part);
        }
        return firestore.toValue(element);
    }

    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (!valueType.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + valueType.getName() + " but a " + value.getClass().getName());
        }
        return valueType.cast(value);
    }

    public Boolean getBoolean(String field) {
        return get(field, Boolean.class);
    }
}
