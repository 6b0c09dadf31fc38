/*
 * Holds one static Key, SYSTRACE, created once when the class initializes.
 */
package app.tracing;

import app.keys.Key;

public abstract class TraceTags {

    public static final Key SYSTRACE;

    static {
        SYSTRACE = new Key("SYSTRACE", 6);
    }
}
