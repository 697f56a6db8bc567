package uniffi.engine

// A handle for an interface with no Rust implementation.
// Traits that don't have a Rust side should use this handle for
// their handle type.
object NoHandle {}
