/*
 * inject takes the WithdrawResultActivity and copies each intent extra into its field, reading
 * record_id into id and pad_funded into padFunded.
 */
package com.melritec.wealth.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of WithdrawResultActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `WithdrawResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target fails this cast with a ClassCastException.
        val substitute = target as WithdrawResultActivity
        // When there are no extras, or the extra is absent or null, the field keeps its current
        // value.
        substitute.currency = substitute.intent.extras?.getString("currency", substitute.currency) ?: substitute.currency
        substitute.amount = substitute.intent.extras?.getString("amount", substitute.amount) ?: substitute.amount
        substitute.tip_time = substitute.intent.extras?.getString("tip_time", substitute.tip_time) ?: substitute.tip_time
        substitute.padFunded = substitute.intent.getBooleanExtra("pad_funded", substitute.padFunded)
        substitute.id = substitute.intent.extras?.getString("record_id", substitute.id) ?: substitute.id
        // A null disable_link is read as false when the extra is absent.
        substitute.disable_link = substitute.intent.getBooleanExtra("disable_link", substitute.disable_link ?: false)
    }
}
