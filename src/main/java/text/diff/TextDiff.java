/*
 * An immutable value holding a start position with added and removed counts. Two diffs are equal
 * only when all three ints match.
 */
package text.diff;

public final class TextDiff {
    public final int start;
    public final int added;
    public final int removed;

    public TextDiff(int start, int added, int removed) {
        this.start = start;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextDiff)) {
            return false;
        }
        TextDiff other = (TextDiff) o;
        if (start != other.start) {
            return false;
        }
        if (added != other.added) {
            return false;
        }
        return removed == other.removed;
    }

    @Override
    public final int hashCode() {
        // For example, start 2, added 3 and removed 1 give (2*31+3)*31+1 = 65*31+1 = 2016; larger
        // values simply wrap on overflow.
        return (start * 31 + added) * 31 + removed;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextDiff(start=").append(start).append(", added=")
                .append(added).append(", removed=").append(removed).append(')').toString();
    }
}
