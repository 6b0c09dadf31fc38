package app.lazy;

import holders.LazyValueHolder;

/**
 * Holds one LazyValueHolder, created when this class initializes and shared by all readers.
 */
public abstract class LazyValueAccess {
   public static final LazyValueHolder instance = new LazyValueHolder();
}
