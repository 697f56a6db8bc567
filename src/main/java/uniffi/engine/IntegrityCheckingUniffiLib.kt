package uniffi.engine

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal object IntegrityCheckingUniffiLib {
    init {
        // Registration must succeed before the version check, since that check calls the external
        // functions bound here.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "engine"))
        
        // Fails at load time if the native library's contract version differs from what these
        // bindings expect.
        uniffiCheckContractApiVersion(this)
    }
    external fun ffi_engine_uniffi_contract_version(): Int
    
    /**
     * Returns a checksum of the native method signature, so a mismatched library can be detected.
     */
    external fun uniffi_engine_checksum_method_beaconcallback_to_message(): Short
    
}
