/*
 * Parcelable holder for an enable flag and four nullable strings: compliance title and content
 * plus two URLs, defaulting to false and null.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockScoreAgreementData(
    var enable: Boolean = false,
    var compliance_title: String? = null,
    var compliance_content: String? = null,
    var risk_evaluation_url: String? = null,
    var service_agreement_url: String? = null,
) : Parcelable
