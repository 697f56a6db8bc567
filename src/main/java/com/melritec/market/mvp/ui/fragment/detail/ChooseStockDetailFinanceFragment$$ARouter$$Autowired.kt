/*
 * Copies counterId, stockName, count and limitCount from the fragment's arguments Bundle onto its
 * fields when ARouter injects the fragment.
 */
package com.melritec.market.mvp.ui.fragment.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of ChooseStockDetailFinanceFragment: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `ChooseStockDetailFinanceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type, or null, fails at this cast.
        val substitute = target as ChooseStockDetailFinanceFragment
        // Each field's current value serves as the default: Bundle.getString and getInt return it
        // when the key is absent, and the elvis keeps it when arguments is null.
        substitute.counterId = substitute.arguments?.getString("counterId", substitute.counterId) ?: substitute.counterId
        substitute.stockName = substitute.arguments?.getString("stockName", substitute.stockName) ?: substitute.stockName
        substitute.count = substitute.arguments?.getInt("count", substitute.count) ?: substitute.count
        substitute.limitCount = substitute.arguments?.getInt("limitCount", substitute.limitCount) ?: substitute.limitCount
    }
}
