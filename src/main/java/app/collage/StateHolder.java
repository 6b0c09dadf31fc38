/*
 * Holds only a reference to the collage fragment it belongs to.
 */
package app.collage;

public final class StateHolder {
    public final CollageFragment owner;

    public StateHolder(CollageFragment owner) {
        this.owner = owner;
    }
}
