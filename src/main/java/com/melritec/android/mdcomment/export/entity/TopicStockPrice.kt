package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * @Description 个股点项下的图表 每一个点内容
 */
@Parcelize
data class TopicStockPrice(
        var timestamp: Long? = null,
        val price: String = "0") : Parcelable, Serializable
