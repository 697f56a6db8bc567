/*
 * Declares per-tenant settings read through ARouter: the tenant code, plus flags for multi-tenant
 * mode, group sorting and symbol tags.
 */
package com.melritec.watchlist.export.router

import com.alibaba.android.arouter.facade.template.IProvider

interface WatchListTenantConfigService : IProvider {
    /**
     * 获取租户code
     */
    fun getTenantCode(): String

    /**
     * 是否多租户场景
     */
    fun isMultiTenantEnabled(): Boolean

    /**
     * 是否支持分组排序
     */
    fun isGroupSortEnabled(): Boolean

    /**
     * 是否显示股票标签
     */
    fun isSymbolTagEnabled(): Boolean
}
