/*
 * Copies the "tab" and "market" string extras from a NewStockDetailActivity's launch intent into
 * its tabParam and marketParam fields, and keeps each field's current value when there are no
 * extras or the key is absent.
 */
package com.melritec.market.mvp.ui.activity.market

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `NewStockDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than NewStockDetailActivity.
        val substitute = target as NewStockDetailActivity
        // The field's own value is both the getString default for a missing key and the elvis
        // fallback for null extras, so with no extras tabParam stays "".
        substitute.tabParam = substitute.intent.extras?.run {
            getString("tab", substitute.tabParam)
        } ?: substitute.tabParam

        substitute.marketParam = substitute.intent.extras?.run {
            getString("market", substitute.marketParam)
        } ?: substitute.marketParam

    }
}
