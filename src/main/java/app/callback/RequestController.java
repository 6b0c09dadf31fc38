/*
 * Declares a contract to cancel work or request it with a retry count.
 */
package app.callback;

public interface RequestController {
    void cancel();

    void request(long retries);
}
