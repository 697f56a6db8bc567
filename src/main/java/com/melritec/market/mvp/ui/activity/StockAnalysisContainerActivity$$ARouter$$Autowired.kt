package com.melritec.market.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of StockAnalysisContainerActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `StockAnalysisContainerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StockAnalysisContainerActivity
        substitute.counterId = substitute.intent.extras?.getString("counterId", substitute.counterId) ?: substitute.counterId
        substitute.defaultTabName = substitute.intent.extras?.getString("defaultTabName", substitute.defaultTabName) ?: substitute.defaultTabName
    }
}
