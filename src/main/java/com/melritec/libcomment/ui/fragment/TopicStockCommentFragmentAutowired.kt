/*
 * Copies the route arguments into TopicStockCommentFragment's counter_id, stock_name, tpl and
 * first_kline_timestamp fields, and each field keeps its current value when its key is absent. It
 * fetches the SerializationService first but reads only plain strings and an int.
 */
package com.melritec.libcomment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TopicStockCommentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicStockCommentFragment
        // arguments!! throws if the fragment was given no arguments bundle.
        substitute.counterId = substitute.arguments!!.getString("counter_id", substitute.counterId)
        substitute.stockName = substitute.arguments!!.getString("stock_name", substitute.stockName)
        // template is null until the arguments set it: a missing "tpl" reads as 0, as initParams reads it.
        substitute.template = substitute.arguments!!.getInt("tpl", substitute.template ?: 0)
        substitute.firstKlineTimestamp =
            substitute.arguments!!.getString(
                "first_kline_timestamp",
                substitute.firstKlineTimestamp
            )
    }
}
