package com.melritec.libnews.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of NewsLiveListActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `NewsLiveListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewsLiveListActivity
        substitute.counterId = substitute.intent.extras?.getString("counterId", substitute.counterId) ?: substitute.counterId
        substitute.stockName = substitute.intent.extras?.getString("stockName", substitute.stockName) ?: substitute.stockName
    }
}
