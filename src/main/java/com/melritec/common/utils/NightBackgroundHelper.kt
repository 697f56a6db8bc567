/*
 * Lets a view reuse a background drawable across calls by keeping it in the view's tag slots. The
 * account service's dark-mode flag decides whether the id is first swapped for its night-skin
 * counterpart. That swapped id is stored under restagId, so the skin lookup runs once per view and
 * later calls read it back.
 */
package com.melritec.common.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import skin.support.content.res.SkinCompatResources

// Reuses the drawable cached on the view under its (night-resolved) resource id, creating it when absent.
@SuppressLint("ResourceType")
fun View?.setCachedBackground(id: Int, restagId:Int, creatCall: () -> Drawable) {
    if (this == null) {
        return
    }
    var resId = id
    if (ACCOUNT_SERVICE.isDarkMode) {
        val tag = getTag(restagId)
        if (tag == null) {
            resId = SkinCompatResources.getTargetResId(context, resId, "night")
            setTag(restagId, resId)
        } else {
            resId = tag as Int
        }
    }
    // The drawable is keyed by the final id, so day and night drawables sit in separate tag slots
    // of the same view.
    var drawable = getTag(resId) as Drawable?
    if (drawable == null) {
        drawable = creatCall()
    }
    if (background != drawable) {
        background = drawable
    }
    setTag(resId, drawable)
}

private val ACCOUNT_SERVICE = RouterTable
        .openAccountService()
        .build()
        .navigation() as AccountService
