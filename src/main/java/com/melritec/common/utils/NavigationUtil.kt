/*
 * Navigates by action id only when the current destination resolves that action. Otherwise,
 * including when there is no current destination, it does nothing.
 */
package com.melritec.common.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * @Description: 导航的工具类
 */

object NavigationUtil {
    /**
     * 页面存在 actionId 再跳转
     */
    fun NavController.navigateIfActionExists(@IdRes actionId: Int, args: Bundle? = null) {
        val action = currentDestination?.getAction(actionId)
        if (action != null) {
            navigate(actionId, args)
        }
    }
}
