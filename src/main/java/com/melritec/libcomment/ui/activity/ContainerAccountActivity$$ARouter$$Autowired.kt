package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of ContainerAccountActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `ContainerAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContainerAccountActivity
        substitute.containerId = substitute.intent.extras?.getString("id", substitute.containerId) ?: substitute.containerId
        substitute.accountType = substitute.intent.extras?.getString("account_type", substitute.accountType) ?: substitute.accountType
    }
}
