/*
 * Sets OptionOpportunityActivity's stockHold from the launching intent's "stock_hold" parcelable
 * extra whenever the router runs injection on that activity.
 */
package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.global.entity.StockHold

class `OptionOpportunityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type; the field is always overwritten, with null
        // when the extra is missing.
        val substitute = target as OptionOpportunityActivity
        substitute.stockHold = substitute.intent.getParcelableExtra<StockHold>("stock_hold")
    }
}
