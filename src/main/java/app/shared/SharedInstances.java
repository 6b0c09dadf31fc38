package app.shared;

// Single shared instance of ShowRewardedRunnable.
public final class SharedInstances
{
    public static final ShowRewardedRunnable instance;

    static {
        // Runs in class initialization, which the JVM performs once and thread-safely.
        instance = new ShowRewardedRunnable();
    }
}
