package com.melritec.market.mvvm.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of OptionsChangeListActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `OptionsChangeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OptionsChangeListActivity
        substitute.selectIndex = substitute.intent.extras?.getString("selectIndex", substitute.selectIndex) ?: substitute.selectIndex
    }
}
