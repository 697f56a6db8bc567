package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * package_name:com.melritec.common.global.entity
 * description： 股单数据
 **/
@Parcelize
data class StockListCollectCache(
    val sharelists_quote: List<StockListInfo>? = null
) : Parcelable
