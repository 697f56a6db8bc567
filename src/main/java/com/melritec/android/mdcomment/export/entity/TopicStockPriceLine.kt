package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * @Description 个股点项下的图表内容
 */
@Parcelize
data class TopicStockPriceLine(val prev_close: String = "", val prices: List<TopicStockPrice>? = null) : Parcelable, Serializable
