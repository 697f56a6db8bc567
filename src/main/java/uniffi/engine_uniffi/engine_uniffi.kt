package uniffi.engine_uniffi

/**
 * Version string of the native engine (its commit id).
 */
fun `engineVersion`(): kotlin.String {
    return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_engine_uniffi_fn_func_engine_version(_status)
})
}
