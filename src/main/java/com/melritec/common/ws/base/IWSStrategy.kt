/*
 * Declares connection, messaging and URL operations each websocket strategy implements; ping and
 * timer calls default to no-ops.
 */
package com.melritec.common.ws.base

interface IWSStrategy {

    fun connect()

    fun closeConnect()

    fun quitWs()

    fun sendMessage(message: String?)

    fun setIsFirstConnect()

    fun getRequestId(): String?

    fun getWsUrl(): String?

    fun setWsUrl(wsUrl: String?)

    fun ping() {}

    fun startTimer() {}

    fun stopTimer() {}
}
