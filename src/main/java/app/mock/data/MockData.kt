/*
 * Mock response keyed by path and method. Setting response passes this object to RustEngine, and
 * an empty string reads back as null.
 */
package app.mock.data

import com.melritec.core.rust.RustEngine
import uniffi.engine_uniffi.Method

data class MockData(val path: String, val method: Method = Method.GET){
    var response: String? = null
        get() = if (field == "") null else field
        set(value){
            field = value
            RustEngine.updateMock(this)
        }

}
