/*
 * Copies the "id" intent extra into IndicatorSettingOpenGLActivity.indicatorId when the page is
 * routed.
 */
package com.melritec.market.mvp.ui.activity.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IndicatorSettingOpenGLActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IndicatorSettingOpenGLActivity
        substitute.run {
            // With no extras, or with extras lacking "id", the current value (default "0") is
            // kept.
            indicatorId = if (`intent`.extras == null) indicatorId else `intent`.extras!!.getString("id", indicatorId)
        }
    }
}
