/*
 * Models one node of a factor tree, linked by its own id and its parent's id, with a mutable child
 * list so the tree can be edited in place. Depth and dirty live outside the constructor, so
 * equals, hashCode and copy ignore them.
 */
package com.melritec.market.mvvm.entity

data class DeepDataKeyFactorNode constructor(
    val parent_id: String? = null,  //父节点id
    val id: String? = null,   //因子id
    val title: String? = null, //因子标题
    val desc: String? = null,  //因子描述
    var children: MutableList<DeepDataKeyFactorNode>? = null,   //子因子列表
    val chart: ChartData? = null, //指标
    val charts: MutableList<ChartData>? = null, //指标
    val bind_chart: DeepDataBindChart? = null, //绑定的指标
    val keyword: String? = null,  //元素关键字
    val article_key: String? = null,  //元素文章key
    val level: Int = 0, // 节点重要程度
) {
    var depth: Int = 0 //元素层级
    var dirty: Boolean = false //是否有修改脏数据

    /**
     * Omits children and charts, so logging a node never walks its subtree.
     */
    override fun toString(): String {
        return "DeepDataKeyFactorNode{" +
                "parent_id=" + parent_id +
                ", id=" + id +
                ", title=" + title +
                ", desc=" + desc +
                ", article_key=" + article_key +
                ", level=" + level +
                ", depth=" + depth +
                ", dirty=" + dirty +
                '}'
    }

    /**
     * These are the level values, and the default of 0 matches none of them.
     */
    companion object {
        const val LEVEL_IMPORTANT = 1 // 最重要
        const val LEVEL_SEC = 2 // 第二重要
        const val LEVEL_NORMAL = 3 // 普通
    }
}
