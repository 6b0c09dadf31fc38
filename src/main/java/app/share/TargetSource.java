package app.share;

/**
 * The share helper's target source; ShareHelper builds the target lists itself.
 */
public final class TargetSource {
}
