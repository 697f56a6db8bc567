/*
 * Returns the brand name from the config entry ai_brand_name, falling back to the
 * common_ai_brand_name string resource when that entry is null or empty.
 */
package com.melritec.common.utils

import com.melritec.common.R
import com.melritec.common.manager.ConfigManager
import appcontext.AppContextHolder

object AiBrandHelper {
    fun getBrandName() : String {
        val brandType = ConfigManager.getInstance().getFullUrl("ai_brand_name")

        return if (brandType.isNullOrEmpty()) {
            AppContextHolder.getContext().getString(R.string.common_ai_brand_name)
        } else {
            brandType
        }
    }
}
