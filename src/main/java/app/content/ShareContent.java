package app.content;

/**
 * What a share sheet shares: a text (String) or a saved image (Uri).
 */
public final class ShareContent {
    public final Object data;

    public ShareContent(Object data) {
        this.data = data;
    }
}
