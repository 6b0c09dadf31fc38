/*
 * Single-method hook with no arguments and no result, invoked to signal an event.
 */
package app.locale;

public interface Callback {
    void onCallback();
}
