/*
 * Enum with two values naming a start side and an end side.
 */
package com.melritec.common.utils

enum class Side {
    START,
    END
}
