/*
 * Holds one SharedValueHolder, created when this class initializes and shared by all readers.
 */
package app.lazy;

import holders.SharedValueHolder;

public abstract class SharedValueAccess {
   public static final SharedValueHolder instance = new SharedValueHolder();
}
