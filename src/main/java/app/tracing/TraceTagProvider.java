/*
 * Implements NamedEntry by returning the shared TraceTags.SYSTRACE key on every call.
 */
package app.tracing;

import app.keys.Key;

import tracer.NamedEntry;

public final class TraceTagProvider implements NamedEntry {

    @Override
    public final Key getTraceTag() {
        return TraceTags.SYSTRACE;
    }
}
