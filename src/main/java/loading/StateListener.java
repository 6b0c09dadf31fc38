package loading;

/**
 * Listener a StateLayout accepts; the layout does not call it.
 */
public interface StateListener {
}
