package uniffi.engine_uniffi

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import uniffi.engine.ApiError2
import uniffi.engine.FfiConverterTypeApiError2

/**
 * A record carried in a native RustBuffer: lowered into engine-allocated memory and lifted back
 * (which frees it through the engine).
 */
class RustBufferRoundTripTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun loadEngine() = EngineStandIn.load()
    }

    @Test
    fun apiErrorSurvivesTheRoundTrip() {
        val error = ApiError2.Http(7, 503u, "unavailable", "détail", "trace-1", mapOf("retry-after" to "5"), "{}")
        val lifted = FfiConverterTypeApiError2.lift(FfiConverterTypeApiError2.lower(error)) as ApiError2.Http
        assertEquals(error.message, lifted.message)
        assertEquals(503.toUShort(), lifted.status)
        assertEquals(mapOf("retry-after" to "5"), lifted.headers)
    }
}
