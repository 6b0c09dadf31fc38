package app.flags;

/**
 * A single boolean, handed to the fragment navigator as its repository.
 */
public final class BooleanFlag {
    public boolean value;
}
