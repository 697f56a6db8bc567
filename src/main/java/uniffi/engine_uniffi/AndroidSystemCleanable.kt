package uniffi.engine_uniffi

import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

// Wraps a ``Cleaner.Cleanable`` handed out by the Android 34 system cleaner.
@RequiresApi(34)
internal class AndroidSystemCleanable(private val cleanable: Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    /**
     * Delegates to Cleaner.Cleanable, which runs the registered task at most once.
     */
    override fun clean() = cleanable.clean()
}
