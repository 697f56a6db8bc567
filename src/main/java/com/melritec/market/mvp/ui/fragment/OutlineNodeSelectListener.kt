/*
 * Function object that hands each outline row's selected node to the fragment's onNodeClick, which
 * ignores null nodes.
 */
package com.melritec.market.mvp.ui.fragment

import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode

class OutlineNodeSelectListener(val fragment: StockDetailDeepDataKeyFactorFragment
) :(DeepDataKeyFactorNode?) -> Unit {
    override fun invoke(node: DeepDataKeyFactorNode?) {
        fragment.onNodeClick(node)
    }
}
