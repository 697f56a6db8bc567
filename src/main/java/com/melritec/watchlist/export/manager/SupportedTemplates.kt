/*
 * Decides whether a template number is supported, and treats a null template as supported.
 */
package com.melritec.watchlist.export.manager

object SupportedTemplates {

    private val supportedTpls = intArrayOf(11, 12, 15, 16, 17)

    fun isSupportedTpl(tpl: Int?): Boolean {
        if (tpl == null) return true
        return supportedTpls.contains(tpl)
    }
}
