package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of TopicCollectionActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `TopicCollectionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicCollectionActivity
        substitute.collectionId = substitute.intent.extras?.getString("collectionId", substitute.collectionId) ?: substitute.collectionId
    }
}
