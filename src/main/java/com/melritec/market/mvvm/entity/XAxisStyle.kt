/*
 * X-axis periods, day to year, coded 1 through 6 in order.
 */
package com.melritec.market.mvvm.entity

enum class XAxisStyle(val value: Int) {
    day(1),
    week(2),
    month(3),
    quarter(4),
    halfyear(5),
    year(6),
}
