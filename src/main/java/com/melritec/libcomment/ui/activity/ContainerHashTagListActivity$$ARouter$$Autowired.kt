/*
 * Fills the tab and actionType fields of ContainerHashTagListActivity from the matching string
 * extras of its intent, keeping the defaults "find" and "open" when there are no extras or a key
 * is missing.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContainerHashTagListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target of another class.
        val substitute = target as ContainerHashTagListActivity

        substitute.tab = substitute.intent.extras?.getString("tab") ?: substitute.tab

        substitute.actionType = substitute.intent.extras?.getString("actionType") ?: substitute.actionType

    }
}
