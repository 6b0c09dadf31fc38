// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf): a named span whose start
// and stop times (System.currentTimeMillis, 0 while not yet reached) the stand-in keeps in memory.
package com.google.firebase.perf.metrics;

public class Trace {
    public final String name;
    public volatile long startTimeMillis;
    public volatile long stopTimeMillis;

    public Trace(String name) {
        this.name = name;
    }

    /** A trace starts once; a second start is ignored, as Firebase does. */
    public void start() {
        if (startTimeMillis == 0) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    /** Stopping a trace that never started, or stopping it twice, is ignored, as Firebase does. */
    public void stop() {
        if (startTimeMillis != 0 && stopTimeMillis == 0) {
            stopTimeMillis = System.currentTimeMillis();
        }
    }
}
