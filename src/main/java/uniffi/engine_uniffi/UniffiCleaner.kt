/*
 * Registers a cleanup Runnable against an object, returning a Cleanable handle.
 */
package uniffi.engine_uniffi

public interface UniffiCleaner {
    public interface Cleanable {
        public fun clean()
    }

    public fun register(value: Any, cleanUpTask: Runnable): Cleanable

    public companion object
}
