/*
 * Holds one dated tally of analyst opinion counts, with every field a nullable string that
 * defaults to null when absent.
 */
package com.melritec.market.mvp.model.entity

data class InstitutionalViewE(
        val buy:String?=null,//买入人数
        val over:String? = null,//超出预期人数
        val hold:String? = null,//持仓人数
        val under:String? = null,//低于预期人数
        val sell:String? = null,//卖出人数
        val total:String? = null,//总人数
        val no_opinion:String? = null,//无意见人数
        val date:String? = null
)
