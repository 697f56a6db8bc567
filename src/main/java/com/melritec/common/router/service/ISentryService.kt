/*
 * Declares an ARouter provider whose only added call is initSentry.
 */
package com.melritec.common.router.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ISentryService : IProvider {

    fun initSentry()

}
