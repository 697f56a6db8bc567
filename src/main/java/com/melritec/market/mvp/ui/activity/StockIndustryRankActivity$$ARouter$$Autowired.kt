/*
 * Copies StockIndustryRankActivity's route extras into its fields: "counter_id", "name" and "code"
 * as strings, and "showTitleIcon" as a boolean. When there is no extras bundle, or a key is
 * missing, each field keeps the value it already had.
 */
package com.melritec.market.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of StockIndustryRankActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `StockIndustryRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StockIndustryRankActivity
        // The elvis operator keeps the field when the extras bundle itself is null.
        substitute.counterId = substitute.intent.extras?.getString("counter_id", substitute.counterId) ?: substitute.counterId
        substitute.stockName = substitute.intent.extras?.getString("name", substitute.stockName) ?: substitute.stockName
        substitute.stockCode = substitute.intent.extras?.getString("code", substitute.stockCode) ?: substitute.stockCode
        // Read from the intent directly, with the field's current value as the default for a
        // missing key.
        substitute.showTitleIcon = substitute.intent.getBooleanExtra("showTitleIcon", substitute.showTitleIcon)
    }
}
