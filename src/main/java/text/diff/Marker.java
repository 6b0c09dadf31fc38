/*
 * An immutable value pairing a start and an end character with a name; the constructor takes the
 * name last.
 */
package text.diff;

public final class Marker {
    public final char startChar;
    public final String name;
    public final char endChar;

    public Marker(char startChar, char endChar, String name) {
        this.startChar = startChar;
        this.name = name;
        this.endChar = endChar;
    }
}
