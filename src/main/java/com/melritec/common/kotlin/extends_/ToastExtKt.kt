package com.melritec.common.kotlin.extends_

import androidx.annotation.StringRes
import com.melritec.common.utils.ToastUtils

/** 普通提示 */
fun showToast(msg: String?) = ToastUtils.showToast(msg)

fun showToast(@StringRes resId: Int) = ToastUtils.showToast(resId)
