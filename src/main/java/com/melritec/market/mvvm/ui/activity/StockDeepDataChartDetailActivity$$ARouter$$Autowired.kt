/*
 * Reads five string extras into StockDeepDataChartDetailActivity. The extra "key" goes to chartKey
 * and "id" goes to chartId; the other extra names match their field names.
 */
package com.melritec.market.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of StockDeepDataChartDetailActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `StockDeepDataChartDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StockDeepDataChartDetailActivity
        // With no extras, the ?. chain yields null and the elvis keeps the current value. An extra
        // stored as null under the key also falls back to the current value through getString's
        // default.
        substitute.counterId = substitute.intent.extras?.getString("counterId", substitute.counterId) ?: substitute.counterId
        substitute.counterName = substitute.intent.extras?.getString("counterName", substitute.counterName) ?: substitute.counterName
        substitute.chartKey = substitute.intent.extras?.getString("key", substitute.chartKey) ?: substitute.chartKey
        substitute.chartId = substitute.intent.extras?.getString("id", substitute.chartId) ?: substitute.chartId
        // max_years is read as a String; an extra of any other type counts as absent and keeps the
        // current value.
        substitute.maxYears = substitute.intent.extras?.getString("max_years", substitute.maxYears) ?: substitute.maxYears
    }
}
