/*
 * Describes a wealth menu entry whose url is looked up from ConfigManager by type on every read,
 * and whose onClick hands that url to PageOpener.
 */
package com.melritec.common.global.entity

import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener

open class WealthFunction(var type: String, var nameStringId: Int, var imageId:
Int, var trackName: String) {

    open val url: String?
        get() {
            return ConfigManager.getInstance().getFullUrl(type)
        }

    open val featureFlag: Boolean
        get() = true

    open fun onClick() {
        // A null or empty url makes the click do nothing.
        url?.let {
            if (it.isNotEmpty()) PageOpener.openCurrentPageUrl(it)
        }
    }
}
