/*
 * For each of five String fields, this reads the extra with the same route name from the
 * activity's intent. The field keeps its current value when the intent has no extras or lacks that
 * key. The activity's resolve helpers later read these fields.
 */
package com.melritec.market.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the route extras into the activity's @Autowired fields
class `NewMarketIndustryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the object is not this activity.
        val substitute = o as NewMarketIndustryActivity
        // Bundle.getString(key, default) returns the default when the key is missing or maps to
        // null, so absent extras leave the field unchanged.
        substitute.marketCode =
            if (null == substitute.intent.extras) substitute.marketCode else substitute.intent.extras!!.getString(
                "market",
                substitute.marketCode
            )
        substitute.tabKey =
            if (null == substitute.intent.extras) substitute.tabKey else substitute.intent.extras!!.getString(
                "key",
                substitute.tabKey
            )
        // The "childIndicator" key matches the activity's CHILD_INDICATOR_KEY, so route and intent
        // extras share one name.
        substitute.childIndicator = if (null == substitute.intent.extras) substitute.childIndicator else substitute.intent.extras!!.getString(
            "childIndicator",
            substitute.childIndicator
        )
        substitute.rankType = if (null == substitute.intent.extras) substitute.rankType else substitute.intent.extras!!.getString(
            "rankType",
            substitute.rankType
        )
        substitute.rankNum = if (null == substitute.intent.extras) substitute.rankNum else substitute.intent.extras!!.getString(
            "rankNum",
            substitute.rankNum
        )
    }
}
