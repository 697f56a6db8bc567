/*
 * Copies the fragment's arguments Bundle into its four route fields, using the @Autowired names as
 * keys.
 */
package com.melritec.libcomment.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonContainerListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonContainerListFragment
        // Each field's current value is the default when its key is absent; arguments!! throws if
        // the fragment has no arguments Bundle.
        substitute.isContainer = substitute.arguments!!.getBoolean("container", substitute.isContainer)
        substitute.contentType = substitute.arguments!!.getInt("type", substitute.contentType)
        substitute.containerId = substitute.arguments!!.getString("id", substitute.containerId)
        substitute.hashtag = substitute.arguments!!.getString("hashtag", substitute.hashtag)
    }
}
