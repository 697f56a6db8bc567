package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Description: 自选股列表收藏
 */
@Parcelize
data class StockGroupCollect(var sharelists: List<StockListInfo>? = null, var subscribed_sharelists: List<StockListInfo>? = null) :
    Parcelable
