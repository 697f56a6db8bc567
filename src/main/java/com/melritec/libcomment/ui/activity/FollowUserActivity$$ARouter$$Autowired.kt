/*
 * Copies five String extras of FollowUserActivity's intent into its same-named fields when ARouter
 * injects it; the "title" extra fills pageTitle, and every other extra key matches its field's
 * name.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of FollowUserActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `FollowUserActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is fetched on every inject call, but the fields below are
        // plain Strings read straight from the extras.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws when target is null or is not a FollowUserActivity.
        val substitute = target as FollowUserActivity
        // Bundle.getString with a default returns that default for an absent key or a null value,
        // and the elvis covers a missing extras bundle; for example, an intent with no "tab" extra
        // leaves tab as it was.
        substitute.tab = substitute.intent.extras?.getString("tab", substitute.tab) ?: substitute.tab
        substitute.pageTitle = substitute.intent.extras?.getString("title", substitute.pageTitle) ?: substitute.pageTitle
        substitute.memberId = substitute.intent.extras?.getString("memberId", substitute.memberId) ?: substitute.memberId
        substitute.followingCount = substitute.intent.extras?.getString("followingCount", substitute.followingCount) ?: substitute.followingCount
        substitute.followersCount = substitute.intent.extras?.getString("followersCount", substitute.followersCount) ?: substitute.followersCount
    }
}
