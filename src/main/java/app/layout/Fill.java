/*
 * Abstract base with no members, extended by SolidFill in this package.
 */
package app.layout;

public abstract class Fill {
}
