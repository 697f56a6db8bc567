/*
 * Declares an ARouter provider that registers for Xiaomi push with a Context, app id and key, all
 * nullable.
 */
package com.melritec.common.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IMiPushService : IProvider {
    fun register(context: Context?, xiaomiId: String?, xiaomiKey: String?)
}
