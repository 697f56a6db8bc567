/*
 * Names the two transports a request can be routed over.
 */
package com.melritec.android.mdtrade.export.respository.connection

enum class ConnectionType {
    WS,
    HTTP
}
