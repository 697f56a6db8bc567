/*
 * Wraps the short_list JSON array of CashShortDetail rows; the list may be null.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class CashShortList(
    @JSONField(name = "short_list")
    val short_list: List<CashShortDetail>?
)
