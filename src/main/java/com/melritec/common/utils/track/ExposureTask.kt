package com.melritec.common.utils.track

/**
 * One exposure report, named by key (the item or module shown); perform() sends it.
 */
class ExposureTask(val key: String?, private val action: Runnable) : Runnable {

    fun perform() {
        action.run()
    }

    override fun run() {
        perform()
    }
}
