package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

//市盈率
@Keep
data class PIndustryMedian(val timestamp: String?,
                           val value: String?
)
