/*
 * Carries localized text for a futures trend strategy plus an image JSON string. The image_2
 * getter resolves that string into one sized image, using the account service's flags and the
 * current language to walk the nested JSON.
 */
package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.JSONObject
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils

data class FutureTrend(
    val common_strategies_detail: LanguageText? = null,
    val common_strategies_value: LanguageText? = null,
    val common_strategies_risks: LanguageText? = null,
    val image: String? = null,
    val introduction_text: LanguageText? = null,
    val maximum_loss_value: LanguageText? = null,
    val maximum_profit_value: LanguageText? = null,
    val other_risks_value: LanguageText? = null,
    val title: LanguageText? = null,
    val type: String? = null
) {
    /**
     * As a getter, it reparses the JSON and rereads the flags on every access. It returns null
     * when image is null or empty.
     */
    val image_2: FutureTrendImage?
        get() {
            if (image.isNullOrEmpty()) {
                return null
            }
            val holder = RouterTable.openAccountService().holder()
            val accountService = holder.get() as AccountService
            // When isNewUser is true the red_up_green_down scheme is used; when false,
            // green_up_red_down.
            val candleColor = if (accountService.isNewUser) {
                "red_up_green_down"
            } else {
                "green_up_red_down"
            }
            // The theme key is picked from isDarkMode; either flag changing selects a different
            // image.
            val theme = if (accountService.isDarkMode) {
                "dark"
            } else {
                "light"
            }
            val lang = LanguageUtils.getLanguage()
            // image JSON is nested as color scheme -> theme -> language
            val map = JsonUtils.jsonToHashMap(image)
            val shList = map?.get(candleColor) as? JSONObject
            val langMap = shList?.get(theme) as? JSONObject
            // Any missing level or non-object value along the path returns null. For example, dark
            // mode finds nothing if the chosen scheme has only a light entry.
            val imageObject = langMap?.get(lang) as? JSONObject ?: return null

            // Wrongly typed fields fall back to defaults: a height that isn't an Int becomes 0,
            // and a missing url becomes an empty string.
            return FutureTrendImage(
                height = (imageObject.get("height") as? Int) ?: 0,
                width = (imageObject.get("width") as? Int) ?: 0,
                url = (imageObject.get("url") as? String) ?: ""
            )
        }

}
