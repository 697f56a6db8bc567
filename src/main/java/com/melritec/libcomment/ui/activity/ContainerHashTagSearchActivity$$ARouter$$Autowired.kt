/*
 * Copies the keyword and actionType intent extras into the matching fields of a
 * ContainerHashTagSearchActivity, keeping each field's current value when the extra is missing or
 * null.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContainerHashTagSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as ContainerHashTagSearchActivity
        substitute.keyword = substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
        substitute.actionType = substitute.intent.extras?.getString("actionType", substitute.actionType) ?: substitute.actionType
    }
}
