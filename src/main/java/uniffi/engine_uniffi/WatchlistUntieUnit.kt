/*
 * Returns the Unit result of a void future as it was given.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistUntieUnit : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
