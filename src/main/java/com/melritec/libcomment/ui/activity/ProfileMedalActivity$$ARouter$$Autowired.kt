/*
 * Fills ProfileMedalActivity.memberId from the "memberId" extra when ARouter injects the activity,
 * keeping the current value when the extras or that key are absent.
 */
package com.melritec.libcomment.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileMedalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // ProfileMedalActivity.
        val substitute = target as ProfileMedalActivity
        substitute.memberId = substitute.intent.extras?.getString("memberId", substitute.memberId)
            ?: substitute.memberId
    }

}
