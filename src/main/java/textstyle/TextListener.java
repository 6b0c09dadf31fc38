package textstyle;

/**
 * Told the text typed in the collage's text dialog.
 */
public interface TextListener {
    void onTextChanged(String text);
}
