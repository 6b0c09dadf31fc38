/*
 * Single-method contract for reacting to a back press, returning a boolean outcome to the caller.
 */
package app.locale;

public interface BackPressedListener {
    boolean onBackPressed();
}
