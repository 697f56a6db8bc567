/*
 * Decodes the completed future's RustBuffer into a Kotlin list of strings through
 * FfiConverterSequenceString.
 */
package uniffi.engine_uniffi

import kotlin.jvm.functions.Function1
import uniffi.engine.RustBuffer

internal object WatchlistInvalidTickers6 : Function1<RustBuffer.ByValue, List<kotlin.String>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceString.lift(it)
}
