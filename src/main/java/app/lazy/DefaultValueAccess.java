/*
 * Holds one DefaultValueHolder, created when this class initializes and shared by all readers.
 */
package app.lazy;

import holders.DefaultValueHolder;

public abstract class DefaultValueAccess {
   public static final DefaultValueHolder instance = new DefaultValueHolder();
}
