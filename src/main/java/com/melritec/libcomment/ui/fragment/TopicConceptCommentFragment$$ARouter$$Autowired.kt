package com.melritec.libcomment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of TopicConceptCommentFragment: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `TopicConceptCommentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TopicConceptCommentFragment
        substitute.targetType = substitute.arguments?.getString("target_type", substitute.targetType) ?: substitute.targetType
        substitute.targetId = substitute.arguments?.getString("target_id", substitute.targetId) ?: substitute.targetId
    }
}
