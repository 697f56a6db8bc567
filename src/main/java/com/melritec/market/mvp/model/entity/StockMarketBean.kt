package com.melritec.market.mvp.model.entity

import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils
import org.json.JSONObject

data class StockMarketBean(
    val code: String,
    val name: String
) {

    // name holds a JSON object of names keyed by language
    private var jsonObject: JSONObject = JsonUtils.stringToJsonObject(name)

    /**
     * Parsed once at construction; an absent language key yields an empty string, not null.
     */
    val localName: String
        get() = jsonObject.optString(LanguageUtils.currentLanguageKey())
}
