/*
 * Contract that each provider executor implements: run one verification with the given activity
 * and params, and report outcomes through the listener.
 */
package com.melritec.account.geetest.autoip.executor

import android.app.Activity
import captcha.CaptchaParams
import com.melritec.account.geetest.GeeCheckCallback

/**
 * ======================【执行器接口】======================
 */
interface CaptchaExecutor {

    fun execute(
        activity: Activity?,
        params: CaptchaParams,
        listener: GeeCheckCallback
    )
}
