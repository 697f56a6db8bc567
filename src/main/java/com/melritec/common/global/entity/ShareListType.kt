/*
 * Integer codes 0 to 4 for share list groups: normal, created, auto-gathered, official and
 * industry.
 */
package com.melritec.common.global.entity

object ShareListType {
    /**
     * 普通分组
     */
    const val NORMAL = 0

    /**
     * 创建分组
     */
    const val CREATE = 1

    /**
     * 自动分组
     */
    const val AUTO_GATHER = 2

    /**
     * 官方分组
     */
    const val OFFICIAL = 3

    /**
     * 行业
     */
    const val INDUSTRY = 4

}
