/*
 * Lazily builds one store per delegate from the application context and returns that same instance
 * on every later read. The volatile field is checked without the lock first, then checked again
 * inside synchronized, so that concurrent first reads create only one store. A null corruption
 * handler is replaced with a default.
 */
package app.datastore

import A7.t_2
import F6.a_2
import M9.v_2
import P9.C_2
import Z.G_2
import android.content.Context
import c0.e_2
import c0.j_2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import r3.b_2

internal class DataStoreDelegate(
  private val name: String,
  private val corruptionHandler: C_2?,
  private val produceFile: (Context) -> List<*>,
  private val scope: v_2,
) : ReadOnlyProperty<Context, c0.d_2> {

  @Volatile
  private var store: c0.d_2? = null
  private val lock = Any()

  // The store is created once, on first access, under the lock.
  override fun getValue(thisRef: Context, property: KProperty<*>): c0.d_2 =
    store ?: synchronized(lock) {
      store ?: run {
        // Building from the application context keeps the cached store independent of whichever
        // Context read it first.
        val applicationContext = thisRef.applicationContext
        val migrations = produceFile(applicationContext)

        val pd = t_2(8, applicationContext, this@DataStoreDelegate)

        c0.d_2(
          G_2(
            e_2(0, pd),
            j_2.a,
            b_2.F(Z.d_2(migrations, null)),
            corruptionHandler ?: a_2(14),
            scope,
          ),
        ).also { store = it }
      }
    }
}
