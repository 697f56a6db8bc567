package uniffi.engine

import com.sun.jna.Native
import uniffi.engine_uniffi.UniffiCleaner
import uniffi.engine_uniffi.create

/**
 * The engine component's entry points. The engine crate is linked into the engine_uniffi library,
 * so both components bind against the same native library (see findLibraryName).
 */
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    init {
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "engine"))
        uniffiCallbackInterfaceBeaconCallback.register(this)
    }

    external fun uniffi_engine_fn_clone_beaconcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    external fun uniffi_engine_fn_free_beaconcallback(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    external fun uniffi_engine_fn_init_callback_vtable_beaconcallback(
        `vtable`: UniffiVTableCallbackInterfaceBeaconCallback,
    ): Unit
    external fun uniffi_engine_fn_method_beaconcallback_to_message(
        `ptr`: Long,
        `response`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_engine_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    external fun ffi_engine_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}

/**
 * Name of the native library a component binds to. The system property
 * uniffi.component.<name>.libraryOverride picks another one.
 */
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "engine_uniffi"
}

/**
 * Fails if the native library was built against another UniFFI contract than these bindings.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_engine_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Runs the engine component's checks and binds its library; components that use the engine's
 * types call this before handing it values.
 */
internal fun uniffiEnsureInitialized() {
    IntegrityCheckingUniffiLib
    // UniffiLib() initialized as objects are used, but we still need to explicitly
    // reference it so initialization across crates works as expected.
    UniffiLib
}
