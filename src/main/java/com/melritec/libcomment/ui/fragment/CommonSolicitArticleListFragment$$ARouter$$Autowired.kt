package com.melritec.libcomment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of CommonSolicitArticleListFragment: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `CommonSolicitArticleListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonSolicitArticleListFragment
        substitute.articleType = substitute.arguments?.getInt("type", substitute.articleType) ?: substitute.articleType
        substitute.subjectId = substitute.arguments?.getString("id", substitute.subjectId) ?: substitute.subjectId
    }
}
