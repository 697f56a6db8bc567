package market.keys

/**
 * Compile-time string constants for rank section types. The trailing comments give Chinese labels
 * for most of them, and lbHotType and leadConceptType have none.
 */
object RankTypes {
    const val topType = "top" //订阅
    const val topTabType = "top-tab" //精选
    const val lbHotType = "lb_hot"
    const val rankType = "rank" //榜单
    const val ahCompareType = "ah-compare" //AH
    const val globalIndexType = "global-index" //国际指数
    const val industryHotmapType = "indus-hotmap" //行业热力图
    const val leadConceptType = "lead-concept"
    const val strategyType = "strategy" //策略
    const val moverType = "mover" //异动

}
