package uniffi.engine_uniffi

// The fallback Cleaner, for Android before API 34, built on JNA's own cleaner thread
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

internal class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

// The platform's SystemCleaner (API 34 on); where it is missing, JNA's cleaner
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        AndroidSystemCleaner()
    } catch (e: LinkageError) {
        UniffiJnaCleaner()
    }
