/*
 * Copies the "token" string extra from the activity's intent into BarCodeLoginAuthActivity.token,
 * keeping the field's current value when there are no extras or no such key.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BarCodeLoginAuthActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target of another class.
        val substitute = target as BarCodeLoginAuthActivity

        substitute.token = substitute.intent.extras?.getString("token") ?: substitute.token

    }
}
