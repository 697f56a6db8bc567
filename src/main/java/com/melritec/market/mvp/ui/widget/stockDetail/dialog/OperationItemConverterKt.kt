/*
 * Turns a StockDetailOperation enum entry into a new StockDetailOperationItemBean by copying its
 * text resource, icon resource and type string inside a small apply-style builder.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import com.melritec.common.global.entity.StockDetailOperationItemBean

internal fun StockDetailOperation.toItemBean(): StockDetailOperationItemBean {
    return buildItemBean {
        textRes = this@toItemBean.textRes
        iconRes = this@toItemBean.iconRes
        type = this@toItemBean.type
    }
}


private fun buildItemBean(block: StockDetailOperationItemBean.() -> Unit): StockDetailOperationItemBean {
    val bean = StockDetailOperationItemBean()
    bean.block()
    return bean
}
