/*
 * Abstract class with no members; it adds no state or behavior.
 */
package app.layout;

public abstract class StateSwitchMap {
}
