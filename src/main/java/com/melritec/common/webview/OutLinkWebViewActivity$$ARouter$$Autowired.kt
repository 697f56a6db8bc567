package com.melritec.common.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of OutLinkWebViewActivity: the "url" extra,
 * when the intent holds one, becomes its url.
 */
class `OutLinkWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OutLinkWebViewActivity
        substitute.intent.extras?.getString("url")?.let { substitute.url = it }
    }
}
