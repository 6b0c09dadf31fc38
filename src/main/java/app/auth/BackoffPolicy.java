/*
 * Tracks failed server responses and decides when the next request may go out. recordResponse
 * either clears the failure count or raises it and sets a wait deadline from computeBackoffMillis,
 * and isRequestAllowed compares that deadline with wall-clock time. Every method that touches the
 * count or deadline is synchronized on the instance, so both always change together.
 */
package app.auth;

import app.gesture.GestureHelper;

import java.util.concurrent.TimeUnit;

import timing.Clock;

public final class BackoffPolicy {
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Clock helper;
    public int failureCount;
    public long nextRequestTimeMillis;

    /**
     * Creates the shared GestureHelper first because the Clock is built from it; either one is
     * reused if it already exists.
     */
    public BackoffPolicy() {
        if (GestureHelper.instance == null) {
            GestureHelper.instance = new GestureHelper(25);
        }
        GestureHelper gestureHelper = GestureHelper.instance;
        if (Clock.instance == null) {
            Clock.instance = new Clock(gestureHelper);
        }
        helper = Clock.instance;
    }

    public synchronized boolean isRequestAllowed() {
        // With no recorded failures the deadline is ignored, so an old nextRequestTimeMillis never
        // blocks a request.
        return failureCount == 0 || System.currentTimeMillis() > nextRequestTimeMillis;
    }

    public synchronized void resetFailures() {
        failureCount = 0;
    }

    public synchronized void recordResponse(int responseCode) {
        // Success codes, 401 and 404 count as final answers rather than failures, so they clear
        // the count instead of delaying.
        if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
            resetFailures();
        } else {
            failureCount++;
            long durationMillis = computeBackoffMillis(responseCode);
            this.nextRequestTimeMillis = System.currentTimeMillis() + durationMillis;
        }
    }

    // Too many requests or server errors back off exponentially with a random delay; anything else waits a day.
    public synchronized long computeBackoffMillis(int statusCode) {
        if (statusCode == 429 || statusCode >= 500 && statusCode < 600) {
            // The count was already raised by recordResponse. For example, a third 503 gives 2^3 =
            // 8 plus 0 to 999, so 8 to 1007 ms; the 30 minute cap applies only once the sum
            // exceeds it.
            double backoffMillis = Math.pow(2, failureCount);
            return (long) Math.min(
                    backoffMillis + (long) (Math.random() * 1000.0), THIRTY_MINUTES_MILLIS);
        }
        return ONE_DAY_MILLIS;
    }
}
