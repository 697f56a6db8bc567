/*
 * Integer codes stored in TracerouteResult.code for each traceroute outcome.
 */
package com.melritec.libdebug.debug

enum class TracerouteCode(val code: Int) {
    UNDEFINE(-1000),
    SUCCESS(0),
    STOPPED(-2),
    FCNL_ERROR(-1),
    DNS_ERROR(-1006),
    UNREACHABLE(51),
    TIMEOUT(60),
    UNEXPECTED_ERROR(-9999);
}
