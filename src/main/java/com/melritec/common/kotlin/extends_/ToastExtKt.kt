package com.melritec.common.kotlin.extends_

import androidx.annotation.StringRes
import appcontext.AppContextHolder

/** 普通提示，文案取自资源 */
fun showToast(@StringRes resId: Int) = showToast(AppContextHolder.getResources().getString(resId))
