/*
 * Registers cleanup tasks with the Android 34 system Cleaner and wraps each returned Cleanable in
 * AndroidSystemCleanable to fit the UniffiCleaner interface.
 */
package uniffi.engine_uniffi

import android.system.SystemCleaner
import androidx.annotation.RequiresApi
import java.lang.ref.Cleaner

// Uses the Android 34+ Native Cleaner
@RequiresApi(34)
internal class AndroidSystemCleaner : UniffiCleaner {
    val cleaner: Cleaner = SystemCleaner.cleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
}
