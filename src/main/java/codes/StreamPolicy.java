package codes;

/**
 * Maps a tool type code (1-based, as ToolItem.toolType holds it) to its 0-based index.
 */
public final class StreamPolicy {

    public static int indexOf(int type) {
        return type - 1;
    }
}
