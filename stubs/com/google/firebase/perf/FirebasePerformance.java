// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry serves here. It
// sends nothing: every trace it makes stays in memory in the public list traces, where a run or a test can read its
// name and start and stop times. Only the members the app calls.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    /** The traces made so far. */
    public final List<Trace> traces = Collections.synchronizedList(new ArrayList<>());

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public Trace newTrace(String traceName) {
        Trace trace = new Trace(traceName);
        traces.add(trace);
        return trace;
    }
}
