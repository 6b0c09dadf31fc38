/*
 * Holds one ThreadValueHolder, created when this class initializes and shared by all readers.
 */
package app.lazy;

import holders.ThreadValueHolder;

public abstract class ThreadValueAccess  {
   public static final ThreadValueHolder instance = new ThreadValueHolder();
}
