/*
 * Enumerates the visual style choices a popup can take.
 */
package com.melritec.libcomment.dialog

enum class PopupStyle {
    LIGHT,
    NORMAL,
    LOOK_BADGE_WALL
}
