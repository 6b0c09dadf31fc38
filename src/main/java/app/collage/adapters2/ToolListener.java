package app.collage.adapters2;

/**
 * The screen the piece toolbar's clicks are for (ClickDispatcher kind 22 acts on it).
 */
public interface ToolListener {
}
