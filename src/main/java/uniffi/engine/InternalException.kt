package uniffi.engine

/**
 * Internal error type.
 *
 * This error indicates that something went wrong internally.  If this error
 * reaches your application then there is probably nothing you can do to
 * recover, just log the error message and display a generic error to your
 * user.
 */
@Suppress("NESTED_CLASS_IN_EXTERNAL_INTERFACE")
public class InternalException(message: String) : kotlin.Exception(message)
