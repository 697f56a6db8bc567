/*
 * Orders market modules by the position of their key in the config list.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.android.mdmarket.export.market.MarketModule

internal class MarketModuleComparator(
    val config: List<String>
) : Function2<MarketModule, MarketModule, Int> {
    /**
     * A key missing from the config gets -1 and so sorts before every configured key.
     */
    override fun invoke(p1: MarketModule, p2: MarketModule): Int {
        return config.indexOf(p1.key).compareTo(
            config.indexOf(p2.key)
        )
    }
}
