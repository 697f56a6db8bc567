/*
 * Copies four String extras of FollowUserListActivity's intent into the fields with the same names
 * when ARouter injects the activity; each extra key equals its field name.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of FollowUserListActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `FollowUserListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws when target is null or is not a FollowUserListActivity.
        val substitute = target as FollowUserListActivity
        // A missing extras bundle or key leaves the field unchanged. For example, without
        // "memberType" the field stays null, and initViews later uses User.TYPE_MEMBER.
        substitute.followId = substitute.intent.extras?.getString("followId", substitute.followId) ?: substitute.followId
        substitute.followType = substitute.intent.extras?.getString("followType", substitute.followType) ?: substitute.followType
        substitute.memberType = substitute.intent.extras?.getString("memberType", substitute.memberType) ?: substitute.memberType
        substitute.followTotal = substitute.intent.extras?.getString("followTotal", substitute.followTotal) ?: substitute.followTotal
    }
}
