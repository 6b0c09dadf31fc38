/*
 * Pairs a Firebase Performance Trace with a boxed started flag that is set to FALSE when the
 * wrapper is built.
 */
package fendavia;

import com.google.firebase.perf.metrics.Trace;

public final class TraceWrapper {
  /**
   * The flag is a boxed Boolean and is not final, so it can be reassigned and could hold null,
   * unlike a primitive boolean.
   */
  public Boolean started;
  public final Trace trace;

  public TraceWrapper(Trace trace2) {
    this.trace = trace2;
    this.started = Boolean.FALSE;
  }
}
