/*
 * Copies the aCounterId, hCounterId and stockName string extras from the activity's intent into
 * the matching ArbitrageActivity fields, keeping each field's current value when the extras bundle
 * is null.
 */
package com.melritec.market.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity自动注入类
 */
class `ArbitrageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not an ArbitrageActivity.
        val substitute = target as ArbitrageActivity
        // getString falls back to the field's current value when the key is missing or mapped to
        // null, so the field changes only when a non-null string is present.
        substitute.aCounterId = if ( null == substitute.intent.extras) substitute.aCounterId else  substitute.intent.extras!!.getString("aCounterId", substitute.aCounterId) ?: substitute.aCounterId
        substitute.hCounterId = if ( null == substitute.intent.extras) substitute.hCounterId else  substitute.intent.extras!!.getString("hCounterId", substitute.hCounterId) ?: substitute.hCounterId
        substitute.stockName = if ( null == substitute.intent.extras) substitute.stockName else  substitute.intent.extras!!.getString("stockName", substitute.stockName) ?: substitute.stockName
    }
}
