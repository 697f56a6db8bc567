package com.melritec.account.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of LBOneLoginActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `LBOneLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LBOneLoginActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.firstLoginBind = substitute.intent.getBooleanExtra("first_login_bind", substitute.firstLoginBind)
    }
}
