/*
 * Receives diagnosis text; isFinish marks a closing message and defaults to false.
 */
package com.melritec.libdebug.debug.net.netease.LDNetDiagnoService

interface ITraceListener {
    fun getLog(msg: String, isFinish: Boolean = false)
}
