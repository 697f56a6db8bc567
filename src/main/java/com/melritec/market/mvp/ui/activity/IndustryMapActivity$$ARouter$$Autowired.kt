package com.melritec.market.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of IndustryMapActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `IndustryMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IndustryMapActivity
        substitute.market = substitute.intent.extras?.getString("market", substitute.market) ?: substitute.market
        substitute.topIndustryId = substitute.intent.extras?.getString("top_industry_id", substitute.topIndustryId) ?: substitute.topIndustryId
    }
}
