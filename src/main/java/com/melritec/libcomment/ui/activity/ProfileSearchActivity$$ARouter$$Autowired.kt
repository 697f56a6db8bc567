package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of ProfileSearchActivity's @Autowired extras (what its compiler generates):
 * the searched member's name and id, kept as they are when the extra is absent.
 */
class `ProfileSearchActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as ProfileSearchActivity
        substitute.username = substitute.intent.extras?.getString("username") ?: substitute.username
        substitute.memberId = substitute.intent.extras?.getString("memberId") ?: substitute.memberId
    }
}
