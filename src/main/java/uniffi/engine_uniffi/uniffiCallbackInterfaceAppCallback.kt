/*
 * Lets native Rust code drive a Kotlin AppCallback through a table of JNA callback objects. Rust
 * refers to each Kotlin object by a Long handle. uniffiFree and uniffiClone manage that handle's
 * entry in FfiConverterTypeAppCallback.handleMap. onMessage and onError look up the handle, lift
 * the RustBuffer argument into a String and call the matching AppCallback method. Exceptions from
 * those methods are not thrown back across the boundary; they are recorded in the
 * UniffiRustCallStatus that the caller supplies, and register passes the assembled vtable to the
 * native library.
 */
package uniffi.engine_uniffi

import com.sun.jna.Pointer
import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeApiError2
import uniffi.engine.RustBuffer

// Vtable of foreign callbacks through which Rust calls into an AppCallback.
internal object uniffiCallbackInterfaceAppCallback {
    /**
     * Called from Rust for a handle it is finished with; the handle's entry is removed from
     * handleMap.
     */
    object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeAppCallback.handleMap.remove(handle)
        }
    }

    /**
     * Returns to Rust whatever handle handleMap.clone yields for the given handle.
     */
    object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeAppCallback.handleMap.clone(handle)
        }
    }

    /**
     * Serves one Rust call of AppCallback.onMessage: uniffiHandle selects the Kotlin object, and
     * data is lifted into the String argument.
     */
    object `onMessage` : UniffiCallbackInterfaceAppCallbackMethod0 {
        override fun callback(`uniffiHandle`: Long,`data`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeAppCallback.handleMap.get(uniffiHandle) as AppCallback
            fun makeCall() {
            uniffiObj.`onMessage`(
                 uniffi.engine.FfiConverterString.lift(`data`),
            )
            }

            // onMessage returns Unit, so there is no result to lower into uniffiOutReturn and this
            // step only forwards the call.
            fun makeCallAndHandleReturn() {
              return makeCall()
            }

            // Only Exception is caught, so other Throwables are not mapped here. An ApiError2
            // becomes status code 1, with error_buf holding FfiConverterTypeApiError2.lower of it.
            // Any other Exception becomes code 2, with error_buf holding its stack trace as a
            // lowered String. For example, an IllegalStateException thrown by onMessage leaves
            // code 2 and that exception's trace text in error_buf.
            fun makeCallAndHandleError(): Unit = try {
              makeCallAndHandleReturn()                                          
            } catch(e: Exception) {
              if (e is ApiError2) {
                  // Expected error, serialize it into uniffiCallStatus                   
                  uniffiCallStatus.code = 1                                          
                  uniffiCallStatus.error_buf = FfiConverterTypeApiError2.lower(e)           
                                                           
              } else {
                  // Unexpected error                                              
                  var s = ""
                  try {                                                            
                      // Try to serialize the error into a string                    
                      s = e.stackTraceToString()
                  } catch (e: Throwable) {                                         
                      // If that fails, fall back to an empty message
                  }                                                                
                  uniffiCallStatus.code = 2                                          
                  uniffiCallStatus.error_buf = FfiConverterString.lower(s)
              }                                                                    
            }                                                                                                                                                                                                                                                                                                       

            // On success the status is left as the caller set it; only the catch branches write
            // code and error_buf.
            return makeCallAndHandleError()

        }   
    }
    
    /**
     * Uses the same handle lookup, String lifting and code 1 / code 2 error mapping as onMessage,
     * but calls AppCallback.onError.
     */
    object `onError` : UniffiCallbackInterfaceAppCallbackMethod1 {
        override fun callback(`uniffiHandle`: Long,`data`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeAppCallback.handleMap.get(uniffiHandle) as AppCallback
            fun makeCall() {
            uniffiObj.`onError`(
                 uniffi.engine.FfiConverterString.lift(`data`),
            )
            }

            fun makeCallAndHandleReturn() {
              return makeCall()
            }

            fun makeCallAndHandleError(): Unit = try {
              makeCallAndHandleReturn()                                          
            } catch(e: Exception) {
              if (e is ApiError2) {
                  // Expected error, serialize it into uniffiCallStatus                   
                  uniffiCallStatus.code = 1                                          
                  uniffiCallStatus.error_buf = FfiConverterTypeApiError2.lower(e)           
                                                           
              } else {
                  // Unexpected error                                              
                  var s = ""
                  try {                                                            
                      // Try to serialize the error into a string                    
                      s = e.stackTraceToString()
                  } catch (e: Throwable) {                                         
                      // If that fails, fall back to an empty message
                  }                                                                
                  uniffiCallStatus.code = 2                                          
                  uniffiCallStatus.error_buf = FfiConverterString.lower(s)
              }                                                                    
            }                                                                                                                                                                                                                                                                                                       

            return makeCallAndHandleError()

        }   
    }
    

    /**
     * Arguments are positional (free, clone, onMessage, onError), so their order must match the
     * parameter order of UniffiByValue.
     */
    internal var vtable = UniffiVTableCallbackInterfaceAppCallback.UniffiByValue(
        uniffiFree, 
        uniffiClone, 
        `onMessage`, 
        `onError`, 
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_appcallback(vtable)
    }
}
