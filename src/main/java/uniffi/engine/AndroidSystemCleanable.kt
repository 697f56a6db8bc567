/*
 * Wraps a platform Cleaner.Cleanable as a UniffiCleaner.Cleanable, and clean() just forwards to
 * the wrapped handle.
 */
package uniffi.engine

import androidx.annotation.RequiresApi
import uniffi.engine_uniffi.UniffiCleaner

@RequiresApi(34)
internal class AndroidSystemCleanable(private val cleanable: java.lang.ref.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() {
        cleanable.clean()
    }
}
