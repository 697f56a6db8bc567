/*
 * Codes HttpTestClient stores in status when a request throws instead of returning a response; -1
 * means unclassified.
 */
package com.melritec.libdebug.debug.http

enum class TestStatusCode(val code: Int) {
    UNDEFINED(-1),
    NET_UNREACH(51),//NETWORK_UNREACHABLE
    CONN_ABORTED(53),
    CONN_RESET(54),
    TIMEDOUT(60),
    REFUSED(61),
    HOST_UNREACH(65),
    CONN_CLOSED_BY_PEER(108),
    OTHER_SSL_ERROR(110),
    OTHER_CONN_ERROR(120)
}
