package com.melritec.common.utils.foldscreen

/**
 * POCKET and FOLD are listed apart, which suggests the two kinds of folding device are told apart.
 */
enum class DeviceType {
    POCKET,  // Pocket mode
    FOLD,    // Foldable mode
    PAD,     // Tablet mode
    PHONE    // Normal phone mode
}
