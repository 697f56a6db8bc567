/*
 * Holds the fund filter choices for each category and works out once whether any category offers a
 * real choice.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.common.uiLib.dialog.Choice
import com.melritec.core.uitls.CollectionUtils

data class FundOption(
    val asset_class: MutableList<Choice>?,
    val risk_level: MutableList<Choice>?,
    val currency: MutableList<Choice>?,
    val company: MutableList<Choice>?
) {

    /**
     * This is set once at construction, so later edits to the mutable lists don't update it. It is
     * true when any category holds at least two choices.
     */
    val hasOptions: Boolean = CollectionUtils.sizeOf(asset_class) > 1
            || CollectionUtils.sizeOf(risk_level) > 1
            || CollectionUtils.sizeOf(company) > 1
            || CollectionUtils.sizeOf(currency) > 1

}
