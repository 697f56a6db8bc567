/*
 * Copies market, firstCategory, secondCategory and secCategory from the activity's intent extras
 * onto its fields when ARouter injects the activity.
 */
package com.melritec.market.mvp.ui.fragment.market

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of MarketRankDetailActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `MarketRankDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target that is not a MarketRankDetailActivity.
        val substitute = target as MarketRankDetailActivity
        // intent.extras is null when the intent carries no extras, and the elvis then leaves every
        // field unchanged. A missing key makes getString return the field's current value.
        substitute.market = substitute.intent.extras?.getString("market", substitute.market) ?: substitute.market
        substitute.firstCategory = substitute.intent.extras?.getString("firstCategory", substitute.firstCategory) ?: substitute.firstCategory
        substitute.secondCategory = substitute.intent.extras?.getString("secondCategory", substitute.secondCategory) ?: substitute.secondCategory
        substitute.secCategory = substitute.intent.extras?.getString("secCategory", substitute.secCategory) ?: substitute.secCategory
    }
}
