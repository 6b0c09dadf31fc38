package app.ads;

/**
 * What an ad request came to, handed to app.callback.ResultCallback. No caller reads any member
 * of it yet.
 */
public final class AdResult {
}
