package com.melritec.core.uitls

/** dp to px, not rounded. */
val Float.px: Float
    get() = DensityUtils.dpToPxFloat(this)

/** dp to px, rounded. */
val Int.px: Int
    get() = DensityUtils.dpToPx(this.toFloat())
