/*
 * Returns the Unit result of a void future unchanged.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistTieUnit : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
