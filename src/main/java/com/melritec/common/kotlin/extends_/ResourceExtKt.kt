package com.melritec.common.kotlin.extends_

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import skin.support.content.res.SkinCompatResources

/**
 * The receiver is a colour resource id resolved against the application context.
 */
fun Int.colorFromRes(): Int {
    val context = AppContextHolder.getContext()
    return ContextCompat.getColor(context, this)
}

/**
 * Colour for a price against the previous close: above uses riseColor, below uses
 * fallColor, equal uses flatColor.
 */
fun Float.trendColor(preClose: Float, accountService: AccountService? = null): Int {
    // 未传入时从路由获取AccountService
    val service = accountService ?: RouterTable.openAccountService().route().navigate().get() as AccountService
    // Float subtraction, so values that differ only past float precision count as equal and get
    // flatColor.
    val diff = this - preClose
    return if (diff > 0f) {
        service.riseColor
    } else if (diff < 0f) {
        service.fallColor
    } else {
        service.flatColor
    }
}

fun Int.skinColor(): Int {
    val context = AppContextHolder.getContext()
    return SkinCompatResources.getSkinResId(context, this)
}

fun Int.skinColorFromRes(): Int {
    val context = AppContextHolder.getContext()
    return SkinCompatResources.getColor(context, this)
}

fun Int.skinDrawableId(): Int {
    val context = AppContextHolder.getContext()
    return SkinCompatResources.getTargetResId(context, this)
}


fun Int.skinDrawableFromRes(): Drawable {
    val context = AppContextHolder.getContext()
    return SkinCompatResources.getDrawable(context, this)
}

fun Int.stringFromRes(): String {
    val context = AppContextHolder.getContext()
    return context.getString(this)
}
