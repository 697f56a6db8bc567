/*
 * Binds IMiPushService to the ARouter path "/app/mi_push". Both register and init have empty
 * bodies, so calling them has no effect.
 */
package com.melritec.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.router.service.IMiPushService

@Route(path = "/app/mi_push")
class MiPushServiceImpl : IMiPushService {
    override fun register(context: Context?, xiaomiId: String?, xiaomiKey: String?) {
    }

    override fun init(context: Context?) {
    }
}
