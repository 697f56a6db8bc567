package com.melritec.libcomment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of CommonAccountListFragment: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `CommonAccountListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonAccountListFragment
        substitute.media = substitute.arguments?.getBoolean("media", substitute.media) ?: substitute.media
        substitute.accountId = substitute.arguments?.getString("id", substitute.accountId) ?: substitute.accountId
    }
}
