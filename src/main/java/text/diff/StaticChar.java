/*
 * A PatternChar for one fixed character, compared by value. Two instances are equal exactly when
 * their characters match, and null or other types are never equal.
 */
package text.diff;

public final class StaticChar extends PatternChar {
    public final char character;

    public StaticChar(char character) {
        this.character = character;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticChar)) {
            return false;
        }
        StaticChar other = (StaticChar) o;
        return character == other.character;
    }

    @Override
    public final int hashCode() {
        // The char widens to its code unit, so 'a' hashes to 97.
        return character;
    }

    @Override
    public final String toString() {
        return "Static(char=" + character + ")";
    }
}
