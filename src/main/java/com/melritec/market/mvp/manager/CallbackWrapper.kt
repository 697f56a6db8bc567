/*
 * Pairs a nullable guide-data callback with the lifecycle owner it belongs to.
 */
package com.melritec.market.mvp.manager

import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2

internal data class CallbackWrapper(
    val callback: (MarketGuideTypeV2?) -> Unit,
    val lifecycleOwner: LifecycleOwner
)
