/*
 * Loads a key-driver factor tree for a counter through ApiCache and publishes the root node and
 * its node and chart counts as LiveData. It also fetches keyword details on a coroutine and hands
 * them to a callback. The companion helpers work on DeepDataKeyFactorNode trees: truncateTree
 * returns a pruned copy, the two counters walk the tree depth first, and bindTree wraps the nodes
 * in TreeNodes for a FactorTreeAdapter. The counters and bindTree skip dirty children together
 * with their subtrees, while truncateTree ignores that flag.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.google.gson.Gson
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.adapter.FactorTreeAdapter
import com.melritec.market.mvvm.entity.DeepDataKeyFactor
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode
import com.melritec.market.mvvm.entity.KeywordResult
import com.melritec.android.libui.treeview.widget.TreeBuilder
import com.melritec.android.libui.treeview.widget.TreeNode
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Deque
import java.util.LinkedList
import java.util.Queue
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketDeepDataKeyFactorViewModule : ViewModel() {

    /**
     * Set by the last successful response; it is false when the result or its flag is null.
     */
    var exist = false
    val nodeLiveData = MutableLiveData<DeepDataKeyFactorNode?>()
    val nodeCountLiveData = MutableLiveData<Int>()
    val chartCountLiveData = MutableLiveData<Int>()

    fun loadKeyFactor(counterId: String?) {
        // A null id sends no request and leaves every LiveData untouched.
        counterId ?: return

        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getKeyDriversTree(counterId),
            object : RequestCallback3<DeepDataKeyFactor> {
                override fun onReqSuccess(isCache: Boolean, result: DeepDataKeyFactor?) {
                    // isCache is ignored, so cached and network results are published the same
                    // way.
                    exist = result?.exist ?: false
                    nodeLiveData.setLiveDataValue(result?.node)
                    nodeCountLiveData.setLiveDataValue(result?.node_count)
                    chartCountLiveData.setLiveDataValue(result?.chart_count)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // On failure only the node stream is touched, so exist and both counts keep
                    // their previous values.
                    nodeLiveData.refreshLiveData()
                }
            })
    }

    fun searchKeyword(
        keyword: String?,
        dataCallback: ((data: KeywordResult?) -> Unit)?
    ) {
        keyword ?: return
        // The request is awaited on the IO dispatcher and the callback runs on Main. It receives
        // the body only when the response succeeds with data, and null otherwise.
        viewModelScope.launch(Dispatchers.IO) {
            val resp = MarketApi2.instance.getWikiDetail(keyword).await()
            withContext(Dispatchers.Main) {
                if (resp.isSuccessWithData()) {
                    dataCallback?.invoke(resp.body)
                } else {
                    dataCallback?.invoke(null)
                }
            }
        }
    }

    companion object {

        // 复制一份树，按层序保留前 6 个节点，之后的节点去掉子节点
        fun truncateTree(rootNode: DeepDataKeyFactorNode): DeepDataKeyFactorNode {
            // The Gson round trip makes a deep copy so pruning leaves the caller's tree alone; if
            // serialization throws, the original instance is pruned in place.
            var rootNode = rootNode
            try {
                val gson = Gson()
                val json = gson.toJson(rootNode)
                rootNode = gson.fromJson(json, DeepDataKeyFactorNode::class.java)
            } catch (e: Exception) {
            }
            // Once this is set, each node still waiting in the queue loses its children and
            // becomes a leaf.
            var truncated = false
            val nodeQ: Queue<DeepDataKeyFactorNode?> = LinkedList()
            nodeQ.add(rootNode)
            while (!nodeQ.isEmpty()) {
                val node = nodeQ.poll()

                if (truncated) {
                    node?.children = null
                    continue
                }
                if (node != null) {
                    val children = node.children
                    if (children != null) {
                        val childCount = children.size
                        for (i in 0 until childCount) {
                            nodeQ.add(children[i])
                            // The limit is checked against the current queue length, not the
                            // number of nodes kept, and the child that hits it is kept. Example: a
                            // root with children A, B and C leaves 3 queued, and polling A leaves
                            // 2. Adding A's four children brings the queue to 6, so A keeps all
                            // four, while B, C and A's children are emptied and 8 nodes remain. A
                            // tree that never queues 6 nodes comes back whole.
                            if (nodeQ.size >= 6) {
                                node.children = children.subList(0, i + 1)
                                truncated = true
                                break
                            }
                        }
                    }
                }
            }
            return rootNode
        }

        /**
         * Counts non-dirty nodes with null or empty children, walking a Gson copy; a null root
         * gives 0. A node whose children are all dirty is neither counted nor descended into, so a
         * root with one dirty child and one leaf child gives 1.
         */
        fun countLeafNodes(rootNode: DeepDataKeyFactorNode?): Int {
            if (rootNode == null) {
                return 0
            }
            var nodeCount = 0
            var node: DeepDataKeyFactorNode
            var rootNode: DeepDataKeyFactorNode = rootNode
            try {
                val gson = Gson()
                val json = gson.toJson(rootNode)
                rootNode = gson.fromJson(
                    json,
                    DeepDataKeyFactorNode::class.java
                )
            } catch (e: Exception) {
            }
            val stack = Stack<DeepDataKeyFactorNode>()
            stack.add(rootNode)
            while (!stack.isEmpty()) {
                node = stack.pop()
                val children = node.children
                if (children == null || children.isEmpty()) {
                    nodeCount++
                } else {
                    // Pushing from the last child down makes the pops visit children left to
                    // right; dirty children and their subtrees are never pushed.
                    var i = children.size - 1
                    while (i >= 0) {
                        if (!children[i].dirty) {
                            stack.push(children[i])
                        }
                        --i
                    }
                }
            }
            return nodeCount
        }

        /**
         * Counts the root, even when it is dirty, and every non-dirty descendant reached through
         * non-dirty parents. A null root is pushed and reaches the !! on the first pop, which
         * throws.
         */
        fun countNodes(rootNode: DeepDataKeyFactorNode?): Int {
            var nodeCount = 0
            val stack = Stack<DeepDataKeyFactorNode?>()
            stack.add(rootNode)
            while (!stack.isEmpty()) {
                val node = stack.pop()
                nodeCount++
                val children = node!!.children ?: continue
                var i = children.size - 1
                while (i >= 0) {
                    if (!children[i].dirty) {
                        stack.push(children[i])
                    }
                    --i
                }
            }
            return nodeCount
        }

        /**
         * Builds the tree breadth first, because add appends and pollFirst takes from the head.
         * Each node with a non-null children list is registered through addNode with its non-dirty
         * children wrapped in new TreeNodes, even when that list ends up empty. Dirty children and
         * their subtrees are left out, and the adapter receives the finished builder last.
         */
        fun bindTree(adapter: FactorTreeAdapter, node: DeepDataKeyFactorNode, thumbnail: Boolean = false) {
            adapter.setRootNode(node)
            adapter.setThumbnail(thumbnail)
            val treeNode = TreeNode<DeepDataKeyFactorNode>(node)
            val treeBuilder = TreeBuilder(treeNode)
            val stack: Deque<TreeNode<DeepDataKeyFactorNode>> = ArrayDeque()
            stack.add(treeNode)
            while (!stack.isEmpty()) {
                val cn: MutableList<TreeNode<DeepDataKeyFactorNode>> = ArrayList<TreeNode<DeepDataKeyFactorNode>>()
                val tn = stack.pollFirst()
                val n = tn?.value
                val childNodes = n?.children
                if (childNodes != null) {
                    for (child in childNodes) {
                        if (!child.dirty) {
                            cn.add(TreeNode(child))
                        }
                    }
                    treeBuilder.addNode(tn, cn)
                }
                if (!cn.isEmpty()) {
                    stack.addAll(cn)
                }
            }
            adapter.setTreeBuilder(treeBuilder)
        }
    }
}
