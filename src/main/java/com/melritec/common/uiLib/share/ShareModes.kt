/*
 * Integer share mode codes; a builder in MODE_A passes the community entry's mode check.
 */
package com.melritec.common.uiLib.share

class ShareModes {

    companion object {
        const val MODE_A = 0
        const val MODE_B = 1
        const val MODE_C = 2
    }

}
