/*
 * A database task that, when executed, asks the owner's scheduler to schedule the stored event key
 * at one past the stored index, passing false as the third argument, and yields null.
 */
package app.database.task;

import event.EventKey;

import database.DatabaseTask;

public final class PruneTask implements DatabaseTask {
    public final EventProcessor owner;
    public final EventKey key;
    public final int index;

    public PruneTask(EventProcessor orchestrator, EventKey contextKey, int keepLast) {
        this.owner = orchestrator;
        this.key = contextKey;
        this.index = keepLast;
    }

    @Override
    public final Object execute() {
        // Schedules the context again with the next index.
        this.owner.scheduler.schedule(this.key, this.index + 1, false);
        return null;
    }
}
