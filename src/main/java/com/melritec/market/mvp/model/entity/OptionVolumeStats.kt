package com.melritec.market.mvp.model.entity

import androidx.annotation.Keep

//期权买卖比
@Keep
data class OptionVolumeStats(val c: String?,
                             val p: String?)
