package com.melritec.common.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReadModeWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Copies the "url" extra into the activity before its views are set up.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReadModeWebViewActivity
        // keeps the current url when the extras are missing or hold no url
        substitute.intent.extras?.getString("url")?.let { substitute.url = it }
    }
}
