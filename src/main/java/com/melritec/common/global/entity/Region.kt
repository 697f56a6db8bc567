/*
 * Enumerates regions; Unknown is declared first, so its ordinal is zero.
 */
package com.melritec.common.global.entity

enum class Region {
    Unknown,
    US,
    HK,
    CN,
    SG,
    AU,
    JP,
    UK,
    DE,
    CA,
    MY,
    NA,
    ;
}
