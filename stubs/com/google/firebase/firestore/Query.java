// Stand-in for Firebase Cloud Firestore's Query (com.google.firebase:firebase-firestore). It answers for real from
// the stand-in's data file: orderBy in both directions (documents without an ordered field are left out, ties go
// by document id in the direction of the last orderBy, as Firestore does), startAfter a document, limit, get.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collection) {
        this(firestore, collection, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collection, List<String> orderFields,
            List<Direction> orderDirections, long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collection = collection;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, collection, fields, directions, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, orderFields, orderDirections, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().");
        }
        return new Query(firestore, collection, orderFields, orderDirections, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every source answers from the data file. */
    public Task<QuerySnapshot> get(Source source) {
        try {
            return Tasks.forResult(run());
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private QuerySnapshot run() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : firestore.documents(collection).entrySet()) {
            DocumentSnapshot snapshot = new DocumentSnapshot(firestore, new DocumentReference(collection, entry.getKey()), entry.getValue());
            boolean hasFields = true;
            for (String field : orderFields) {
                hasFields &= snapshot.get(field) != null;
            }
            if (hasFields) {
                documents.add(snapshot);
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int result = compareValues(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (result != 0) {
                    return orderDirections.get(i) == Direction.DESCENDING ? -result : result;
                }
            }
            int result = a.getId().compareTo(b.getId());
            boolean descending = !orderDirections.isEmpty()
                    && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
            return descending ? -result : result;
        };
        Collections.sort(documents, order);
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot snapshot : documents) {
            if (startAfter != null && order.compare(snapshot, startAfter) <= 0) {
                continue;
            }
            if (limit >= 0 && result.size() >= limit) {
                break;
            }
            result.add(snapshot);
        }
        return new QuerySnapshot(result);
    }

    /** Firestore's order of values: null, booleans, numbers, strings, arrays, maps. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Long && b instanceof Long) {
            return ((Long) a).compareTo((Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof String) {
            return 3;
        }
        if (value instanceof List) {
            return 4;
        }
        return 5;
    }
}
