/*
 * Four states combining whether leverage is used with whether a value exists.
 */
package com.melritec.common.global.entity

enum class LeverageStatus {
    unused_and_no_value,
    unused_and_has_value,
    used_and_no_value,
    used_and_has_value
}
