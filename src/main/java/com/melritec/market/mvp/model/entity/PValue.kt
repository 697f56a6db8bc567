package com.melritec.market.mvp.model.entity

//市盈率，市净率
data class PValue(val low: String? = null,
                  val median: String? = null,
                  val high: String? = null,
                  //百分比
                  val percentile: String? = null,
                  //市盈率最小值
                  val min: String? = null,
                  val max: String? = null)
