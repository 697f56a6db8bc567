/*
 * Scrollable, animatable view that holds one attitude code, set and read back as an Int using the
 * constants below.
 */
package com.melritec.android.mdcomment.export.inter

interface AttitudeView : ScrollableView, AnimatedView {
    fun setAttitude(attitude: Int)

    fun getAttitude(): Int

    companion object {
        const val attitudeNone = 0    // 无态度
        const val attitudeBull = 1    // 看多
        const val attitudeBear = 2    // 看空
        const val attitudeHold = 3    // 观望
        /**
         * Has no label, unlike the other attitude codes.
         */
        const val attitudeUnknown = 4
    }
}
