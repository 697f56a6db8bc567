/*
 * Registers a network-state listener when constructed and, on connectivity changes reported with
 * type 0, calls the subclass's tryReconnect or closeConnect.
 */
package com.melritec.common.ws

import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService

private const val TAG = "WSBaseManager"

abstract class WSBaseManager {
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    private val netChangeCallback = object : NetworkStateManager.NetStateListener {
        // Starts false, so the first connected event triggers a reconnect, while a first
        // disconnected event does nothing.
        private var lastConnected: Boolean = false
        override fun onNetStateChanged(isConnected: Boolean, type: Int) {
            volcengineService.d(TAG, "onNetStateChanged: isConnected:$isConnected lastConnected:$lastConnected type:$type")
            // Other types and repeated identical states are ignored, so each action runs once per
            // connectivity flip.
            if (type == 0 && isConnected != lastConnected) {
                this.lastConnected = isConnected
                if (isConnected) {
                    tryReconnect()
                } else {
                    closeConnect()
                }
            }
        }
    }

    init {
        NetworkStateManager.getInstance().addListener(netChangeCallback)
    }

    abstract fun closeConnect()

    abstract fun tryReconnect()
}
