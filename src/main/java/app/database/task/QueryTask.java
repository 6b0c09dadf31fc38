/*
 * A database task that answers one of two questions about a context key, chosen by kind. Kind 0
 * reports as a Boolean whether any event row exists for the context. Every other value runs an
 * EventQuery on the owner's event store and returns its result as an Iterable. Both paths read the
 * store from the owner when execute runs.
 */
package app.database.task;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import query.EventQuery;

import event.EventKey;

import app.eventstore.EventStore;

import database.DatabaseTask;

public final class QueryTask implements DatabaseTask {
    public final EventProcessor owner;
    public final EventKey key;
    public final int kind;

    public QueryTask(EventProcessor orchestrator, EventKey contextKey, int task) {
        this.kind = task;
        this.owner = orchestrator;
        this.key = contextKey;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                // Whether at least one event is stored for the context.
                EventKey contextKey = this.key;
                EventStore store = (EventStore) this.owner.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    boolean result;
                    Long contextId = EventStore.findContextId(database, contextKey);
                    // A context with no id cannot have events, so the answer is false without
                    // querying the events table.
                    if (contextId == null) {
                        result = false;
                    } else {
                        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // With LIMIT 1, moveToNext is true exactly when at least one matching
                            // row exists.
                            result = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // This is reached only when no exception escaped, so endTransaction in the
                    // finally block commits; otherwise the transaction is rolled back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                EventKey contextKey2 = this.key;
                EventStore store2 = (EventStore) this.owner.eventStore;
                return (Iterable) store2.run(new EventQuery(10, store2, contextKey2));
        }
    }
}
