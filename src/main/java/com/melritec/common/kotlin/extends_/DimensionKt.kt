package com.melritec.common.kotlin.extends_

import com.melritec.core.uitls.DensityUtils

/**
 * DimensionKt
 * 尺寸相关扩展类
 */

fun Int.dpToPx(): Int {
    // All three delegate directly to DensityUtils, with no rounding added here.
    return DensityUtils.dpToPx(this.toFloat())
}

fun Float.pxToDp(): Int {
    return DensityUtils.pxToDp(this)
}

fun Int.toPx(): Int {
    return DensityUtils.dpToPx(this.toFloat())
}

/** dp 转 px，取整 */
@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

/** dp 转 px，取整 */
val Int.dp: Int
    get() = dpToPx()

/** dp 转 px */
fun Int.dp(): Float = this.intDpToPx()

/** dp 转 px */
fun intDpToPx(dp: Int): Float = dp.intDpToPx()

/** px 转 dp */
@JvmName("pxToDpOf")
fun pxToDp(px: Float): Int = px.pxToDp()

/** sp 转 px */
fun intSpToPx(sp: Int): Float = sp.intSpToPx()

/** dp 转 px，不取整 */
val Float.dpb: Float
    get() = DensityUtils.dpToPxFloat(this)

/** dp 转 px，不取整 */
fun Int.dpToPxFloat(): Float = DensityUtils.dpToPxFloat(this.toFloat())

/** dp 转 px，不取整 */
@JvmName("dpToPxFloatOf")
fun dpToPxFloat(dp: Int): Float = dp.dpToPxFloat()
