/*
 * Unchecked exception carrying a message; LogCallbackImpl.uniffiCloneHandle throws it when the
 * handle is zero.
 */
package uniffi.engine_uniffi

class InternalException(message: String) : kotlin.Exception(message)
