package com.melritec.market.mvp.model.entity

/**
 * 机构视点
 */

data class InstitutionalViewEntity(
val elist:List<InstitutionalViewE>? = null,
        val tlist:List<InstitutionalViewT>?=null
)
