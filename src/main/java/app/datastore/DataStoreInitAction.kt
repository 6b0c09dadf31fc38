/*
 * Returns an empty list for every Context, ignoring the argument.
 */
package app.datastore

import android.content.Context

object DataStoreInitAction : (Context) -> List<Nothing> {
  override fun invoke(it: Context): List<Nothing> = emptyList()
}
