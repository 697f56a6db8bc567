/*
 * Lets native Rust code call a Kotlin Binding through JNA callback objects keyed by Long handles.
 * uniffiFree and uniffiClone manage entries in FfiConverterTypeBinding.handleMap. The timestamp
 * entry looks up the Binding for a handle, lifts its two RustBuffer arguments into Strings, calls
 * timestamp and writes the lowered String result into the out-parameter. Failures are reported
 * through UniffiRustCallStatus, and register passes the finished vtable to the native library.
 */
package uniffi.engine_uniffi

import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeApiError2
import uniffi.engine.RustBuffer

// Vtable of foreign callbacks through which Rust calls into a Binding.
internal object uniffiCallbackInterfaceBinding {
    object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Called from Rust for a handle it no longer needs; the handle's entry is removed from
            // handleMap.
            FfiConverterTypeBinding.handleMap.remove(handle)
        }
    }

    object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBinding.handleMap.clone(handle)
        }
    }

    object `timestamp` : UniffiCallbackInterfaceBindingMethod0 {
        override fun callback(`uniffiHandle`: Long,`path`: RustBuffer.ByValue,`timestamp`: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeBinding.handleMap.get(uniffiHandle) as Binding
            // path and timestamp are each lifted from their RustBuffer and passed, in that order,
            // to Binding.timestamp.
            fun makeCall(): String {
            return uniffiObj.`timestamp`(
                 FfiConverterString.lift(`path`),
                 FfiConverterString.lift(`timestamp`),
            )
            }

            fun makeCallAndHandleReturn() {
              val result =  makeCall()
                // The String result is lowered into a RustBuffer and stored through setValue. If
                // makeCall throws, this line is never reached and uniffiOutReturn is left
                // untouched.
                uniffiOutReturn.setValue(FfiConverterString.lower(result))
            }

            // An ApiError2 from timestamp yields code 1 with its lowered form in error_buf. Any
            // other Exception yields code 2 with its stack trace text, or an empty String if
            // producing the trace throws.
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
     * Arguments are positional (free, clone, then timestamp), so their order must match the
     * parameters of UniffiByValue.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBinding.UniffiByValue(
        uniffiFree, 
        uniffiClone, 
        `timestamp`, 
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_engine_uniffi_fn_init_callback_vtable_binding(vtable)
    }
}
