/*
 * Declares an empty singleton object with no members or state.
 */
package uniffi.engine_uniffi

object UniffiWithHandle
