package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.OrderCompose

/**
 * ARouter's injector of ModifyDealStockActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `ModifyDealStockActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModifyDealStockActivity
        substitute.order = substitute.intent.getParcelableExtra<OrderCompose>("order")
        substitute.gridOrder = substitute.intent.getParcelableExtra<GridOrder>("gridOrder")
    }
}
