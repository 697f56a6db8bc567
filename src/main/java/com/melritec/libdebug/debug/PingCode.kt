/*
 * Integer codes that ping results carry for each ping outcome.
 */
package com.melritec.libdebug.debug

enum class PingCode(val code: Int) {
    UNDEFINE(-1000),
    SUCCESS(0),
    STOPPED(-2),
    DNS_ERROR(-1006),
    INVALID_RES(-22001),
    UNREACHABLE(51),
    TIMEOUT(60),
    CONN_REFUSED(61),
    UNEXPECTED_ERROR(-1);
}
