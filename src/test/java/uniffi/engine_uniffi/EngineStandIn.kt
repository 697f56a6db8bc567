package uniffi.engine_uniffi

import com.sun.jna.Platform
import java.io.File

/**
 * Builds the engine stand-in (stubs/engine) for the tests and points JNA at it.
 */
object EngineStandIn {
    fun load() {
        val make = ProcessBuilder("make", "-s", "-C", "stubs/engine").inheritIO().start()
        check(make.waitFor() == 0) { "building stubs/engine failed" }
        System.setProperty("jna.library.path", File("target/classes/" + Platform.RESOURCE_PREFIX).absolutePath)
    }
}
