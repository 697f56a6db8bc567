/*
 * Loads the industry chain for one industry and turns a chain into a tree for
 * IndustryMapNodeAdapter. loadIndustryChain publishes the fetched chain to chainLiveData.
 * postPosition narrows a position to 0, 1 or null. The companion buildTree works only on the chain
 * passed in and shares no state with the instance.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.adapter.IndustryMapNodeAdapter
import com.melritec.market.mvvm.entity.SameIndustryChain
import com.melritec.market.mvvm.entity.SameIndustryWrapEntity
import com.melritec.android.libui.treeview.widget.TreeBuilder
import com.melritec.android.libui.treeview.widget.TreeNode
import java.util.ArrayDeque

class IndustryMapItemViewModel : ViewModel() {
    val chainLiveData = MutableLiveData<SameIndustryChain>()
    val positionLiveData = MutableLiveData<Int>()

    companion object {
        fun buildTree(adapter: IndustryMapNodeAdapter, node: SameIndustryChain, isThumbnail: Boolean = false) {
            adapter.setSelectedNode(node)
            adapter.setThumbnail(isThumbnail)
            val treeNode = TreeNode(node)
            val treeBuilder = TreeBuilder(treeNode)
            // Breadth-first walk over the chain, linking each node to its children
            val queue = ArrayDeque<TreeNode<SameIndustryChain>>()
            queue.add(treeNode)
            // Example: a root whose next holds A and B, with A's next holding C, gives
            // addNode(root, [A, B]) and then addNode(A, [C]). A node whose next is null gets no
            // addNode call, but an empty next still gets one with no children.
            while (queue.isNotEmpty()) {
                val currentNode = queue.pollFirst()
                val children = mutableListOf<TreeNode<SameIndustryChain>>()
                currentNode?.value?.next?.let { nextChains ->
                    nextChains.forEach { nextChain ->
                        children.add(TreeNode(nextChain))
                    }
                    treeBuilder.addNode(currentNode, children)
                }
                if (children.isNotEmpty()) {
                    queue.addAll(children)
                }
            }
            adapter.setTreeBuilder(treeBuilder)
        }
    }

    fun loadIndustryChain(market: String?, industryId: String?) {
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getIndustryMapByIndustryId("0", market, industryId),
            object : RequestCallback3<SameIndustryWrapEntity> {
                // isCache is ignored, so a cached response and a fresh one update chainLiveData
                // the same way.
                override fun onReqSuccess(isCache: Boolean, wrapEntity: SameIndustryWrapEntity) {
                    chainLiveData.setLiveDataValue(wrapEntity.chain)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // Failure sets no new chain and only calls refreshLiveData on the current one.
                    chainLiveData.refreshLiveData()
                }

            }
        )

    }

    fun postPosition(position: Int) {
        positionLiveData.setLiveDataValue(
            when (position) {
                0 -> 0
                1 -> 1
                else -> null
            }
        )
    }
}
