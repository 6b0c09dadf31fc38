/*
 * Contract for replacing a filter's allowed names from a raw set of candidates.
 */
package app.analytics3;

import java.util.HashSet;

public interface NameFilter {
   void filterNames(HashSet names);
}
