/*
 * Returns Unit unchanged, because a future with no result has nothing to convert.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistRemoveInvalidTickers6 : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
