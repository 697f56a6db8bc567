/*
 * Holds one process-wide business-state switch, false until some caller sets it.
 */
package com.melritec.common.manager

/**
 * 全局业务状态标记
 */
object GlobalFlag {
    var enabled: Boolean = false
}
