/*
 * Returns 1 for a null item or a single-side view. With all sides it returns 2 unless the
 * overnight check is fully enabled and either side lacks extend support.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs

fun OptionChainItem?.getExtendState(
    isAllSide: Boolean,
    check: Boolean,
    isSingle: Boolean,
    tradeStatus: Int?
): Int {
    if (this == null) return 1

    if (!isAllSide) return 1

    return if (isExtendCheckEnabled(check, isSingle, tradeStatus)) {
        // A null strikeInfo counts as supporting both sides, which gives 2.
        val cv = strikeInfo?.supportCallExtend() ?: true
        val pv = strikeInfo?.supportPutExtend() ?: true
        if (cv && pv) 2 else 1
    } else {
        2
    }
}

private fun isExtendCheckEnabled(
    check: Boolean,
    isSingle: Boolean,
    tradeStatus: Int?
): Boolean {
    // All four conditions must hold: remote overnight flag, check, single strategy and tradeable
    // status.
    return RemoteFeatureConfig.isOptionsOvernight &&
            check &&
            isSingle &&
            OptionStrategyPrefs.isTradeable(tradeStatus)
}
