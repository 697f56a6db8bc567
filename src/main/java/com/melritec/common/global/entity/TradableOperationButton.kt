package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A button of the tradable check's answer (CheckTradableResult.buttons): its [name]; its [type]
 * ("0" only closes, "1" selects the stock in [direction], "2" opens [link]).
 */
@Parcelize
data class TradableOperationButton(
    var name: String? = null,
    var type: String? = null,
    var link: String? = null,
    var direction: String? = null,
) : Parcelable
