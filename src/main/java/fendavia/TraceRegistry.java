/*
 * Holds one static HashMap with raw key and value types that is shared process-wide; the reference
 * is final, but its contents can change.
 */
package fendavia;

import java.util.HashMap;

public final class TraceRegistry implements FendaViaContract {
  public static final HashMap cache = new HashMap<>();
}
