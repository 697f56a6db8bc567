package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * @Description 利息记录
 */
data class InterestDetailList(
        /**业务类型*/
        @JSONField(name = "biz_type")
        val biz_type: Int,
        /**明细码 */
        @JSONField(name = "detail_code")
        val detail_code: Int,
        /**明细数组*/
        @JSONField(name = "details")
        val details: List<InterestDetail>?,
) {
    /**明细码为 2801023 时为日切*/
    val isDayCutting = detail_code == 2801023
}
