/*
 * Adapts Android's SystemCleaner (API 34+) to UniffiCleaner: register delegates to the shared
 * system Cleaner and wraps the result in AndroidSystemCleanable.
 */
package uniffi.engine

import androidx.annotation.RequiresApi
import uniffi.engine_uniffi.UniffiCleaner

@RequiresApi(34)
internal class AndroidSystemCleaner: UniffiCleaner {
    val cleaner: java.lang.ref.Cleaner = android.system.SystemCleaner.cleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        return AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
    }
}
