package com.melritec.common.uiLib.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One platform entry of a share panel: its title and icon, the platform id used for the
 * availability checks, and the share target handed to the share call when it is tapped. A hidden
 * item (visible false) keeps its place in the list.
 */
class ShareItem(
    @JvmField @StringRes val titleRes: Int,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField val platformId: Int,
    @JvmField val shareTarget: Int,
) {
    /** The platform id under the name the share panel builders read. */
    val platformTarget: Int
        get() = platformId

    /** The share target under the name the Java share panel reads. */
    @JvmField
    val shareCode: Int = shareTarget

    @JvmField
    var visible: Boolean = true
}
