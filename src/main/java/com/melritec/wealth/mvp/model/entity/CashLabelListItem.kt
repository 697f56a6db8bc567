/*
 * Describes one cash entry, read from JSON via fastjson key names and passed between Android
 * components as a Parcelable.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; title, amount, symbol
 * and timestamp are required, the rest may be null.
 */
@Parcelize
data class CashLabelListItem(
    @JSONField(name = "title") val title: String,
    @JSONField(name = "amount") val amount: String,
    @JSONField(name = "symbol") val symbol: String,
    @JSONField(name = "timestamp") val timestamp: Long,
    @JSONField(name = "redirect_page") val redirectPage: String?,
    @JSONField(name = "sub_title") val subTitle: String?,
    @JSONField(name = "desc") val desc: String?,
    @JSONField(name = "detail_type") val detail_type: String?,
    @JSONField(name = "biz_code") val biz_code: String?,
    @JSONField(name = "account_type") val account_type: String?,
    @JSONField(name = "ref_no") val ref_no: String?,
    @JSONField(name = "remark") val remark: String?,

    ) : Parcelable
