/*
 * Converts the completed future's raw i64 into a Kotlin Long.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1

internal object WatchlistAddGroup6 : Function1<Long, Long> {
    override fun invoke(value_: Long,) = FfiConverterLong.lift(value_)
}
